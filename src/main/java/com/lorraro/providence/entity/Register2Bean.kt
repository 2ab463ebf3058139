package com.lorraro.providence.entity

/**
 * The number is held as a String. Parse it before comparing or adding.
 */
class Register2Bean {
    var UnpaidOrderNumber: String? = null
}
