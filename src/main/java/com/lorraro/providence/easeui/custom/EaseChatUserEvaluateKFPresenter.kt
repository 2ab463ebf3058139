/*
 * Supplies the chat list with EaseChatUserEvaluateKFRow rows. onCreateChatRow builds a new row
 * from the context, message, position and adapter it receives. onBubbleClick only calls the
 * EaseChatRowPresenter implementation, so clicks behave as they do in the base presenter.
 */
package com.lorraro.providence.easeui.custom

import android.content.Context
import android.widget.BaseAdapter
import com.hyphenate.chat.EMMessage
import com.lorraro.providence.easeui.widget.chatrow.EaseChatRow
import com.lorraro.providence.easeui.widget.presenter.EaseChatRowPresenter

class EaseChatUserEvaluateKFPresenter : EaseChatRowPresenter() {
    override fun onCreateChatRow(
        cxt: Context,
        message: EMMessage,
        position: Int,
        adapter: BaseAdapter
    ): EaseChatRow {
        return EaseChatUserEvaluateKFRow(cxt, message, position, adapter)
    }

    override fun onBubbleClick(message: EMMessage?) {
        super.onBubbleClick(message)
    }
}
