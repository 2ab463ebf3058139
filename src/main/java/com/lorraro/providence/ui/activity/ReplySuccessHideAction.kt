/*
 * Runs when the reply success message hides: it calls the activity's clear() and then closes the
 * soft keyboard.
 */
package com.lorraro.providence.ui.activity

import com.blankj.utilcode.util.KeyboardUtils

internal class ReplySuccessHideAction(
    private val observer: MainUiObserver
) : () -> Unit {

    override fun invoke() {
        observer.activity.clear()
        KeyboardUtils.hideSoftInput(observer.activity) // 隐藏键盘
    }
}
