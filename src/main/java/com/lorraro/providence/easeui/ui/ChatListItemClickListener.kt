/*
 * Reacts to taps and long presses on chat list items by calling back into the EaseChatFragment's
 * state: its helper, input menu, message list and view model. Avatar taps open different screens
 * depending on audit mode, admin presence and IS_USER. Long presses build popup menus whose item
 * ids 1, 2 and 3 mean copy, quote and retract, and onMenuClick carries out quote and recall.
 */
package com.lorraro.providence.easeui.ui

import android.os.Build
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import android.widget.PopupMenu
import com.blankj.utilcode.util.ToastUtils
import com.hyphenate.EMCallBack
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMMessage
import com.lorraro.providence.MyConstants
import com.lorraro.providence.dialog.CommonDialog
import com.lorraro.providence.easeui.widget.EaseChatMessageList
import com.lorraro.providence.ext.G_UID
import com.lorraro.providence.ext.IS_USER
import com.lorraro.providence.ext.needAudit
import com.lorraro.providence.ext.showShortMsg
import com.lorraro.providence.ext.startConfirmOrderActivity
import com.lorraro.providence.ext.startEaseMasterLookUserInfoActivity
import com.lorraro.providence.ext.startMasterActivity
import com.lorraro.providence.util.ClipboardUtils
import java.util.Locale

