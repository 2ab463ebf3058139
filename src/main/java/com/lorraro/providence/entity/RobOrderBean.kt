/*
 * Flat record of a user's UID, photo, last time, login count, nickname, device and grab count, all
 * nullable strings filled by Gson.
 */
package com.lorraro.providence.entity

import com.google.gson.annotations.SerializedName

class RobOrderBean {
    /**
     * UID and Device have no annotation, so their JSON keys match these names exactly.
     */
    var UID: String? = null
    @SerializedName("PhotoURL") var photoURL: String? = null
    @SerializedName("LastTime") var lastTime: String? = null
    @SerializedName("LoginNum") var loginNum: String? = null
    @SerializedName("NickName") var nickName: String? = null
    var Device: String? = null
    @SerializedName("GrabNum") var grabNum: String? = null
}
