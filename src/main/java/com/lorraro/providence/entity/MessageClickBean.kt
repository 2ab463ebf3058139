package com.lorraro.providence.entity

import com.hyphenate.chat.EMMessage

/**
 * Posted on the EventBus when a custom chat row is tapped: type names the action ("0" opens the
 * goods link, "-1" does nothing, "12", "masterDeduce", "MESSAGE_ADMIN_QA_CLICK", ...), message is the
 * tapped message, key and value carry the chosen entry where the row has a choice.
 * Fields, so that the rows can use both `bean.type = x` and `bean.setType(x)`.
 */
class MessageClickBean {
    @JvmField var type: String? = null
    @JvmField var message: EMMessage? = null
    @JvmField var key: String? = null
    @JvmField var value: String? = null

    fun setType(type: String?) { this.type = type }
    fun setMessage(message: EMMessage?) { this.message = message }
}