class ChatListItemClickListener(val fragment: EaseChatFragment) :
    EaseChatMessageList.MessageListItemClickListener {


    /**
     * Does nothing in audit mode, when the fragment has an admin, or on one's own avatar (matched
     * against G_UID lowercased); otherwise IS_USER opens the master screen for the checked user's
     * uid, and other roles open user info for fragment.doid.
     */
    override fun onUserAvatarClick(username: String) {
        if (needAudit()) {
            return
        }
        if (fragment.hasAdmin) {
            return
        }
        if (IS_USER) {
            if (username != G_UID?.lowercase(Locale.getDefault())) {
                if (!needAudit()) {
                    // robChannelSet runs before the master screen starts, and a missing uid is
                    // passed as an empty string.
                    fragment.robChannelSet()
                    startMasterActivity(
                        fragment.mActivity,
                        fragment.checkBean?.uinfo?.uid ?: ""
                    )
                } else {
                    startConfirmOrderActivity(
                        fragment.requireContext(),
                        MyConstants.AUDIT_DEFAULT_DPID,
                        fragment.toChatUsername ?: ""
                    )
                }
            }
        } else {
            if (username != G_UID?.lowercase(Locale.getDefault())) {
                startEaseMasterLookUserInfoActivity(fragment.mActivity, fragment.doid)
            }
        }
    }

    /**
     * Returns true at once, before the user has answered the confirmation dialog.
     */
    override fun onResendClick(message: EMMessage): Boolean {
        CommonDialog.getInstance().apply {
            showInActivity(fragment.mActivity)
            title("确认重发该信息？")
            setOnClick { pos ->
                if (pos == 0) {
                    // Only dialog position 0 resends; the status is set back to CREATE before the
                    // same message object goes to sendMessage.
                    message.status = EMMessage.Status.CREATE
                    fragment.sendMessage(message)
                }
            }
        }
        return true
    }

    override fun onUserAvatarLongClick(username: String) {
        if (fragment.chatFragmentHelper != null) {
            fragment.chatFragmentHelper?.onAvatarLongClick(username)
        }
    }

    override fun onBubbleLongClick(view: View, message: EMMessage) {
        fragment.contextMenuMessage = message;
        if (fragment.chatFragmentHelper != null) {
            fragment.chatFragmentHelper?.onMessageBubbleLongClick(message);
        }
        val messageType = message.getStringAttribute("messageType", "")
        // Retract is offered for image messages and for text messages without a messageType
        // attribute, and only when the sender is the current user and isCanRetract holds.
        if (message.type == EMMessage.Type.IMAGE || (message.type == EMMessage.Type.TXT && messageType.isEmpty())) {
            if (message.from == G_UID!!.lowercase(Locale.ROOT) && isCanRetract(message)) {
                val popupMenu = PopupMenu(fragment.requireContext(), view)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    //代表居中-弹出菜单居中显示
                    popupMenu.gravity = Gravity.CENTER
                }
                popupMenu.menu.add(0, 3, 0, "撤销")
                popupMenu.setOnMenuItemClickListener(object : PopupMenu.OnMenuItemClickListener {
                    override fun onMenuItemClick(item: MenuItem): Boolean {
                        onMenuClick(item.itemId, message)
                        return true
                    }
                })
                popupMenu.show()
            }
        }
    }

    /**
     * True while the message is at most 100 seconds old: sent 90 000 ms ago gives 90 000 <= 100
     * 000, true; 101 000 ms ago gives false.
     */
    private fun isCanRetract(message: EMMessage): Boolean {
        val msgTime = message.msgTime
        return System.currentTimeMillis() - msgTime <= 100 * 1000
    }


    /**
     * With the input menu visible, a popup offers copy (id 1), quote (id 2) and, for one's own
     * plain messages still within the retract window, retract (id 3); otherwise the long press
     * copies finalMsg straight away with a toast.
     */
    override fun onTextBubbleLongClick(view: View, message: EMMessage, finalMsg: String) {
        val messageType = message.getStringAttribute("messageType", "")
        val copy = {
            ClipboardUtils.copyText(finalMsg)
            ToastUtils.showShort("已复制")
        }
        if (fragment.inputMenu != null && fragment.inputMenu!!.visibility == View.VISIBLE) {
            val popupMenu = PopupMenu(fragment.requireContext(), view)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                //代表居中-弹出菜单居中显示
                popupMenu.gravity = Gravity.CENTER
            }
            popupMenu.menu.add(0, 1, 0, "复制")
            popupMenu.menu.add(0, 2, 0, "引用")
            if (messageType.isEmpty() && message.from == G_UID?.lowercase(Locale.ROOT) && isCanRetract(message)) {
                popupMenu.menu.add(0, 3, 0, "撤销")
            }
            popupMenu.setOnMenuItemClickListener(object : PopupMenu.OnMenuItemClickListener {
                override fun onMenuItemClick(item: MenuItem): Boolean {
                    // Copy is handled here because onMenuClick acts only on ids 2 and 3.
                    if (item.itemId == 1) {
                        copy()
                        return true
                    }
                    onMenuClick(item.itemId, message)
                    return true
                }
            })
            popupMenu.show()
        } else {
            copy()
        }
    }

    override fun onBubbleClick(message: EMMessage): Boolean {
        return if (fragment.chatFragmentHelper != null) {
            fragment.chatFragmentHelper?.onMessageBubbleClick(message) ?: false
        } else {
            false
        }
    }

    /**
     * Ignores a null message and any id other than 2 (show the quote in the input bar) or 3
     * (recall).
     */
    override fun onMenuClick(menuId: Int, message: EMMessage?) {
        if (message != null) {
            // 引用
            if (menuId == 2) {
                fragment.inputPrimary?.showReferenceModel(message)
            }
            // 撤回
            if (menuId == 3) {
                EMClient.getInstance().chatManager().aysncRecallMessage(message, object : EMCallBack{
                    // On success the message leaves the local list, the view model gets a type 3
                    // record with the chat partner and message id, and a notice tagged messageType
                    // 7 and retract 1 is sent.
                    override fun onSuccess() {
                        fragment.messageList?.deleteMsg(message)
                        showShortMsg("已撤回")
                        val map = HashMap<String, String>()
                        map["muid"] = fragment.toChatUsername ?: ""
                        map["type"] = "3" //撤回
                        map["msgid"] = message.msgId
                        fragment.messageViewModel.checkOrderChat(map)
                        fragment.sendTextMessageNew("消息已撤回", hashMapOf("messageType" to "7", "retract" to "1"))
                    }

                    override fun onError(code: Int, error: String?) {
                        // Shows the error text when present, else a generic failure message.
                        showShortMsg(error ?: "撤回失败")
                    }

                    override fun onProgress(progress: Int, status: String?) {
                    }
                })
            }
        }
    }

    override fun onMessageInProgress(message: EMMessage) {
        // Attaches the fragment's status callback to the in-progress message.
        message.setMessageStatusCallback(fragment.messageStatusCallback)
    }

}
