package com.lorraro.providence.epoxy.view.qa

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.lorraro.providence.R
import com.lorraro.providence.ext.singleClickListener

@EpoxyModelClass(layout = R.layout.item_qa_ask_tv_view)
abstract class QaAskTvView : EpoxyModelWithHolder<QaAskTvView.Holder>() {

    @EpoxyAttribute
    var block: ((type: Int, obj: Any) -> Unit)? = null

    override fun getDefaultLayout(): Int = R.layout.item_qa_ask_tv_view

    /**
     * Nothing to update per bind, because the button is wired once in bindView.
     */
    override fun bind(holder: Holder) {
        super.bind(holder)
    }

    /**
     * Inner so the listener can read block. Its outer instance is the model that created this
     * holder, fixed at creation.
     */
    inner class Holder : EpoxyHolder() {
        lateinit var askBtn: View

        override fun bindView(itemView: View) {
            askBtn = itemView.findViewById(R.id.ask_btn)
            // Wired once per holder. The click reads block when it happens, not when the listener
            // is set.
            askBtn.singleClickListener {
                block?.invoke(2, "")
            }
        }
    }

}
