/*
 * Holds one order record as nullable strings, so every field needs null checks and parsing before
 * use.
 */
package com.torvibex.app.entity

class EWCreateOrderInfoBean {

    var ID: String? = null
    var guid: String? = null
    var UID: String? = null
    var MUID: String? = null
    var TermID: String? = null
    var Content: String? = null
    var Kind: String? = null
    var Step: String? = null
    /**
     * Price is kept as text; convert it before doing arithmetic.
     */
    var Price: String? = null
    var CreateTime: String? = null
    var UpdateTime: String? = null
    var Sex: String? = null
    var Birthday: String? = null
    var Pictures: String? = null
    var RandCode: String? = null
}
