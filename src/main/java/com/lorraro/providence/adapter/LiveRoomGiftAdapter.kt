/*
 * Shows each row of gifts as a List<String>. Every string inflates a child view into the row's
 * FlexboxLayout, sets that view to a fixed width and labels it with the string followed by a
 * suffix.
 */
package com.lorraro.providence.adapter

import android.view.LayoutInflater
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.flexbox.FlexboxLayout
import com.lorraro.providence.R
import com.lorraro.providence.entity.FindMasterBean
import com.lorraro.providence.ext.getDp
import com.lorraro.providence.ext.getScreenWidth
import com.lorraro.providence.ext.requestWidth
import com.lorraro.providence.view.MyTextView

class LiveRoomGiftAdapter :
    BaseQuickAdapter<List<String>, BaseViewHolder>(R.layout.item_live_room_gift) {

    /**
     * Fits five children with six 14 dp gaps. For example, a 1080 px screen where 14 dp is 42 px
     * gives (1080 - 252) / 5 = 165.
     */
    var itemWidth = (getScreenWidth() - 14.getDp() * 6) / 5
    lateinit var inflater: LayoutInflater
    private var bean: String? = null
    private var block: ((FindMasterBean.ProductBean.DataBean) -> Unit)? = null

    override fun convert(holder: BaseViewHolder, item: List<String>) {
        // The inflater is created on the first bind because it needs the adapter's context.
        if (!::inflater.isInitialized) {
            inflater = LayoutInflater.from(context)
        }
        holder.getView<FlexboxLayout>(R.id.flex_box_layout).apply {
            // A recycled holder still has the children of its previous row, so they are cleared
            // before new ones are added.
            if (this.childCount > 0) {
                this.removeAllViews()
            }
            for ((index, type) in item.withIndex()) {
                if (type == null) {
                    break
                }
                val layout = inflater.inflate(R.layout.item_live_room_gift_item_item, null)
                this.addView(layout)

                layout.requestWidth(itemWidth)
                layout.findViewById<MyTextView>(R.id.tv_spend).text = "${type}太极珠"
            }
        }
    }

    fun onClick(block: (FindMasterBean.ProductBean.DataBean) -> Unit) {
        this.block = block
    }
}
