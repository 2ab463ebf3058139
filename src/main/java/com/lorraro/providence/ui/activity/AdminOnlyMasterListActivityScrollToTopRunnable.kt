/*
 * Scrolls the list back to position 0; the observer posts this after page-one data replaces the
 * rows.
 */
package com.lorraro.providence.ui.activity

internal class AdminOnlyMasterListActivityScrollToTopRunnable(private val observer: AdminOnlyMasterListActivityInitObserver) : Runnable {
    override fun run() {
        observer.activity.binding.recyclerView?.scrollToPosition(0)
    }
}
