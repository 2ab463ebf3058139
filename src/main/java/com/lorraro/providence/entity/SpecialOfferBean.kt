package com.lorraro.providence.entity

/**
 * EndTime and IsEnd are kept as raw Strings, not parsed dates or booleans.
 */
class SpecialOfferBean {
    var MID: String? = null
    var Type: String? = null
    var Title: String? = null
    var Summary: String? = null
    var PhotoUrl: String? = null
    var Url: String? = null
    var Source: String? = null
    var EndTime: String? = null
    var IsEnd: String? = null
}
