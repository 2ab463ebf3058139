/*
 * Epoxy model for a single tappable row that forwards taps on its return_balance view to the
 * retrunBalanceClick callback.
 */
package com.lorraro.providence.epoxy.view.message

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.lorraro.providence.R
import com.lorraro.providence.ext.singleClickListener

@EpoxyModelClass
abstract class ReturnBalanceItemView : EpoxyModelWithHolder<ReturnBalanceItemView.Holder>() {
    @EpoxyAttribute
    var retrunBalanceClick: (() -> Unit)? = null

    override fun getDefaultLayout(): Int {
        return R.layout.item_view_return_balance
    }

    override fun bind(holder: Holder) {
        super.bind(holder)
        // The listener is set again on each bind, so a reused holder calls the current model's
        // callback. A null callback makes taps do nothing.
        holder.return_balance.singleClickListener {
            retrunBalanceClick?.invoke()
        }
    }

    class Holder : EpoxyHolder() {
        lateinit var return_balance: View

        override fun bindView(itemView: View) {
            return_balance = itemView.findViewById(R.id.return_balance)
        }
    }
}
