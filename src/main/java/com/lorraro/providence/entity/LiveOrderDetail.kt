/*
 * Gson maps the keys Sex, Birthday and Photos onto lowercase properties, while Status matches its
 * key directly.
 */
package com.lorraro.providence.entity

import com.google.gson.annotations.SerializedName

class LiveOrderDetail {
    @SerializedName("Sex") var sex: String? = null
    @SerializedName("Birthday") var birthday: String? = null
    var Status: String? = null
    @SerializedName("Photos") var photos: List<String>? = null
}
