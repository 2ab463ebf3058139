package com.lorraro.providence.entity

import java.io.Serializable

/**
 * Goods that can be sent in a chat (Shop/Goods/goodsList, the same items as the store list);
 * goods_url carries the goods id after "/gid/".
 */
class EaseGoodsBean : Serializable {
    var sid: String? = null
    var name: String? = null
    var thumb: String? = null
    var price: String? = null
    var order_count: String? = null
    var goods_url: String? = null
}
