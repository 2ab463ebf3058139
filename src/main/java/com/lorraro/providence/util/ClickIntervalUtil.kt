package com.lorraro.providence.util

class ClickIntervalUtil(time: Int = 3000) {
    var lastRefreshTime: Long = 0
    var intervalTime = time

    @JvmName("applyIntervalTime")
    fun setIntervalTime(time: Int) { intervalTime = time }

    /** True (and the time is recorded) when more than intervalTime ms passed since the last true. */
    fun checkFrequency(): Boolean {
        var passed = false
        intervalExe { passed = true }
        return passed
    }

    companion object {
        private val shared by lazy { ClickIntervalUtil() }
        @JvmStatic fun getInstance(): ClickIntervalUtil = shared
    }
    fun intervalExe(block: (() -> Unit)? = null) {
        val currentTime = System.currentTimeMillis()
        // The first call always runs; after that, strictly more than intervalTime ms must pass.
        if (currentTime - lastRefreshTime > intervalTime) {
            block?.invoke()
            lastRefreshTime = currentTime
        }
    }
}
