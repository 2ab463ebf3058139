/*
 * Shows one coupon as a row in an Epoxy list and reports taps on it. Callers set couponBean, sbMid
 * and the click callback. bind then fills the Holder's views from the bean and picks the top image
 * by whether sbMid equals the bean's sbmid. Holder.bindView looks up the views once per holder,
 * before any bind uses them.
 */
package com.lorraro.providence.epoxy.view.order

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.lorraro.providence.R
import com.lorraro.providence.entity.ConfirmOrderBean
import com.lorraro.providence.view.MyTextView
import com.lorraro.providence.view.RatioImageView

@EpoxyModelClass(layout = R.layout.epoxy_order_coupon_item_view)
abstract class CouponItemView : EpoxyModelWithHolder<CouponItemView.Holder>() {

    /**
     * Compared with couponBean.sbmid in bind. On a match the row shows the dd_yhq_xz image, and
     * otherwise dd_yhq_wz.
     */
    @EpoxyAttribute
    var sbMid:String = ""

    @EpoxyAttribute
    lateinit var couponBean : ConfirmOrderBean.CouponBean

    @EpoxyAttribute
    var click : ((ConfirmOrderBean.CouponBean)->Unit)? = null

    override fun getDefaultLayout(): Int = R.layout.epoxy_order_coupon_item_view

    override fun bind(holder: Holder) {
        super.bind(holder)
        // If couponBean was never set, bind writes nothing. A reused holder then keeps the text,
        // image and listener from its previous bind.
        if(this::couponBean.isInitialized){
            if(sbMid == couponBean.sbmid){
                holder.top_img.setImageResource(R.mipmap.dd_yhq_xz)
            }else{
                holder.top_img.setImageResource(R.mipmap.dd_yhq_wz)
            }
            // type_money is shown as is. The other two lines wrap min_goods_amount and
            // use_last_date in fixed label text.
            holder.price.text = couponBean.type_money
            holder.use_scope.text = "使用条件：满${couponBean.min_goods_amount}元可用"
            holder.use_time.text = "有效日期：${couponBean.use_last_date}"
            // The listener is replaced on every bind and captures this model's bean. A null click
            // makes the tap a no-op.
            holder.item.setOnClickListener { click?.invoke(couponBean) }
        }
    }

    class Holder : EpoxyHolder(){

        lateinit var price : MyTextView//    优惠金额
        lateinit var use_scope : MyTextView//使用条件说明
        lateinit var use_time : MyTextView//    优惠券使用时间说明
        lateinit var top_img : RatioImageView//    选中标识
        lateinit var item : View

        override fun bindView(itemView: View) {
            price = itemView.findViewById(R.id.price)
            use_scope = itemView.findViewById(R.id.use_scope)
            use_time = itemView.findViewById(R.id.use_time)
            top_img = itemView.findViewById(R.id.top_img)
            // The root view is kept so that the whole row, not one child, takes the tap.
            item = itemView
        }

    }


}
