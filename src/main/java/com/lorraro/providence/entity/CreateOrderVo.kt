package com.lorraro.providence.entity

/** An appreciation (tip) order just created (Divine/Orders/orderAdmire). */
class CreateOrderVo {
    var DOID: String = ""
    var Amount: String? = null
    var Balance: String? = null
}
