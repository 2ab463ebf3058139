/*
 * Renders an evaluation row of the chat history through Epoxy. When the bean attribute is set,
 * bind loads one fixed mipmap image into the holder's image view. None of the bean's fields are
 * read.
 */
package com.lorraro.providence.epoxy.view.message.history

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.lorraro.providence.R
import com.lorraro.providence.entity.ChatHistoryBean
import com.lorraro.providence.ext.loadNormal
import com.lorraro.providence.view.RatioImageView

@EpoxyModelClass
abstract class ChatEvaluateUserItemView : EpoxyModelWithHolder<ChatEvaluateUserItemView.Holder>() {

    @EpoxyAttribute
    lateinit var chatHistoryBean: ChatHistoryBean

    override fun getDefaultLayout(): Int {
        return R.layout.ease_evaluate_item
    }

    override fun bind(holder: Holder) {
        super.bind(holder)
        if (this::chatHistoryBean.isInitialized) {
            holder.recv_evaluate?.loadNormal(R.mipmap.lt_pj_tk)
        }
    }

    class Holder : EaseHolder() {
        lateinit var recv_evaluate: RatioImageView

        override fun bindView(itemView: View) {
            super.bindView(itemView)
            // Epoxy calls bindView when it creates the holder, before any bind, so recv_evaluate
            // is ready by the time bind reads it.
            recv_evaluate = itemView.findViewById(R.id.recv_evaluate)
        }
    }
}
