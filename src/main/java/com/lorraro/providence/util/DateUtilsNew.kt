/*
 * Chooses one of four date patterns by comparing the date with the current clock, then formats the
 * date with the Chinese locale.
 */
package com.lorraro.providence.util

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Chat-list style time stamps: "HH:mm" today, "昨天 HH:mm" yesterday, "M月d日 HH:mm" earlier this
 * year, "yyyy年M月d日 HH:mm" before that.
 */
object DateUtilsNew {

    @JvmStatic
    fun getTimestampString(date: Date): String {
        val now = Calendar.getInstance()
        val then = Calendar.getInstance().apply { time = date }
        val pattern = when {
            sameDay(now, then) -> "HH:mm"
            // Yesterday is computed as today minus one day. add() rolls the year, so on 1 January
            // a date on 31 December still matches here.
            sameDay(Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, -1) }, then) -> "'昨天' HH:mm"
            now.get(Calendar.YEAR) == then.get(Calendar.YEAR) -> "M月d日 HH:mm"
            else -> "yyyy年M月d日 HH:mm"
        }
        return SimpleDateFormat(pattern, Locale.CHINA).format(date)
    }

    private fun sameDay(a: Calendar, b: Calendar): Boolean =
        a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR)
}
