package com.lorraro.providence.entity

/**
 * A store order in the user's (or, for masters, their customers') order list
 * (Shop/Orders/ordersList, Shop/Orders/masterOrdersList): number, date, status text and colour, the
 * count and total, payment state ("0" unpaid) and its goods.
 */
class DecorationsGoodsItemBean {
    var soid: String? = null
    var createdate: String? = null
    var total_money: String? = null
    var status_str: String? = null
    var status_color: String? = null
    var goods_num: String? = null
    var payment: String? = null
    var data: ArrayList<Data>? = null

    class Data {
        var sid: String? = null
        var name: String? = null
        var thumb: String? = null
        var attr_str: String? = null
    }
}
