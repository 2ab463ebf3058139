/*
 * Gson model of a single special offer with its type, text, photo, link, source, end time and end
 * flag, all nullable strings.
 */
package com.lorraro.providence.entity

import com.google.gson.annotations.SerializedName

class SpecialOfferBean {
    var MID: String? = null
    var Type: String? = null
    @SerializedName("Title") var title: String? = null
    @SerializedName("Summary") var summary: String? = null
    @SerializedName("PhotoUrl") var photoUrl: String? = null
    @SerializedName("Url") var url: String? = null
    var Source: String? = null
    var EndTime: String? = null
    /**
     * The end flag arrives as a string, not a boolean, so callers compare its text themselves.
     */
    @SerializedName("IsEnd") var isEnd: String? = null
}
