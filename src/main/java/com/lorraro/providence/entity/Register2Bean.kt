/*
 * Holds one value read from the JSON key UnpaidOrderNumber.
 */
package com.lorraro.providence.entity

import com.google.gson.annotations.SerializedName

class Register2Bean {
    @SerializedName("UnpaidOrderNumber") var unpaidOrderNumber: String? = null
}
