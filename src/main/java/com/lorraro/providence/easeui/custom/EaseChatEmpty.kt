package com.lorraro.providence.easeui.custom

import android.content.Context
import android.widget.BaseAdapter
import com.hyphenate.chat.EMMessage
import com.lorraro.providence.R
import com.lorraro.providence.easeui.widget.chatrow.EaseChatRow

/**
 * An invisible row, for messages this chat does not show (e.g. kinds it has no row for).
 */
class EaseChatEmpty(context: Context?, message: EMMessage?, position: Int, adapter: BaseAdapter?) :
    EaseChatRow(context, message, position, adapter) {

    override fun onInflateView() {
        inflater.inflate(R.layout.ease_item_empty, this)
    }

    override fun onFindViewById() {
    }

    override fun onSetUpView() {
    }

    override fun onViewUpdate(msg: EMMessage?) {
    }
}
