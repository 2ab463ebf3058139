/*
 * On click, passes OpenAppreciatedMasterAction to the activity's needLoginIISuccessCallback as its
 * callback.
 */
package com.lorraro.providence.ui.activity

import android.view.View
import com.lorraro.providence.ext.needLoginIISuccessCallback

internal class NeedLoginClickHandler(
        val activity: OrderDetailActivity
) : (View?) -> Unit {
    override fun invoke(view: View?) {
        activity.needLoginIISuccessCallback(OpenAppreciatedMasterAction(this@NeedLoginClickHandler))
    }
}
