/*
 * Handles the result of joining a chat room for an EaseChatFragment, dismissing the progress
 * dialog either way. On success it moves to the UI thread, sets the title from the room, then
 * initialises the conversation before the message list. On error it finishes the activity.
 */
package com.lorraro.providence.easeui.ui

import android.app.ProgressDialog
import com.hyphenate.EMValueCallBack
import com.hyphenate.chat.EMChatRoom
import com.hyphenate.chat.EMClient
import com.hyphenate.util.EMLog

class ChatRoomJoinCallback(private val fragment: EaseChatFragment, private val pd: ProgressDialog) : EMValueCallBack<EMChatRoom> {
    override fun onSuccess(value: EMChatRoom) {
        fragment.activity?.runOnUiThread(Runnable {
            // This check runs inside the posted Runnable because the activity can finish between
            // posting and running.
            if (fragment.activity == null || fragment.activity!!.isFinishing) {
                return@Runnable
            }

            // A result for another room is ignored, and the dialog stays shown.
            if (!fragment.toChatUsername.equals(value.id)) {
                return@Runnable
            }
            pd.dismiss()
            val room = EMClient.getInstance().chatroomManager().getChatRoom(fragment.toChatUsername)
            if (room != null) {
                fragment.titleBar.setTitle(room.name)
                EMLog.d("EaseChatFragment", "join room success : " + room.name)
            } else {
                fragment.titleBar.setTitle(fragment.toChatUsername)
            }
            fragment.onConversationInit()
            fragment.onMessageListInit()
        })

    }

    override fun onError(error: Int, errorMsg: String) {
        EMLog.d("EaseChatFragment", "join room failure : $error")
        fragment.activity?.runOnUiThread(Runnable { pd.dismiss() })
        // finish is called straight away, not from the posted Runnable, so it can run before the
        // dialog is dismissed.
        fragment.activity?.finish()
    }


}
