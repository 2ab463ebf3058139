package com.lorraro.providence.entity

/**
 * The top-up page (Divine/Users/buyCoin): the user's balance and coins, and the amounts on offer,
 * each with the coins it buys. Amounts are decimal texts.
 */
class CoinBean {
    var balance: String? = null
    var coin: String? = null
    var list: ArrayList<CoinInnerBean?>? = null

    class CoinInnerBean {
        var amount: String? = null
        var coin: String? = null
    }
}
