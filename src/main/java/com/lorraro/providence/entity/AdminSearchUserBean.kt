/*
 * A user search entry. SerializedName maps the capitalized keys, while UID and Utype use their key
 * names directly.
 */
package com.lorraro.providence.entity

import com.google.gson.annotations.SerializedName

class AdminSearchUserBean {
    //创建时间
    @SerializedName("CreateTime") var createTime: String? = null
    //用户ID
    var UID: String? = null
    /// 用户昵称
    @SerializedName("NickName") var nickName: String? = null
    /// 用户头像
    @SerializedName("PhotoURL") var photoURL: String? = null
    /// 手机号
    @SerializedName("CellPhone") var cellPhone: String? = null
    ///用户身份
    var Utype: String? = null
}
