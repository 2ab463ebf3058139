/*
 * Supplies EaseChatAdminQARow views to the chat list for admin Q&A messages; a bubble tap gets
 * only the base presenter's handling, while taps on the individual question items are posted by
 * the row itself.
 */
package com.lorraro.providence.easeui.custom

import android.content.Context
import android.widget.BaseAdapter

import com.hyphenate.chat.EMMessage
import com.lorraro.providence.easeui.widget.chatrow.EaseChatRow
import com.lorraro.providence.easeui.widget.presenter.EaseChatRowPresenter

class EaseChatAdminQAPresenter : EaseChatRowPresenter() {
    override fun onCreateChatRow(cxt: Context?, message: EMMessage?, position: Int, adapter: BaseAdapter?): EaseChatRow {
        return EaseChatAdminQARow(cxt, message, position, adapter)
    }


    override fun onBubbleClick(message: EMMessage?) {
        super.onBubbleClick(message);
    }
}
