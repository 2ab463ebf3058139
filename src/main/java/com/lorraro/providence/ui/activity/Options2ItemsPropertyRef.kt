/*
 * Mutable property reference, visible only in this file, to a MasterListActivity's options2Items.
 * get reads the field, throwing UninitializedPropertyAccessException while it is unset. set casts
 * the value to a list of string lists and stores it.
 */
package com.lorraro.providence.ui.activity

import kotlin.jvm.internal.MutablePropertyReference0Impl

private class Options2ItemsPropertyRef(activity: MasterListActivity) : MutablePropertyReference0Impl(activity, MasterListActivity::class.java, "options2Items", "getOptions2Items()Ljava/util/List;", 0) {

    override fun get(): Any? {
        return (this.receiver as MasterListActivity).options2Items
    }

    override fun set(value: Any?) {
        (this.receiver as MasterListActivity).options2Items = value as MutableList<MutableList<String>>
    }

}
