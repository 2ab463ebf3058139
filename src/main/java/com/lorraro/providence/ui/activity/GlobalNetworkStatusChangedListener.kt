package com.lorraro.providence.ui.activity

import com.blankj.utilcode.util.NetworkUtils
import com.hyphenate.chat.EMClient
import com.lorraro.providence.ext.G_UID
import com.lorraro.providence.ext.isLogin
import com.lorraro.providence.ext.loginEM

/**
 * App-wide network watcher registered by MainActivity: when the network comes back, a logged-in user whose
 * Easemob connection dropped is signed in to Easemob again. The loss itself is reported by each screen
 * (BaseActivity shows "网络链接已断开").
 */
class GlobalNetworkStatusChangedListener : NetworkUtils.OnNetworkStatusChangedListener {
    override fun onDisconnected() {
    }

    override fun onConnected(networkType: NetworkUtils.NetworkType?) {
        if (isLogin && !EMClient.getInstance().isConnected) {
            loginEM(G_UID)
        }
    }
}
