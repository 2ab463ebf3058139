/*
 * Renders one user coupon as an Epoxy list item. Holder.bindView looks up the item's child views
 * once, and bind then fills them from couponBean. It picks active or grayed styling from the
 * bean's status string. It shows the zw view only when use_muid has entries. couponBean must be
 * set before bind, or nothing is drawn.
 */
package com.lorraro.providence.epoxy.view.mine

import android.view.View
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.lorraro.providence.R
import com.lorraro.providence.entity.ConfirmOrderBean
import com.lorraro.providence.ext.gone
import com.lorraro.providence.ext.visible
import com.lorraro.providence.view.MyTextView
import com.lorraro.providence.view.RatioImageView

/**
 * Epoxy generates a concrete subclass of this abstract model, with a setter for each annotated
 * attribute.
 */
@EpoxyModelClass
abstract class UserCouponItemView : EpoxyModelWithHolder<UserCouponItemView.Holder>() {
    /**
     * Supplied through the generated model; while it is still unset, bind skips every view update.
     */
    @EpoxyAttribute
    lateinit var couponBean: ConfirmOrderBean.CouponBean

    override fun getDefaultLayout(): Int {
        return R.layout.epoxy_user_coupon_item_view
    }

    override fun bind(holder: Holder) {
        super.bind(holder)
        if (::couponBean.isInitialized) {
            // Status "0" gets the available image, label, dark price colors and normal badge
            // background; every other status falls to the gray branch.
            if (couponBean.status == "0") {
                holder.top_img.setImageResource(R.mipmap.yhq_ky)
                holder.tv_content.text = "可使用"
                holder.price.setTextColor(ContextCompat.getColor(holder.item.context, R.color.black333))
                holder.temp_price.setTextColor(ContextCompat.getColor(holder.item.context, R.color.black333))
                holder.tv_content.setBackgroundResource(R.drawable.coupon_item_view_bg)
                holder.tv_content.setTextColor(ContextCompat.getColor(holder.item.context, R.color.white))
            } else {
                holder.price.setTextColor(ContextCompat.getColor(holder.item.context, R.color.a4))
                holder.temp_price.setTextColor(ContextCompat.getColor(holder.item.context, R.color.a4))
                holder.tv_content.setBackgroundResource(R.drawable.coupon_item_view_bg_gray)
                holder.tv_content.setTextColor(ContextCompat.getColor(holder.item.context, R.color.white))
                holder.top_img.setImageResource(R.mipmap.yhq_wx_ky)
                // Only "-1" and "1" set the label text, so another non-zero status keeps whatever
                // text tv_content held from an earlier bind.
                if (couponBean.status == "-1") {
                    holder.tv_content.text = "已过期"
                } else if (couponBean.status == "1") {
                    holder.tv_content.text = "已使用"
                }
            }

            // Shown only for a non-null, non-empty use_muid; a null or empty list hides it.
            if (couponBean.use_muid != null && couponBean.use_muid?.size != 0) {
                visible(holder.zw)
            } else {
                gone(holder.zw)
            }
            // Price text is set for every status; the branches above change only its color.
            holder.price.text = couponBean.type_money
            holder.use_scope.text = "使用条件：满" + couponBean.min_goods_amount + "元可用"
            holder.use_time.text = "有效日期：" + couponBean.use_last_date

        }
    }


    class Holder : EpoxyHolder() {
        lateinit var price: MyTextView
        lateinit var use_scope: MyTextView
        lateinit var use_time: MyTextView
        lateinit var top_img: RatioImageView
        lateinit var item: View
        lateinit var zw: View
        lateinit var tv_content: MyTextView
        lateinit var temp_price: MyTextView
        /**
         * Runs once per holder and keeps the root as item, so bind can reach its context for color
         * lookups.
         */
        override fun bindView(itemView: View) {
            price = itemView.findViewById(R.id.price)
            use_scope = itemView.findViewById(R.id.use_scope)
            use_time = itemView.findViewById(R.id.use_time)
            top_img = itemView.findViewById(R.id.top_img)
            item = itemView
            zw = itemView.findViewById(R.id.zw)
            tv_content = itemView.findViewById(R.id.tv_content)
            temp_price = itemView.findViewById(R.id.temp_price)
        }
    }
}
