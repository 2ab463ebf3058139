package com.lorraro.providence.entity

// 用户信息
class UserInfoBean {
    /**
     * Every field, Rank included, is a nullable string and defaults to null.
     */
    var UID: String? = null
    var NickName: String? = null
    var PhotoURL: String? = null
    var RemarkName: String? = null
    var Utype: String? = null
    var Rank:String? = null
}
