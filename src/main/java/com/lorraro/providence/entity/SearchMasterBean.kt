/*
 * Models a list of items, each with a UID, ByName and a list of project entries, plus a balance
 * string. No field carries @SerializedName, so JSON keys must match property names exactly,
 * including case.
 */
package com.lorraro.providence.entity

class SearchMasterBean {
    var list: List<SearchMasterItemBean>? = null
    var balance: String? = null

    class SearchMasterItemBean {
        var UID: String? = null
        var ByName: String? = null
        var Data: List<SearchMasterProjectBean>? = null
    }

    class SearchMasterProjectBean {
        var ARName: String? = null
        /**
         * DPID and Scale are Int? rather than String?, so a non-numeric value for either key makes
         * Gson parsing fail.
         */
        var DPID: Int? = null
        var DPName: String? = null
        var Resume: String? = null
        var Scale: Int? = null
        var ImageURL: String? = null
        var Price: String? = null
        var MUID: String? = null
    }
}
