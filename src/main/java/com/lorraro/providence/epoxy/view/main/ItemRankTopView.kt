/*
 * Binds a header row that shows nameStr and, when its go area is tapped, opens the rank screen for
 * idStr; Holder finds both views once before bind uses them.
 */
package com.lorraro.providence.epoxy.view.main

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.lorraro.providence.R
import com.lorraro.providence.ext.singleClickListener
import com.lorraro.providence.ext.startRankActivity
import com.lorraro.providence.view.MyTextView

@EpoxyModelClass
abstract class ItemRankTopView : EpoxyModelWithHolder<ItemRankTopView.Holder>() {

    @EpoxyAttribute
    var nameStr: String? = null

    @EpoxyAttribute
    var idStr: String? = null

    override fun getDefaultLayout() = R.layout.item_top_new_rank

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.name_tv.text = nameStr.toString()

        // A null idStr is passed on as an empty string, and the context comes from the tapped
        // view.
        holder.goLayout.singleClickListener {
            startRankActivity(holder.goLayout.context, idStr ?: "")
        }
    }

    class Holder : EpoxyHolder() {
        /**
         * Sets both lateinit fields, so it must run before any bind.
         */
        override fun bindView(itemView: View) {
            name_tv = itemView.findViewById(R.id.name_tv)
            goLayout = itemView.findViewById(R.id.goLayout)
        }
        lateinit var name_tv: MyTextView
        lateinit var goLayout: View
    }
}
