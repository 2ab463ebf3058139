/*
 * Click handler that builds a TimePickerView on first use, keeps it in activity.pvTime and shows
 * it on each click. Confirming a date writes the solar string to activity.birthdayStr, shows the
 * solar and lunar text in the birthday field and calls checkGoneAndVisible. While the user
 * scrolls, the title follows the current date in lunar or solar form, starting from the current
 * time formatted as "yyyy-MM-dd HH:mm".
 */
package com.lorraro.providence.ui.activity

import android.graphics.Color
import android.view.View
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.blankj.utilcode.util.TimeUtils
import com.lorraro.providence.util.MyTimeUtils
import java.util.Date

/** 日期选择,pv & 添加操作 */
internal class TimePickerClick(private val activity: QaPublishActivity) : (View?) -> Unit {
    override fun invoke(it: View?) {
        // pvTime 为 lateinit，未初始化时访问会抛出异常
        val pvTimeReady = try {
            activity.pvTime != null
        } catch (e: UninitializedPropertyAccessException) {
            false
        }
        if (!pvTimeReady) {
            val pv = TimePickerBuilder(activity) { date: Date, _: View? ->
                val bean: MyTimeUtils.NSStringBean =
                    MyTimeUtils.getTimeByDate(date, activity.pvTime?.forgetHour())
                activity.birthdayStr = bean.solarCalendarString
                activity.binding.birthday.text =
                    """${bean.solarCalendarString}${'\n'}${bean.lunarCalendarString2}"""
                activity.binding.birthday.setTextColor(Color.parseColor("#333333"))
                activity.checkGoneAndVisible()
            }
                .setLabel("年", "月", "日", "时", "分", "秒")
                // 数据改变监听
                .setTimeSelectChangeListener { date, _ ->
                    val bean: MyTimeUtils.NSStringBean =
                        MyTimeUtils.getTimeByDate(date, activity.pvTime?.forgetHour())
                    // The title prefix follows the picker's calendar mode: lunar mode shows "农历："
                    // with normalLunarCalendarString, and solar mode shows "阳历：" with
                    // solarCalendarString.
                    if (activity.pvTime?.isLunarCalendar() == true) {
                        activity.pvTime?.setTitleText("农历：" + bean.normalLunarCalendarString)
                    } else {
                        activity.pvTime?.setTitleText("阳历：" + bean.solarCalendarString)
                    }
                }.setTitleText("阳历：" + TimeUtils.date2String(Date(), TimeUtils.getSafeDateFormat("yyyy-MM-dd HH:mm")))
                .build()
                .apply {
                    // Stored here so that later clicks reuse this picker instead of building a new
                    // one.
                    activity.pvTime = this
                }
        }
        activity.pvTime?.show()
    }
}
