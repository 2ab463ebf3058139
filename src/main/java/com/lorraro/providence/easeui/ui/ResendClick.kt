/*
 * Resend-button handler: index 0 resends the message, and any other index is ignored.
 */
package com.lorraro.providence.easeui.ui

import com.hyphenate.chat.EMMessage

/**
 * 重发按钮
 * [MessageListItemClickListener.onResendClick]初始化
 * [MessageListItemClickListener] 在[HuaweiOnlyEaseChatFragment.setListItemClickListener]用到
 */
internal class ResendClick(
    private val listener: MessageListItemClickListener,
    private val message: EMMessage
) : Function1<Int, Unit> {
    //接口传入0,1之类
    override fun invoke(index: Int) {
        if (index == 0) {
            // The status goes back to CREATE before the message is handed to sendMessage again.
            message.status = EMMessage.Status.CREATE
            listener.fragment.sendMessage(message);
        }
    }

}
