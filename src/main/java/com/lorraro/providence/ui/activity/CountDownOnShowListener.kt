/*
 * Starts a 10-second countdown when the invite dialog appears. It shows the seconds left on the
 * cancel button and dismisses the dialog when time runs out. The timer is stored in a shared
 * ObjectRef so that LianMaiAgreeCallback can cancel it once the user answers.
 */
package com.lorraro.providence.ui.activity

import android.app.Activity
import android.content.DialogInterface
import android.os.CountDownTimer
import android.os.Looper
import com.lorraro.providence.dialog.CommonDialogHaveAvatar
import kotlin.jvm.internal.Ref

class CountDownOnShowListener(private val topActivity: Activity?, private val countDownTimer: Ref.ObjectRef<CountDownTimer?>, private val dialog: CommonDialogHaveAvatar) : DialogInterface.OnShowListener {
    override fun onShow(p0: DialogInterface?) {
        topActivity?.runOnUiThread {
            if(Looper.myLooper()==null){Looper.myLooper()}
            // The timer ticks every 1000 ms over 10000 ms. Integer division gives whole seconds,
            // so 9987 ms left shows as "9s".
            countDownTimer.element = object : CountDownTimer(10000, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    try { topActivity?.runOnUiThread { dialog.cancelText("拒绝 ${millisUntilFinished / 1000}s")} } catch (e: Exception) { }
                }
                override fun onFinish() { try { topActivity?.runOnUiThread { dialog.dismiss() } } catch (e: Exception) { } }
            }
            countDownTimer.element?.start()
        }
    }
}
