/*
 * Holds a payment's platform and from strings, both empty by default. The companion constants name
 * payment scenes and payment platforms. Each constant's value equals its own name, so stored
 * strings can be compared with them directly.
 */
package com.lorraro.providence.entity

class PaySuccess {

    var platform: String = ""
    var from: String = ""

    companion object {
        // 场景判断标识
        const val PAY_ORDER = "PAY_ORDER"// 大师订单的支付
        const val PAY_GOODS_ORDER = "PAY_GOODS_ORDER"// 商品详情页的支付
        const val PAY_APPRECIATE = "PAY_APPRECIATE" // 打赏
        const val PAY_TOP_UP = "PAY_TOP_UP" // 充值
        const val PAY_GOODS_ORDER_DETAIL = "PAY_GOODS_ORDER_DETAIL" // 商品订单详情的支付
        const val PAY_ONLINE_CLASS = "PAY_ONLINE_CLASS" // 在线课程购买
        const val PAY_VOICE_CHAT_RENEW = "PAY_VOICE_CHAT_RENEW" // 语音聊天续费
        const val PAY_MASTER_REFRESH_RANKING = "PAY_MASTER_REFRESH_RANKING" // 大师刷新排名
        const val PAY_HIDE_COMMENT_OF_MASTER_DETAIL = "PAY_HIDE_COMMENT_OF_MASTER_DETAIL"
        const val PAY_QUICK_DELAY_CHAT = "PAY_QUICK_DELAY_CHAT"

        // 支付方式平台
        const val ALI = "ALI"
        const val WX = "WX"
        const val YE = "YE"
    }
}
