/*
 * Shows a balance warning in the top activity. Choosing the enter button (choice 0) opens the
 * top-up screen with argument 1, and any other choice only closes the dialog.
 */
package com.lorraro.providence.ui.activity

import android.app.Activity
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import androidx.core.app.ActivityCompat
import com.lorraro.providence.R
import com.lorraro.providence.dialog.CommonDialog
import com.lorraro.providence.ext.startTopUpActivity

class InsufficientBalanceRunnable(private val dialog: CommonDialog, private val topActivity: Activity, private val listener: ChatListListener) : Runnable {
    override fun run() {
        dialog.apply {
            showInActivity(topActivity)
            cancelText("取消")
            enterText("去充值")
            val fontColor = ForegroundColorSpan(ActivityCompat.getColor(topActivity, R.color.colorPrimary))
            val oklb = SpannableStringBuilder("太极铢余额不足\n您与老师连麦的时间只剩3分钟了")
            // The first line is 7 characters and the newline sits at index 7. Indices 8 to 23
            // therefore cover the whole second line, which is 15 characters, so only that sentence
            // takes the primary colour.
            oklb.setSpan(fontColor, 8, 23, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            title(oklb)
            setOnClick {
                when(it) {
                    0 -> listener.startTopUpActivity(topActivity, 1)
                }
            }
        }
    }
}
