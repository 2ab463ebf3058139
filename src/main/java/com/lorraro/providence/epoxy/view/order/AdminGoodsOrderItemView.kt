/*
 * Renders one admin order row in an Epoxy list from an OrderListBean.ListBean: order number,
 * status, total, creation time, a goods list, an optional waybill and the buyer remark. Epoxy
 * creates the Holder, whose bindView looks up the row's views once. Each time the row is shown,
 * bind fills those views from listBean. Goods cells are rebuilt inside goods_layout on every bind.
 * Two click handlers either copy the waybill number to the clipboard or open
 * AdminOnlyGoodsOrderRemarksActivity with the order id and current remark.
 */
package com.lorraro.providence.epoxy.view.order

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.blankj.utilcode.util.ActivityUtils
import com.lorraro.providence.R
import com.lorraro.providence.entity.OrderListBean
import com.lorraro.providence.ext.gone
import com.lorraro.providence.ext.showShortMsg
import com.lorraro.providence.ext.singleClickListener
import com.lorraro.providence.ext.visible
import com.lorraro.providence.ui.activity.AdminOnlyGoodsOrderRemarksActivity
import com.lorraro.providence.util.ClipboardUtils
import com.lorraro.providence.view.MyLinearLayout
import com.lorraro.providence.view.MyTextView

@EpoxyModelClass(layout = R.layout.item_adminonly_goods_order)
abstract class AdminGoodsOrderItemView : EpoxyModelWithHolder<AdminGoodsOrderItemView.Holder>() {

    /**
     * Set through the Epoxy-generated model setter; bind returns early, touching no views, when it
     * was never set.
     */
    @EpoxyAttribute
    lateinit var listBean: OrderListBean.ListBean

    /**
     * Created lazily from the goods container's context on the first bind that has goods, then
     * reused by later binds of this model.
     */
    lateinit var inf: LayoutInflater

    override fun bind(holder: Holder) {
        super.bind(holder)
        if (!this::listBean.isInitialized) return
        holder.orderNo.text = listBean.soid.toString()
        holder.status_text.text = listBean.statusName.toString()
        holder.price.text = "¥${listBean.total_money}"
        holder.time.text = listBean.createTime
        val goods = listBean.data
        if (goods == null || goods.isEmpty()) {
            holder.goods_layout.gone()
        } else {
            holder.goods_layout.visible()
            // Row views are recycled, so cells left from an earlier order must be cleared first; a
            // row that showed 3 goods and now binds 2 would otherwise hold 5 cells.
            if (holder.goods_layout.childCount > 0) {
                holder.goods_layout.removeAllViews()
            }
            if (!this::inf.isInitialized) {
                inf = LayoutInflater.from(holder.goods_layout.context)
            }
            listBean.data?.forEach {
                // One cell per goods entry, added to goods_layout before its texts are set; a
                // count of 2 shows as "x2", and a null attr_str shows as empty text.
                val cell = inf.inflate(R.layout.item_admin_goods_cell, null)
                holder.goods_layout.addView(cell)
                val name = cell.findViewById<MyTextView>(R.id.name)
                val num = cell.findViewById<MyTextView>(R.id.num)
                val attr = cell.findViewById<MyTextView>(R.id.attr)
                name.text = it.name
                num.text = "x${it.count}"
                attr.text = it?.attr_str ?: ""
            }
        }

        val expressNum = listBean.express_num
        // A null or empty express_num hides the whole waybill row, so the copy button only gets a
        // listener when a number exists.
        if (expressNum.isNullOrEmpty()) {
            holder.waybillLayout.gone()
        } else {
            holder.waybillLayout.visible()
            holder.waybill.text = "物流：${expressNum}"
            holder.copyWaybillNum.singleClickListener {
                // Reads the field again at click time instead of using the value captured above,
                // with an empty string as the fallback.
                val expressNum=listBean.express_num
                ClipboardUtils.copyText(expressNum?:"")
                showShortMsg("复制成功")
            }
        }

        val remark=listBean.remark
        // A null or empty remark is replaced by a fixed placeholder that follows the label.
        val remarkStr= if (remark.isNullOrEmpty()) "暂无" else listBean.remark
        holder.remark.text="买家备注：$remarkStr"

        holder.editOrAddRemark.visible()

        // The listener is attached again on every bind, passing the order id under "DOID" and the
        // remark, or an empty string, under "KEY".
        holder.editOrAddRemark.singleClickListener {
            val intent = Intent(it.context, AdminOnlyGoodsOrderRemarksActivity::class.java)
            intent.putExtra("DOID", listBean.soid)
            intent.putExtra("KEY", listBean.remark ?: "")
            ActivityUtils.startActivity(intent)
        }
    }

    /**
     * Returns the same layout that the class annotation names.
     */
    override fun getDefaultLayout(): Int {
        return com.lorraro.providence.R.layout.item_adminonly_goods_order
    }

    inner class Holder : EpoxyHolder() {
        lateinit var orderNo: MyTextView
        lateinit var status_text: MyTextView
        lateinit var price: MyTextView
        lateinit var time: MyTextView
        lateinit var goods_layout: MyLinearLayout
        lateinit var remark:TextView
        lateinit var editOrAddRemark:TextView
        lateinit var waybillLayout:LinearLayout
        lateinit var waybill:MyTextView
        lateinit var copyWaybillNum:MyTextView
        lateinit var name: MyTextView

        /**
         * Runs once per inflated row and caches the view lookups, so bind does not search the view
         * tree on each call.
         */
        override fun bindView(itemView: View) {
            orderNo = itemView.findViewById(R.id.orderNo)
            status_text = itemView.findViewById(R.id.status_text)
            price = itemView.findViewById(R.id.price)
            time = itemView.findViewById(R.id.time)
            goods_layout = itemView.findViewById(R.id.goods_layout)
            remark=itemView.findViewById(R.id.remark)
            editOrAddRemark=itemView.findViewById(R.id.editOrAddRemark)
            waybillLayout=itemView.findViewById(R.id.waybillLayout)
            waybill=itemView.findViewById(R.id.waybill)
            copyWaybillNum=itemView.findViewById(R.id.copyWaybillNum)
        }
    }
}
