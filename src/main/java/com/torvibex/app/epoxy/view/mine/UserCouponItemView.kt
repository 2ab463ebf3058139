/*
 * Epoxy model that renders one coupon row from `item_user_coupon`. `Holder.bindView` caches the
 * child views, and `bind` fills them from `bean`. The selection icon depends on whether `sbMid`
 * equals the coupon's `sbmid`, and the first entry of `use_muid` is shown in a special layout.
 * Only coupons with status "0" are clickable, and a click passes the bean to `block`.
 */
package com.torvibex.app.epoxy.view.mine

import android.text.TextUtils
import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.torvibex.app.R
import com.torvibex.app.entity.CouponItemBean
import com.torvibex.app.ext.gone
import com.torvibex.app.ext.loadNormal
import com.torvibex.app.ext.visible
import com.torvibex.app.view.MyLinearLayout
import com.torvibex.app.view.MyTextView
import com.torvibex.app.view.RatioImageView
import de.hdodenhof.circleimageview.CircleImageView

@EpoxyModelClass(layout = R.layout.item_user_coupon)
abstract class UserCouponItemView : EpoxyModelWithHolder<UserCouponItemView.Holder>() {
    @EpoxyAttribute
    lateinit var bean: CouponItemBean

    /**
     * Compared with `bean.sbmid` in `bind`. On a match, a usable coupon shows the `dd_yhq_xz`
     * image; otherwise it shows `dd_yhq_wz`.
     */
    @EpoxyAttribute
    var sbMid = ""

    /**
     * Callback invoked with the bound coupon when a usable row is tapped. Because it is checked
     * with `isInitialized`, leaving it unset makes taps do nothing instead of throwing.
     */
    @EpoxyAttribute
    lateinit var block: ((data: CouponItemBean) -> Unit)

    override fun bind(holder: Holder) {
        super.bind(holder)

        if (this::bean.isInitialized) {
            // Only coupons with status "0" are marked usable and given a click listener. Other
            // statuses show their own details and clear the listener.
            if (TextUtils.equals("0", bean.status)) {
                holder.top_img.setImageResource(
                    if (TextUtils.equals(sbMid, bean.sbmid)) R.mipmap.dd_yhq_xz else R.mipmap.dd_yhq_wz
                )
                holder.tv_content.text = "可使用"

                holder.use_scope1.text = bean.fun_name
                holder.price.text = bean.type_money
                holder.use_scope.text = "满" + bean.min_goods_amount + "元"
                holder.use_time.text = "有效日期：" + bean.use_last_date

                // The empty check guards `get(0)`. Only the first element is shown, so a list of
                // three entries displays just the first photo and name.
                if (!bean.use_muid.isNullOrEmpty()) {
                    visible(holder.mLlSpecialLayout)
                    val uid = bean.use_muid?.get(0)

                    loadNormal(holder.mIvHead, uid?.photoURL)
                    holder.mTvName.text = uid?.byName
                } else {
                    // Hidden explicitly because a recycled holder may still show the layout from
                    // an earlier coupon that had entries.
                    gone(holder.mLlSpecialLayout)
                }


                // Set on the whole row (`item` is the root view). It is set on every bind so the
                // click reaches the bean currently bound to this holder.
                holder.item.setOnClickListener {
                    if (this::block.isInitialized) {
                        block(bean)
                    }
                }
            } else {
                // Non-usable coupons always get the unselected image, even when their `sbmid`
                // equals `sbMid`.
                holder.top_img.setImageResource(R.mipmap.dd_yhq_wz)
                holder.tv_content.text = ""
                holder.use_scope1.text = bean.fun_name
                holder.price.text = bean.type_money
                holder.use_scope.text = "满" + bean.min_goods_amount + "元"
                holder.use_time.text = "有效日期：" + bean.use_last_date
                gone(holder.mLlSpecialLayout)
                // Clearing the listener matters because the holder may have been used by a status
                // "0" row whose listener would otherwise still fire.
                holder.item.setOnClickListener(null)
            }
        }
    }


    class Holder : EpoxyHolder() {
        lateinit var price: MyTextView
        lateinit var use_scope1: MyTextView
        lateinit var use_scope: MyTextView
        lateinit var use_time: MyTextView
        lateinit var top_img: RatioImageView
        lateinit var item: View
        lateinit var tv_content: MyTextView
        lateinit var temp_price: MyTextView
        lateinit var mLlSpecialLayout: MyLinearLayout
        lateinit var mIvHead: CircleImageView
        lateinit var mTvName: MyTextView

        override fun bindView(itemView: View) {
            price = itemView.findViewById(R.id.price)
            use_scope1 = itemView.findViewById(R.id.use_scope1)
            use_scope = itemView.findViewById(R.id.use_scope)
            use_time = itemView.findViewById(R.id.use_time)
            top_img = itemView.findViewById(R.id.top_img)
            // The root view itself is stored, rather than a child looked up by id, so the click
            // target spans the whole item.
            item = itemView
            tv_content = itemView.findViewById(R.id.tv_content)
            temp_price = itemView.findViewById(R.id.temp_price)

            mLlSpecialLayout = itemView.findViewById(R.id.mLlSpecialLayout)
            mIvHead = itemView.findViewById(R.id.mIvHead)
            mTvName = itemView.findViewById(R.id.mTvName)
        }
    }


}
