/*
 * Shows the goods-detail block with the chosen specification text and two tappable areas. Taps go
 * to one block callback as a code: 0 for the specification area and 1 for the evaluation area.
 */
package com.lorraro.providence.epoxy.view.store

import android.text.TextUtils
import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.lorraro.providence.R
import com.lorraro.providence.entity.StoreGoodsDetailBean
import com.lorraro.providence.ext.singleClickListener
import com.lorraro.providence.view.MyFrameLayout
import com.lorraro.providence.view.MyTextView

@EpoxyModelClass
abstract class ItemViewGoodsDetailTop1Layout : EpoxyModelWithHolder<ItemViewGoodsDetailTop1Layout.Holder>() {

    /**
     * Kept out of hashing so a new lambda alone does not count as a model change.
     */
    @EpoxyAttribute(hash = false)
    var block: ((Int) -> Unit)? = null

    @EpoxyAttribute
    var storeGoodsDetailBean: StoreGoodsDetailBean? = null

    @EpoxyAttribute
    var speStr: String? = null



    override fun getDefaultLayout(): Int {
        return R.layout.item_goods_top1_layout
    }

    override fun bind(holder: Holder) {
        super.bind(holder)

        // isEmpty is true for both null and "", and either case shows the fixed placeholder text.
        if (TextUtils.isEmpty(speStr)) {
            holder.specification_tv?.text = "规格数量选择"
        } else {
            holder.specification_tv?.text = speStr.toString()
        }

        // Listeners are set again on every bind, which replaces the earlier ones and keeps taps
        // calling the current model's block.
        holder.specification_layout?.singleClickListener {

            block?.let { it(0) }

        }

        holder.evaluate_all?.singleClickListener {

            block?.let { it(1) }

        }

    }


    inner class Holder : EpoxyHolder() {
        lateinit var specification_tv: MyTextView

        lateinit var specification_layout: MyFrameLayout

        lateinit var evaluate_all: MyFrameLayout


        override fun bindView(itemView: View) {
            specification_tv = itemView.findViewById(R.id.specification_tv)
            specification_layout = itemView.findViewById(R.id.specification_layout)

            evaluate_all = itemView.findViewById(R.id.evaluate_all)

        }

    }

}
