package com.lorraro.providence.entity

/** The answer to a one-step card bind with a bank (Pay/Adapayclient/cardAutoBind). */
data class OneKeyBindBankCardResultEntity(
    val id: String? = null,
    val bank_code: String? = null,
    val status: String? = null
)
