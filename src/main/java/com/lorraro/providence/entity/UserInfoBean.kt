/*
 * Basic user identity for display: id, nickname, photo, remark name, user type and rank, all
 * nullable strings; UID is read unannotated.
 */
package com.lorraro.providence.entity

import com.google.gson.annotations.SerializedName

// 用户信息
class UserInfoBean {
    var UID: String? = null
    @SerializedName("NickName") var nickName: String? = null
    @SerializedName("PhotoURL") var photoURL: String? = null
    @SerializedName("RemarkName") var remarkName: String? = null
    @SerializedName("Utype") var utype: String? = null
    @SerializedName("Rank") var rank:String? = null
}
