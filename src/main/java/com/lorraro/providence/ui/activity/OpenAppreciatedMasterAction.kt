/*
 * Starts AppreciatedMasterActivity for the order's master, passing MUID under the MASTER_ID extra.
 */
package com.lorraro.providence.ui.activity

import android.content.Intent
import com.blankj.utilcode.util.ActivityUtils

internal class OpenAppreciatedMasterAction(
        private val handler: NeedLoginClickHandler
) : () -> Unit {
    override fun invoke() {
        // Both checks must pass: a missing order detail or a null MUID leaves the action doing
        // nothing.
        if (handler.activity.orderDetailBean == null) return
        if (handler.activity.orderDetailBean?.MUID == null) return
        val intent = Intent(handler.activity, AppreciatedMasterActivity::class.java)
        intent.putExtra("MASTER_ID", handler.activity.orderDetailBean?.MUID)
        ActivityUtils.startActivity(intent)
    }
}
