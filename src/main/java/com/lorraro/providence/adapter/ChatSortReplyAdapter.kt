/*
 * Adapter for reply items on item_chat_reply. Its convert binds nothing, so each row shows only
 * what the layout itself contains.
 */
package com.lorraro.providence.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorraro.providence.R
import com.lorraro.providence.entity.CheckChatBean

class ChatSortReplyAdapter : BaseQuickAdapter<CheckChatBean.ReplyBean, BaseViewHolder>(R.layout.item_chat_reply) {


    override fun convert(holder: BaseViewHolder, item: CheckChatBean.ReplyBean) {


    }
}
