/*
 * Turns click events from the chat message list into actions on the owning fragment. Resend asks
 * for confirmation in a dialog whose callback sends the message again. Bubble and avatar gestures
 * go to the fragment's optional helper. A text long press copies at once, or opens a copy/quote
 * popup while the input menu is visible.
 */
package com.lorraro.providence.easeui.ui

import android.app.Activity
import android.os.Build
import android.view.Gravity
import android.view.View
import android.widget.PopupMenu
import com.blankj.utilcode.util.ToastUtils
import com.hyphenate.chat.EMMessage
import com.lorraro.providence.dialog.CommonDialog
import com.lorraro.providence.easeui.widget.EaseChatMessageList
import com.lorraro.providence.util.ClipboardUtils

/**
 * 列表点击事件
 */
class ListItemClickListener(val fragment: HuaweiOnlyEaseChatFragment) :
    EaseChatMessageList.MessageListItemClickListener
{
    // Always reports the click as handled; the resend itself happens only when the dialog invokes
    // ResendConfirmListener.
    override fun onResendClick(message: EMMessage): Boolean {
        CommonDialog.getInstance().apply {
            showInActivity(fragment.mActivity as Activity)
            title("确认重发该信息？")
            setOnClick(ResendConfirmListener(this@ListItemClickListener, message))
        }
        return true
    }

    override fun onBubbleClick(message: EMMessage): Boolean {
        // Returns the helper's result, or false when no helper is set.
        return if (fragment.chatFragmentHelper != null) {
            fragment.chatFragmentHelper?.onMessageBubbleClick(message) ?: false
        } else false
    }

    override fun onBubbleLongClick(view: View, message: EMMessage) {
        // Stored on the fragment before the null check, so it is kept even without a helper.
        fragment.contextMenuMessage = message
        if (fragment.chatFragmentHelper != null) {
            fragment.chatFragmentHelper?.onMessageBubbleLongClick(message)
        }
    }

    override fun onTextBubbleLongClick(view: View, message: EMMessage, finalMsg: String) {
        val copyAction: () -> Unit = {
            ClipboardUtils.copyText(finalMsg)
            ToastUtils.showShort("已复制")
        }

        if (fragment.inputMenu == null || fragment.inputMenu!!.visibility != View.VISIBLE) {
            copyAction.invoke()
        } else {
            val popupMenu = PopupMenu(fragment.requireContext(), view)
            // PopupMenu gravity can only be set from API 23 up.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                popupMenu.gravity = Gravity.CENTER
            }
            // Ids 1 and 2 are matched below: 1 copies here, 2 goes to onMenuClick, which shows the
            // quote preview.
            popupMenu.menu.add(0, 1, 0, "复制")
            popupMenu.menu.add(0, 2, 0, "引用")
            popupMenu.setOnMenuItemClickListener { item ->
                if (item.itemId == 1) {
                    copyAction.invoke()
                    return@setOnMenuItemClickListener true
                }
                onMenuClick(item.itemId, message)
                // Every other id is also reported as consumed.
                true
            }
            popupMenu.show()
        }
    }

    override fun onUserAvatarLongClick(username: String) {
        if (fragment.chatFragmentHelper != null) {
            fragment.chatFragmentHelper?.onAvatarLongClick(username)
        }
    }

    override fun onMenuClick(menuId: Int, message: EMMessage?) {
        when(menuId) {
            2 -> {
                fragment.inputPrimary?.showReferenceModel(message)
            }
        }
    }

    override fun onMessageInProgress(message: EMMessage) {
        // Routes this message's status updates to the fragment's shared callback.
        message.setMessageStatusCallback(fragment.messageStatusCallback)
    }

    override fun onUserAvatarClick(username: String) {
    }
}
