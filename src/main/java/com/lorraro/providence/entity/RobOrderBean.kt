package com.lorraro.providence.entity

/**
 * Counts such as LoginNum and GrabNum are Strings and may be null.
 */
class RobOrderBean {
    var UID: String? = null
    var PhotoURL: String? = null
    var LastTime: String? = null
    var LoginNum: String? = null
    var NickName: String? = null
    var Device: String? = null
    var GrabNum: String? = null
}
