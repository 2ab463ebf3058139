/*
 * Wraps the app's CountDownTimer so the caller receives the remaining time as one
 * "hours:minutes:seconds" string, then TIMEOVER when it finishes. The timer is already started
 * when it is returned, so the caller holds the running instance.
 */
package com.lorraro.providence.util

object TimerUtils {
    const val TIMEOVER = "0"
    /**
     * 时分秒
     * @param time Long 倒计时时间
     * @param linkTime Function1<String, Unit> //传出的时间String
     * @return CountDownTimer //返回倒计时对象
     */
    fun startTimer(time:Long,linkTime:(String)->Unit): CountDownTimer {
        val timer = CountDownTimer(time)
        timer.setOnCountDownTimeListener(object : CountDownTimer.OnCountDownTimeListener {
            override fun onGetTime(hours: String, minutes: String, seconds: String) {
                linkTime.invoke("$hours:$minutes:$seconds")
            }

            // Day-based ticks are ignored, so only the hours form reaches linkTime.
            override fun onGetDayTime(day: String, hours: String, minutes: String, seconds: String) {
            }

            override fun onFinished() {
                linkTime.invoke(TIMEOVER)
            }

        })
        timer.start()
        return timer
    }

}
