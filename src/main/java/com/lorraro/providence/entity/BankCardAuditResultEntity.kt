package com.lorraro.providence.entity

/** The answer to submitting the user's real-name details before binding a card (POST Pay/Adapayclient/member). */
data class BankCardAuditResultEntity(
    val member_id: String? = null,
    val status: String? = null
)
