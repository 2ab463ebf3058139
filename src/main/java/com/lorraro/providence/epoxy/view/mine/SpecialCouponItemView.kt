/*
 * Renders one coupon card as an Epoxy model: amount, minimum-spend condition and expiry date, plus
 * a "look use" button that reports this model's position. When currentIndex equals position, bind
 * reveals a bottom area and fills it with one tile per use_muid entry, each showing a rounded
 * photo and a name. Tapping a tile passes that entry to click. Holder.bindView finds the views
 * once, and bind then writes the coupon data into them.
 */
package com.lorraro.providence.epoxy.view.mine

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.lorraro.providence.R
import com.lorraro.providence.entity.ConfirmOrderBean
import com.lorraro.providence.ext.fullImageUrl
import com.lorraro.providence.ext.getDp
import com.lorraro.providence.ext.gone
import com.lorraro.providence.ext.loadRound
import com.lorraro.providence.ext.singleClickListener
import com.lorraro.providence.ext.visible
import com.lorraro.providence.view.MyLinearLayout
import com.lorraro.providence.view.MyTextView
import com.lorraro.providence.view.RatioImageView

@EpoxyModelClass
abstract class SpecialCouponItemView : EpoxyModelWithHolder<SpecialCouponItemView.Holder>() {
    /**
     * The layout must contain every id that Holder.bindView looks up.
     */
    override fun getDefaultLayout(): Int = R.layout.epoxy_user_coupon_item_view_only

    /**
     * The callback receives the position attribute of this model, not an adapter position read at
     * click time.
     */
    @EpoxyAttribute
    var lookUseClickListener: ((position: Int) -> Unit)? = null

    @EpoxyAttribute
    var click: ((ConfirmOrderBean.CouponBean.UseMuid?) -> Unit)? = null


    @EpoxyAttribute
    var position = 0

    //当前选中了那一个
    @EpoxyAttribute
    var currentIndex = -1

    @EpoxyAttribute
    lateinit var couponBean: ConfirmOrderBean.CouponBean

    lateinit var inf: LayoutInflater

    override fun bind(holder: Holder) {
        super.bind(holder)
        // If couponBean was never set, bind leaves the holder views showing whatever a previous
        // binding wrote.
        if (this::couponBean.isInitialized) {
            holder.price.text = couponBean.type_money
            holder.use_scope.text = "使用条件：满${couponBean.min_goods_amount}元可用"
            holder.use_time.text = "有效日期：${couponBean.use_last_date}"
            holder.look_use.setOnClickListener { lookUseClickListener?.invoke(position) }
            // For example, position 2 with currentIndex 2 expands the card. The default of -1
            // expands no card that has a non-negative position.
            if (currentIndex == position) {
                holder.master_layout_bottom.visible()
                // Clearing first stops repeated binds from stacking duplicate tiles. A collapsed
                // card keeps its old tiles but hides them.
                if (holder.master_ll_layout.childCount > 0) {
                    holder.master_ll_layout.removeAllViews()
                }
                // A null list leaves the area visible but empty. A null entry still gets a tile,
                // with a null image URL and no name.
                couponBean.use_muid?.forEachIndexed { index, use ->
                    createMasterItem(index, use, holder.master_ll_layout)
                }
            } else {
                holder.master_layout_bottom.gone()
            }
        }
    }

    private fun createMasterItem(index: Int, use: ConfirmOrderBean.CouponBean.UseMuid?, master_ll_layout: MyLinearLayout) {
        inf = LayoutInflater.from(master_ll_layout.context)
        // The view is inflated without a parent, so addView supplies its layout params. The cast
        // below depends on the container producing LinearLayout.LayoutParams.
        val item = inf.inflate(R.layout.item_coupon_recommend, null)
        master_ll_layout.addView(item) //动态生成布局
        var layoutParams: LinearLayout.LayoutParams = item.layoutParams as LinearLayout.LayoutParams
        // Each tile is 53dp wide with a 12dp left margin.
        layoutParams.width = getDp(53)
        layoutParams.leftMargin = getDp(12)
        item.layoutParams = layoutParams
        var img: ImageView = item.findViewById(R.id.img)
        img.loadRound(use?.photoURL?.fullImageUrl())
        var name: MyTextView = item.findViewById(R.id.name)
        name.text = use?.byName
        item.singleClickListener {
            // The click hands over this tile's entry, which may be null.
            click?.invoke(use)
        }
    }

    inner class Holder : EpoxyHolder() {
        lateinit var root: MyLinearLayout
        lateinit var item: View
        lateinit var top_img: RatioImageView
        lateinit var price: MyTextView
        lateinit var use_scope: MyTextView
        lateinit var use_time: MyTextView
        lateinit var look_use: View
        lateinit var master_layout_bottom: View
        lateinit var master_ll_layout: MyLinearLayout



        /**
         * bindView fills every field. bind reads only some of them.
         */
        override fun bindView(itemView: View) {
            top_img = itemView.findViewById(R.id.top_img)
            price = itemView.findViewById(R.id.price)
            use_scope = itemView.findViewById(R.id.use_scope)
            use_time = itemView.findViewById(R.id.use_time)
            look_use = itemView.findViewById(R.id.look_use)
            master_layout_bottom = itemView.findViewById(R.id.master_layout_bottom)
            master_ll_layout = itemView.findViewById(R.id.master_ll_layout)
            root = itemView.findViewById(R.id.root)
            item = itemView
        }
    }


}
