package com.lorraro.providence.easeui.ui

/**
 * Runs on the UI thread after a server page was fetched: shows it from the local store.
 */
internal class RoamingMessagesRefreshTask(private val task: LoadMoreRoamingMessagesTask) : Runnable {
    override fun run() {
        task.fragment.loadMoreLocalMessage()
    }
}
