/*
 * Renders one goods line of an order-entry list as an Epoxy model. bind toggles the divider by
 * lastIndex and, when bean is set, loads the thumbnail and writes name, attribute text, quantity
 * and price into the views that Holder looked up once in bindView.
 */
package com.lorraro.providence.epoxy.view.store

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.lorraro.providence.R
import com.lorraro.providence.entity.GoodsEnterOrderBean
import com.lorraro.providence.ext.dp4
import com.lorraro.providence.ext.fullImageUrl
import com.lorraro.providence.ext.gone
import com.lorraro.providence.ext.loadRound
import com.lorraro.providence.ext.visible
import com.lorraro.providence.view.MyImageView
import com.lorraro.providence.view.MyTextView

@EpoxyModelClass
abstract class ItemViewStoreEnterOrderGoods: EpoxyModelWithHolder<ItemViewStoreEnterOrderGoods.Holder>() {

    @EpoxyAttribute
    var bean: GoodsEnterOrderBean.GoodsEnterOrderGoodsBean? = null

    /**
     * True for the final goods row, which hides the divider line beneath it; false shows it.
     */
    @EpoxyAttribute
    var lastIndex: Boolean = false

    override fun getDefaultLayout(): Int = R.layout.epoxy_item_view_store_enter_order_goods

    override fun bind(holder: Holder) {
        super.bind(holder)
        if (lastIndex) {
            holder.line?.gone()
        } else {
            holder.line?.visible()
        }
        // The image and texts are written only when bean is non-null.
        bean?.let { goods ->
            holder.goods_img.loadRound(goods.goods_thumb?.fullImageUrl(),dp4)
            holder.goods_name.text = goods.goods_name.toString()
            holder.goods_desc.text = goods.attrStr.toString()
            // Quantity and price get fixed prefixes, e.g. number 2 and goods_price 9.9 show as x2
            // and ￥9.9.
            holder.goods_number.text = "x${goods.number}"
            holder.goods_price.text = "￥${goods.goods_price}"
        }
    }

    open class Holder : EpoxyHolder() {

        lateinit var goods_img: MyImageView
        lateinit var goods_name: MyTextView
        lateinit var goods_desc: MyTextView
        lateinit var goods_number: MyTextView
        lateinit var goods_price: MyTextView
        lateinit var line: View

        override fun bindView(itemView: View) {
            goods_img = itemView.findViewById(R.id.goods_img)
            goods_name = itemView.findViewById(R.id.goods_name)
            goods_desc = itemView.findViewById(R.id.goods_desc)
            goods_number = itemView.findViewById(R.id.goods_number)
            goods_price = itemView.findViewById(R.id.goods_price)
            line = itemView.findViewById(R.id.line)
        }
    }
}
