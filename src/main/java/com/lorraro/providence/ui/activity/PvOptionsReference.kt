/*
 * Bound, writable property reference to the activity's pvOptions, whose get and set read and write
 * that property directly on the receiver activity.
 */
package com.lorraro.providence.ui.activity

import com.bigkoo.pickerview.view.OptionsPickerView
import kotlin.jvm.internal.MutablePropertyReference0Impl

internal class PvOptionsReference(activity: QaPublishActivity) : MutablePropertyReference0Impl(
    activity,
    QaPublishActivity::class.java,
    "pvOptions",
    "getPvOptions()Lcom/bigkoo/pickerview/view/OptionsPickerView;",
    0
) {
    override fun get(): Any? = (receiver as QaPublishActivity).pvOptions

    @Suppress("UNCHECKED_CAST")
    override fun set(value: Any?) {
        (receiver as QaPublishActivity).pvOptions = value as OptionsPickerView<String>
    }
}
