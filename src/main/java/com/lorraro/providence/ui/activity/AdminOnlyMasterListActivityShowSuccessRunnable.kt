/*
 * Delayed step that shows the success state and then clears the load field.
 */
package com.lorraro.providence.ui.activity

import com.blankj.utilcode.util.ActivityUtils

internal class AdminOnlyMasterListActivityShowSuccessRunnable(private val observer: AdminOnlyMasterListActivityInitObserver) : Runnable {
    override fun run() {
        // Does nothing once the activity is no longer alive.
        if (!ActivityUtils.isActivityAlive(observer.activity)) return
        observer.activity.load?.showSuccess()
        // Clearing load means later updates no longer schedule this runnable.
        observer.activity.load = null
    }
}
