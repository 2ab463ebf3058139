/*
 * Fetches one page of older chat history from the server. It then always asks the fragment, on the
 * UI thread, to load more local messages, even when the fetch throws.
 */
package com.lorraro.providence.easeui.ui

import com.hyphenate.chat.EMClient
import com.hyphenate.exceptions.HyphenateException
import com.lorraro.providence.easeui.utils.EaseCommonUtils

/**
 * [HuaweiOnlyEaseChatFragment.loadMoreRoamingMessages]
 */
internal class LoadMoreRoamingMessages(
    private val fragment: HuaweiOnlyEaseChatFragment
) : Runnable {

    override fun run() {

        try {
            // sdk方法，从服务器获取聊天记录
            val avgMessages = fragment.conversation?.allMessages
            // Requests pagesize messages starting from the id of the first message in the local
            // conversation, or passes an empty id when none are loaded.
            EMClient.getInstance().chatManager().fetchHistoryMessages(
                fragment.toChatUsername,
                EaseCommonUtils.getConversationType(fragment.chatType),
                fragment.pagesize,
                if (avgMessages != null && avgMessages.size > 0) avgMessages[0].msgId else ""
            )
        } catch (e: HyphenateException) {
            e.printStackTrace()
        } finally {
            // 在主线程加载本地消息
            fragment.activity?.runOnUiThread {
                fragment.loadMoreLocalMessage()
            }
        }
    }

}
