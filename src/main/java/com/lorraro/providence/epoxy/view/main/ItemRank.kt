/*
 * Binds one row of a ranking list: Epoxy sets index, rankBean and click on the model, then bind
 * fills the recycled Holder views from them. The title is split on "|" into small tag views that
 * are rebuilt on every bind inside a FlexboxLayout. The index picks the row's rank badge. Holder
 * looks up all child views once in bindView, and bind relies on them being set by then.
 */
package com.lorraro.providence.epoxy.view.main

import android.graphics.Color
import android.view.Gravity
import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.google.android.flexbox.FlexboxLayout
import com.lorraro.providence.R
import com.lorraro.providence.entity.RankBean
import com.lorraro.providence.ext.dp15
import com.lorraro.providence.ext.dp6
import com.lorraro.providence.ext.fullImageUrl
import com.lorraro.providence.ext.gone
import com.lorraro.providence.ext.loadRound
import com.lorraro.providence.ext.singleClickListener
import com.lorraro.providence.ext.visible
import com.lorraro.providence.view.MyImageView
import com.lorraro.providence.view.MyTextView

@EpoxyModelClass
abstract class ItemRank : EpoxyModelWithHolder<ItemRank.Holder>() {

    /**
     * Zero-based position in the ranking: 0 to 2 get an icon badge and a colored bar, and any
     * other value shows index + 1 as text.
     */
    @EpoxyAttribute
    var index = 0

    @EpoxyAttribute
    var rankBean: RankBean? = null

    /**
     * Excluded from Epoxy's equals and hash code, so a new lambda instance alone does not mark the
     * model as changed.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var click: ((String) -> Unit)? = null

    override fun getDefaultLayout() = R.layout.item_rank

    override fun bind(holder: Holder) {

        // The click passes the row's UID, or an empty string when rankBean or its UID is null.
        holder.myItemView.singleClickListener {
            click?.invoke(rankBean?.UID ?: "")
        }

        holder.tagLayout.apply {
            // Recycled holders still hold the previous row's tags, so they are cleared before new
            // ones are added; a null title leaves the layout empty.
            if (childCount > 0) {
                removeAllViews()
            }
            rankBean?.title?.let {
                // For example, "a|b" gives two tags, "a" and "b".
                val tags = it.split("|")
                tags.forEach {
                    createTag(this, it)
                }
            }
        }

        holder.avatar.loadRound(rankBean?.photoURL?.fullImageUrl())
        holder.name.text = rankBean?.byName
        holder.dd.text = "${rankBean?.torder}单"
        holder.gz.text = "${rankBean?.fansNum}粉丝"

        // Every branch sets the bar color and both badge visibilities because the views may still
        // carry another row's state; index 3 shows "4".
        when (index) {

            0 -> {
                holder.leftView.setBackgroundColor(color0)
                holder.rankTv.gone()
                holder.rankIcon.visible()
                holder.rankIcon.setImageResource(R.mipmap.sy_bd_jp)
            }

            1 -> {
                holder.leftView.setBackgroundColor(color1)
                holder.rankTv.gone()
                holder.rankIcon.visible()
                holder.rankIcon.setImageResource(R.mipmap.sy_bd_yp)
            }

            2 -> {
                holder.leftView.setBackgroundColor(color2)
                holder.rankTv.gone()
                holder.rankIcon.visible()
                holder.rankIcon.setImageResource(R.mipmap.sy_bd_tp)
            }



            else -> {
                holder.leftView.setBackgroundColor(Color.TRANSPARENT)
                holder.rankTv.visible()
                holder.rankIcon.gone()
                holder.rankTv.text = "${index + 1}"
            }

        }

    }

    /**
     * Builds one tag view and appends it to container. addView runs before the layout params are
     * read because that is when the FlexboxLayout attaches the default params the cast expects.
     * The height is then fixed to dp15 and the width wraps the text.
     */
    private fun createTag(container: FlexboxLayout, tag: String) {
        container.apply {
            val tagView = MyTextView(context)
            tagView.text = tag
            addView(tagView)
            val p = tagView.layoutParams as FlexboxLayout.LayoutParams
            p.height = dp15
            p.width = FlexboxLayout.LayoutParams.WRAP_CONTENT
            tagView.layoutParams = p
            tagView.setBackgroundResource(R.drawable.master_list_tag)
            tagView.setPadding(dp6, 0, dp6, 0)
            tagView.gravity = Gravity.CENTER
            tagView.setTextColor(0xFF535353.toInt())
            tagView.setTextSize(8f)

        }
    }

    /**
     * bindView fills every lateinit field once, and reading one before that throws.
     */
    class Holder : EpoxyHolder() {
        override fun bindView(itemView: View) {
            tagLayout = itemView.findViewById(R.id.tag_layout)
            leftView = itemView.findViewById(R.id.left_view)
            rankTv = itemView.findViewById(R.id.rank_tv)
            rankIcon = itemView.findViewById(R.id.rank_icon)
            avatar = itemView.findViewById(R.id.avatar)
            name = itemView.findViewById(R.id.name)
            dd = itemView.findViewById(R.id.dd)
            gz = itemView.findViewById(R.id.gz)
            myItemView = itemView
        }

        lateinit var tagLayout: FlexboxLayout
        lateinit var leftView: View
        lateinit var rankTv: MyTextView
        lateinit var rankIcon: MyImageView
        lateinit var avatar: MyImageView
        lateinit var name: MyTextView
        lateinit var dd: MyTextView
        lateinit var gz: MyTextView
        lateinit var myItemView: View
    }


    /**
     * Bar colors for indexes 0, 1 and 2, parsed once per model instance.
     */
    private val color0 = Color.parseColor("#F0B52D")
    private val color1 = Color.parseColor("#B7B7B7")
    private val color2 = Color.parseColor("#EB8828")
}
