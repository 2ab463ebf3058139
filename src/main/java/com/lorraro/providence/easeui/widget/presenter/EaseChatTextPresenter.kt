package com.lorraro.providence.easeui.widget.presenter

import android.content.Context
import android.widget.BaseAdapter
import com.hyphenate.chat.EMMessage
import com.lorraro.providence.easeui.widget.chatrow.EaseChatRow
import com.lorraro.providence.easeui.widget.chatrow.EaseChatRowText

/**
 * Text messages: the text row (its own clicks open links and the copy/quote menu).
 */
class EaseChatTextPresenter : EaseChatRowPresenter() {
    override fun onCreateChatRow(cxt: Context?, message: EMMessage?, position: Int, adapter: BaseAdapter?): EaseChatRow =
        EaseChatRowText(cxt, message, position, adapter)
}
