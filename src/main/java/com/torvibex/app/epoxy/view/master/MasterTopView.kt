/*
 * Fills a master's detail header from a MasterInfoBean as an Epoxy model: Holder.bindView looks up
 * the child views by id once, and bind then writes the photo, counts, durations, rating and resume
 * into them. bind then rebuilds two FlexboxLayouts, one of icon tags and one of text labels,
 * through createTagTv and createLabelTv. bean must be assigned before bind runs. Holders are
 * reused, so each tag layout is emptied before new children are added, which keeps repeated binds
 * from stacking duplicate tags.
 */
package com.torvibex.app.epoxy.view.master

import android.graphics.Color
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.torvibex.app.R
import com.torvibex.app.entity.MasterInfoBean
import com.torvibex.app.ext.getDp
import com.torvibex.app.ext.loadNormal
import com.torvibex.app.ext.gone
import com.torvibex.app.ext.visible
import com.torvibex.app.ext.showShortMsg
import com.torvibex.app.view.MyImageView
import com.torvibex.app.view.MyTextView
import com.google.android.flexbox.FlexboxLayout
import com.willy.ratingbar.BaseRatingBar

/**
 * 大师详情-头部
 */
abstract class MasterTopView : EpoxyModelWithHolder<MasterTopView.Holder>() {

    /**
     * Assigned by the code that builds the model; while it is still uninitialized, bind returns
     * early and leaves the views as they were.
     */
    lateinit var bean: MasterInfoBean

    override fun bind(holder: Holder) {
        super.bind(holder)

        if (!::bean.isInitialized) {
            return
        }

        holder.id_photo_bg.loadNormal(bean.IDphotos)
        holder.top_dds.text = bean.torder
        holder.top_gzs.text = bean.fansNum
        holder.top_pjhf.text = "${bean.featured}分钟"
        holder.pursue_time.text = "${bean.hiredate}年"
        holder.come_in_time.text = "（${bean.settleDate}入驻）"
        // Any exception while reading mScore, including the one thrown by !! when it is null,
        // falls back to a full 5-star rating and the text 5.00分.
        try {
            holder.rating.setRating(bean.mScore!!.toFloat())
            holder.score.text = "${bean.mScore}分"
        } catch (e: Exception) {
            holder.rating.setRating(5f)
            holder.score.text = "5.00分"
        }
        holder.resume.text = bean.resume

        // 服务标签
        if (holder.bottom_tag_layout.childCount > 0) {
            holder.bottom_tag_layout.removeAllViews()
        }
        // Service tags are drawn only when title and rankArr.img are both non-empty and the same
        // length, so title[i] pairs with img[i]. For example, 3 titles and 2 images draw no tags,
        // and the layout stays empty because it was cleared above.
        if (!bean.title.isNullOrEmpty() && !bean.rankArr?.img.isNullOrEmpty() && bean.title?.size == bean.rankArr?.img?.size) {
            bean.title?.forEachIndexed { index, text ->
                val imageUrl = bean.rankArr?.img?.get(index) ?: return@forEachIndexed
                // name may be missing or shorter than title; for example, with 3 titles and 1
                // name, tags 1 and 2 get an empty string, and clicking them shows nothing.
                val toastStr = when {
                    bean.rankArr?.name.isNullOrEmpty() -> {
                        ""
                    }
                    bean.rankArr?.name!!.size > index -> {
                        bean.rankArr?.name!![index]
                    }
                    else -> {
                        ""
                    }
                }
                createTagTv(holder.bottom_tag_layout, text, imageUrl, toastStr)
            }
        }

        // 擅长的标签
        if (bean.label.isNullOrEmpty()) {
            if (holder.tag_layout_top.childCount > 0) {
                holder.tag_layout_top.removeAllViews()
            }
            holder.tag_layout_top.gone()
        } else {
            holder.tag_layout_top.visible()
            if (holder.tag_layout_top.childCount > 0) {
                holder.tag_layout_top.removeAllViews()
            }
            bean.label?.forEach {
                createLabelTv(holder.tag_layout_top, it)
            }
        }
    }

    /**
     * Inflates one tag view per call, sets its title and icon, and appends it to the end of
     * tagLayout, so tags appear in title order.
     */
    private fun createTagTv(
        tagLayout: FlexboxLayout,
        text: String,
        url: String,
        toastStr: String
    ) {
        val tagLayoutTagView: View =
            View.inflate(tagLayout.context, R.layout.ew_layout_item_master_top_tag, null)
        val mText: MyTextView = tagLayoutTagView.findViewById(R.id.tv_title)
        val mPic: MyImageView = tagLayoutTagView.findViewById(R.id.iv_icon)
        mText.text = text
        mPic.loadNormal(url)
        tagLayout.addView(tagLayoutTagView)

        // The click shows toastStr as a short message only when it is non-empty.
        tagLayoutTagView.setOnClickListener {
            if (!TextUtils.isEmpty(toastStr)) {
                showShortMsg(this@MasterTopView, toastStr)
            }
        }
    }

    /**
     * 擅长的标签
     */
    private fun createLabelTv(tagLayout: FlexboxLayout, text: String) {
        // Builds each label in code rather than from a layout file: 10dp left, 2dp top and bottom,
        // and 7dp right padding around white 10sp centered text on a background image.
        val context = tagLayout.context
        val mTagTextView = MyTextView(context)
        mTagTextView.text = text
        tagLayout.addView(mTagTextView)
        mTagTextView.setBackgroundResource(R.mipmap.ds_xq_nx1)
        mTagTextView.gravity = Gravity.CENTER
        val paddingLR = getDp(10)
        val paddingTB = getDp(2)
        mTagTextView.setPadding(
            paddingLR,
            paddingTB,
            getDp(5 + 2),
            paddingTB
        )
        mTagTextView.textSize = 10f
        mTagTextView.setTextColor(Color.WHITE)
    }

    /**
     * bindView resolves every field once per inflated item view; bind assumes all of them are set
     * and reads them on each rebind.
     */
    class Holder : EpoxyHolder() {
        lateinit var id_photo_bg: MyImageView
        lateinit var top_dds: MyTextView
        lateinit var top_gzs: MyTextView
        lateinit var top_pjhf: MyTextView
        lateinit var itemView: View
        lateinit var pursue_time: MyTextView
        lateinit var come_in_time: MyTextView
        lateinit var rating: BaseRatingBar
        lateinit var score: MyTextView
        override fun bindView(itemView: View) {
            id_photo_bg = itemView.findViewById(R.id.id_photo_bg)
            top_dds = itemView.findViewById(R.id.top_dds)
            top_gzs = itemView.findViewById(R.id.top_gzs)
            top_pjhf = itemView.findViewById(R.id.top_pjhf)
            pursue_time = itemView.findViewById(R.id.pursue_time)
            come_in_time = itemView.findViewById(R.id.come_in_time)
            rating = itemView.findViewById(R.id.rating)
            score = itemView.findViewById(R.id.score)
            bottom_tag_layout = itemView.findViewById(R.id.bottom_tag_layout)
            tag_layout_top = itemView.findViewById(R.id.tag_layout_top)
            resume = itemView.findViewById(R.id.resume)
            this.itemView = itemView
        }

        /**
         * These are declared after bindView but are still assigned inside it, like the fields
         * above.
         */
        lateinit var bottom_tag_layout: FlexboxLayout
        lateinit var tag_layout_top: FlexboxLayout
        lateinit var resume: MyTextView
    }
}
