package com.lorraro.providence.util

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import com.blankj.utilcode.util.Utils

/**
 * Copies plain text to the system clipboard.
 */
object ClipboardUtils {
    /**
     * A null text copies an empty string.
     */
    @JvmStatic
    fun copyText(text: CharSequence?) {
        val cm = Utils.getApp().getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager ?: return
        cm.setPrimaryClip(ClipData.newPlainText(Utils.getApp().packageName, text ?: ""))
    }
}
