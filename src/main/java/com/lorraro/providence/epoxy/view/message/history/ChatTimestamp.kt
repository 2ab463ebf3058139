/*
 * Shows a standalone time row in chat history using the bean's createTime. Its holder extends
 * plain EpoxyHolder rather than EaseHolder, so it declares and looks up its own timestamp view.
 */
package com.lorraro.providence.epoxy.view.message.history

import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.lorraro.providence.R
import com.lorraro.providence.entity.ChatHistoryBean

@EpoxyModelClass
abstract class ChatTimestamp : EpoxyModelWithHolder<ChatTimestamp.Holder>() {
    override fun getDefaultLayout(): Int = R.layout.history_chat_timestamp


    @EpoxyAttribute
    lateinit var chatHistoryBean: ChatHistoryBean

    override fun bind(holder: Holder) {
        super.bind(holder)
        if (::chatHistoryBean.isInitialized) {
            // createTime is shown as it is, with no formatting. A null value appears as "null".
            holder.timestamp?.text = "${chatHistoryBean.createTime}"
        }
    }

    class Holder : EpoxyHolder() {
        lateinit var timestamp: TextView

        override fun bindView(itemView: View) {
            timestamp = itemView.findViewById(R.id.timestamp)
        }
    }
}
