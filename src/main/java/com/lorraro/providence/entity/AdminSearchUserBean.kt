package com.lorraro.providence.entity

/**
 * User search result. All fields, including CreateTime, are nullable strings.
 */
class AdminSearchUserBean {
    //创建时间
    var CreateTime: String? = null
    //用户ID
    var UID: String? = null
    /// 用户昵称
    var NickName: String? = null
    /// 用户头像
    var PhotoURL: String? = null
    /// 手机号
    var CellPhone: String? = null
    ///用户身份
    var Utype: String? = null
}
