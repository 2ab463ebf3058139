/*
 * Mutable property reference to a MasterListActivity's addressOptions. get reads the field from
 * the receiver. set casts the value to the picker type before storing it, so a value of any other
 * type fails the cast.
 */
package com.lorraro.providence.ui.activity

import com.bigkoo.pickerview.view.OptionsPickerView
import kotlin.jvm.internal.MutablePropertyReference0Impl

internal class AddressOptionsRef(activity: MasterListActivity) : MutablePropertyReference0Impl(activity, MasterListActivity::class.java, "addressOptions", "getAddressOptions()Lcom/bigkoo/pickerview/view/OptionsPickerView;", 0) {

    override fun get(): Any? {
        return (this.receiver as MasterListActivity).addressOptions
    }

    override fun set(value: Any?) {
        (this.receiver as MasterListActivity).addressOptions = value as OptionsPickerView<String>
    }

}
