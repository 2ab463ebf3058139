/*
 * Binds ReplyBean items into ew_item_chat_reply_layout rows and puts each reply's content into
 * mTvReply. Taps on the whole row go through singleClickListener to an optional
 * ChatReplyItemClickListener.
 */
package com.torvibex.app.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torvibex.app.R
import com.lorraro.providence.entity.CheckChatBean.ReplyBean
import com.lorraro.providence.ext.singleClickListener
import com.torvibex.app.view.MyTextView

open class ChatReplyListAdapter : BaseQuickAdapter<ReplyBean, BaseViewHolder>(R.layout.ew_item_chat_reply_layout) {

    var listener: ChatReplyItemClickListener? = null

    fun setChatReplyItemClickListener(listener: ChatReplyItemClickListener) {
        this.listener = listener
    }

    override fun convert(holder: BaseViewHolder, bean: ReplyBean) {
        if (bean == null) return
        val view = holder.itemView
        val mTvReply = view.findViewById<MyTextView>(R.id.mTvReply)
        mTvReply.text = bean.content
        // A row tap is dropped when no listener has been set. Otherwise the bean bound to this row
        // is passed to clickStart.
        singleClickListener(view) { if (null != listener) listener?.clickStart(bean) }
    }

    interface ChatReplyItemClickListener {
        fun clickStart(bean: ReplyBean)
    }



}
