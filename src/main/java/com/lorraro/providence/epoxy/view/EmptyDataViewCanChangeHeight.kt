/*
 * Epoxy model for an empty-state row whose top spacing is set per model; bind pads the holder's
 * root layout with paddingTop above and a fixed getDp(20) below.
 */
package com.lorraro.providence.epoxy.view

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.lorraro.providence.R
import com.lorraro.providence.ext.getDp
import com.lorraro.providence.view.MyLinearLayout

@EpoxyModelClass
abstract class EmptyDataViewCanChangeHeight : EpoxyModelWithHolder<EmptyDataViewCanChangeHeight.Holder>() {

    @EpoxyAttribute
    var paddingTop: Int = getDp(20)

    override fun getDefaultLayout(): Int = R.layout.load_empty1_can_change_height

    override fun bind(holder: Holder) {
        super.bind(holder)
        // Left and right padding are set to 0 on every bind, replacing any horizontal padding the
        // layout declared.
        holder.rootView.setPadding(0, paddingTop, 0, getDp(20))
    }

    class Holder : EpoxyHolder() {
        lateinit var rootView: MyLinearLayout
        override fun bindView(itemView: View) {
            rootView = itemView.findViewById(R.id.rootView)
        }
    }

}
