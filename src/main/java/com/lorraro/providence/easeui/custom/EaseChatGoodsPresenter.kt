/*
 * Creates EaseChatGoodsRow views for the chat list and turns a bubble tap, after the base
 * presenter's handling, into a MessageClickBean of type "0" on the default EventBus, carrying the
 * tapped message and its "url" attribute as the value.
 */
package com.lorraro.providence.easeui.custom

import android.content.Context
import android.widget.BaseAdapter

import com.hyphenate.chat.EMMessage
import com.lorraro.providence.easeui.widget.chatrow.EaseChatRow
import com.lorraro.providence.easeui.widget.presenter.EaseChatRowPresenter
import com.lorraro.providence.entity.MessageClickBean

import org.greenrobot.eventbus.EventBus

class EaseChatGoodsPresenter : EaseChatRowPresenter() {
    override fun onCreateChatRow(cxt: Context?, message: EMMessage?, position: Int, adapter: BaseAdapter?): EaseChatRow {
        return EaseChatGoodsRow(cxt, message, position, adapter)
    }



    override fun onBubbleClick(message: EMMessage?) {
        super.onBubbleClick(message)
        // With a null message the url is null; a message lacking the attribute yields an empty
        // string, and either is passed on as the value.
        val url = message?.getStringAttribute("url", "")
        val bean = MessageClickBean()
        bean.type = "0"
        bean.message = message
        bean.value = url
        EventBus.getDefault().post(bean)
    }
}
