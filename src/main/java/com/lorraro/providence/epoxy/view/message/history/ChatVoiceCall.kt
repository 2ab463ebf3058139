/*
 * Shows a voice-call record from the chat history as a notice row with an icon and a title.
 * bindView looks the views up once per holder and hides the layout's enter, cancel and divider
 * views. Each bind then only sets the icon and the title text.
 */
package com.lorraro.providence.epoxy.view.message.history

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.lorraro.providence.R
import com.lorraro.providence.entity.ChatHistoryBean
import com.lorraro.providence.ext.gone
import com.lorraro.providence.view.MyImageView
import com.lorraro.providence.view.MyTextView

/**
 * A voice-call notice in the chat history, for either side. It uses the notice layout of the live
 * chat's call row (EaseChatSystemVoiceChatRow) without the call button.
 */
@EpoxyModelClass(layout = R.layout.ease_recv_other_layout)
abstract class ChatVoiceCall : EpoxyModelWithHolder<ChatVoiceCall.Holder>() {

    @EpoxyAttribute
    lateinit var chatHistoryBean: ChatHistoryBean

    override fun bind(holder: Holder) {
        super.bind(holder)
        // When the bean was never set, bind returns here and a recycled holder keeps the icon and
        // title of whatever row it showed before.
        if (!::chatHistoryBean.isInitialized) return
        holder.recv_icon.setImageResource(R.mipmap.lt_yy_tc)
        // A null content falls back to the fixed label, and toString turns whichever value was
        // chosen into text.
        holder.recv_title.text = (chatHistoryBean.content ?: "语音通话").toString()
    }

    class Holder : EaseHolder() {
        lateinit var recv_icon: MyImageView
        lateinit var recv_title: MyTextView

        override fun bindView(itemView: View) {
            super.bindView(itemView)
            recv_icon = itemView.findViewById(R.id.recv_icon)
            recv_title = itemView.findViewById(R.id.recv_title)
            // The ?. lets this holder work with a variant of the layout that lacks any of these
            // views.
            itemView.findViewById<View>(R.id.recv_enter)?.gone()
            itemView.findViewById<View>(R.id.recv_cancel)?.gone()
            itemView.findViewById<View>(R.id.line)?.gone()
        }
    }
}
