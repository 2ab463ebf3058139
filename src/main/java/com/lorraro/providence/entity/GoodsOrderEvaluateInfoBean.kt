package com.lorraro.providence.entity

/** The goods of a store order the user is about to review (Shop/Orders/orderGoodsReview). */
class GoodsOrderEvaluateInfoBean {
    var sid: String? = null
    var name: String? = null
    var thumb: String? = null
    var attrStr: String? = null
}
