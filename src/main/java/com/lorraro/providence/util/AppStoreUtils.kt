package com.lorraro.providence.util

import android.content.Intent
import android.net.Uri
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.Utils

/**
 * Builds the intent that opens this app's page in an installed app store.
 */
object AppStoreUtils {

    /**
     * A market:// view intent for this package, or null when no installed app can handle it
     * (the caller then falls back to feedback).
     */
    @JvmStatic
    fun getAppStoreIntent(): Intent? {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + AppUtils.getAppPackageName()))
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        val handlers = Utils.getApp().packageManager.queryIntentActivities(intent, 0)
        return if (handlers.isEmpty()) null else intent
    }
}
