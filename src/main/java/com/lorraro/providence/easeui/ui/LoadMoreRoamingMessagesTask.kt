/*
 * Runnable that fetches one page of older server history for the current conversation. It then
 * posts RoamingMessagesRefreshTask to the UI thread, whether or not the fetch failed.
 */
package com.lorraro.providence.easeui.ui

import com.hyphenate.chat.EMClient
import com.hyphenate.exceptions.HyphenateException
import com.lorraro.providence.easeui.utils.EaseCommonUtils

/**
 * load more roaming messages
 */
internal class LoadMoreRoamingMessagesTask(val fragment: EaseChatFragment) : Runnable {
    override fun run() {
        // The first message in allMessages is the paging anchor, or "" when none are loaded;
        // fragment.pagesize sets the page length.
        try {
            // get messageList
            val msgs = fragment.conversation?.allMessages
            // try to load more messages from server
            EMClient.getInstance()
                .chatManager()
                .fetchHistoryMessages(
                    fragment.toChatUsername, EaseCommonUtils.getConversationType(fragment.chatType),
                    fragment.pagesize, if (msgs != null && msgs.size > 0) msgs[0].getMsgId() else ""
                )
        } catch (e: HyphenateException) {
            e.printStackTrace()
        } finally {
            // Being in finally, the refresh is posted even after a failure; it is skipped only
            // when the activity is null.
            fragment.activity?.runOnUiThread(RoamingMessagesRefreshTask(this))
        }
    }
}
