/*
 * Epoxy model that shows a fixed layout through an EmptyHolder and binds no data of its own.
 */
package com.lorraro.providence.epoxy.view.eclass

import com.airbnb.epoxy.EpoxyModelWithHolder
import com.lorraro.providence.R
import com.lorraro.providence.epoxy.view.EmptyHolder

abstract class MasterIDetailViewHotTv() : EpoxyModelWithHolder<EmptyHolder>() {
    override fun getDefaultLayout(): Int = R.layout.item_master_say_detail_hot_tv

    override fun bind(holder: EmptyHolder) {
        super.bind(holder)
    }
}
