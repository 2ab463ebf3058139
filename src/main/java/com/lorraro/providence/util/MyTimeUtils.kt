/*
 * Date and time string helpers that show Gregorian and Chinese lunar dates. getTimeByDate converts
 * a Date through LunarCalendar.solarToLunar and builds four strings in an NSStringBean, using
 * num2String for Chinese numerals and toChrono for the two-hour period name. minIntervalFormat can
 * then rewrite the minute part of that bean's solar string. The other helpers each trim, parse or
 * translate a single value, and none of them keeps state.
 */
package com.lorraro.providence.util

import android.text.TextUtils
import com.bigkoo.pickerview.utils.LunarCalendar
import com.blankj.utilcode.util.TimeUtils
import java.util.Calendar
import java.util.Date

object MyTimeUtils {
    /**
     * solarCalendarString is the only var, so minIntervalFormat can change it in place.
     */
    data class NSStringBean(
            /**
             *  农历的日期
             */
            val lunarCalendarString: String,
            /**
             *  2019-01-01 20:35
             */
            var solarCalendarString: String?=null,
            /**
             * 2001年1月7日 辰时
             */
            val normalLunarCalendarString: String?=null,
            /**
             * 农历的日期,带时分
             */
            val lunarCalendarString2: String?=null)

    /**
     * Returns the text before the first space, so "2019-01-01 20:35" gives "2019-01-01". Text
     * without a space is returned whole, and null gives an empty string.
     */
    fun getTimeOnlyYMD(time:String?=null):String{
        if(time == null){
            return ""
        }
        return try{
            if(time.contains(" ")){
                return time.split(" ")[0]
            }
            time
        } catch (e:java.lang.Exception){
            time
        }
    }

    /**
     * 时间到分钟,时间间隔
     * @param nsBean NSStringBean
     * @param interval Int 间隔分钟数
     * @return NSStringBean?
     */
    fun minIntervalFormat(nsBean: NSStringBean?, interval:Int = 10): NSStringBean? {
        if(nsBean == null){
            return null
        }
        try{
            val solarCalendarString = nsBean.solarCalendarString
            val split = solarCalendarString?.split(":")
            // Only a string with exactly one colon is changed, and the minute field is treated as
            // a step count multiplied by interval: "2019-01-01 20:3" with interval 10 becomes
            // "2019-01-01 20:30", and a step of 0 is written as "00".
            if(split!=null && split.size == 2){
                val toIntOrNull = split[1].toIntOrNull()
                if(toIntOrNull!=null){
                    val tempMin = "${toIntOrNull * interval}"
                    nsBean.solarCalendarString = "${split[0]}:${if(tempMin == "0") "00" else tempMin}"
                }
            }
        }catch (e:Exception){}
        // The same bean is returned, changed in place, and it is left as it was when the minute is
        // not a number.
        return nsBean
    }

