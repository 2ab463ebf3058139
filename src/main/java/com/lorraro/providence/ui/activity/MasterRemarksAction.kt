/*
 * Opens the master remarks screen for the activity's doid, passing the order's report tags.
 */
package com.lorraro.providence.ui.activity

import com.lorraro.providence.entity.OrderDetailBean
import com.lorraro.providence.ext.startMasterRemarksActivity

internal class MasterRemarksAction(
        private val orderDetailBean: OrderDetailBean,
        private val observer: OrderDetailObserver
) : () -> Unit {
    override fun invoke() {
        // Null report tags stop the action before any screen is opened.
        if (orderDetailBean.reportTags == null) return
        observer.activity.startMasterRemarksActivity(observer.activity,
                observer.activity.doid, orderDetailBean.reportTags)
    }
}
