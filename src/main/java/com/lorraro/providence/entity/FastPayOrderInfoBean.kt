/*
 * Immutable payment order record; every field is non-null, mostly strings.
 */
package com.lorraro.providence.entity

data class FastPayOrderInfoBean(
    val app_id: String,
    val created_time: String,
    val description: String,
    val expend: Expend,
    val id: String,
    val `object`: String,
    val order_no: String,
    val pay_amt: String,
    val pay_channel: String,
    val prod_mode: String,
    val query_url: String,
    val status: String
)
