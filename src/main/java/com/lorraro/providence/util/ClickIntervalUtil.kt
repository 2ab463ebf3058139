package com.lorraro.providence.util

class ClickIntervalUtil {
    var lastRefreshTime: Long = 0
    var intervalTime = 3000
    fun intervalExe(block: (() -> Unit)? = null) {
        val currentTime = System.currentTimeMillis()
        // The first call always runs; after that, strictly more than intervalTime ms must pass.
        if (currentTime - lastRefreshTime > intervalTime) {
            block?.invoke()
            lastRefreshTime = currentTime
        }
    }
}
