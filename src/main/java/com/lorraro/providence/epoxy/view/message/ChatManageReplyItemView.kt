/*
 * Epoxy model that shows one reply item in a manage list, filling its text from a
 * CheckChatBean.ReplyBean and forwarding taps to the block callback. Epoxy runs Holder.bindView to
 * look up the views before bind fills them from the model's attributes. Taps on the text and on
 * the edit view both pass the same code 2 with the bean, so the caller cannot tell them apart.
 */
package com.lorraro.providence.epoxy.view.message

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.lorraro.providence.R
import com.lorraro.providence.entity.CheckChatBean
import com.lorraro.providence.ext.singleClickListener
import com.lorraro.providence.view.MyTextView

@EpoxyModelClass
abstract class ChatManageReplyItemView : EpoxyModelWithHolder<ChatManageReplyItemView.Holder>() {
    @EpoxyAttribute
    lateinit var bean: CheckChatBean.ReplyBean

    @EpoxyAttribute
    var block: ((position: Int, data: CheckChatBean.ReplyBean) -> Unit)? = null

    @EpoxyAttribute
    var yExpansion: Boolean? = null

    override fun getDefaultLayout(): Int = R.layout.item_manage_chat_reply

    override fun bind(holder: Holder) {
        super.bind(holder)
        // If bean was never set, binding is skipped entirely, and the holder's views keep whatever
        // text and listeners they already had.
        if (this::bean.isInitialized) {
            holder.reply_content.singleClickListener {
                block?.invoke(2, bean)
            }
            holder.reply_content.text = bean.content.toString()
            holder.edit_reply.singleClickListener {
                block?.invoke(2, bean)
            }

        }
    }

    inner class Holder : EpoxyHolder() {
        lateinit var viewItem: View
        lateinit var reply_content: MyTextView
        lateinit var edit_reply: View
        override fun bindView(itemView: View) {
            itemView.apply {
                reply_content = findViewById(R.id.id_source_textview)
                edit_reply = findViewById(R.id.edit_reply)
                viewItem = itemView
            }
        }

    }
}
