/*
 * Plugs the invitation-evaluation row into the chat list's presenter scheme: onCreateChatRow
 * builds an EaseChatInvitationEvaluateRow for each message and position, and a bubble tap gets
 * only the base presenter's handling, with no event posted.
 */
package com.lorraro.providence.easeui.custom

import android.content.Context
import android.widget.BaseAdapter

import com.hyphenate.chat.EMMessage
import com.lorraro.providence.easeui.widget.chatrow.EaseChatRow
import com.lorraro.providence.easeui.widget.presenter.EaseChatRowPresenter

class EaseChaInvitationEvaluatePresenter: EaseChatRowPresenter() {
    override fun onCreateChatRow(cxt: Context?, message: EMMessage?, position: Int, adapter: BaseAdapter?): EaseChatRow {
        return EaseChatInvitationEvaluateRow(cxt,message,position,adapter)
    }


    override fun onBubbleClick(message: EMMessage?) {
        super.onBubbleClick(message)
    }
}
