package com.lorraro.providence.entity

/**
 * The user's quick-pay cards (GET Pay/Adapayclient/card): fast_cards are the cards already bound
 * (token_no pays with one), auto_cards the banks that can be bound in one step (code is the bank's
 * code for Pay/Adapayclient/cardAutoBind).
 */
data class QuickBoundCardEntity(
    val fast_cards: List<FastCardEntity>? = null,
    val auto_cards: List<AutoCardEntity>? = null
) {
    /** A bound card; POST Pay/Adapayclient/card answers one with the bind application's id. */
    data class FastCardEntity(
        val id: String? = null,
        val token_no: String? = null,
        val bank_name: String? = null,
        val card_id: String? = null,
        val tel_no: String? = null,
        val status: String? = null
    )

    data class AutoCardEntity(
        val code: String? = null,
        val name: String? = null
    )
}
