package com.lorraro.providence.epoxy.view.mine

import android.graphics.Color
import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.lorraro.providence.R
import com.lorraro.providence.entity.DecorationsGoodsItemBean
import com.lorraro.providence.ext.checkStringColor
import com.lorraro.providence.view.MyTextView

/**
 * A store order as a master sees it in the decorations goods list: date, goods, order number,
 * total and status, one line each. Unlike the buyer's row (DecorationsGoodsOrderItemView) it has
 * no images, no click and no pay button.
 */
@EpoxyModelClass(layout = R.layout.item_master_goods_order)
abstract class MasterDecorationsGoodsOrderItemView :
    EpoxyModelWithHolder<MasterDecorationsGoodsOrderItemView.Holder>() {

    @EpoxyAttribute
    lateinit var decorationsGoodsItemBean: DecorationsGoodsItemBean

    override fun bind(holder: Holder) {
        super.bind(holder)
        if (!::decorationsGoodsItemBean.isInitialized) return
        decorationsGoodsItemBean.run {
            holder.m_createtime.text = createdate ?: ""
            val goods = data.orEmpty()
            // One name, or the first name and the count, e.g. "香囊 等3件".
            holder.m_name.text = when (goods.size) {
                0 -> ""
                1 -> goods[0].name ?: ""
                else -> "${goods[0].name ?: ""} 等${goods.size}件"
            }
            holder.m_oid.text = "订单号：${soid ?: ""}"
            holder.m_price.text = "\uffe5${total_money ?: ""}"
            holder.m_status.text = status_str ?: ""
            holder.m_status.setTextColor(Color.parseColor(checkStringColor(holder, status_color, "#7e7e7e")))
        }
    }

    class Holder : EpoxyHolder() {
        lateinit var m_createtime: MyTextView
        lateinit var m_name: MyTextView
        lateinit var m_oid: MyTextView
        lateinit var m_price: MyTextView
        lateinit var m_status: MyTextView

        override fun bindView(itemView: View) {
            m_createtime = itemView.findViewById(R.id.m_createtime)
            m_name = itemView.findViewById(R.id.m_name)
            m_oid = itemView.findViewById(R.id.m_oid)
            m_price = itemView.findViewById(R.id.m_price)
            m_status = itemView.findViewById(R.id.m_status)
        }
    }
}
