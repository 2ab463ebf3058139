/*
 * Binds one sent text record: the content becomes a string, emoji codes are turned into spans, and
 * the avatar and timestamp are filled when the layout has those views. A long press on the text
 * copies it and shows a toast. Holder resolves the text view once and hides the progress and
 * status views that only live messages use.
 */
package com.lorraro.providence.epoxy.view.message.history

import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.blankj.utilcode.util.ToastUtils
import com.lorraro.providence.R
import com.lorraro.providence.easeui.utils.EaseSmileUtils
import com.lorraro.providence.entity.ChatHistoryBean
import com.lorraro.providence.ext.fullImageUrl
import com.lorraro.providence.ext.gone
import com.lorraro.providence.ext.loadAvatar
import com.lorraro.providence.util.ClipboardUtils

/**
 * A text message the current user sent, in the chat history. Unlike the received row, the text
 * is never masked.
 */
@EpoxyModelClass(layout = R.layout.ease_row_sent_message)
abstract class ChatTxtSendItemView : EpoxyModelWithHolder<ChatTxtSendItemView.Holder>() {

    @EpoxyAttribute
    lateinit var chatHistoryBean: ChatHistoryBean

    override fun bind(holder: Holder) {
        super.bind(holder)
        if (!::chatHistoryBean.isInitialized) return
        // A null content shows as an empty string, and a non-string content shows its toString.
        val text = (chatHistoryBean.content ?: "").toString()
        // SPANNABLE keeps the emoji spans from getSmiledText editable in the view.
        holder.tv_chatcontent.setText(
            EaseSmileUtils.getSmiledText(holder.tv_chatcontent.context, text),
            TextView.BufferType.SPANNABLE
        )
        holder.iv_userhead?.loadAvatar(chatHistoryBean.photoURL?.fullImageUrl())
        holder.timestamp?.text = "${chatHistoryBean.createTime}"
        // Long press copies the text, as on the received row.
        holder.tv_chatcontent.setOnLongClickListener {
            // Copies the plain text of this bind, not the spanned version.
            ClipboardUtils.copyText(text)
            ToastUtils.showShort("已复制")
            // Returning true consumes the long press, so no click follows it.
            true
        }
    }

    class Holder : EaseHolder() {
        lateinit var tv_chatcontent: TextView

        override fun bindView(itemView: View) {
            super.bindView(itemView)
            tv_chatcontent = itemView.findViewById(R.id.tv_chatcontent)
            // A history record has no sending state.
            itemView.findViewById<View>(R.id.progress_bar)?.gone()
            // The ?. tolerates a layout without these views.
            itemView.findViewById<View>(R.id.msg_status)?.gone()
        }
    }
}
