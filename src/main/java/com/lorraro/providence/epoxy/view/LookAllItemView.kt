/*
 * Epoxy model for a tappable row; the holder keeps the whole item view, not a child, and bind
 * attaches the model's onClick to it through singleClickListener.
 */
package com.lorraro.providence.epoxy.view

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.lorraro.providence.R
import com.lorraro.providence.ext.singleClickListener

/* 查看全部 */
@EpoxyModelClass
abstract class LookAllItemView : EpoxyModelWithHolder<LookAllItemView.Holder>() {

    @EpoxyAttribute
    var onClick: (() -> Unit)? = null

    override fun getDefaultLayout(): Int = R.layout.item_look_all

    override fun bind(holder: Holder) {
        super.bind(holder)
        // The lambda is captured as click, so the listener calls the value held at bind time.
        onClick?.also { click -> holder.viewItem.singleClickListener { click() } }
    }

    class Holder : EpoxyHolder() {
        lateinit var viewItem: View
        override fun bindView(itemView: View) {
            viewItem = itemView
        }
    }

}
