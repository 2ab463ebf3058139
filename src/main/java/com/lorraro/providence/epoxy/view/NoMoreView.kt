/*
 * Epoxy model that only inflates its fixed layout; with EmptyHolder, binding sets nothing on its
 * views.
 */
package com.lorraro.providence.epoxy.view

import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.lorraro.providence.R

@EpoxyModelClass
abstract class NoMoreView : EpoxyModelWithHolder<EmptyHolder>() {

    override fun getDefaultLayout(): Int = R.layout.no_more_view

}
