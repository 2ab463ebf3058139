package com.lorraro.providence.ui.activity

import com.hyphenate.chat.EMMessage

/**
 * New chat messages: the conversation list and the unread badge are refreshed (ChatListListener runs it
 * through the activity's ClickIntervalUtil, so a burst of messages refreshes at most once every 3 s).
 */
internal class OnMessageReceivedTask(
    private val listener: ChatListListener,
    private val messages: MutableList<EMMessage>?
) : () -> Unit {
    override fun invoke() {
        if (messages.isNullOrEmpty()) return
        listener.activity.runOnUiThread { listener.activity.refreshChatList() }
    }
}
