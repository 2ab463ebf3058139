/*
 * Shows the goods total and freight of an order-entry list as an Epoxy model, writing both amounts
 * from goodsEnterBean into the two text views Holder finds in bindView.
 */
package com.lorraro.providence.epoxy.view.store

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.lorraro.providence.R
import com.lorraro.providence.entity.GoodsEnterOrderBean
import com.lorraro.providence.view.MyTextView

@EpoxyModelClass
abstract class ItemViewStoreEnterOrderInfo: EpoxyModelWithHolder<ItemViewStoreEnterOrderInfo.Holder>() {

    @EpoxyAttribute
    var goodsEnterBean: GoodsEnterOrderBean? = null

    override fun getDefaultLayout(): Int = R.layout.epoxy_item_view_store_enter_order_info

    override fun bind(holder: Holder) {
        super.bind(holder)
        // A null bean or amount falls back to 0, so the view reads ￥0; an amount of 12 reads ￥12.
        holder.total_price.text = "￥"+(goodsEnterBean?.goods_amount?:0)
        holder.move_price.text = "￥"+(goodsEnterBean?.freight_amount?:0)
    }


    class Holder : EpoxyHolder() {
        lateinit var total_price: MyTextView
        lateinit var move_price: MyTextView


        override fun bindView(itemView: View) {
            total_price = itemView.findViewById(R.id.total_price)
            move_price = itemView.findViewById(R.id.move_price)
        }
    }
}
