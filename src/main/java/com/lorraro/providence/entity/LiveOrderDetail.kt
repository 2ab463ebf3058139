package com.lorraro.providence.entity

/**
 * Photos may be null; handle that like an empty list.
 */
class LiveOrderDetail {
    var Sex: String? = null
    var Birthday: String? = null
    var Status: String? = null
    var Photos: List<String>? = null
}
