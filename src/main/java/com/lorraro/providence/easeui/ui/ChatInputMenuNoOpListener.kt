/*
 * Implements both input-menu callbacks as empty methods, so reply-close and edit-text clicks do
 * nothing.
 */
package com.lorraro.providence.easeui.ui

import com.lorraro.providence.easeui.widget.EaseChatInputMenu

/**
 * [HuaweiOnlyEaseChatFragment.initView]
 */
internal class ChatInputMenuNoOpListener : EaseChatInputMenu.OnChatInputMenuListener {
    override fun closeReplyLayout() {
    }

    override fun onEditTextClick() {
    }
}
