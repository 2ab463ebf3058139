/*
 * Carries four master setting flags as raw strings, mapped from matching field names or
 * @SerializedName JSON keys.
 */
package com.lorraro.providence.entity

import com.google.gson.annotations.SerializedName

class MasterSetBean {
    var IsMeet: String? = null
    @SerializedName("IsOrder") var isOrder: String? = null
    @SerializedName("IsBusy") var isBusy: String? = null
    @SerializedName("IsXinke") var isXinke: String? = null
}
