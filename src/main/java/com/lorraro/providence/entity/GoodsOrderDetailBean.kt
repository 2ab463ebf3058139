package com.lorraro.providence.entity

import com.google.gson.annotations.SerializedName

/**
 * A store order (GET Shop/Orders/orders): status, delivery address, goods, amounts, payment and
 * delivery state ("0"/"1" texts), express number and the after-sale videos.
 */
class GoodsOrderDetailBean {
    var oid: String? = null
    var soid: String? = null
    var statusStr: String? = null
    var name: String? = null
    var phone: String? = null
    var province: String? = null
    var city: String? = null
    var county: String? = null
    var address: String? = null
    var remark: String? = null
    var createtime: String? = null
    var paywayStr: String? = null
    var good_money: String? = null
    var shipping_money: String? = null
    var total_money: String? = null
    var amount: String? = null
    var balance: String? = null
    /** "1" once paid. */
    var payment: String? = null
    /** "0" not shipped; above 0 shipped (logistics can be viewed). */
    var delivery: String? = null
    var express_num: String? = null
    var video_path: ArrayList<String>? = null
    var list: ArrayList<GoodsOrderDetailGoodsItemBean>? = null
    @SerializedName("isShowPay") private var showPay: String? = null
    @SerializedName("isShowDelete") private var showDelete: String? = null

    /** "1" shows the pay button. */
    fun isShowPay(): String? = showPay
    /** "1" shows the delete button. */
    fun isShowDelete(): String? = showDelete

    class GoodsOrderDetailGoodsItemBean {
        var solid: String? = null
        var sid: String? = null
        var name: String? = null
        var thumb: String? = null
        var attrStr: String? = null
        var count: String? = null
        var price: String? = null
        /** "1" once the user has reviewed these goods. */
        var isReview: String? = null
    }
}
