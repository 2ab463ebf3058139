/*
 * Epoxy model for one row of a master list. Bind copies fields of a MasterListBean.ListBean into
 * views that Holder.bindView looked up once, rebuilds the tag chips through createTag, and toggles
 * badges and price labels. The UID is stored as the root view's tag and the click lambda is copied
 * to the holder, so the listener set once in bindView reports whichever row is bound now.
 * MyConstants.NEED_AUDIT hides content and tags, and it is also required for the struck-through
 * original price.
 */
package com.lorraro.providence.epoxy.view.master

import android.graphics.Paint
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.google.android.flexbox.FlexboxLayout
import com.willy.ratingbar.BaseRatingBar
import com.lorraro.providence.MyConstants
import com.lorraro.providence.R
import com.lorraro.providence.entity.MasterListBean
import com.lorraro.providence.ext.dp18
import com.lorraro.providence.ext.dp7
import com.lorraro.providence.ext.fullImageUrl
import com.lorraro.providence.ext.gone
import com.lorraro.providence.ext.loadRound
import com.lorraro.providence.ext.singleClickListener
import com.lorraro.providence.ext.visible
import com.lorraro.providence.util.MasterNameAndLevelIconSetUtils
import com.lorraro.providence.view.MyImageView
import com.lorraro.providence.view.MyTextView

@EpoxyModelClass(layout = R.layout.item_master_list)
abstract class MasterListItemView : EpoxyModelWithHolder<MasterListItemView.Holder>(){
    @EpoxyAttribute var itemBean: MasterListBean.ListBean? = null
    @EpoxyAttribute var click : ((String)->Unit)? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        // Stored on the view so the listener installed once in bindView can read the UID of the
        // bean bound at click time.
        holder.itemView?.tag = itemBean?.UID
        holder.onClick = click
        holder.avatar?.loadRound(itemBean?.photoURL?.fullImageUrl())
        MasterNameAndLevelIconSetUtils.setNameAndRankIcon(
            holder.name,
            itemBean?.byName ?: "",
            itemBean?.rank ?: "0"
        )
        // Missing or unparseable scores fall back to 5.0f, e.g. "4.8" gives 4.8f but "abc" or null
        // gives 5.0f.
        holder.rating?.rating = itemBean?.mScore?.toFloatOrNull() ?: 5.0f
        holder.score?.text = itemBean?.mScore
        holder.content?.text = itemBean?.resume
        // Recycled holders keep the previous row's chips, so they are cleared first; otherwise
        // tags would pile up across binds.
        if (holder.tag_layout.childCount > 0) {
            holder.tag_layout.removeAllViews()
        }
        if (MyConstants.NEED_AUDIT) {
            // This writes into the bean itself, so the cleared title persists for any later bind
            // of the same bean.
            itemBean?.title = ""
            holder.content?.gone()
            holder.tag_layout.gone()
        }
        // Each |-separated piece becomes one chip, e.g. "A|B" gives two; an empty title still
        // splits into one empty string and yields one empty chip.
        itemBean?.title?.split("|")?.forEach {
            createTag(holder.tag_layout, it)
        }
        holder.gz?.text = "${itemBean?.fansNum}粉丝"
        holder.dd?.text = "${itemBean?.torder}单"

        holder.hfsj?.text = itemBean?.featured
        holder.level?.text = itemBean?.rankName ?: ""

        // Visibility is set in both branches because a recycled view may still carry the previous
        // row's state.
        if (TextUtils.isEmpty(itemBean?.rankName)) {
            holder.level?.gone()
        } else {
            holder.level?.visible()
        }
        if(itemBean?.IsNew=="1"){
            holder.new_tag?.visible()
        }else{
            holder.new_tag?.gone()
        }
        if(itemBean?.IsBusy=="1"){
            holder.busy?.visible()
        }else{
            holder.busy?.gone()
        }
        // A null price hides both price labels; otherwise the price is shown with a ¥ prefix.
        if (itemBean?.price == null) {
            holder.price?.gone()
            holder.new_o_price?.gone()
        } else {
            holder.price?.visible()
            holder.price?.text = "¥ ${itemBean?.price}"
            // The original price shows only when it is present, is not "0", and NEED_AUDIT is on;
            // e.g. originalPrice "0" leaves it hidden.
            if (itemBean?.originalPrice != null
                && itemBean?.originalPrice != "0" 
                && MyConstants.NEED_AUDIT
            ) {
                //显示原价
                holder.new_o_price?.visible()
                // Assigning flags replaces any existing paint flags with only strike-through and
                // anti-aliasing.
                holder.new_o_price?.paint?.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
                //显示原价
                holder.new_o_price?.text = "￥${itemBean?.originalPrice}"
            } else {
                //隐藏原价
                holder.new_o_price?.gone()
            }
        }
    }

    /**
     * The listener invokes onClick, which each bind sets from the bound model.
     */
    inner class Holder : EpoxyHolder() {
        /**
         * Runs once per holder. The listener reads the view tag at click time, and a null or
         * non-String tag makes the click do nothing.
         */
        override fun bindView(itemView: View) {
            avatar = itemView.findViewById(R.id.avatar)
            name = itemView.findViewById(R.id.name)
            new_tag = itemView.findViewById(R.id.new_tag)
            busy = itemView.findViewById(R.id.busy)
            rating = itemView.findViewById(R.id.rating)
            score = itemView.findViewById(R.id.score)
            level = itemView.findViewById(R.id.level)
            tag_layout = itemView.findViewById(R.id.tag_layout)
            content = itemView.findViewById(R.id.content)
            price = itemView.findViewById(R.id.price)
            dd = itemView.findViewById(R.id.dd)
            gz = itemView.findViewById(R.id.gz)
            hfsj = itemView.findViewById(R.id.hfsj)
            new_o_price = itemView.findViewById(R.id.new_o_price)
            this.itemView = itemView
            itemView.singleClickListener {
                if(it.tag != null && it.tag is String){
                    onClick?.invoke(it.tag as String)
                }
            }
        }
        var itemView: View? = null
        var onClick: ((String)->Unit)? = null
        var avatar: MyImageView? = null
        var name: MyTextView? = null
        var new_tag: MyTextView? = null
        var busy:MyTextView? =null
        var rating: BaseRatingBar? = null
        var score: MyTextView? = null
        lateinit var tag_layout: FlexboxLayout
        var content: MyTextView? = null
        var price: MyTextView? = null
        var dd: MyTextView? = null
        var gz: MyTextView? = null
        var hfsj: MyTextView? = null
        var level: MyTextView? = null
        var new_o_price:MyTextView? =null
    }

    override fun getDefaultLayout(): Int {
        return R.layout.item_master_list
    }


    private fun createTag(layout: FlexboxLayout, tag: String) {
        val flagView = MyTextView(layout.context)
        flagView.text = tag
        // The child is added before its params are read because addView gives it FlexboxLayout
        // params; before that they are null and the cast would fail.
        layout.addView(flagView)
        val flagLayoutParams = flagView.layoutParams as FlexboxLayout.LayoutParams
        flagLayoutParams.height = dp18
        flagLayoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
        flagView.layoutParams = flagLayoutParams
        flagView.setBackgroundResource(R.drawable.master_list_tag)
        flagView.setPadding(dp7, 0, dp7, 0)
        flagView.gravity = Gravity.CENTER
        flagView.setTextColor(0xFF535353.toInt())
        // The size is in sp, the unit that setTextSize(float) uses.
        flagView.textSize = 10f
    }
}
