/*
 * Renders one row for a MasterItemBean through Epoxy: the Holder looks up each child view once in
 * bindView, and bind then fills those views from bean. bind does nothing until bean is assigned.
 * The row's click handler passes the bean to block only when block has been assigned. Title tags,
 * stars and badges are shown, hidden or reset on every bind that has a bean, so a reused row does
 * not keep another item's state for them.
 */
package com.torvibex.app.epoxy.view.master

import android.text.TextUtils
import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.torvibex.app.R
import com.torvibex.app.entity.MasterItemBean
import com.torvibex.app.ext.dp
import com.torvibex.app.ext.gone
import com.torvibex.app.ext.loadRound
import com.torvibex.app.ext.singleClickListener
import com.torvibex.app.ext.visible
import com.torvibex.app.view.MyImageView
import com.torvibex.app.view.MyLinearLayout
import com.torvibex.app.view.MyTextView
import com.willy.ratingbar.BaseRatingBar

@EpoxyModelClass
abstract class MasterItemView : EpoxyModelWithHolder<MasterItemView.Holder>() {

    @EpoxyAttribute
    lateinit var bean: MasterItemBean

    @EpoxyAttribute
    lateinit var block: (MasterItemBean) -> Unit

    override fun bind(holder: Holder) {
        // With no bean, bind returns at once and the views keep whatever text and visibility they
        // last had.
        if (!this::bean.isInitialized)
            return

        holder.apply {
            mIvHead.loadRound(bean.photoURL, 5.dp)
            mTvName.text = bean.byName
            mTvTip.text = bean.rank
            // A null or empty title list hides the whole tag row mTemp10. Otherwise the first
            // entry fills tag 1, and tags 2 and 3 appear only when the list is long enough. For
            // example, two entries show tags 1 and 2 and hide tag 3. Entries past the third are
            // not shown.
            bean.title?.takeIf { it.isNotEmpty() }?.run {
                mTemp10.visible()
                mTvTipPan1.text = bean.title!![0]
                if (bean.title!!.size > 1) {
                    mTvTipPan2.visible()
                    mTvTipPan2.text = bean.title!![1]
                } else mTvTipPan2.gone()
                if (bean.title!!.size > 2) {
                    mTvTipPan3.visible()
                    mTvTipPan3.text = bean.title!![2]
                } else mTvTipPan3.gone()
            } ?: run {
                mTemp10.gone()
            }

            // A null score makes the !! throw, and so does a failing toFloat conversion; the catch
            // covers both cases and shows zero stars.
            try {
                rating.rating = bean.mScore?.toFloat()!!
            } catch (e: Exception) {
                rating.rating = 0f
            }

            // The numbers are shown exactly as they come from the bean, with a unit suffix
            // appended.
            score.text = "${bean.mScore}分"
            mTvDetails.text = bean.resume
            mTvAns.text = "${bean.torder}解答"
            mTvFans.text = "${bean.fansNum}粉丝"
            mTvTimes.text = "${bean.featured}分钟"

            //0 非热门[设置为gone] 其余[设置为visible]
            mTvStateHot.visibility = if (TextUtils.equals("0", bean.isBusy)) View.GONE else View.VISIBLE
            //0 非新[设置为gone] 其余[设置为visible]
            mTvStateNew.visibility = if (TextUtils.equals("0", bean.isNew)) View.GONE else View.VISIBLE

            // The listener is set again on every bind, so a click reports the bean bound most
            // recently.
            itemViews.singleClickListener {
                if (this@MasterItemView::block.isInitialized) block.invoke(bean)
            }
        }
    }

    /**
     * Holds the row's child views so they are looked up only once. bindView fills these lateinit
     * fields, and bind reads them.
     */
    inner class Holder : EpoxyHolder() {
        lateinit var itemViews: View
        lateinit var mIvHead: MyImageView
        lateinit var mTvName: MyTextView
        lateinit var mTvStateHot: MyTextView
        lateinit var mTvStateNew: MyTextView
        lateinit var mTvTip: MyTextView
        lateinit var mTvTipPan1: MyTextView
        lateinit var mTvTipPan2: MyTextView
        lateinit var mTvTipPan3: MyTextView
        lateinit var mTemp10: MyLinearLayout
        lateinit var rating: BaseRatingBar
        lateinit var score: MyTextView
        lateinit var mTvDetails: MyTextView
        lateinit var mTvAns: MyTextView
        lateinit var mTvFans: MyTextView
        lateinit var mTvTimes: MyTextView
        /**
         * Each id must exist in the row layout and match the declared view type.
         */
        override fun bindView(itemView: View) {
            this.itemViews = itemView
            this.mIvHead = itemView.findViewById(R.id.mIvHead)
            this.mTvName = itemView.findViewById(R.id.mTvName)
            this.mTvStateHot = itemView.findViewById(R.id.mTvStateHot)
            this.mTvStateNew = itemView.findViewById(R.id.mTvStateNew)
            this.mTvTip = itemView.findViewById(R.id.mTvTip)
            this.mTvTipPan1 = itemView.findViewById(R.id.mTvTipPan1)
            this.mTvTipPan2 = itemView.findViewById(R.id.mTvTipPan2)
            this.mTvTipPan3 = itemView.findViewById(R.id.mTvTipPan3)
            this.mTemp10 = itemView.findViewById(R.id.mTemp10)
            this.rating = itemView.findViewById(R.id.rating)
            this.score = itemView.findViewById(R.id.score)
            this.mTvDetails = itemView.findViewById(R.id.mTvDetails)
            this.mTvAns = itemView.findViewById(R.id.mTvAns)
            this.mTvFans = itemView.findViewById(R.id.mTvFans)
            this.mTvTimes = itemView.findViewById(R.id.mTvTimes)
        }
    }

}
