/*
 * Supplies the chat list with system-notice rows. onCreateChatRow wraps each message, position and
 * adapter it receives in a new EaseChatSystemRow. A bubble click is handed straight back to
 * EaseChatRowPresenter's own handling, with nothing added here.
 */
package com.lorraro.providence.easeui.custom

import android.content.Context
import android.widget.BaseAdapter
import com.hyphenate.chat.EMMessage
import com.lorraro.providence.easeui.widget.chatrow.EaseChatRow
import com.lorraro.providence.easeui.widget.presenter.EaseChatRowPresenter

class EaseChatSystemPresenter : EaseChatRowPresenter() {
    override fun onCreateChatRow(cxt: Context, message: EMMessage, position: Int, adapter: BaseAdapter): EaseChatRow {
        return EaseChatSystemRow(cxt, message, position, adapter)
    }
    //点击消息
    override fun onBubbleClick(message: EMMessage?) {
        super.onBubbleClick(message)
    }
}
