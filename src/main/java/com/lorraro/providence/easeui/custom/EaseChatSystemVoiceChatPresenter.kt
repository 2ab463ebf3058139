/*
 * Supplies the chat list with voice-call invitation rows. onCreateChatRow builds an
 * EaseChatSystemVoiceChatRow for every message it is given. onBubbleClick adds nothing and defers
 * entirely to the EaseChatRowPresenter behaviour.
 */
package com.lorraro.providence.easeui.custom

import android.content.Context
import android.widget.BaseAdapter
import com.hyphenate.chat.EMMessage
import com.lorraro.providence.easeui.widget.chatrow.EaseChatRow
import com.lorraro.providence.easeui.widget.presenter.EaseChatRowPresenter

class EaseChatSystemVoiceChatPresenter :EaseChatRowPresenter() {
    override fun onCreateChatRow(cxt: Context, message: EMMessage, position: Int, adapter: BaseAdapter): EaseChatRow {
        return EaseChatSystemVoiceChatRow(cxt, message, position, adapter)
    }

    override fun onBubbleClick(message: EMMessage?) {
        super.onBubbleClick(message)
    }
}
