/*
 * Exposes options2Items by property name and getter signature on the bound activity. The getter
 * returns the activity's current list. The setter replaces it, so later reads of options2Items,
 * for example in the picker selection handler, see the new list.
 */
package com.lorraro.providence.ui.activity

import kotlin.jvm.internal.MutablePropertyReference0Impl

/**
 * Same target as AdminOnlyMasterListActivityOptions2ItemsRef: options2Items, with element types
 * unchecked on set.
 */
internal class AdminOnlyMasterListActivityOptions2Ref(activity: AdminOnlyMasterListActivity) : MutablePropertyReference0Impl(activity, AdminOnlyMasterListActivity::class.java, "options2Items", "getOptions2Items()Ljava/util/List;", 0) {
    override fun get() = (receiver as AdminOnlyMasterListActivity).options2Items

    override fun set(value: Any?) {
        (receiver as AdminOnlyMasterListActivity).options2Items = value as MutableList<MutableList<String>>
    }
}
