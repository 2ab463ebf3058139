/*
 * Carries a master's name and photo, a list of integers in reward, and priced items in list. Gson
 * fills all of them from matching field names or @SerializedName keys.
 */
package com.lorraro.providence.entity

import com.google.gson.annotations.SerializedName

class MasterRewardData {
    @SerializedName("ByName") var byName: String? = null
    @SerializedName("PhotoURL") var photoURL: String? = null
    var reward : List<Int>? = null
    var list :List<ListBean>?= null
    class ListBean {
        var DPID: String? = null
        var MUID: String? = null
        var DPName: String? = null
        @SerializedName("Price") var price: String? = null
    }
}
