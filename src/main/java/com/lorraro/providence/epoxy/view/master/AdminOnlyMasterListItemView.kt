/*
 * Renders one master-list row in an Epoxy list. The Holder looks up its views once in bindView().
 * Then bind() copies the current itemBean into those views and builds its title tags as chips in a
 * flexbox. Clicks go through the row view's tag rather than through the model, so a recycled
 * holder reports the item it was last bound to, via the boundClick callback that bind() replaces
 * each time. MyConstants.NEED_AUDIT removes the title chips and resume text, and it also gates the
 * struck-through original price.
 */
package com.lorraro.providence.epoxy.view.master

import android.graphics.Paint
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.airbnb.epoxy.EpoxyHolder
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

abstract class AdminOnlyMasterListItemView : EpoxyModelWithHolder<AdminOnlyMasterListItemView.Holder>() {

    var click: ((itemId: String) -> Unit)? = null

    /**
     * Handed to the holder on every bind; it receives the bean stored in the row's tag when the
     * row is tapped.
     */
    var clickB: ((item: MasterListBean.ListBean) -> Unit)? = null

    /**
     * Data for this row; every read in bind() is null-safe, so a null bean leaves the texts empty,
     * hides the badges and price views, and shows a 5-star rating.
     */
    var itemBean: MasterListBean.ListBean? = null

    /**
     * Caches view lookups so bind() avoids findViewById; tag_layout is lateinit, so bindView() has
     * to run before bind() touches it.
     */
    inner class Holder : EpoxyHolder() {

        var itemView: View? = null
        var avatar: MyImageView? = null
        var name: MyTextView? = null
        var new_tag: MyTextView? = null
        var busy: MyTextView? = null
        var rating: BaseRatingBar? = null
        var score: MyTextView? = null
        var level: MyTextView? = null
        lateinit var tag_layout: FlexboxLayout
        var new_o_price: MyTextView? = null
        var content: MyTextView? = null
        var price: MyTextView? = null
        /**
         * Replaced on every bind so the listener set once in bindView() always calls the current
         * model's callback.
         */
        var boundClick: ((item: MasterListBean.ListBean) -> Unit)? = null

        var dd: MyTextView? = null
        var gz: MyTextView? = null
        var hfsj: MyTextView? = null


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

            // The bound item is stored in the view's tag by bind()
            itemView.singleClickListener {
                val tag = it.tag
                if (tag is MasterListBean.ListBean)
                    boundClick?.invoke(tag)
            }

        }


    }

    override fun bind(holder: Holder) {
        super.bind(holder)

        holder.itemView?.tag = itemBean
        holder.boundClick = clickB

        holder.avatar?.loadRound(itemBean?.photoURL?.fullImageUrl())
        holder.name?.text = itemBean?.byName


        // A missing or unparseable score, for example null or "abc", gives a full 5-star rating
        // while the score text shows the raw value.
        holder.rating?.rating = itemBean?.mScore?.toFloatOrNull() ?: 5f
        holder.score?.text = itemBean?.mScore

        holder.content?.text = itemBean?.resume
        // Rows are recycled, so chips left from the previous item are cleared before new ones are
        // added.
        if (holder.tag_layout!!.childCount > 0)
            holder.tag_layout?.removeAllViews()


        // Audit mode blanks the bean's own title, so the change stays in the bean after this bind.
        if (MyConstants.NEED_AUDIT) {
            itemBean?.title = ""
            holder.content?.gone()
            holder.tag_layout?.gone()
        }


        // A title of "A|B" yields two chips; an empty title still yields one chip with empty text,
        // because split returns a single empty element.
        itemBean?.title?.split("|")?.forEach {
            createTag(holder.tag_layout, it)
        }

        holder.gz?.text = "${itemBean?.fansNum}粉丝"

        holder.dd?.text = "${itemBean?.torder}单"

        holder.hfsj?.text = itemBean?.featured

        holder.level?.text = itemBean?.rankName ?: ""
        if (TextUtils.isEmpty(itemBean?.rankName))
            holder.level?.gone()
        else
            holder.level?.visible()

        // The level label ends up hidden regardless of the rank name
        holder.level?.gone()

        // Flags are string-coded: only the exact value "1" shows the badge, and anything else,
        // including null, hides it.
        if (itemBean?.isNew == "1") {
            holder.new_tag?.visible()

        } else {
            holder.new_tag?.gone()
        }

        if (itemBean?.isBusy == "1") {
            holder.busy?.visible()

        } else {
            holder.busy?.gone()
        }

        // With no price both price views are hidden; otherwise the original price is shown struck
        // through only when it is set, is not "0", and audit mode is on.
        if (itemBean?.price == null) {
            holder.price?.gone()
            holder.new_o_price?.gone()
        } else {
            holder.price?.visible()
            holder.price?.text = "¥ ${itemBean?.price}"

            if (itemBean?.originalPrice != null && itemBean?.originalPrice != "0" && MyConstants.NEED_AUDIT) {
                holder.new_o_price?.visible()
                // Assigning flags replaces all existing paint flags with strike-through plus
                // anti-alias.
                holder.new_o_price?.paint?.flags = (Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG)
                holder.new_o_price?.text = "￥${itemBean?.originalPrice}"

            } else {
                holder.new_o_price?.gone()
            }
        }

    }


    /**
     * The chip is added to the layout first so that it receives FlexboxLayout.LayoutParams, which
     * the cast relies on, before its height and width are set.
     */
    private fun createTag(tagLayout: FlexboxLayout, text: String) {
        MyTextView(tagLayout.context).apply {
            this.text = text
            tagLayout.addView(this)
            (layoutParams as FlexboxLayout.LayoutParams).apply {
                height = dp18
                width = ViewGroup.LayoutParams.WRAP_CONTENT
                layoutParams = this
            }
            setBackgroundResource(R.drawable.master_list_tag)
            setPadding(dp7, 0, dp7, 0)
            gravity = Gravity.CENTER
            setTextColor(0xff535353.toInt())
            this.textSize = 10f

        }
    }

    override fun getDefaultLayout(): Int = R.layout.admin_only_item_master_list
}
