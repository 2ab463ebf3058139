package com.lorraro.providence.ui.activity

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.hyphenate.EMConnectionListener
import com.hyphenate.EMError
import com.lorraro.providence.entity.ExitEventBean
import com.lorraro.providence.ext.exitMyApp
import com.lorraro.providence.ext.showShortMsg
import org.greenrobot.eventbus.EventBus

/**
 * Easemob connection state for the main screen: a (re)connect refreshes the conversation list; being
 * signed in elsewhere or removed logs the user out (as the EW main screen does), other drops are left
 * to the conversation list's error bar.
 */
class MyConnectionListener(private val activity: MainActivity) : EMConnectionListener {
    override fun onConnected() {
        activity.runOnUiThread {
            if (ActivityUtils.isActivityAlive(activity)) activity.refreshChatList()
        }
    }

    override fun onDisconnected(errorCode: Int) {
        LogUtils.e("环信连接断开：$errorCode")
        when (errorCode) {
            EMError.USER_LOGIN_ANOTHER_DEVICE, EMError.USER_REMOVED, EMError.USER_KICKED_BY_OTHER_DEVICE,
            EMError.USER_KICKED_BY_CHANGE_PASSWORD -> activity.runOnUiThread {
                if (!ActivityUtils.isActivityAlive(activity)) return@runOnUiThread
                showShortMsg("您的账号在其他设备登录")
                EventBus.getDefault().post(ExitEventBean())
                exitMyApp(activity)
            }
        }
    }
}
