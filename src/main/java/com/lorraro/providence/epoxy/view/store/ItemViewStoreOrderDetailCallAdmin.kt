/*
 * Renders the call-admin action row of an order detail screen as an Epoxy model. It binds three
 * text buttons. One opens a chat with the admin. One opens a logistics web page for the order. The
 * third hands the bound bean to the caller's block for video feedback. Each bind reattaches the
 * listeners and sets visibility from the current bean, so a recycled holder always reflects the
 * latest order.
 */
package com.lorraro.providence.epoxy.view.store

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.lorraro.providence.MyConstants
import com.lorraro.providence.R
import com.lorraro.providence.entity.GoodsOrderDetailBean
import com.lorraro.providence.ext.gone
import com.lorraro.providence.ext.singleClickListener
import com.lorraro.providence.ext.startChatActivity
import com.lorraro.providence.ext.startWebViewActivity
import com.lorraro.providence.ext.visible
import com.lorraro.providence.view.MyTextView

@EpoxyModelClass
abstract class ItemViewStoreOrderDetailCallAdmin : EpoxyModelWithHolder<ItemViewStoreOrderDetailCallAdmin.Holder>() {

	@EpoxyAttribute
	var bean: GoodsOrderDetailBean? = null
	@EpoxyAttribute
	var block: ((GoodsOrderDetailBean?) -> Unit)? = null

	override fun getDefaultLayout(): Int {
		return R.layout.item_view_store_order_detail_call_admin
	}

	override fun bind(holder: Holder) {
		super.bind(holder)

		holder.call_admin.singleClickListener {
			startChatActivity(holder.call_admin.context, MyConstants.ADMIN)
		}

		// The whole bean is passed to the block, and it can be null when no bean was set.
		holder.view_video_feedback.singleClickListener { block?.invoke(bean) }

		// A delivery value that is missing or not numeric counts as 0, so the row is hidden. For
		// example, "3" shows the row and "abc" hides it.
		if ((bean?.delivery?.toIntOrNull() ?: 0) > 0) {
			holder.view_logistics?.visible()
			holder.view_logistics?.singleClickListener {
				// The oid is put into the page path. A null oid becomes the text "null".
				startWebViewActivity(holder.view_logistics.context, "https://www.store.example/Shop/Member/logisticsInfo/oid/${bean?.oid}.html")
			}
		} else {
			holder.view_logistics?.gone()
		}

		// 评价视频
		if (bean?.video_path.isNullOrEmpty()) {
			holder.view_video_feedback.gone()
		} else {
			holder.view_video_feedback.visible()
		}
	}

	/**
	 * The fields are filled by bindView before bind reads them.
	 */
	class Holder : EpoxyHolder() {

		lateinit var call_admin: MyTextView
		lateinit var view_logistics: MyTextView
		lateinit var view_video_feedback: MyTextView

		override fun bindView(itemView: View) {
			call_admin = itemView.findViewById(R.id.call_admin)
			view_logistics = itemView.findViewById(R.id.view_logistics)
			view_video_feedback = itemView.findViewById(R.id.view_video_feedback)
		}
	}
}
