/*
 * Passes a push token to the EMClient IM SDK on Huawei and Honor devices. getInstance() returns
 * one lazily created instance. getHMSToken checks the device and that the IM SDK is initialised,
 * then on a new thread reads the app id from manifest metadata, asks HmsInstanceId for a token and
 * forwards it if it is not empty. Any exception on that thread is logged.
 */
package com.lorraro.providence

import android.app.Activity
import android.os.Build
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.MetaDataUtils
import com.huawei.hms.aaid.HmsInstanceId
import com.hyphenate.chat.EMClient

/**
 * 华为推送: 在华为/荣耀设备上获取 HMS token 交给环信(离线推送), 其他设备不处理
 */
class HMSPushHelper private constructor() {

    companion object {
        private val sInstance: HMSPushHelper by lazy { HMSPushHelper() }

        @JvmStatic
        fun getInstance(): HMSPushHelper = sInstance
    }

    fun isHuaweiDevice(): Boolean {
        val brand = "${Build.MANUFACTURER} ${Build.BRAND}".lowercase()
        return brand.contains("huawei") || brand.contains("honor")
    }

    fun getHMSToken(activity: Activity) {
        if (!isHuaweiDevice() || !EMClient.getInstance().isSdkInited) return
        Thread {
            try {
                // An "appid=" prefix is stripped from the metadata value, and a null value becomes
                // an empty id.
                val appId = MetaDataUtils.getMetaDataInApp("com.huawei.hms.client.appid")?.removePrefix("appid=") ?: ""
                val token = HmsInstanceId.getInstance(activity).getToken(appId, "HCM")
                if (!token.isNullOrEmpty()) EMClient.getInstance().sendHMSPushTokenToServer(token)
            } catch (e: Exception) {
                LogUtils.eTag("HMSPushHelper", e.message)
            }
        }.start()
    }
}
