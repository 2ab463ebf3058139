/*
 * Epoxy model for an empty-state row: the holder looks up the text view once, and each bind writes
 * contentStr, which defaults to a fixed placeholder, into it.
 */
package com.lorraro.providence.epoxy.view

import android.annotation.SuppressLint
import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.lorraro.providence.R
import com.lorraro.providence.view.MyTextView

@SuppressLint("NonConstantResourceId")
@EpoxyModelClass
abstract class EmptyDataView : EpoxyModelWithHolder<EmptyDataView.Holder>() {

    @EpoxyAttribute
    var contentStr: String = "暂无数据"

    override fun getDefaultLayout(): Int = R.layout.load_empty1

    override fun bind(holder: Holder) {
        // If the layout has no view with that id, findViewById left the field null and this bind
        // changes nothing.
        holder.empty_content?.setText(contentStr)
    }

    class Holder : EpoxyHolder() {
        var empty_content: MyTextView? = null
        override fun bindView(itemView: View) {
            empty_content = itemView.findViewById(R.id.empty_content)
        }
    }

}
