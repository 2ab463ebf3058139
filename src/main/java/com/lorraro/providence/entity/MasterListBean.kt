/*
 * Holds one page of a master listing. pages gives the page count, list holds one ListBean per
 * master, and info carries a DPName shared by the whole listing. Capitalised JSON keys map either
 * through @SerializedName or through field names that already match. The lower-case vals are
 * computed aliases that Gson ignores.
 */
package com.lorraro.providence.entity

import com.google.gson.annotations.SerializedName

class MasterListBean {
    /**
     * Declared as Int rather than String, so a response without this key leaves the default 0.
     */
    var pages: Int = 0
    var list: List<ListBean>? = null
    var info: InfoB? = null

    override fun equals(other: Any?): Boolean {
        return super.equals(other)
    }

    override fun hashCode(): Int {
        return super.hashCode()
    }


    class InfoB{
        var DPName: String? =null
        /**
         * Only re-reads DPName; it has no backing field of its own.
         */
        val dpName: String? get() = DPName

    }

    /**
     * One master row in the list. OriginalPrice and Price are kept as raw strings, and this class
     * does no parsing of them.
     */
    class ListBean {
        var UID: String? = null
        val uid: String? get() = UID
        var DPID: String? = null
        @SerializedName("RemarkName") var remarkName: String? = null
        @SerializedName("NickName") var nickName: String? = null
        @SerializedName("PhotoURL") var photoURL: String? = null
        @SerializedName("MScore") var mScore: String? = null
        @SerializedName("FansNum") var fansNum: String? = null
        @SerializedName("ByName") var byName: String? = null
        @SerializedName("Title") var title: String? = null
        @SerializedName("RankName") var rankName: String? = null
        @SerializedName("Rank") var rank: String? = null
        var IsVerify: String? = null
        @SerializedName("Resume") var resume: String? = null
        @SerializedName("Featured") var featured: String? = null
        var GPSmap: String? = null
        var IsBusy: String? = null
        /**
         * IsBusy and IsNew use the same read-only alias pattern as UID: the capitalised var is the
         * one Gson fills.
         */
        val isBusy: String? get() = IsBusy
        @SerializedName("Torder") var torder: String? = null
        @SerializedName("OriginalPrice") var originalPrice: String? = null
        @SerializedName("Price") var price: String? = null
        var IsNew: String? = null
        val isNew: String? get() = IsNew

        override fun equals(other: Any?): Boolean {
            return super.equals(other)
        }

        override fun hashCode(): Int {
            return super.hashCode()
        }
    }
}
