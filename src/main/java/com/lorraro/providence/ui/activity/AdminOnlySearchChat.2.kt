package com.lorraro.providence.ui.activity

import com.hyphenate.chat.EMChatManager
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.adapter.EMAConversation

fun EMChatManager.getAllChat(): List<EMAConversation>? {
    val manager = EMClient.getInstance().chatManager()
    // Returns null in every case; the receiver is not used, and the conversation map read below is
    // not kept.
    manager.allConversations
    return null
}
