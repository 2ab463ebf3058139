/*
 * Carries an order number, a type and an amount, which defaults to "0".
 */
package com.lorraro.providence.entity

class PaypalPayBean(
        order_no: String,
        type: String,
        var amount: String = "0"

) {
    var coinAmount: String? = ""
    var order_no: String? = order_no
    var type: String? = type
}
