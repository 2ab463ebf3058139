/*
 * Binds an order's status text into a single list row, taking statusStr from the bean into the one
 * view that Holder.bindView finds.
 */
package com.lorraro.providence.epoxy.view.store

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.lorraro.providence.R
import com.lorraro.providence.entity.GoodsOrderDetailBean
import com.lorraro.providence.view.MyTextView

//订单状态
@EpoxyModelClass(layout = R.layout.item_view_store_order_detail_status)
abstract class ItemViewStoreOrderDetailStatus : EpoxyModelWithHolder<ItemViewStoreOrderDetailStatus.Holder>() {

    /**
     * Order data; a null bean or a null statusStr becomes the text "null" through toString.
     */
    @EpoxyAttribute
    var bean: GoodsOrderDetailBean?=null

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.status_text.text = bean?.statusStr.toString()
    }

    class Holder : EpoxyHolder() {
        lateinit var status_text: MyTextView

        /**
         * Runs once per holder, before bind, and sets the lateinit field that bind writes to.
         */
        override fun bindView(itemView: View) {
            status_text = itemView.findViewById(R.id.status_text)
        }
    }
}
