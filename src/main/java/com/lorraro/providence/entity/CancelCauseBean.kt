package com.lorraro.providence.entity

/** One reason an order can be cancelled or refunded for (Divine/Orders/orderAftersale). */
class CancelCauseBean {
    var id: String? = null
    var title: String? = null
}
