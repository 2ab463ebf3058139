/*
 * Epoxy model for a clickable row: the holder finds the root view, and bind attaches a listener to
 * it that runs block if the caller assigned one.
 */
package com.lorraro.providence.epoxy.view

import android.annotation.SuppressLint
import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.lorraro.providence.R
import com.lorraro.providence.ext.singleClickListener

@SuppressLint("NonConstantResourceId")
@EpoxyModelClass
abstract class NoMoreViewCoupon : EpoxyModelWithHolder<NoMoreViewCoupon.Holder>() {

    @EpoxyAttribute
    lateinit var block: () -> Unit

    override fun getDefaultLayout(): Int = R.layout.no_more_view_coupon

    /**
     * The listener is set on each bind, so it reads the bound model's block, and only when
     * clicked.
     */
    inner class Holder : EpoxyHolder() {
        lateinit var rootView: View
        override fun bindView(itemView: View) {
            // Holder is inner, so each holder is tied to the model instance that created it.
            rootView = itemView.findViewById(R.id.rootView)
        }
    }

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.rootView.singleClickListener {
            // Reading an unset lateinit block would throw; with this check the click is ignored
            // instead.
            if (::block.isInitialized) {
                block.invoke()
            }
        }
    }

}
