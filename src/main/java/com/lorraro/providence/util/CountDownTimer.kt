package com.lorraro.providence.util

import android.os.Handler
import android.os.Looper
import android.os.SystemClock

/**
 * Counts down [millisInFuture] milliseconds on the main thread, reporting the time left once a
 * second as two-digit strings: onGetDayTime while a day or more is left, onGetTime otherwise,
 * and onFinished once at the end.
 */
class CountDownTimer(private val millisInFuture: Long) {

    interface OnCountDownTimeListener {
        fun onGetTime(hours: String, minutes: String, seconds: String)
        fun onGetDayTime(day: String, hours: String, minutes: String, seconds: String)
        fun onFinished()
    }

    private val handler = Handler(Looper.getMainLooper())
    private var listener: OnCountDownTimeListener? = null
    private var stopAt = 0L
    private var running = false

    private val tick = object : Runnable {
        override fun run() {
            if (!running) return
            val left = stopAt - SystemClock.elapsedRealtime()
            if (left <= 0) {
                onFinish()
                return
            }
            report(left)
            // The next tick lands on the next whole second of the time left.
            handler.postDelayed(this, (left % 1000).let { if (it == 0L) 1000 else it })
        }
    }

    fun setOnCountDownTimeListener(listener: OnCountDownTimeListener?) {
        this.listener = listener
    }

    fun isRunning(): Boolean = running

    /**
     * Starts (or restarts) the count from the full time.
     */
    fun start() {
        handler.removeCallbacks(tick)
        stopAt = SystemClock.elapsedRealtime() + millisInFuture
        running = true
        handler.post(tick)
    }

    /**
     * Stops without reporting the end.
     */
    fun cancel() {
        running = false
        handler.removeCallbacks(tick)
    }

    /**
     * Ends the count now: stops the ticks and reports onFinished once, if it was still running.
     */
    fun onFinish() {
        val wasRunning = running
        cancel()
        if (wasRunning) listener?.onFinished()
    }

    private fun report(leftMillis: Long) {
        val totalSeconds = (leftMillis + 999) / 1000
        val days = totalSeconds / 86400
        val hours = totalSeconds % 86400 / 3600
        val minutes = totalSeconds % 3600 / 60
        val seconds = totalSeconds % 60
        if (days > 0) {
            listener?.onGetDayTime(pad(days), pad(hours), pad(minutes), pad(seconds))
        } else {
            listener?.onGetTime(pad(hours), pad(minutes), pad(seconds))
        }
    }

    private fun pad(v: Long): String = if (v < 10) "0$v" else v.toString()
}
