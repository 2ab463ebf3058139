/*
 * Shows a system notice row in chat history. Holder.bindView finds system_tv and hides the
 * inherited timestamp once for each view. bind then writes the bean's content into system_tv, but
 * only after a bean has been set.
 */
package com.lorraro.providence.epoxy.view.message.history

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.lorraro.providence.R
import com.lorraro.providence.entity.ChatHistoryBean
import com.lorraro.providence.ext.gone
import com.lorraro.providence.view.MyTextView

@EpoxyModelClass(layout = R.layout.ease_item_system_type)
abstract class ChatSysItemView : EpoxyModelWithHolder<ChatSysItemView.Holder>() {

    @EpoxyAttribute
    lateinit var chatHistoryBean: ChatHistoryBean

    override fun bind(holder: Holder) {
        super.bind(holder)
        if(::chatHistoryBean.isInitialized){
            // The string template turns a null content into the text "null".
            holder.system_tv.text = "${chatHistoryBean.content}"
        }

    }

    class Holder : EaseHolder(){
        lateinit var system_tv:MyTextView

        override fun bindView(itemView: View) {
            super.bindView(itemView)
            system_tv = itemView.findViewById(R.id.system_tv)
            // Hiding the timestamp here, once for each view, means system rows never show a time.
            timestamp?.gone()
        }
    }
}
