/*
 * Opens the user evaluate screen for the activity's doid, passing the order's review tags.
 */
package com.lorraro.providence.ui.activity

import com.lorraro.providence.entity.OrderDetailBean
import com.lorraro.providence.ext.startUserEvaluateActivity

internal class UserEvaluateAction(
        private val orderDetailBean: OrderDetailBean,
        private val observer: OrderDetailObserver
) : () -> Unit {
    override fun invoke() {
        // Null review tags stop the action before any screen is opened.
        if (orderDetailBean.reviewTags == null) return
        observer.activity.startUserEvaluateActivity(observer.activity, observer.activity.doid, orderDetailBean.reviewTags)
    }
}
