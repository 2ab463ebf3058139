/*
 * Handler that turns message codes into actions on EaseConversationListFragment: code 2 reloads
 * conversations into its controller, while 1 and 0 forward connection state changes.
 */
package com.lorraro.providence.easeui.ui

import android.os.Handler
import android.os.Message

class ConversationListHandler(private val fragment: EaseConversationListFragment) : Handler() {

    override fun handleMessage(msg: Message) {
        // 0：断开连接，1：已连接，2：刷新会话列表
        when (msg.what) {
            2 -> {
                // openAsyncLoadChat chooses between loading through a callback and loading
                // synchronously on this handler's thread.
                if (fragment.openAsyncLoadChat) {
                    fragment.loadConversationListAsync { fragment.controller.setData(it) }
                } else {
                    fragment.conversationList.addAll(fragment.loadConversationList())
                    fragment.controller.setData(fragment.conversationList)
                }
            }
            1 -> {
                fragment.onConnectionConnected()
            }
            0 -> {
                fragment.onConnectionDisconnected()
            }
            else -> {}
        }
    }

}
