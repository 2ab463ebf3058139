/*
 * Click handler that opens a date-time picker for the birth time on EWPreChatActivity. It builds
 * the picker once and caches it in the activity's qpTime. On confirmation it sets checkBirth to 1
 * and sends the chosen birthday to the view model's createOrderTemp.
 */
package com.torvibex.app.ui.activity

import android.graphics.Color
import android.view.View
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.torvibex.app.util.MyTimeUtils
import java.util.Calendar

/**
 * 选择出生年月日时间
 * 出生时间已经确定后不再弹出
 */
internal class BirthTimeClickListener(private val activity: EWPreChatActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        // Once checkBirth is 1 the birth time is fixed, so further clicks do nothing.
        if(activity.checkBirth == 1){
            return
        }

        // Reuse the picker built on an earlier click instead of building another one.
        if(activity.qpTime != null){
            activity.qpTime?.show()
            return
        }

        activity.qpTime = TimePickerBuilder(activity) { date, v ->
            val bean = MyTimeUtils.getTimeByDate(date, activity.qpTime?.forgetHour())
            activity.checkBirth = 1
            val map = mutableMapOf<String, String>()
            map["kind"] = "2"
            map["id"] = "${activity.leftEwCreateOrderBean?.info?.id}"
            map["birthday"] = "${bean.submitCalendarString}"
            activity.vm?.createOrderTemp(map)
        }
                .setSubmitColor(Color.parseColor("#181A26"))
                .setLabel("年", "月", "日", "时", "分", "秒")
                .setTimeSelectChangeListener { date, v -> }.build()
        activity.qpTime?.setDate(Calendar.getInstance())
        activity.qpTime?.show()
    }
}
