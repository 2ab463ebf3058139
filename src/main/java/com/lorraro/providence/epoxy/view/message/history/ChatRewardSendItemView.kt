/*
 * Renders a sent chat-history row for one of three message kinds, choosing an icon and a fixed
 * caption from messageType. Epoxy calls Holder.bindView once for each view, which looks up the
 * views and hides cancel_order. Then bind fills the row for each model. Nothing is filled until
 * chatHistoryBean has been set.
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

@EpoxyModelClass(layout = R.layout.ease_row_sent_txt_other)
abstract class ChatRewardSendItemView : EpoxyModelWithHolder<ChatRewardSendItemView.Holder>() {


    /**
     * Defaults to "reward". Any value other than "appointment", "reward" or "evaluation" matches
     * no branch, so the icon and caption keep whatever the recycled view last showed.
     */
    @EpoxyAttribute
    var messageType = "reward"

    @EpoxyAttribute
    lateinit var chatHistoryBean: ChatHistoryBean

    override fun bind(holder: Holder) {
        super.bind(holder)
        if (::chatHistoryBean.isInitialized) {
            // The timestamp is hidden for every messageType, but only once a bean is set.
            holder.timestamp?.gone()
            when (messageType) {
                "appointment" -> {
                    holder.icon?.setImageResource(R.mipmap.lt_ds_yy)
                    holder.tv_chatcontent?.text = ("发送了预约沟通消息")
                }
                "reward" -> {
                    holder.icon?.setImageResource(R.mipmap.lt_ds_zs)
                    holder.tv_chatcontent?.text = ("发送了邀请赞赏消息")
                }
                "evaluation" -> {
                    holder.icon?.setImageResource(R.mipmap.lt_ds_pj)
                    holder.tv_chatcontent?.text ="发送了邀请评价消息"
                }
            }

        }
    }

    class Holder : EaseHolder() {

        lateinit var cancel_order: MyTextView
        lateinit var icon: MyImageView
        lateinit var tv_chatcontent: MyTextView

        override fun bindView(itemView: View) {
            super.bindView(itemView)
            icon = itemView.findViewById(R.id.icon)
            cancel_order = itemView.findViewById(R.id.cancel_order)
            tv_chatcontent = itemView.findViewById(R.id.tv_chatcontent)
            // Hidden during view lookup rather than in bind, and bind never shows it again, so it
            // stays hidden for the view's whole life.
            cancel_order.gone()
        }
    }
}
