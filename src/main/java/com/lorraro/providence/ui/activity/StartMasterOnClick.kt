/*
 * Click handler for the accept dialog built in MainUiObserver. It sets the payment channel and
 * then opens the master screen for the accepted user.
 */
package com.lorraro.providence.ui.activity

import com.lorraro.providence.MyConstants
import com.lorraro.providence.ext.startMasterActivity
import com.lorraro.providence.mvvm.vm.MainViewModel

internal class StartMasterOnClick(
    private val observer: MainUiObserver,
    private val model: MainViewModel.MainUiModel,
) : (Int) -> Unit {
    override fun invoke(p1: Int) {
        // Only button index 0 acts; any other index does nothing. PAY_CHANNEL is set before the
        // launch, and a null acceptUid falls back to an empty id.
        if (p1 == 0) {
            MyConstants.PAY_CHANNEL = "app-bbs-details"

            observer.activity.startMasterActivity(
                observer.activity,
                model.acceptUid ?: ""
            )
        }
    }
}
