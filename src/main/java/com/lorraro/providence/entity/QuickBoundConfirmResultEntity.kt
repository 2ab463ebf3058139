/*
 * Carries a fixed set of strings that are all required, including bank name, card and token
 * numbers. The `object` field needs backticks because it is a Kotlin keyword.
 */
package com.lorraro.providence.entity

data class QuickBoundConfirmResultEntity(
    val app_id: String,
    val apply_id: String,
    val bank_name: String,
    val card_id: String,
    val created_time: String,
    val id: String,
    val member_id: String,
    val `object`: String,
    val prod_mode: String,
    val status: String,
    val tel_no: String,
    val token_no: String
)
