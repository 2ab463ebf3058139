/*
 * Receives the group lookup and, on the UI thread, sets the fragment's title to the group name and
 * member count; errors are ignored.
 */
package com.lorraro.providence.easeui.ui

import com.hyphenate.EMValueCallBack
import com.hyphenate.chat.EMGroup

class GroupInfoCallback(private val fragment: EaseChatFragment) : EMValueCallBack<EMGroup> {
    override fun onSuccess(value: EMGroup?) {
        value?.let { em ->
            fragment.activity?.runOnUiThread {
                // Skips the update if the fragment was detached or its view destroyed before this
                // runs.
                if (!fragment.isAdded || fragment.view == null) return@runOnUiThread
                //更新群聊标题

                fragment.binding.commonTitle.text = "${em.groupName} (${em.memberCount}人)"
            }
        }
    }

    override fun onError(error: Int, errorMsg: String?) {
    }
}
