/*
 * Click handler that opens this app's system details settings page and ignores the clicked view.
 */
package com.lorraro.providence.easeui.ui

import android.view.View
import com.blankj.utilcode.util.AppUtils

/**
 * 去到应用详情页
 */
object OpenAppDetailsSettings : (View) -> Unit {

    override fun invoke(view: View) {
        AppUtils.launchAppDetailsSettings()
    }
}
