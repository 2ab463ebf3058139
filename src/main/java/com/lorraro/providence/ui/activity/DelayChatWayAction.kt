/*
 * Asks the observer's activity to show the delay-chat-way dialog when invoked.
 */
package com.lorraro.providence.ui.activity

internal class DelayChatWayAction(
        private val observer: OrderDetailObserver
) : () -> Unit {
    override fun invoke() {
        observer.activity.showDelayChatWayDialog()
    }
}
