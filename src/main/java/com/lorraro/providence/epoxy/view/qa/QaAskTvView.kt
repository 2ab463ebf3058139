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
     * Hands this model's block to the holder on each bind; the button is wired once in bindView.
     */
    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.onAsk = block
    }

    /**
     * Its outer instance is the model that created this holder, fixed at creation, so the
     * listener reads onAsk, which bind sets from the bound model.
     */
    inner class Holder : EpoxyHolder() {
        lateinit var askBtn: View
        var onAsk: ((type: Int, obj: Any) -> Unit)? = null

        override fun bindView(itemView: View) {
            askBtn = itemView.findViewById(R.id.ask_btn)
            // Wired once per holder. The click reads onAsk when it happens, not when the listener
            // is set.
            askBtn.singleClickListener {
                onAsk?.invoke(2, "")
            }
        }
    }

}
