/*
 * Property reference to the activity's options1Items list, bound to the receiver activity. The
 * setter casts its argument to MutableList<String>, so any non-list value fails the cast. Element
 * types are not checked at that point because of type erasure.
 */
package com.lorraro.providence.ui.activity

import com.lorraro.providence.entity.CitysBean
import kotlin.jvm.internal.MutablePropertyReference0Impl

internal class AdminOnlyMasterListActivityOptions1ItemsRef(activity: AdminOnlyMasterListActivity) : MutablePropertyReference0Impl(activity, AdminOnlyMasterListActivity::class.java, "options1Items", "getOptions1Items()Ljava/util/List;", 0) {
    override fun get() = (receiver as AdminOnlyMasterListActivity).options1Items

    override fun set(value: Any?) {
        (receiver as AdminOnlyMasterListActivity).options1Items = value as MutableList<String>
    }
}
