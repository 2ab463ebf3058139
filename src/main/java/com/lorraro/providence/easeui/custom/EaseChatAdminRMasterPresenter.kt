/*
 * Creates EaseChatAdminRMasterRow views for the chat list and, after the base presenter's handling
 * of a bubble tap, posts a MessageClickBean typed "12" with the tapped message on the default
 * EventBus for the subscriber that handles that type.
 */
package com.lorraro.providence.easeui.custom

import android.content.Context
import android.widget.BaseAdapter

import com.hyphenate.chat.EMMessage
import com.lorraro.providence.easeui.widget.chatrow.EaseChatRow
import com.lorraro.providence.easeui.widget.presenter.EaseChatRowPresenter
import com.lorraro.providence.entity.MessageClickBean

import org.greenrobot.eventbus.EventBus

class EaseChatAdminRMasterPresenter : EaseChatRowPresenter() {
    override fun onCreateChatRow(cxt: Context?, message: EMMessage?, position: Int, adapter: BaseAdapter?): EaseChatRow {
        return EaseChatAdminRMasterRow(cxt, message, position, adapter)
    }


    override fun onBubbleClick(message: EMMessage?) {
        super.onBubbleClick(message);
        // No key or value is set here, so a subscriber reads whatever it needs from the message's
        // own attributes.
        val bean: MessageClickBean = MessageClickBean()
        bean.type = "12"
        bean.message = message
        EventBus.getDefault().post(bean)
    }
}
