/*
 * Shows each reply's content with smiley codes turned into spans by EaseSmileUtils.
 * DraggableModule adds the library's drag support to the list.
 */
package com.lorraro.providence.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.DraggableModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorraro.providence.R
import com.lorraro.providence.easeui.utils.EaseSmileUtils
import com.lorraro.providence.entity.CheckChatBean

class ManageReplyAdapter : BaseQuickAdapter<CheckChatBean.ReplyBean, BaseViewHolder>(R.layout.item_manage_chat_reply), DraggableModule {
    override fun convert(holder: BaseViewHolder, item: CheckChatBean.ReplyBean) {
        val message = holder.getView<TextView>(R.id.id_source_textview)
        // The SPANNABLE buffer type lets the spans stay editable on the TextView.
        message.setText(EaseSmileUtils.getSmiledText(context, item.content), TextView.BufferType.SPANNABLE)
    }
}
