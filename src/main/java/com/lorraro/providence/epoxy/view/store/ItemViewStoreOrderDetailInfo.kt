/*
 * Binds one store order's details into a list row: order number, time, payment way, goods price,
 * freight, total and remark text from the bean, plus a tracking row and a remark editor.
 * Holder.bindView looks up each view once, and bind then fills them from the bean and
 * showUpdateBtn. User actions leave the row only as EventBus posts: one event when the remark
 * button is tapped, and another carrying the typed remark when the edit is confirmed. The tracking
 * row, when shown, copies the express number to the clipboard on tap.
 */
package com.lorraro.providence.epoxy.view.store

import android.text.TextUtils
import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.lorraro.providence.R
import com.lorraro.providence.entity.GoodsOrderDetailBean
import com.lorraro.providence.entity.UpdateMarketBtnClickEntity
import com.lorraro.providence.entity.UpdateUserMarketEntity
import com.lorraro.providence.ext.gone
import com.lorraro.providence.ext.showShortMsg
import com.lorraro.providence.ext.singleClickListener
import com.lorraro.providence.ext.visible
import com.lorraro.providence.util.ClipboardUtils
import com.lorraro.providence.view.MyEditText
import com.lorraro.providence.view.MyTextView
import org.greenrobot.eventbus.EventBus

//订单信息
@EpoxyModelClass(layout = R.layout.item_view_store_order_detail_info)
abstract class ItemViewStoreOrderDetailInfo : EpoxyModelWithHolder<ItemViewStoreOrderDetailInfo.Holder>() {

    /**
     * Order data for the row; each read goes through ?. so a null bean still binds.
     */
    @EpoxyAttribute
    var bean: GoodsOrderDetailBean?=null

    /**
     * Three-state switch: true shows the remark editor, false shows the button, null keeps the
     * payment and delivery rule below.
     */
    @EpoxyAttribute
    var showUpdateBtn : Boolean ?= null

    override fun bind(holder: Holder) {
        super.bind(holder)

        // Default button visibility: with payment "1" and delivery "0" the button shows, and any
        // other pair hides it.
        if (bean?.payment == "1" && bean?.delivery == "0") {
            holder.update_market_btn.visible()
        }else{
            holder.update_market_btn.gone()
        }

        // Runs after the payment check, so a non-null flag overrides it; for example payment "1",
        // delivery "0" and true still hides the button.
        if(showUpdateBtn==true){
            holder.market_layout.visible()
            holder.update_market_btn.gone()
        }else if(showUpdateBtn == false){
            holder.market_layout.gone()
            holder.update_market_btn.visible()
            // Leaving edit mode clears any typed text, so a rebound row does not reuse old input.
            holder.mark_content.setText("")
        }

        // Listeners are set again on every bind, which replaces the previous row's handlers on
        // recycled views.
        holder.update_market_btn.singleClickListener {
            val entity = UpdateMarketBtnClickEntity()
            EventBus.getDefault().post(entity)
        }

        holder.order_mark.text = bean?.remark.toString()
        holder.order_no.text = bean?.soid.toString()
        holder.order_time.text = bean?.createtime.toString()
        holder.order_payway.text = bean?.paywayStr.toString()
        holder.order_price.text = bean?.good_money.toString()
        holder.order_freight.text = bean?.shipping_money.toString()
        holder.order_total_price.text = bean?.total_money.toString()



        // The tracking row needs both a non-empty express number and a positive delivery value.
        if (!TextUtils.isEmpty(bean?.express_num)) {
            // Elvis binds tighter than >, so this is (value ?: 0) > 0: delivery "2" shows the row,
            // while "0" or a non-numeric value becomes 0 or less and hides it.
            if (bean?.delivery?.toIntOrNull() ?: 0 > 0) {
                holder.tracking_layout.visible()
                holder.tracking_number.text = bean?.express_num.toString()
            } else {
                holder.tracking_layout.gone()
            }
        } else {
            holder.tracking_layout.gone()
        }

        holder.tracking_layout.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Reads bean when tapped, not when bound, so the copy matches the model currently
                // bound.
                if (!TextUtils.isEmpty(bean?.express_num)) {
                    ClipboardUtils.copyText(bean?.express_num)
                    holder.showShortMsg("已复制")
                }
            }
        })

        holder.enter_update_market.singleClickListener {

            val content = holder.mark_content.text.toString()
            // Whitespace-only input is rejected with a toast, but the event below carries the
            // untrimmed text.
            if(TextUtils.isEmpty(content.trim())){
                holder.showShortMsg("请输入要修改的备注")
                return@singleClickListener
            }

            val entity = UpdateUserMarketEntity()
            entity.marketContent = content
            EventBus.getDefault().post(entity)

        }


    }


    /**
     * View references for one row; lateinit fields are only safe to read after bindView has run.
     */
    class Holder : EpoxyHolder() {
        lateinit var order_no: MyTextView
        lateinit var order_time: MyTextView
        lateinit var order_payway: MyTextView
        lateinit var order_price: MyTextView
        lateinit var order_freight: MyTextView
        lateinit var order_total_price: MyTextView
        lateinit var tracking_layout: View
        lateinit var tracking_number: MyTextView
        lateinit var order_mark : MyTextView
        lateinit var mark_content : MyEditText
        lateinit var enter_update_market : MyTextView
        lateinit var market_layout : View
        lateinit var update_market_btn : View


        override fun bindView(itemView: View) {
            order_no = itemView.findViewById(R.id.order_no)
            order_time = itemView.findViewById(R.id.order_time)
            order_payway = itemView.findViewById(R.id.order_payway)
            order_price = itemView.findViewById(R.id.order_price)
            order_freight = itemView.findViewById(R.id.order_freight)
            order_total_price = itemView.findViewById(R.id.order_total_price)
            tracking_layout = itemView.findViewById(R.id.tracking_layout)
            tracking_number = itemView.findViewById(R.id.tracking_number)
            order_mark = itemView.findViewById<MyTextView>(R.id.order_mark)
            mark_content = itemView.findViewById<MyEditText>(R.id.mark_content)
            enter_update_market = itemView.findViewById<MyTextView>(R.id.enter_update_market)
            market_layout = itemView.findViewById(R.id.market_layout)
            update_market_btn = itemView.findViewById(R.id.update_market_btn)

        }
    }
}
