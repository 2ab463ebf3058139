/*
 * Bound, writable property reference to the activity's pvTime, whose get and set go straight to
 * that property on the receiver activity.
 */
package com.lorraro.providence.ui.activity

import com.bigkoo.pickerview.view.TimePickerView
import kotlin.jvm.internal.MutablePropertyReference0Impl

internal class PvTimeReference(activity: QaPublishActivity) : MutablePropertyReference0Impl(
    activity,
    QaPublishActivity::class.java,
    "pvTime",
    "getPvTime()Lcom/bigkoo/pickerview/view/TimePickerView;",
    0
) {
    override fun get(): Any? = (receiver as QaPublishActivity).pvTime

    override fun set(value: Any?) {
        (receiver as QaPublishActivity).pvTime = value as TimePickerView
    }
}
