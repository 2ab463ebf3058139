/*
 * Scrolls the activity's list back to position 0; ModelObserver posts it after replacing the data.
 */
package com.lorraro.providence.ui.activity

internal class ScrollToTopRunnable(private val observer: ModelObserver<*>) : Runnable {
    override fun run() {
        observer.activity.binding.recyclerView?.scrollToPosition(0)
    }
}
