/*
 * Pull-to-refresh waits 600 ms on the fragment's handler, then loads more local or, when
 * isRoaming, roaming messages.
 */
package com.lorraro.providence.easeui.ui

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class RefreshLayoutListener(val fragment: EaseChatFragment) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        fragment.handler.postDelayed({
            if (!fragment.isRoaming) {
                fragment.loadMoreLocalMessage()
            } else {
                fragment.loadMoreRoamingMessages()
            }
        }, 600)
    }
}
