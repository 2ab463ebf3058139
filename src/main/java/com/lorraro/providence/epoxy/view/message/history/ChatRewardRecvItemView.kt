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
 * A reward or appointment invitation the other side sent, in the chat history. It uses the
 * received-notice layout of the live chat (EaseChatInvitationEvaluateRow) without its buttons:
 * a history record can no longer be acted on.
 */
@EpoxyModelClass(layout = R.layout.ease_recv_other_layout)
abstract class ChatRewardRecvItemView : EpoxyModelWithHolder<ChatRewardRecvItemView.Holder>() {

    /**
     * "reward" or "appointment"; another value leaves icon and title as the layout has them.
     */
    @EpoxyAttribute
    var messageType = "reward"

    @EpoxyAttribute
    lateinit var chatHistoryBean: ChatHistoryBean

    override fun bind(holder: Holder) {
        super.bind(holder)
        if (!::chatHistoryBean.isInitialized) return
        when (messageType) {
            "reward" -> {
                holder.recv_icon.setImageResource(R.mipmap.lt_ds)
                holder.recv_title.text = "老师发起打赏补单消息"
            }
            "appointment" -> {
                holder.recv_icon.setImageResource(R.mipmap.lt_yy2)
                holder.recv_title.text = "老师发起预约沟通消息"
            }
        }
    }

    class Holder : EaseHolder() {
        lateinit var recv_icon: MyImageView
        lateinit var recv_title: MyTextView

        override fun bindView(itemView: View) {
            super.bindView(itemView)
            recv_icon = itemView.findViewById(R.id.recv_icon)
            recv_title = itemView.findViewById(R.id.recv_title)
            itemView.findViewById<View>(R.id.recv_enter)?.gone()
            itemView.findViewById<View>(R.id.recv_cancel)?.gone()
            itemView.findViewById<View>(R.id.line)?.gone()
        }
    }
}
