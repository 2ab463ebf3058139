package com.lorraro.providence.ui.activity

import com.blankj.utilcode.util.LogUtils
import com.hyphenate.EMValueCallBack
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMGroup

/**
 * Answer to the first fetch of the joined groups (MainActivity, when none are stored yet): the groups and
 * their conversations are loaded so group chats show in the conversation list.
 */
class JoinedGroupsCallBack : EMValueCallBack<List<EMGroup>> {
    override fun onSuccess(value: List<EMGroup>?) {
        EMClient.getInstance().groupManager().loadAllGroups()
        EMClient.getInstance().chatManager().loadAllConversations()
    }

    override fun onError(error: Int, errorMsg: String?) {
        LogUtils.eTag("JoinedGroups", "$error $errorMsg")
    }
}
