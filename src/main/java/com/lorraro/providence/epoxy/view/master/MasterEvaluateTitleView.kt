package com.lorraro.providence.epoxy.view.master

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.lorraro.providence.R
import com.lorraro.providence.ext.singleClickListener

@EpoxyModelClass(layout = R.layout.master_evaluate_title_view_epoxy)
abstract class MasterEvaluateTitleView : EpoxyModelWithHolder<MasterEvaluateTitleView.Holder>() {

    @EpoxyAttribute
    var blockClick: (() -> Unit)? = null

    override fun getDefaultLayout(): Int = R.layout.master_evaluate_title_view_epoxy

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.boundModel = this
    }

    /**
     * The click reads blockClick from boundModel, which bind sets to the model now bound.
     */
    inner class Holder : EpoxyHolder() {
        var boundModel: MasterEvaluateTitleView? = null

        override fun bindView(itemView: View) {
            itemView.findViewById<View>(R.id.more_evaluate).run {
                // The listener is set once per holder and reads blockClick from the model instance
                // currently bound to this holder.
                singleClickListener {
                    boundModel?.blockClick?.invoke()
                }
            }
        }

    }

}
