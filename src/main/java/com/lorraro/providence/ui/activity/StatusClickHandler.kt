/*
 * Routes a click on the order status by its status value. "0" opens the confirm-order screen, "1"
 * and "2" go to chat, "3" goes to history, and any other status does nothing.
 */
package com.lorraro.providence.ui.activity

import android.view.View
import com.lorraro.providence.entity.OrderDetailBean
import com.lorraro.providence.ext.startConfirmOrderActivity

internal class StatusClickHandler(
        private val orderDetailBean: OrderDetailBean,
        private val observer: OrderDetailObserver
) : (View) -> Unit {
    override fun invoke(view: View) {
        when (orderDetailBean.status) {
            "0" -> observer.activity.startConfirmOrderActivity(observer.activity, orderDetailBean.DPID ?: "", orderDetailBean.MUID ?: "", orderDetailBean.DOID ?: "")

            "1", "2" -> {
                // A DPID of "20" blocks chat and history; for example, status "1" with DPID "20"
                // returns with no action. Status "0" is not affected.
                if (orderDetailBean.DPID == "20") return
                observer.activity.goChat()
            }
            "3" -> {
                if (orderDetailBean.DPID == "20") return
                observer.activity.goHistory()
            }
        }
    }
}
