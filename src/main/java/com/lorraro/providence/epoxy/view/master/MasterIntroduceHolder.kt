/*
 * Caches an item layout's description text view and image view for Epoxy model binding.
 */
package com.lorraro.providence.epoxy.view.master

import android.view.View
import com.airbnb.epoxy.EpoxyHolder
import com.lorraro.providence.R
import com.lorraro.providence.view.MyImageView
import com.lorraro.providence.view.MyTextView

class MasterIntroduceHolder : EpoxyHolder() {
    lateinit var textView: MyTextView
    lateinit var img: MyImageView
    /**
     * Reading either field before this runs throws, since lateinit fields start unset.
     */
    override fun bindView(itemView: View) {
        textView = itemView.findViewById(R.id.description)
        img = itemView.findViewById(R.id.img)
    }
}
