/*
 * Opens the confirm-order screen on outer's activity with its dpid and s, where a null s becomes
 * "".
 */
package com.lorraro.providence.ui.activity

import com.lorraro.providence.ext.startConfirmOrderActivity

internal class ConfirmOrderLambda(val outer:NeedAuditLambda,val s: String?) : () -> Unit {
    override fun invoke() {
        outer.activity.apply {
            startConfirmOrderActivity(this, dpid, s ?: "")
        }
    }
}
