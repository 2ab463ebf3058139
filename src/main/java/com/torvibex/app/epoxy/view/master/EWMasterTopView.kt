/*
 * Epoxy model for a profile header card. Epoxy calls Holder.bindView once per created view to
 * cache its children, then calls bind with the current bean to fill them. bind copies the bean's
 * text fields into the text views and joins the title list into one string. It also rebuilds the
 * FlexboxLayout of tag chips from label through createFlowLayout, clearing the container first
 * because holders are reused.
 */
package com.torvibex.app.epoxy.view.master

import android.view.View

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.torvibex.app.R
import com.torvibex.app.entity.MasterInfoBean
import com.torvibex.app.ext.loadAvatar
import com.torvibex.app.view.MyTextView
import com.google.android.flexbox.FlexboxLayout

import de.hdodenhof.circleimageview.CircleImageView

/**
 * 大师首页头部布局
 */
@EpoxyModelClass(layout = R.layout.layout_ew_master_top_view)
abstract class EWMasterTopView : EpoxyModelWithHolder<EWMasterTopView.Holder>() {

    @EpoxyAttribute
    lateinit var bean: MasterInfoBean

    override fun bind(holder: Holder) {
        super.bind(holder)
        // Returns before touching any view when bean was never assigned, so the holder keeps its
        // previous content instead of throwing UninitializedPropertyAccessException.
        if (!this::bean.isInitialized) return
        holder.apply {
            mCivHead.loadAvatar(bean.iDphotos)
            mTvName.text = bean.byName
            mTvWorkYear.text = bean.hiredate
            mTvComeYear.text = bean.settleDate + "入驻"
            mTvOrderNum.text = bean.torder
            mTvFansNum.text = bean.fansNum
            mTvOrderTime.text = bean.featured + "分钟"
            var title = ""
            // Puts 、 after every entry but the last, e.g. ["a","b","c"] gives "a、b、c"; a null list
            // leaves the text empty.
            bean.title?.forEachIndexed { index, s ->
                title += (if (index != bean.title?.size!! - 1) "$s、" else s)
            }
            mTvGoodAtContent.text = title
            mTvInfoContent.text = bean.summary
            // Removes chips left from an earlier bind of this reused holder; without this, each
            // rebind would append duplicate chips.
            if (mFbTips.childCount > 0) {
                mFbTips.removeAllViews()
            }
            bean.label?.forEach {
                createFlowLayout(mFbTips, it)
            }
        }
    }

    private fun createFlowLayout(tabLayout: FlexboxLayout, content: String) {
        // Inflated with no parent, so addView gives the chip the FlexboxLayout's default layout
        // params.
        val addView = View.inflate(tabLayout.context, R.layout.layout_ew_master_tip_items, null)
        val tvTip = addView.findViewById<MyTextView>(R.id.mTvTip)
        tvTip.text = content
        tabLayout.addView(addView)
    }

    class Holder : EpoxyHolder() {
        lateinit var itemView: View
        lateinit var mCivHead: CircleImageView
        lateinit var mTvName: MyTextView
        lateinit var mTvWorkYear: MyTextView
        lateinit var mTvComeYear: MyTextView
        lateinit var mTvOrderNum: MyTextView
        lateinit var mTvFansNum: MyTextView
        lateinit var mTvOrderTime: MyTextView
        lateinit var mTvGoodAtContent: MyTextView
        lateinit var mFbTips: FlexboxLayout
        lateinit var mTvInfoContent: MyTextView
        override fun bindView(itemView: View) {
            this.itemView = itemView
            mCivHead = itemView.findViewById(R.id.mCivHeadView)
            mTvName = itemView.findViewById(R.id.mTvName)
            mTvWorkYear = itemView.findViewById(R.id.mTvWorkYear)
            mTvComeYear = itemView.findViewById(R.id.mTvComeYear)
            mTvOrderNum = itemView.findViewById(R.id.mTvOrderNum)
            mTvFansNum = itemView.findViewById(R.id.mTvFansNum)
            mTvOrderTime = itemView.findViewById(R.id.mTvOrderTime)
            mTvGoodAtContent = itemView.findViewById(R.id.mTvGoodAtContent)
            mFbTips = itemView.findViewById(R.id.mFbTips)
            mTvInfoContent = itemView.findViewById(R.id.mTvInfoContent)
        }

    }
}
