/*
 * Data class of three strings, each defaulting to empty, compared by value.
 */
package com.lorraro.providence.entity

data class CreditItemBean(
    var credit : String = "",
    var replyCount : String = "",
    var sendParams : String = ""
)
