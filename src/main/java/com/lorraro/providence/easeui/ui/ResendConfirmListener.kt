/*
 * Dialog click callback that ignores its argument and resends the captured message through the
 * listener's fragment.
 */
package com.lorraro.providence.easeui.ui

import com.hyphenate.chat.EMMessage

/**
 * 确认重发后重新发送该消息
 */
class ResendConfirmListener(
    private val listener: ListItemClickListener,
    private val message: EMMessage
) : (Any?) -> Unit
{
    override fun invoke(p1: Any?) {
        listener.fragment.sendMessage(message)
    }
}
