/*
 * Scrolls the main screen's list back to its first item when run.
 */
package com.lorraro.providence.ui.activity

internal class MainUiScrollToTopRunnable(
    private val observer: MainUiObserver
) : Runnable {

    override fun run() {
        observer.activity.binding.recyclerView?.scrollToPosition(0)
    }
}
