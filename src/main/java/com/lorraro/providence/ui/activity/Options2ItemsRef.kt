/*
 * Mutable property reference to a MasterListActivity's options2Items. get returns the field,
 * throwing UninitializedPropertyAccessException until initAreaBean sets it. set casts the value to
 * a mutable list of mutable string lists and stores it.
 */
package com.lorraro.providence.ui.activity

import kotlin.jvm.internal.MutablePropertyReference0Impl

internal class Options2ItemsRef(activity: MasterListActivity) : MutablePropertyReference0Impl(activity, MasterListActivity::class.java, "options2Items", "getOptions2Items()Ljava/util/List;", 0) {

    override fun get(): Any? {
        return (this.receiver as MasterListActivity).options2Items
    }

    override fun set(value: Any?) {
        (this.receiver as MasterListActivity).options2Items = value as MutableList<MutableList<String>>
    }

}
