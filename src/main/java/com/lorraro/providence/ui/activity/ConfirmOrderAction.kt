/*
 * Opens the confirm-order screen for the held order detail, passing its DPID, MUID and DOID, each
 * replaced by an empty string when null.
 */
package com.lorraro.providence.ui.activity

import com.lorraro.providence.entity.OrderDetailBean
import com.lorraro.providence.ext.startConfirmOrderActivity

internal class ConfirmOrderAction(
        private val orderDetailBean: OrderDetailBean,
        private val observer: OrderDetailObserver
) : () -> Unit {
    override fun invoke() {
        observer.activity.startConfirmOrderActivity(observer.activity, orderDetailBean.DPID
                ?: "", orderDetailBean.MUID ?: "", orderDetailBean.DOID ?: "")
    }
}
