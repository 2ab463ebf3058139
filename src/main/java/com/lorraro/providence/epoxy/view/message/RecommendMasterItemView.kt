/*
 * Epoxy model that fills one recommended-entry row from a MasterListBean.ListBean. bind writes the
 * avatar, name, a resume with a colored label, tags split from title, counts, rank and price
 * views, and new/busy badges into views that the Holder looked up once in bindView. The bean is
 * stored as the row view's tag and the click callback in the holder, so the one listener attached
 * in bindView reports the bean and callback of the latest bind. When MyConstants.NEED_AUDIT is
 * set, the resume and tags are hidden and a rating with a score is shown instead.
 */
package com.lorraro.providence.epoxy.view.message

import android.graphics.Color
import android.graphics.Paint
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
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
import com.lorraro.providence.view.MyImageView
import com.lorraro.providence.view.MyTextView

@EpoxyModelClass
abstract class RecommendMasterItemView : EpoxyModelWithHolder<RecommendMasterItemView.Holder>() {
    /**
     * Row data. Every read in bind goes through a safe call, so a null bean binds without
     * throwing.
     */
    @EpoxyAttribute
    var itemBean: MasterListBean.ListBean? = null
    /**
     * Called with the bound bean when the row is tapped. When it is null, taps do nothing.
     */
    @EpoxyAttribute
    var click: ((MasterListBean.ListBean) -> Unit)? = null

    override fun getDefaultLayout(): Int = R.layout.epoxy_item_view_recommend_master

