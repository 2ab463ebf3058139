/*
 * Handles the button index from the price confirmation dialog that DelayChatWayDialogHandler
 * builds.
 */
package com.lorraro.providence.ui.activity

internal class DelayChatWayConfirmHandler(
        private val handler: DelayChatWayDialogHandler
) : (Int) -> Unit {
    override fun invoke(which: Int) {
        // Only index 0 sends the renewal request; any other index does nothing.
        if (which == 0) {
            handler.activity.one2oneViewModel.createVoiceChatOrderRenewals(mapOf("duration" to "120",
                    "type" to "2", "doid" to (handler.activity.doid ?: "")))
        }
    }
}
