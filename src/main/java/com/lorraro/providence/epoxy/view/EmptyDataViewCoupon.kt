/*
 * Epoxy model for an empty-state row with optional text: the holder caches the text view, and bind
 * writes text into it only when the caller set it.
 */
package com.lorraro.providence.epoxy.view

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.lorraro.providence.R
import com.lorraro.providence.view.MyTextView

@EpoxyModelClass
abstract class EmptyDataViewCoupon : EpoxyModelWithHolder<EmptyDataViewCoupon.Holder>() {

    @EpoxyAttribute
    lateinit var text: String

    override fun getDefaultLayout(): Int = R.layout.load_empty_coupon

    override fun bind(holder: Holder) {
        super.bind(holder)
        // Reading an unset lateinit would throw; when text is unset, the view keeps whatever text
        // it already shows.
        if (::text.isInitialized) {
            holder.tv.setText(text)
        }
    }

    class Holder : EpoxyHolder() {
        lateinit var tv: MyTextView
        override fun bindView(itemView: View) {
            tv = itemView.findViewById(R.id.tv)
        }
    }

}
