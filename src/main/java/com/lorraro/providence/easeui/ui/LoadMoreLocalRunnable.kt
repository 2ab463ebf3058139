/*
 * Runnable that calls the fragment's loadMoreLocalMessage when run.
 */
package com.lorraro.providence.easeui.ui

internal class LoadMoreLocalRunnable(val fragment: EaseChatFragment) : Runnable {
    override fun run() {
        fragment.loadMoreLocalMessage()
    }
}
