/*
 * Handles a string s for the activity. When MyConstants.NEED_AUDIT is true, it passes
 * ConfirmOrderLambda to needLoginIISuccessCallback, so the confirm-order screen opens with dpid
 * and s. Otherwise it opens the master screen with s (null becomes "") and dpid.
 */
package com.lorraro.providence.ui.activity

import com.lorraro.providence.MyConstants
import com.lorraro.providence.ext.needLoginIISuccessCallback
import com.lorraro.providence.ext.startMasterActivity

internal class NeedAuditLambda(val activity:MasterListActivity) : (String?) -> Unit {
    override fun invoke(s: String?) {
        if (MyConstants.NEED_AUDIT) {
            activity.needLoginIISuccessCallback(
                    ConfirmOrderLambda(this,
                            s))
        } else {
            activity.startMasterActivity(activity, s ?: "", activity.dpid)
        }
    }
}
