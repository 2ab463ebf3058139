/*
 * Long-press listener that asks for confirmation, then marks every conversation held by the
 * fragment's controller as read.
 */
package com.lorraro.providence.easeui.ui

import android.app.Activity
import android.view.View
import com.lorraro.providence.dialog.CommonDialog

/**
 * 长按事件 （标记已读）
 */
class ConversationListToolbarLongClick(private val fragment: EaseConversationListFragment) : View.OnLongClickListener {
    override fun onLongClick(v: View): Boolean {
        CommonDialog.getInstance().apply {
            showInActivity(fragment.mActivity as Activity)
            title("是否已读所有消息？")
            enterText("确定")
            cancelText("取消")
            setOnClick { i ->
                // 0 为确定
                if (i == 0) {
                    // Null controller data skips the marking and is passed back as null.
                    val data = fragment.controller.getData()
                    data?.forEach { conversation ->
                        conversation.markAllMessagesAsRead()
                    }
                    // The conversations are handed back as a fresh list copy after being marked.
                    fragment.controller.setData(data?.toMutableList())
                }
            }
        }
        // Returning true consumes the long press, so no ordinary click follows it.
        return true
    }
}
