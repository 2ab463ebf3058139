/*
 * Holds one ranking entry for a user. Every field is a nullable string read from the response.
 */
package com.lorraro.providence.entity

import com.google.gson.annotations.SerializedName

class RankBean {
    var UID: String? = null
    @SerializedName("ByName") var byName: String? = null
    @SerializedName("PhotoURL") var photoURL: String? = null
    @SerializedName("Title") var title: String? = null
    @SerializedName("Torder") var torder: String? = null
    /**
     * Unannotated properties such as MScore and BPRate bind by their own spelling.
     */
    var MScore: String? = null
    @SerializedName("FansNum") var fansNum: String? = null
    var Rank: String? = null
    var BPRate:String? =null
}
