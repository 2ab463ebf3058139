/*
 * Callback that takes a result code, and only code 0 does anything. It shows a loading indicator,
 * and after 2000 ms it hides the indicator and shows a short notice that the report was received.
 */
package com.lorraro.providence.easeui.ui

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ThreadUtils
import com.lorraro.providence.ext.hideLoading2
import com.lorraro.providence.ext.showLoading2
import com.lorraro.providence.ext.showShortMsg

internal class RegisterFloatItemCallback(private val fragment: EaseChatFragment) : (Int) -> Unit {
    override fun invoke(code: Int) {
        if (code == 0) {
            fragment.showLoading2()
            ThreadUtils.runOnUiThreadDelayed({
                // If the activity has died during the delay, nothing is shown.
                if (ActivityUtils.isActivityAlive(fragment.mActivity)) {
                    fragment.hideLoading2()
                    fragment.mActivity.runOnUiThread {
                        fragment.showShortMsg("我们已经收到您的举报信息，请注意接收后续反馈。")
                    }
                }
            }, 2000)
        }
    }
}
