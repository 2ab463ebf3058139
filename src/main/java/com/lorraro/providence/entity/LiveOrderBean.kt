/*
 * Holds an order's LOID, price and credit as nullable strings.
 */
package com.lorraro.providence.entity

class LiveOrderBean {
    var LOID: String? = null
    var Price: String? = null
    var Credit: String? = null
}
