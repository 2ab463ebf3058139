/*
 * Renders one list row from an UpdateMasterBean. The Holder looks up its child views once in
 * bindView, and bind fills them on every display with the avatar, text, price color, level,
 * divider and up to three tag chips. The bean, the divider flag and the click callback are Epoxy
 * attributes, which the generated model subclass sets before bind runs. Because holders are reused
 * across rows, bind clears the previously added tag chips before it builds new ones.
 */
package com.lorraro.providence.epoxy.view.message

import android.graphics.Color
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import androidx.core.app.ActivityCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.google.android.flexbox.FlexboxLayout
import com.lorraro.providence.R
import com.lorraro.providence.entity.UpdateMasterBean
import com.lorraro.providence.ext.checkStringColor
import com.lorraro.providence.ext.fullImageUrl
import com.lorraro.providence.ext.getDp
import com.lorraro.providence.ext.gone
import com.lorraro.providence.ext.inVisible
import com.lorraro.providence.ext.loadRound
import com.lorraro.providence.ext.singleClickListener
import com.lorraro.providence.ext.visible
import com.lorraro.providence.view.MyImageView
import com.lorraro.providence.view.MyTextView

@EpoxyModelClass
abstract class UpdateMasterItemView : EpoxyModelWithHolder<UpdateMasterItemView.Holder>() {

    /**
     * Required for any binding: while it is unset, bind changes nothing.
     */
    @EpoxyAttribute
    lateinit var updateMasterBean: UpdateMasterBean
    @EpoxyAttribute
    var showLine:  Boolean = true
    /**
     * Called with the bound bean when the row is tapped.
     */
    @EpoxyAttribute
    lateinit var myBlock: (UpdateMasterBean) -> Unit

    override fun getDefaultLayout(): Int = R.layout.item_view_update_master_new

    override fun bind(holder: Holder) {
        super.bind(holder)
        // If the bean was never set, the recycled views keep whatever an earlier row put in them.
        if (this::updateMasterBean.isInitialized) updateMasterBean.let {
            holder.viewItem.singleClickListener {
                // myBlock is read when the tap happens, so a callback assigned after bind still
                // works, and a missing one is skipped.
                if (this::myBlock.isInitialized) myBlock(updateMasterBean)
            }
            holder.avatar.loadRound(
                it.photoURL?.fullImageUrl()
            )
            holder.name.text = it.byName.toString()
            holder.content.text = it.resume.toString()

            holder.order_num.text = "${it.torder}单"
            holder.fans_num.text = "${it.fansNum}粉丝"
            holder.position_str.text = "${it.area} ${it.city}"
            holder.add_price.text = it.priceDiff.toString()
            // Color.parseColor throws IllegalArgumentException if the string from checkStringColor
            // is not a color it recognizes.
            holder.add_price.setTextColor(Color.parseColor(holder.checkStringColor(it.priceColor)))
            // TextUtils.isEmpty is true for both null and "", so either one hides the level badge.
            if (TextUtils.isEmpty(it.rankName)){
                holder.level.gone()
            }else{
                holder.level.visible()
                holder.level.text = it.rankName.toString()
            }
            if (showLine) holder.c_line.visible() else holder.c_line.gone()

            val tags = it.masterTag
            if (tags != null && tags.isNotEmpty()) {
                holder.flex_box_layout.visible()
                // Recycled holders still hold the chips from their last row; without this, tags
                // would pile up on each bind.
                if (holder.flex_box_layout.childCount > 0) {
                    holder.flex_box_layout.removeAllViews()
                }
                // The count is capped at three. For example, five tags give 3 and two tags give 2.
                // Empty entries among those are skipped, not replaced by later tags, so fewer
                // chips can appear.
                val count = if (tags.size >= 3) 3 else tags.size
                for (i in 0 until count) {
                    if (!TextUtils.isEmpty(tags[i])){
                        createTv(holder.flex_box_layout, tags[i])
                    }
                }
            } else {
                // Chips left over from an earlier row are not removed on this path; only the box's
                // visibility changes.
                holder.flex_box_layout.inVisible()
            }
        }
    }

    /**
     * Appends one styled chip to the layout, with 7dp horizontal and 3dp vertical padding
     * converted through getDp.
     */
    private fun createTv(flexBoxLayout: FlexboxLayout, msg: String) {
        val dynamicTv = MyTextView(flexBoxLayout.context)//动态创建tv
        flexBoxLayout.addView(dynamicTv)
        dynamicTv.text = msg
        dynamicTv.gravity = Gravity.CENTER
        dynamicTv.textSize = 10f
        dynamicTv.setTextColor(ActivityCompat.getColor(flexBoxLayout.context, R.color.c999))
        dynamicTv.setPadding(7.getDp(), 3.getDp(), 7.getDp(), 3.getDp())
        dynamicTv.setBackgroundResource(R.drawable.item_update_tv_bg)
    }

    inner class Holder : EpoxyHolder() {
        lateinit var avatar: MyImageView
        lateinit var name: MyTextView
        lateinit var flex_box_layout: FlexboxLayout
        lateinit var content: MyTextView
        lateinit var order_num: MyTextView
        lateinit var fans_num: MyTextView
        lateinit var now_update: MyTextView
        lateinit var level: MyTextView
        lateinit var add_price: MyTextView
        lateinit var c_line: View
        /**
         * The whole row view, which bind uses as the tap target.
         */
        lateinit var viewItem: View
        lateinit var position_str: MyTextView



        /**
         * Runs once per holder, before any bind. Every lateinit field is assigned here, because
         * reading one that was left unset throws.
         */
        override fun bindView(itemView: View) {
            this.viewItem = itemView
            this.avatar = itemView.findViewById(R.id.avatar)
            this.name = itemView.findViewById(R.id.name)
            this.flex_box_layout = itemView.findViewById(R.id.flex_box_layout)
            this.content = itemView.findViewById(R.id.content)
            this.order_num = itemView.findViewById(R.id.order_num)
            this.fans_num = itemView.findViewById(R.id.fans_num)
            this.now_update = itemView.findViewById(R.id.now_update)
            this.level = itemView.findViewById(R.id.level)
            this.add_price = itemView.findViewById(R.id.add_price)
            this.c_line = itemView.findViewById(R.id.c_line)
            this.position_str = itemView.findViewById(R.id.position_str)
        }
    }
}
