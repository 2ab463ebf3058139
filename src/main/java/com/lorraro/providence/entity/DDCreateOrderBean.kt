package com.lorraro.providence.entity

import com.google.gson.annotations.SerializedName

/**
 * An order created for payment (Divine/Orders/createOrder): its number (doid), the amount to pay,
 * the user's balance and the coupon used (sbmid). The goods order screen fills one itself to pay an
 * existing order.
 */
class DDCreateOrderBean {
    @SerializedName("DOID") var doid: String? = null
    @SerializedName("Amount") var amount: String? = null
    @SerializedName("Balance") var balance: String? = null
    var sbmid: String? = null
}
