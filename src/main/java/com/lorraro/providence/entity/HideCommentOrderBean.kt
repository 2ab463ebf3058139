/*
 * Order record whose amount, pay type and balance come from capitalised JSON keys.
 */
package com.lorraro.providence.entity

import com.google.gson.annotations.SerializedName

class HideCommentOrderBean {

    var ID: String? = null
    /**
     * Read-only lowercase alias returning whatever ID currently holds.
     */
    val id: String? get() = ID

    @SerializedName("Amount") var amount: String? = null
    @SerializedName("PayType") var payType: String? = null
    @SerializedName("Balance") var balance: String? = null
}
