/*
 * Defines an Epoxy model whose only configuration is the layout it inflates, bound through an
 * EmptyHolder.
 */
package com.lorraro.providence.epoxy.view.store

import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.lorraro.providence.R
import com.lorraro.providence.epoxy.view.EmptyHolder

@EpoxyModelClass
abstract class EmptyCartDataView : EpoxyModelWithHolder<EmptyHolder>() {
    override fun getDefaultLayout(): Int = R.layout.load_cart_empty
}
