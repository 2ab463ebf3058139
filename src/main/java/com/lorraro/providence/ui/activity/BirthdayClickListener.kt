/*
 * Click handler that picks the birth date and time on FillOrderInfoActivity. The TimePicker is
 * created on the first tap and kept in pvTime, so later taps reopen the same picker. While the
 * wheels move, the title shows the current choice as lunar or solar text, depending on
 * isLunarCalendar. On confirm, MyTimeUtils.getTimeByDate turns the date and the picker's
 * forgetHour value into nsBean, the field shows it, and check() re-evaluates the form.
 */
package com.lorraro.providence.ui.activity

import android.graphics.Color
import android.view.View
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.blankj.utilcode.util.TimeUtils
import com.lorraro.providence.util.MyTimeUtils
import java.util.Date

/**
 * 选择生日: the picker is built on the first tap and kept in pvTime; the choice is kept as solar and lunar
 * text (nsBean) and shown on two lines.
 */
class BirthdayClickListener(private val activity: FillOrderInfoActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (activity.pvTime == null) {
            activity.pvTime = TimePickerBuilder(activity, OnTimeSelectListener { date, _, _ ->
                val bean = MyTimeUtils.getTimeByDate(date, activity.pvTime?.forgetHour())
                activity.nsBean = bean
                activity.binding.birthday.text = "${bean.solarCalendarString}\n${bean.lunarCalendarString2}"
                activity.binding.birthday.setTextColor(Color.parseColor("#333333"))
                activity.check()
            })
                .setLabel("年", "月", "日", "时", "分", "秒")
                .setTimeSelectChangeListener { date, _ ->
                    val bean = MyTimeUtils.getTimeByDate(date, activity.pvTime?.forgetHour())
                    if (activity.pvTime?.isLunarCalendar == true) {
                        activity.pvTime?.setTitleText("农历：${bean.normalLunarCalendarString}")
                    } else {
                        activity.pvTime?.setTitleText("阳历：${bean.solarCalendarString}")
                    }
                }
                .setTitleText("阳历：" + TimeUtils.date2String(Date(), TimeUtils.getSafeDateFormat("yyyy-MM-dd HH:mm")))
                .build()
        }
        activity.pvTime?.show()
    }
}
