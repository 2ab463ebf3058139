/*
 * Mutable goods entry: name, order count, thumbnail, price and URL, all nullable strings.
 */
package com.lorraro.providence.entity

class HistoryEaseGoodsBean {
    var goodsName: String? = null
    var goodsOrderCount: String? = null
    var goodsThumb: String? = null
    var goodsPrice: String? = null
    var goodsUrl: String? = null

}
