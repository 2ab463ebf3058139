package com.lorraro.providence.entity

import com.google.gson.annotations.SerializedName

/**
 * A renewal order for a running voice consultation (Divine/Orders/orderRenewals): its number, the
 * pay type to send back, the amount and the user's balance.
 */
class One2oneCreateRenewOrderBean {
    @SerializedName("DRID") var drid: String? = null
    var payType: String? = null
    var amount: String? = null
    var balance: String? = null

    val DRID: String? get() = drid
}
