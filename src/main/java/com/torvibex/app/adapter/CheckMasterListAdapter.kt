/*
 * Binds MasterItemBean entries into ew_item_check_master_list rows. Each row shows an avatar,
 * name, rank and price, up to three title tags, a star rating parsed from mScore, and counts with
 * fixed text suffixes. The check mark is drawn from isCheck. A tap anywhere on the row hands its
 * bean to an optional OnMasterItemCheckListener, and this adapter never changes isCheck itself.
 */
package com.torvibex.app.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torvibex.app.R
import com.torvibex.app.entity.MasterItemBean
import com.lorraro.providence.ext.getDp
import com.lorraro.providence.ext.gone
import com.lorraro.providence.ext.loadRound
import com.lorraro.providence.ext.visible
import com.torvibex.app.view.MyImageView
import com.torvibex.app.view.MyLinearLayout
import com.torvibex.app.view.MyTextView
import com.willy.ratingbar.BaseRatingBar

open class CheckMasterListAdapter : BaseQuickAdapter<MasterItemBean, BaseViewHolder>(R.layout.ew_item_check_master_list) {

    private var listener: OnMasterItemCheckListener? = null

    fun setOnMasterItemCheckListener(listener: OnMasterItemCheckListener) {
        this.listener = listener
    }

    override fun convert(holder: BaseViewHolder, itemBean: MasterItemBean) {
        if (itemBean == null) return
        val view = holder.itemView
        val mIvCheck = view.findViewById<MyImageView>(R.id.mIvCheck)
        val mIvHead = view.findViewById<MyImageView>(R.id.mIvHead)
        val mTvName = view.findViewById<MyTextView>(R.id.mTvName)
        val mTvTip = view.findViewById<MyTextView>(R.id.mTvTip)
        val mTvPrice = view.findViewById<MyTextView>(R.id.mTvPrice)
        val mTemp10 = view.findViewById<MyLinearLayout>(R.id.mTemp10)
        val ratingbar = view.findViewById<BaseRatingBar>(R.id.ratingbar)
        val mTvScore = view.findViewById<MyTextView>(R.id.mTvScore)
        val mTvDetails = view.findViewById<MyTextView>(R.id.mTvDetails)
        val mTvAns = view.findViewById<MyTextView>(R.id.mTvAns)
        val mTvFans = view.findViewById<MyTextView>(R.id.mTvFans)
        val mTvTimes = view.findViewById<MyTextView>(R.id.mTvTimes)
        val mTvTipPan1 = view.findViewById<MyTextView>(R.id.mTvTipPan1)
        val mTvTipPan2 = view.findViewById<MyTextView>(R.id.mTvTipPan2)
        val mTvTipPan3 = view.findViewById<MyTextView>(R.id.mTvTipPan3)

        mIvHead.loadRound(itemBean.photoURL, getDp(5))
        mTvName.text = itemBean.byName
        mTvTip.text = itemBean.rank
        mTvPrice.text = "¥" + itemBean.price

        // Shows at most three title entries. A null or empty list hides the mTemp10 container. A
        // list of two fills mTvTipPan1 and mTvTipPan2 and hides mTvTipPan3. Entries after the
        // third are not shown.
        val tempList = itemBean.title
        if (tempList.isNullOrEmpty()) gone(mTemp10) else {
            visible(mTemp10)
            mTvTipPan1.text = tempList[0]
            if (tempList.size > 1) {
                visible(mTvTipPan2)
                mTvTipPan2.text = tempList[1]
            } else gone(mTvTipPan2)
            if (tempList.size > 2) {
                visible(mTvTipPan3)
                mTvTipPan3.text = tempList[2]
            } else gone(mTvTipPan3)
        }
        // Parses mScore as a float for the rating bar. A null score makes the !! throw, and text
        // that is not a number, such as "abc", makes toFloat throw. Both fall into the catch,
        // which sets 0 stars.
        try {
            val score = itemBean.mScore?.toFloat()
            ratingbar.rating = score!!
        } catch (e: Exception) {
            ratingbar.rating = 0f
        }
        mTvScore.text = itemBean.mScore + "分"
        mTvDetails.text = itemBean.resume
        mTvAns.text = itemBean.torder + "解答"
        mTvFans.text = itemBean.fansNum + "粉丝"
        mTvTimes.text = itemBean.featured + "分钟"
        // The selected state comes only from isCheck. The click handler below just passes the bean
        // out and leaves any change to isCheck, and any rebinding, to the listener.
        mIvCheck.isSelected = itemBean.isCheck
        view.setOnClickListener { if (null != listener) listener?.selectItem(itemBean) }
    }

    interface OnMasterItemCheckListener {
        fun selectItem(bean: MasterItemBean)
    }


}
