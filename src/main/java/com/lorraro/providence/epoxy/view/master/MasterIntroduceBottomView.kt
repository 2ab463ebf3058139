/*
 * Epoxy model with no bound data that only inflates the introduce page's bottom layout, using the
 * shared EmptyHolder because nothing changes on bind.
 */
package com.lorraro.providence.epoxy.view.master

import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.lorraro.providence.R
import com.lorraro.providence.epoxy.view.EmptyHolder

/**
 * 介绍页底部的 Epoxy 条目
 */
@EpoxyModelClass(layout = R.layout.master_introduce_bottom_epoxy)
abstract class MasterIntroduceBottomView : EpoxyModelWithHolder<EmptyHolder>() {
    override fun getDefaultLayout(): Int {
        return R.layout.master_introduce_bottom_epoxy
    }
}