    override fun bind(holder: Holder) {
        super.bind(holder)

        // A null bean is replaced by an empty ListBean as the tag, so the click listener's cast
        // still yields a bean to pass on.
        holder.itemView?.tag = if (itemBean == null) MasterListBean.ListBean() else itemBean
        // The listener from bindView reads onClick at tap time. Storing it here lets a recycled
        // holder call the callback of its current model.
        holder.onClick = click

        holder.avatar?.loadRound(itemBean?.photoURL?.fullImageUrl())
        holder.name?.text = itemBean?.byName

        // The label prefix is five characters long, so the span from 0 to 5 colors only the label
        // and not the resume text after it. A null resume leaves just the label.
        val string = "推荐理由：${itemBean?.resume ?: ""}"
        val s2 = SpannableStringBuilder(string)
        val foregroundColorSpan = ForegroundColorSpan(Color.parseColor("#f85f48"))
        s2.setSpan(foregroundColorSpan, 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        holder.content?.text = s2

        // Audit mode clears title on the bean object itself, so the change outlasts this bind. The
        // rating falls back to 5 when mScore is null or not a number: "4.5" gives 4.5f, but "abc"
        // gives 5f.
        if ( MyConstants.NEED_AUDIT ) {
            holder.content?.text = ""
            holder.content?.gone()
            itemBean?.title = ""
            holder.tag_layout.gone()

            holder.rating?.visible()
            holder.score?.visible()
            holder.rating?.rating = itemBean?.mScore?.toFloatOrNull() ?: 5f
            holder.score?.text = itemBean?.mScore
        }

        // Holders are reused, so tags from the previous bind must be dropped before new ones are
        // added.
        if (holder.tag_layout.childCount > 0) holder.tag_layout.removeAllViews()

        // Adds one tag per "|"-separated part, so "A|B" adds two tags. A null title adds none.
        this.itemBean?.title?.split("|")?.forEach {
            createTag(holder.tag_layout, it)
        }

        holder.gz?.text = "${itemBean?.fansNum}粉丝"
        holder.dd?.text = "${itemBean?.torder}单"
        holder.hfsj?.text = itemBean?.featured

        holder.level?.text = itemBean?.rankName ?: ""
        holder.level1?.text = itemBean?.rankName ?: ""

        // rankName decides the layout. When it is empty or null, both level views and the price
        // block are hidden. Otherwise a non-empty price shows level1 with the price block, and no
        // price shows level alone.
        if (TextUtils.isEmpty(itemBean?.rankName)) {
            holder.level?.gone()
            holder.level1?.gone()
            holder.new_price_layout?.gone()
        } else {
            holder.level?.visible()
            holder.level1?.visible()

            // 显示最新价格
            if (!TextUtils.isEmpty(itemBean?.price)) {
                holder.level?.gone()
                holder.level1?.visible()
                holder.new_price_layout?.visible()
                holder.new_price?.text = "￥${itemBean?.price}"
                // Assigning flags replaces any previous paint flags, so anti-aliasing is set again
                // alongside the strike-through.
                holder.new_o_price?.paint?.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
                holder.new_o_price?.text = "￥${itemBean?.originalPrice}"
            } else {
                holder.level1?.gone()
                holder.level?.visible()
                holder.new_price_layout?.gone()
            }
        }

        if (itemBean?.isNew == "1") {
            holder.new_tag?.visible()
        } else {
            holder.new_tag?.gone()
        }

        // Elvis binds tighter than ==, so a null isBusy compares as "" and hides the badge.
        if (itemBean?.isBusy ?: "" == "1") {
            holder.busy?.visible()
        } else {
            holder.busy?.gone()
        }
    }

    /**
     * Builds one tag chip. The view is added before its layoutParams are read because addView
     * fills in the FlexboxLayout.LayoutParams that the cast needs; before that the params are
     * null.
     */
    private fun createTag(tagLayout: FlexboxLayout, tag: String) {
        val tag1 = MyTextView(tagLayout.context)
        tag1.text = tag
        tagLayout.addView(tag1)

        val lp = tag1.layoutParams as FlexboxLayout.LayoutParams
        lp.height = dp18
        lp.width = ViewGroup.LayoutParams.WRAP_CONTENT
        tag1.layoutParams = lp

        tag1.setBackgroundResource(R.drawable.master_list_tag)
        tag1.setPadding(dp7, 0, dp7, 0)
        tag1.gravity = Gravity.CENTER
        tag1.setTextColor(0xFF535353.toInt())
        tag1.textSize = 10f
    }

    /**
     * The click listener uses the click callback stored in the holder by the last bind.
     */
    inner class Holder : EpoxyHolder() {
        var itemView: View? = null
        var avatar: MyImageView? = null
        /**
         * lateinit: bind uses it without a null check, so bindView must have run and the layout
         * must contain tag_layout.
         */
        lateinit var tag_layout: FlexboxLayout
        var name: MyTextView? = null
        var new_tag: MyTextView? = null
        var level: MyTextView? = null
        var busy: MyTextView? = null
        var rating: BaseRatingBar? = null
        var score: MyTextView? = null
        //最新价格变化
        var new_price: MyTextView? = null
        var new_o_price: MyTextView? = null
        var level1: MyTextView? = null
        var new_price_layout: View? = null
        var content: MyTextView? = null
        var dd: MyTextView? = null
        var gz: MyTextView? = null
        var hfsj: MyTextView? = null
        /**
         * Set on each bind and read when the row is tapped.
         */
        var onClick: ((MasterListBean.ListBean) -> Unit)? = null

        /**
         * Called when the holder is created. The lookups are cached here so that bind only writes
         * values.
         */
        override fun bindView(itemView: View) {
            avatar = itemView.findViewById(R.id.avatar)
            name = itemView.findViewById(R.id.name)
            new_tag = itemView.findViewById(R.id.new_tag)
            busy = itemView.findViewById(R.id.busy)
            rating = itemView.findViewById(R.id.rating)
            score = itemView.findViewById(R.id.score)
            level = itemView.findViewById(R.id.level)
            level1 = itemView.findViewById(R.id.level1)
            new_price_layout = itemView.findViewById(R.id.new_price_layout)
            new_price = itemView.findViewById(R.id.new_price)
            new_o_price = itemView.findViewById(R.id.new_o_price)
            tag_layout = itemView.findViewById(R.id.tag_layout)
            content = itemView.findViewById(R.id.content)
            dd = itemView.findViewById(R.id.dd)
            gz = itemView.findViewById(R.id.gz)
            hfsj = itemView.findViewById(R.id.hfsj)

            this.itemView = itemView

            // One listener serves the holder's lifetime. It reads the bean from the view tag and
            // the callback from onClick, both refreshed by bind, and does nothing if the tag is
            // not a ListBean.
            itemView.singleClickListener {
                (it.tag as? MasterListBean.ListBean)?.let { bean ->
                    onClick?.invoke(bean)
                }
            }
        }

    }
}
