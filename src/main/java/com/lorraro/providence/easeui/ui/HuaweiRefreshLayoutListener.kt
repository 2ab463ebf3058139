/*
 * On pull-to-refresh, waits 600 ms on the chat fragment's handler, then loads older messages.
 */
package com.lorraro.providence.easeui.ui

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/**
 * 刷新布局事件，延迟加载更多消息
 */
class HuaweiRefreshLayoutListener(val fragment: HuaweiOnlyEaseChatFragment): SwipeRefreshLayout.OnRefreshListener
{
    override fun onRefresh() {
        fragment.handler.postDelayed({
            // isRoaming is read when the delay ends, not when the pull started.
            if (!fragment.isRoaming) {
                fragment.loadMoreLocalMessage()
            } else {
                fragment.loadMoreRoamingMessages()
            }
        }, 600)
    }
}
