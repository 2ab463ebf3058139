/*
 * Epoxy model that shows the college description of an OnLineVideoBean in one text view, and
 * writes it only once bean has been set.
 */
package com.lorraro.providence.epoxy.view.eclass

import android.view.View
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.lorraro.providence.R
import com.lorraro.providence.entity.OnLineVideoBean
import com.lorraro.providence.view.MyTextView

abstract class IntroClassItemView : EpoxyModelWithHolder<IntroClassItemView.Holder>() {

    lateinit var bean: OnLineVideoBean

    override fun getDefaultLayout(): Int = R.layout.intro_class_epoxy

    override fun bind(holder: Holder) {
        super.bind(holder)
        if (this::bean.isInitialized) {
            // A null description clears the text, so a recycled holder does not keep an earlier
            // row's text.
            holder.desc.text = bean.collegeDesc ?: ""

        }
    }

    class Holder : EpoxyHolder() {
        lateinit var desc: MyTextView
        override fun bindView(itemView: View) {
            desc = itemView.findViewById(R.id.desc)
        }
    }

}
