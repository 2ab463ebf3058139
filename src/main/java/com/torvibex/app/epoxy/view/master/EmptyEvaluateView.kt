/*
 * Epoxy model for a placeholder row that shows one line of text: MyHolder caches the text view in
 * bindView, and bind writes the bean's content into it, doing nothing if bean was never set.
 */
package com.torvibex.app.epoxy.view.master

import android.view.View

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.torvibex.app.R
import com.torvibex.app.entity.EmptyViewBean
import com.torvibex.app.view.MyTextView

@EpoxyModelClass(layout = R.layout.layout_empty_evaluate_view)
abstract class EmptyEvaluateView : EpoxyModelWithHolder<EmptyEvaluateView.MyHolder>() {

    @EpoxyAttribute
    lateinit var bean: EmptyViewBean

    override fun bind(holder: MyHolder) {
        super.bind(holder)
        if (!this::bean.isInitialized) return
        holder.mTvContent.text = bean.content
    }

    class MyHolder : EpoxyHolder() {
        lateinit var mTvContent: MyTextView
        lateinit var itemView: View

        /**
         * Runs once per created view, before any bind call reads mTvContent.
         */
        override fun bindView(itemView: View) {
            mTvContent = itemView.findViewById(R.id.mTvContent)
            this.itemView = itemView
        }
    }
}
