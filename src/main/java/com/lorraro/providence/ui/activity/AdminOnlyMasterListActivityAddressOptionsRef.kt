/*
 * Property reference to the activity's addressOptions field, reading and writing it on the bound
 * receiver activity. The setter casts its argument to OptionsPickerView<String>, so a value of any
 * other type fails with a cast exception instead of being stored.
 */
package com.lorraro.providence.ui.activity

import com.bigkoo.pickerview.view.OptionsPickerView
import kotlin.jvm.internal.MutablePropertyReference0Impl

internal class AdminOnlyMasterListActivityAddressOptionsRef(activity: AdminOnlyMasterListActivity) : MutablePropertyReference0Impl(activity, AdminOnlyMasterListActivity::class.java, "addressOptions", "getAddressOptions()Lcom/bigkoo/pickerview/view/OptionsPickerView;", 0) {
    override fun get() = (receiver as AdminOnlyMasterListActivity).addressOptions

    override fun set(value: Any?) {
        (receiver as AdminOnlyMasterListActivity).addressOptions = value as OptionsPickerView<String>
    }
}
