package com.lorraro.providence.entity

/**
 * Rank and scores are strings; sorting them as text puts "10" before "9".
 */
class RankBean {
    var UID: String? = null
    var ByName: String? = null
    var PhotoURL: String? = null
    var Title: String? = null
    var Torder: String? = null
    var MScore: String? = null
    var FansNum: String? = null
    var Rank: String? = null
    var BPRate:String? =null
}
