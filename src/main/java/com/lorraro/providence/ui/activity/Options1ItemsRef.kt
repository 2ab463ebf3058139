/*
 * Mutable property reference to a MasterListActivity's options1Items. get reads the field, and
 * throws UninitializedPropertyAccessException before initAreaBean has set it. set casts the value
 * to a mutable string list and stores it.
 */
package com.lorraro.providence.ui.activity

import kotlin.jvm.internal.MutablePropertyReference0Impl

internal class Options1ItemsRef(activity: MasterListActivity) : MutablePropertyReference0Impl(activity, MasterListActivity::class.java, "options1Items", "getOptions1Items()Ljava/util/List;", 0) {

    override fun get(): Any? {
        return (this.receiver as MasterListActivity).options1Items
    }

    override fun set(value: Any?) {
        (this.receiver as MasterListActivity).options1Items = value as MutableList<String>
    }

}
