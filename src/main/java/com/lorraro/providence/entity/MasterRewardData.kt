package com.lorraro.providence.entity

class MasterRewardData {
    var ByName: String? = null
    var PhotoURL: String? = null
    /**
     * Unlike the String prices in ListBean, reward amounts are integers.
     */
    var reward : List<Int>? = null
    var list :List<ListBean>?= null
    class ListBean {
        var DPID: String? = null
        var MUID: String? = null
        var DPName: String? = null
        var Price: String? = null
    }
}
