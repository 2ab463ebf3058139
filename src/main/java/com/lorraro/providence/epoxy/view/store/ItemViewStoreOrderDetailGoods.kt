/*
 * Renders one goods line of an order detail as an Epoxy model. It shows the thumbnail, name,
 * attributes, count and price, and it hides the divider on the last row. The evaluate button is
 * hidden once the item is reviewed, and its click reports the item's sid to the caller. The holder
 * extends the enter-order goods holder to reuse its view lookups.
 */
package com.lorraro.providence.epoxy.view.store

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.lorraro.providence.R
import com.lorraro.providence.entity.GoodsOrderDetailBean
import com.lorraro.providence.ext.dp4
import com.lorraro.providence.ext.expandClickArea
import com.lorraro.providence.ext.fullImageUrl
import com.lorraro.providence.ext.gone
import com.lorraro.providence.ext.loadRound
import com.lorraro.providence.ext.singleClickListener
import com.lorraro.providence.ext.visible

@EpoxyModelClass
abstract class ItemViewStoreOrderDetailGoods : EpoxyModelWithHolder<ItemViewStoreOrderDetailGoods.Holder>() {

	@EpoxyAttribute
	var lastIndex: Boolean = false

	@EpoxyAttribute
	var bean: GoodsOrderDetailBean.GoodsOrderDetailGoodsItemBean? = null

	@EpoxyAttribute
	var block: ((String?) -> Unit)? = null

	override fun getDefaultLayout(): Int {
		return R.layout.epoxy_item_view_store_enter_order_goods
	}

	override fun bind(holder: Holder) {
		super.bind(holder)

		// Only the exact value "1" hides the button. A null bean or any other value shows it.
		if (bean?.isReview == "1") {
			holder.evaluate.gone()
		} else {
			holder.evaluate.visible()
		}
		with(holder.evaluate) {
			singleClickListener { block?.invoke(bean?.sid) }
		}

		if (lastIndex) {
			holder.line?.gone()
		} else {
			holder.line?.visible()
		}

		// With a null bean these views keep whatever text a recycled holder held before.
		bean?.let {
			with(holder.goods_img) {
				loadRound(it.thumb?.fullImageUrl(), dp4)
			}
			// A null name or attrStr shows as "null", because toString is called on the nullable
			// value.
			holder.goods_name.text = it.name.toString()
			holder.goods_desc.text = it.attrStr.toString()
			// A count of 2 reads "x2".
			holder.goods_number.text = "x${it.count}"
			holder.goods_price.text = "￥" + it.price
		}
	}

	class Holder : ItemViewStoreEnterOrderGoods.Holder() {

		lateinit var evaluate: View

		override fun bindView(itemView: View) {
			// The super call runs first so the inherited views are bound before evaluate is added.
			super.bindView(itemView)
			evaluate = itemView.findViewById(R.id.evaluate)
			evaluate.expandClickArea()
		}
	}
}
