package com.lorraro.providence.entity

/** A general EventBus notice; type says what happened, e.g. "ORDER_LIST_REFRESH", "COUPON_LIST_REFRESH". */
class CommonBusBean {
    var type: String? = null
}
