/*
 * After a delay, shows LoadSir success if the activity is still alive, then clears load so later
 * results skip this step.
 */
package com.lorraro.providence.ui.activity

import com.blankj.utilcode.util.ActivityUtils

internal class ShowSuccessRunnable(private val observer: ModelObserver<*>) : Runnable {

    override fun run() {
        if (!ActivityUtils.isActivityAlive(observer.activity)) {
            return
        }
        observer.activity.load?.showSuccess()
        observer.activity.load = null
    }
}
