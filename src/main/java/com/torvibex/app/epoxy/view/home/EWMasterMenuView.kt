/*
 * Binds one entry of a grouped list of EWMasterItemBean records to a card in an Epoxy
 * RecyclerView. The Holder looks up the card's child views once in bindView. Each time that holder
 * is reused, bind fills those views from bean. It picks a rounded background and the divider's
 * visibility from the item's place in its group, rebuilds the tag chips and wires the tap to
 * block. Both attributes are lateinit and checked before use, so a model without bean binds
 * nothing and one without block ignores taps.
 */
package com.torvibex.app.epoxy.view.home

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.torvibex.app.R
import com.torvibex.app.entity.EWMasterItemBean
import com.lorraro.providence.ext.getDp
import com.lorraro.providence.ext.loadRound
import com.lorraro.providence.ext.singleClickListener
import com.torvibex.app.view.MyImageView
import com.torvibex.app.view.MyTextView
import com.google.android.flexbox.FlexboxLayout

/**
 * Epoxy inflates this layout for each card and passes its root view to Holder.bindView before bind
 * runs.
 */
@EpoxyModelClass(layout = R.layout.view_ew_master_menu_view)
abstract class EWMasterMenuView : EpoxyModelWithHolder<EWMasterMenuView.Holder>() {

    @EpoxyAttribute
    lateinit var bean: EWMasterItemBean

    @EpoxyAttribute
    lateinit var block: (EWMasterItemBean) -> Unit

    override fun bind(holder: Holder) {
        super.bind(holder)
        // Without bean nothing is rebound, so a recycled holder keeps the previous item's content.
        if (this::bean.isInitialized) {
            // item background depends on its position in the group
            val bgDraw = if (bean.isFirstItem == 1 && bean.isLastItem == 0) {//top
                R.drawable.white_bg_round_top10
            } else if (bean.isFirstItem == 0 && bean.isLastItem == 1) {//bottom
                R.drawable.white_bg_round_bottom10
            } else if (bean.isFirstItem == 0 && bean.isLastItem == 0) {//middle
                R.drawable.white_bg_round_center
            } else {//single item
                R.drawable.white_bg_round_all10
            }
            holder.mConMasterLayout.setBackgroundResource(bgDraw)

            // rounded background behind the head image
            val grayDraw = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                // A missing BackColor, or one Color.parseColor can't read (not "#RRGGBB" and
                // the like), leaves the background without a colour.
                bean.BackColor?.let { c -> runCatching { Color.parseColor(c) }.getOrNull() }?.let { setColor(it) }
                cornerRadius = getDp(10).toFloat()
            }

            // head image
            holder.mIvHead.apply {
                loadRound(
                    bean.PictureURL,
                    getDp(10)
                )
                background = grayDraw
            }

            // name
            holder.mTvMasterName.apply {
                text = bean.ByName
            }

            // followers and years of work
            holder.mTvAttention.apply {
                text = StringBuilder().apply {
                    // With FansNum 12 and JobYears 3 the text reads "12人关注 从业3年"; a null value
                    // leaves just the surrounding words.
                    append(bean.FansNum ?: "").append("人关注")
                        .append(" ")
                        .append("从业").append(bean.JobYears ?: "").append("年")
                }.toString()
            }

            // order count
            holder.mTvServiceNum.apply {
                text = bean.Torder
            }

            // service time
            holder.mTvServiceTime.apply {
                text = bean.Featured
            }

            // tags
            if (holder.mFbTips.childCount > 0) holder.mFbTips.removeAllViews()
            bean.Label?.let { l ->
                l.forEach {
                    // Null and empty labels are skipped, so no blank chips appear.
                    if (!TextUtils.isEmpty(it)) {
                        createFlowLayout(holder.mFbTips, it)
                    }
                }
            }

            // item click
            holder.itemViews.singleClickListener {
                // If block was never set, the tap does nothing.
                if (this::block.isInitialized) block(bean)
            }

            // divider line, hidden on the last item
            holder.mViewLine.apply {
                // INVISIBLE rather than GONE keeps the divider's space, so the last card's height
                // matches the others.
                visibility = if (bean.isLastItem==1) View.INVISIBLE else View.VISIBLE
            }
        }
    }

    /**
     * Adds one chip per call to the end of tabLayout, so chip order follows Label order.
     */
    private fun createFlowLayout(tabLayout: FlexboxLayout, content: String) {
        // With a null parent, the tip layout's own layout_ attributes are ignored, and addView
        // gives the chip the flexbox's default params.
        View.inflate(
            tabLayout.context,
            R.layout.layout_ew_master_tip_item,
            null
        ).also { rootView ->
            rootView.findViewById<MyTextView>(R.id.mTvTip).also {
                it.setText(content)
            }
            tabLayout.addView(rootView)
        }
    }

    /**
     * Caches the card's child views; every lateinit field is set in bindView, which must run
     * before bind reads them.
     */
    class Holder : EpoxyHolder() {
        lateinit var itemViews: View
        lateinit var mConMasterLayout: ConstraintLayout
        lateinit var mIvHead: MyImageView
        lateinit var mTvMasterName: MyTextView //name
        lateinit var mTvAttention: MyTextView //followers
        lateinit var mFbTips: FlexboxLayout
        lateinit var mTvServiceNum: MyTextView  //order count
        lateinit var mTvServiceTime: MyTextView //service time
        lateinit var mViewLine: View    //divider line
        lateinit var mTvGoZx: MyTextView

        override fun bindView(itemView: View) {
            itemViews=itemView
            mConMasterLayout = itemView.findViewById(R.id.mConMasterLayout)
            mIvHead = itemView.findViewById(R.id.mIvHead)
            mTvMasterName = itemView.findViewById(R.id.mTvMasterName)
            mTvAttention = itemView.findViewById(R.id.mTvAttention)
            mFbTips = itemView.findViewById(R.id.mFbTips)
            mTvServiceNum=itemView.findViewById(R.id.mTvServiceNum)
            mTvServiceTime=itemView.findViewById(R.id.mTvServiceTime)
            mViewLine=itemView.findViewById(R.id.mViewLine)
            mTvGoZx=itemView.findViewById(R.id.mTvGoZx)
        }
    }

}
