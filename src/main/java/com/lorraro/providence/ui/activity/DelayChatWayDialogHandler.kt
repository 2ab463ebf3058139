/*
 * Handles the pick in the delay-chat-way list. Position 0 applies the delay through the activity,
 * and any other position starts a renewal request. When the order detail has a delayed price, the
 * request waits for a dialog showing that price and is sent by DelayChatWayConfirmHandler;
 * otherwise it is sent at once.
 */
package com.lorraro.providence.ui.activity

import com.lorraro.providence.dialog.CommonDialog
import com.lorraro.providence.entity.ItemBean

internal class DelayChatWayDialogHandler(
        val activity: OrderDetailActivity
) : (Int, ItemBean) -> Unit {
    override fun invoke(position: Int, itemBean: ItemBean) {
        if (position == 0) {
            activity.realApplyDelayChat()
        } else {
            if (activity.orderDetailBean?.delayedPrice != null) {
                val instance = CommonDialog.getInstance()
                instance.showInActivity(activity)
                instance.title("付费 ${activity.orderDetailBean!!.delayedPrice}元，将立即开通延时沟通")
                instance.cancelable(false)
                instance.enterText("确定")
                instance.cancelText("取消")
                instance.setOnClick(DelayChatWayConfirmHandler(this@DelayChatWayDialogHandler))
            } else {
                // Same request as DelayChatWayConfirmHandler sends (duration 120, type 2), but
                // without a confirmation step.
                activity.one2oneViewModel.createVoiceChatOrderRenewals(mapOf("duration" to "120",
                        "type" to "2", "doid" to (activity.doid ?: "")))
            }
        }
    }
}
