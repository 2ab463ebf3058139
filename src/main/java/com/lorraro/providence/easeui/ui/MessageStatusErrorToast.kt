/*
 * Shows a short send-failure toast with the error code appended directly to the text.
 */
package com.lorraro.providence.easeui.ui

import com.blankj.utilcode.util.ToastUtils

/**
 * [HuaweiOnlyEaseChatFragment.messageStatusCallback]
 */
internal class MessageStatusErrorToast(
    private val code: Int
) : Runnable {
    override fun run() {
        ToastUtils.showShort("消息发送失败！请检查您的网络链接" + code)
    }

}
