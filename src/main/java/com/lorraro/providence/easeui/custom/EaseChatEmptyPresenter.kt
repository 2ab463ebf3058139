/*
 * Maps a message to an EaseChatEmpty row for the chat list; a bubble tap gets only the base
 * presenter's handling, and nothing is posted to the EventBus for it.
 */
package com.lorraro.providence.easeui.custom

import android.content.Context
import android.widget.BaseAdapter

import com.hyphenate.chat.EMMessage
import com.lorraro.providence.easeui.widget.chatrow.EaseChatRow
import com.lorraro.providence.easeui.widget.presenter.EaseChatRowPresenter

class EaseChatEmptyPresenter : EaseChatRowPresenter() {
    override fun onCreateChatRow(cxt: Context?, message: EMMessage?, position: Int, adapter: BaseAdapter?): EaseChatRow {
        return EaseChatEmpty(cxt, message, position, adapter)
    }


    override fun onBubbleClick(message: EMMessage?) {
        super.onBubbleClick(message);
    }
}
