/*
 * Holds one master's profile, ranking and pricing as read from JSON. Annotated properties use the
 * annotation's key; UID, Title, MScore, Rank, Featured, Price and DPID are read under their own
 * names. Every value is a nullable string except masterTag, a list of tag strings.
 */
package com.lorraro.providence.entity

import com.google.gson.annotations.SerializedName

class UpdateMasterBean {
    var UID: String? = null
    @SerializedName("PhotoURL") var photoURL: String? = null
    @SerializedName("ByName") var byName: String? = null
    var Title: String? = null
    @SerializedName("Resume") var resume: String? = null
    var MScore: String? = null
    var Rank: String? = null
    @SerializedName("Torder") var torder: String? = null
    @SerializedName("FansNum") var fansNum: String? = null
    @SerializedName("PriceDiff") var priceDiff: String? = null
    var Featured: String? = null
    var Price: String? = null
    var DPID: String? = null
    @SerializedName("RankName") var rankName: String? = null
    @SerializedName("MasterTag") var masterTag: ArrayList<String>? = null
    @SerializedName("Area") var area: String? = null
    @SerializedName("City") var city: String? = null
    @SerializedName("PriceColor") var priceColor: String? = null
}
