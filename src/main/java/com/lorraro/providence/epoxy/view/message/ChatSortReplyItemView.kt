/*
 * Epoxy model for one saved reply phrase that can be collapsed to one line, expanded, or deleted
 * by long press. Holder.bindView looks up the views first. bind then turns the content into emoji
 * spans, picks the collapsed or expanded layout from yExpansion, and wires the callbacks: a text
 * tap sends code 2 through block, a tap on the open view sends code 3, and a confirmed delete goes
 * to deleteItem.
 */
package com.lorraro.providence.epoxy.view.message

import android.view.View
import android.text.TextUtils
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.lorraro.providence.R
import com.lorraro.providence.dialog.CommonDialog
import com.lorraro.providence.easeui.utils.EaseSmileUtils
import com.lorraro.providence.entity.CheckChatBean
import com.lorraro.providence.ext.gone
import com.lorraro.providence.ext.singleClickListener
import com.lorraro.providence.ext.visible
import com.lorraro.providence.ui.activity.ChatActivity
import com.lorraro.providence.view.MyTextView

@EpoxyModelClass
abstract class ChatSortReplyItemView : EpoxyModelWithHolder<ChatSortReplyItemView.Holder>() {
    @EpoxyAttribute
    lateinit var bean: CheckChatBean.ReplyBean

    @EpoxyAttribute
    var block: ((position: Int, data: CheckChatBean.ReplyBean) -> Unit)? = null

    @EpoxyAttribute
    var yExpansion: Boolean? = null

    @EpoxyAttribute
    var deleteItem: ((CheckChatBean.ReplyBean) -> Unit)? = null

    override fun getDefaultLayout(): Int = R.layout.item_chat_reply

    override fun bind(holder: Holder) {
        super.bind(holder)
        if (this::bean.isInitialized) {
            holder.reply_content.setOnClickListener {
                block?.invoke(2, bean)
            }

            //显示时将表情字符转换为表情图片
            val data = EaseSmileUtils.getSmiledText(holder.reply_content.context, bean.content)
            holder.reply_content.setText(data, TextView.BufferType.SPANNABLE)

            // Null counts as collapsed, so a model built without yExpansion shows one ellipsized
            // line and the open view.
            if (yExpansion == null || yExpansion == false) {
                holder.reply_content.apply {
                    maxLines = 1
                    ellipsize = TextUtils.TruncateAt.END
                }
                holder.open.visible()
                holder.open.singleClickListener {
                    block?.invoke(3, bean)
                }
            } else {
                holder.reply_content.apply {
                    // Expanded mode limits the text to 100 lines rather than removing the limit,
                    // so longer content is still cut off with an ellipsis.
                    maxLines = 100
                    ellipsize = TextUtils.TruncateAt.END
                }
                holder.open.gone()
            }
            holder.reply_content.setOnLongClickListener { it ->
                if (bean.UID == "master") return@setOnLongClickListener false
                CommonDialog.getInstance().apply {
                    // showInActivity is called only when the view's context is a ChatActivity; in
                    // other hosts the title and click handler are still set.
                    if (it.context is ChatActivity)
                        showInActivity(it.context as ChatActivity)
                    title("确定删除该条常用语码？")
                    setOnClick {
                        // Here it is the index of the tapped dialog button, which shadows the
                        // long-pressed view; only index 0 calls deleteItem.
                        when (it) {
                            0 -> deleteItem?.invoke(bean)
                        }
                    }
                }
                true
            }
        }
    }

    inner class Holder : EpoxyHolder() {
        lateinit var viewItem: View
        lateinit var reply_content: MyTextView
        lateinit var open: View
        override fun bindView(itemView: View) {
            itemView.apply {
                reply_content = findViewById(R.id.id_source_textview)
                open = findViewById(R.id.open)

                viewItem = itemView
            }
        }

    }
}
