/*
 * Defines an Epoxy model that inflates a fixed layout with an empty holder. bind only forwards to
 * super, so no data is bound.
 */
package com.lorraro.providence.epoxy.view.master

import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.lorraro.providence.R
import com.lorraro.providence.epoxy.view.master.MasterEventTitle.EmptyHolder

@EpoxyModelClass
abstract class MasterTimeOverItemView : EpoxyModelWithHolder<EmptyHolder>() {
    override fun getDefaultLayout(): Int = R.layout.item_view_master_time_over

    override fun bind(holder: EmptyHolder) {
        super.bind(holder)
    }
}
