package com.lorraro.providence.easeui.ui

import com.hyphenate.chat.EMMessage
import com.lorraro.providence.HxMessageType

/**
 * The master's "invite a tip" dialog was confirmed with an amount (0 for none): the user gets the
 * tip invitation (type "6", the amount as "customAmount").
 */
class InviteAppreciateBlock(private val fragment: EaseChatFragment) : (Int) -> Unit {
    override fun invoke(amount: Int) {
        val message = EMMessage.createTxtSendMessage(HxMessageType.HX_COMPENSATION_CONTENT, fragment.toChatUsername)
        message.setAttribute(HxMessageType.TYPE, HxMessageType.MESSAGE_TYPE_COMPENSATION)
        message.setAttribute("customAmount", amount)
        fragment.sendMessage(message)
    }
}
