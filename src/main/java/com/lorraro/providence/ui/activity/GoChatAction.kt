/*
 * Calls goChat on the observer's activity when invoked.
 */
package com.lorraro.providence.ui.activity

internal class GoChatAction(
        private val observer: OrderDetailObserver
) : () -> Unit {
    override fun invoke() {
        observer.activity.goChat()
    }
}
