/*
 * Receives Huawei HMS push callbacks and hands each one unchanged to a JPush plugin service
 * instance. That lets JPush process tokens and messages that arrive through HMS.
 */
package com.lorraro.providence

import android.util.Log
import cn.jpush.android.service.PluginHuaweiPlatformsService
import com.huawei.hms.push.HmsMessageService
import com.huawei.hms.push.RemoteMessage

class MyHWPushService : HmsMessageService() {
    val service = PluginHuaweiPlatformsService()
    override fun onNewToken(token: String?) {
        // A null token is forwarded and logged as an empty string.
        service.onNewToken(token ?: "")
        Log.e("hwTOken", token ?: "")
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        service.onMessageReceived(remoteMessage)
    }

    override fun onMessageSent(msgId: String?) {
        service.onMessageSent(msgId ?: "")
    }

    override fun onSendError(msgId: String?, e: Exception) {
        service.onSendError(msgId ?: "", e)
    }

    override fun onDeletedMessages() {
        service.onDeletedMessages()
    }
}
