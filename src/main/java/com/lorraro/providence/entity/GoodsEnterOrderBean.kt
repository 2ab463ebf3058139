package com.lorraro.providence.entity

/**
 * The settlement page of a store order (Shop/Orders/settlement): the delivery address (its said is
 * null when the user has none), the goods, and the goods and freight amounts.
 */
class GoodsEnterOrderBean {
    var address: StoreAddressListBean.StoreAddressItemBean? = null
    var goods: ArrayList<GoodsEnterOrderGoodsBean>? = null
    var goods_amount: String? = null
    var freight_amount: String? = null
    var amount: String? = null

    class GoodsEnterOrderGoodsBean {
        var sid: String? = null
        var goods_name: String? = null
        var goods_thumb: String? = null
        var goods_price: String? = null
        var attrStr: String? = null
        var number: String? = null
    }
}