    fun getTimeByDate(date: Date,forgetHour:Boolean?=false,forgetMinute:Boolean?=false): NSStringBean {
        val calendar = Calendar.getInstance()
        calendar.time = date
        val year = calendar.get(Calendar.YEAR)
        // Calendar months are zero-based, so 1 is added to pass 1 to 12 to solarToLunar.
        val month = calendar.get(Calendar.MONTH) + 1
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        val hour = calendar.get(Calendar.HOUR_OF_DAY)
        val lunarDate = LunarCalendar.solarToLunar(year, month, day)
        var chineseYear = ""
        // Each digit of the lunar year is spelled separately, so 2019 becomes 二零一九.
        lunarDate[0].toString().forEach {
            chineseYear += num2String(it.toString().toInt())
        }
        val chineseMonth = num2String(lunarDate[1])
        val chineseDay = num2String(lunarDate[2])
        // A value of 1 in lunarDate[3] marks a leap month, which gets the 闰 prefix.
        val check = if(lunarDate[3] == 1) "闰" else ""
        val f1 = "${chineseYear}年${check}${chineseMonth}月${chineseDay}日 ${if(forgetHour == true) "" else toChrono(hour)}"
        val format = TimeUtils.getSafeDateFormat("yyyy-MM-dd HH:mm")
        var yyyyMMddHHmm = TimeUtils.date2String(date, format)
        // When the hour is dropped, the solar string keeps only the date plus a trailing space.
        if(forgetHour == true){
            yyyyMMddHHmm = "${yyyyMMddHHmm.split(" ")[0]} "
        }
        // f2 writes the lunar date in Arabic digits, while f3 pairs the Chinese lunar date with
        // the HH:mm clock time.
        val f2 = "${lunarDate[0]}年${lunarDate[1]}月${lunarDate[2]}日 ${if(forgetHour == true) "" else toChrono(hour)}"
        val f3 = "${chineseYear}年${check}${chineseMonth}月${chineseDay}日 ${if(forgetHour == true) "" else yyyyMMddHHmm.split(" ")[1]}"
        return NSStringBean(f1,yyyyMMddHHmm, f2, f3)
    }


    fun smallToBig(month: String? ): String {
        if(TextUtils.isEmpty(month)){
            return ""
        }
        // Month numbers are accepted with or without a leading zero; any other non-empty text is
        // returned unchanged.
        return when(month){
            "1","01" -> "一"
            "2","02" -> "二"
            "3","03" -> "三"
            "4","04" -> "四"
            "5","05" -> "五"
            "6","06" -> "六"
            "7","07" -> "七"
            "8","08" -> "八"
            "9","09" -> "九"
            "10" -> "十"
            "11" -> "十一"
            "12" -> "十二"
            else -> month ?: ""
        }
    }

    fun getStringToDate(dateString: String?): Long {
        if(dateString == null){
            return 0L
        }
        // Parsing uses the default locale and time zone. On a ParseException the current time is
        // returned, while null input gives 0.
        val simpleDateFormat = java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        var date = Date()
        try {
            date = simpleDateFormat.parse(dateString)
        } catch (e: java.text.ParseException) {
            e.printStackTrace()
        }
        return date.time
    }

    /** 数字转成中文 */
    fun num2String(d:Int):String{
        // Covers 0 to 30, writing 21 to 29 with 廿; any other value gives an empty string.
        return when(d){
            0 -> "零"
            1 -> "一"
            2 -> "二"
            3 -> "三"
            4 -> "四"
            5 -> "五"
            6 -> "六"
            7 -> "七"
            8 -> "八"
            9 -> "九"
            10 -> "十"
            11 -> "十一"
            12 -> "十二"
            13 -> "十三"
            14 -> "十四"
            15 -> "十五"
            16 -> "十六"
            17 -> "十七"
            18 -> "十八"
            19 -> "十九"
            20 -> "二十"
            21 -> "廿一"
            22 -> "廿二"
            23 -> "廿三"
            24 -> "廿四"
            25 -> "廿五"
            26 -> "廿六"
            27 -> "廿七"
            28 -> "廿八"
            29 -> "廿九"
            30 -> "三十"
            else ->""
        }
    }

    /** 转成时辰 */
    fun toChrono(hour: Int): String {
        // Maps a 24-hour value to one of twelve periods. Hours 23 and 0 both give 子时, and each
        // other period covers an odd hour and the even hour after it, so 7 and 8 give 辰时. Values
        // outside 0 to 23 give an empty string.
        return when (hour) {
            0-> "子时"
            1,2-> "丑时"
            3,4-> "寅时"
            5,6-> "卯时"
            7,8-> "辰时"
            9,10-> "巳时"
            11,12-> "午时"
            13,14-> "未时"
            15,16-> "申时"
            17,18-> "酉时"
            19,20-> "戌时"
            21,22-> "亥时"
            23-> "子时"
            else -> ""
        }
    }
}
