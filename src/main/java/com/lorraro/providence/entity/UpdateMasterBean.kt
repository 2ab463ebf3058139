package com.lorraro.providence.entity

/**
 * All values, including Price, MScore and FansNum, are nullable strings and must be parsed before
 * any arithmetic or comparison.
 */
class UpdateMasterBean {
    var UID: String? = null
    var PhotoURL: String? = null
    var ByName: String? = null
    var Title: String? = null
    var Resume: String? = null
    var MScore: String? = null
    var Rank: String? = null
    var Torder: String? = null
    var FansNum: String? = null
    var PriceDiff: String? = null
    var Featured: String? = null
    var Price: String? = null
    var DPID: String? = null
    var RankName: String? = null
    var MasterTag: ArrayList<String>? = null
    var Area: String? = null
    var City: String? = null
    var PriceColor: String? = null
}
