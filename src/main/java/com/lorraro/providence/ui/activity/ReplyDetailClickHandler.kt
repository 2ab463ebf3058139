/*
 * On click, opens the common reply detail screen for the activity's doid, using an empty string
 * when doid is null.
 */
package com.lorraro.providence.ui.activity

import android.view.View
import com.lorraro.providence.ext.startCommonReplyDetailActivity

internal class ReplyDetailClickHandler(
        private val observer: OrderDetailObserver
) : (View) -> Unit {
    override fun invoke(view: View) {
        observer.activity.startCommonReplyDetailActivity(observer.activity, observer.activity.doid
                ?: "")
    }
}
