/*
 * Handles the result of joining a chat room. On success it updates the fragment on the UI thread
 * and then starts its conversation and message list. On failure it dismisses the progress dialog
 * and finishes the activity.
 */
package com.lorraro.providence.easeui.ui

import android.app.ProgressDialog
import com.hyphenate.EMValueCallBack
import com.hyphenate.chat.EMChatRoom
import com.hyphenate.chat.EMClient
import com.hyphenate.util.EMLog

/**
 * [HuaweiOnlyEaseChatFragment.onChatRoomViewCreation]
 */
class ChatRoomViewCreationCallback(
    private val fragment: HuaweiOnlyEaseChatFragment,
    private val pd: ProgressDialog
) : EMValueCallBack<EMChatRoom> {
    override fun onSuccess(value: EMChatRoom) {
        fragment.activity?.runOnUiThread {
            // Stops when the activity is null or finishing, or when the fragment now points at a
            // chat other than the room just joined.
            if (fragment.activity?.isFinishing != false || fragment.toChatUsername != value.id) return@runOnUiThread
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
        }
    }

    override fun onError(error: Int, errorMsg: String) {
        EMLog.d("EaseChatFragment", "join room failure : $error")
        fragment.activity?.runOnUiThread {
            pd.dismiss()
        }
        fragment.activity?.finish()
    }

}
