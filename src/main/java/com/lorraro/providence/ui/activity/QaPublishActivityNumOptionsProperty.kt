/*
 * A mutable property reference bound to one QaPublishActivity: get reads its numOptions field and
 * set casts the value and writes it back.
 */
package com.lorraro.providence.ui.activity

import com.bigkoo.pickerview.view.OptionsPickerView
import kotlin.jvm.internal.MutablePropertyReference0Impl

//数字
class QaPublishActivityNumOptionsProperty(
        activity: QaPublishActivity
) : MutablePropertyReference0Impl(activity, QaPublishActivity::class.java, "numOptions",
        "getNumOptions()Lcom/bigkoo/pickerview/view/OptionsPickerView;", 0) {
    override fun get() = (receiver as QaPublishActivity).numOptions

    override fun set(value: Any?) {
        (receiver as QaPublishActivity).numOptions = value as OptionsPickerView<String>?
    }
}
