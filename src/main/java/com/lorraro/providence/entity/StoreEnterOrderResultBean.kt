package com.lorraro.providence.entity

/** A store order just created (POST Shop/Orders/orders): its ids and the amount left to pay. */
class StoreEnterOrderResultBean {
    var oid: String? = null
    var soid: String? = null
    var amount: String? = null
    var balance: String? = null
}
