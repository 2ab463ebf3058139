/*
 * Property reference to the activity's options2Items, the second-level picker lists. The getter
 * returns the field from the bound activity. The setter replaces it after casting to
 * MutableList<MutableList<String>>, which checks only that the outer object is a list.
 */
package com.lorraro.providence.ui.activity

import kotlin.jvm.internal.MutablePropertyReference0Impl

internal class AdminOnlyMasterListActivityOptions2ItemsRef(activity: AdminOnlyMasterListActivity) : MutablePropertyReference0Impl(activity, AdminOnlyMasterListActivity::class.java, "options2Items", "getOptions2Items()Ljava/util/List;", 0) {
    override fun get() = (receiver as AdminOnlyMasterListActivity).options2Items

    override fun set(value: Any?) {
        (receiver as AdminOnlyMasterListActivity).options2Items = value as MutableList<MutableList<String>>
    }
}
