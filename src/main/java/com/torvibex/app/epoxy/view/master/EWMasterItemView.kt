/*
 * Shows one MasterItemBean as an Epoxy list row. Holder.bindView looks up the child views once for
 * each inflated row, and bind then fills those cached views from bean and sets the row click. Both
 * bean and block are Epoxy attributes that are assigned before binding. If bean is unset, bind
 * does nothing, and a click does nothing if block is unset. The tag chips in the flexbox are
 * cleared and rebuilt through createFlowLayout on every bind.
 */
package com.torvibex.app.epoxy.view.master

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.torvibex.app.R
import com.torvibex.app.entity.MasterItemBean
import com.torvibex.app.ext.loadAvatar
import com.torvibex.app.ext.singleClickListener
import com.torvibex.app.view.MyTextView
import com.google.android.flexbox.FlexboxLayout
import de.hdodenhof.circleimageview.CircleImageView

@EpoxyModelClass
abstract class EWMasterItemView : EpoxyModelWithHolder<EWMasterItemView.Holder>() {

    @EpoxyAttribute
    lateinit var bean: MasterItemBean

    @EpoxyAttribute
    lateinit var block: (bean: MasterItemBean) -> Unit

    @SuppressLint("SetTextI18n")
    override fun bind(holder: Holder) {
        // Reading an unset lateinit property would throw, so binding stops here and leaves the
        // views as they were.
        if (!this::bean.isInitialized) return
        bean.let {
            holder.mIvHead.loadAvatar(it.photoURL)
            holder.mTvName.text = it.byName
            // Only the exact string "0" hides the tag. A null or any other value shows it, and the
            // busy tag below follows the same rule.
            holder.mTvTypeNew.visibility = if (TextUtils.equals("0", it.isNew)) View.GONE else View.VISIBLE
            holder.mTvTypeBusy.visibility = if (!TextUtils.equals("0", it.isBusy)) View.VISIBLE else View.GONE

            // Joins the specialties with a separator after every entry except the last
            var title = "擅长："
            // With ["A","B"] the text becomes the prefix plus "A、B". A null or empty list leaves
            // just the prefix.
            if (it.title != null) {
                it.title!!.forEachIndexed { index, s ->
                    title += if (index != it.title!!.size - 1) "$s、" else s
                }
            }
            holder.mTvMasterGoodAt.text = title

            holder.mTvServiceNum.text = it.torder
            holder.mTvAttentionNum.text = it.fansNum
            holder.mTvTimeNum.text = it.featured
            holder.mTvLevel.text = it.rank

            // Rows are recycled, so chips from an earlier bind must be removed or they would pile
            // up.
            if (holder.mFbTips.childCount > 0) holder.mFbTips.removeAllViews()
            if (it.label != null) {
                // Null or empty labels get no chip.
                it.label!!.forEach {label->
                    if (!TextUtils.isEmpty(label)) createFlowLayout(holder.mFbTips, label)
                }
            }


            holder.itemViews.singleClickListener {
                // Whether block is set is checked at click time, not at bind time.
                if (this@EWMasterItemView::block.isInitialized) block(bean)
            }

        }


    }

    private fun createFlowLayout(
        tabLayout: FlexboxLayout,
        content: String
    ) {
        // The chip is inflated without a parent, and addView then appends it after any chips
        // already in the flexbox.
        val mTabView = View.inflate(tabLayout.context, R.layout.layout_ew_master_tip_item, null)
        val mTvContent = mTabView.findViewById<MyTextView>(R.id.mTvTip)
        mTvContent.text = content
        tabLayout.addView(mTabView)
    }


    inner class Holder : EpoxyHolder() {

        lateinit var itemViews: View
        lateinit var mIvHead: CircleImageView

        lateinit var mTvName: MyTextView

        lateinit var mTvLevel: MyTextView

        lateinit var mTvTypeNew: MyTextView

        lateinit var mTvTypeBusy: MyTextView

        lateinit var mTvGoZx: MyTextView

        lateinit var mTvMasterGoodAt: MyTextView

        lateinit var mFbTips: FlexboxLayout

        lateinit var mTvServiceNum: MyTextView //已服务笔数

        lateinit var mTvAttentionNum: MyTextView//粉丝数

        lateinit var mTvTimeNum: MyTextView


        /**
         * Each lookup must find its id in the row layout, because the lateinit fields are read
         * later by bind.
         */
        override fun bindView(itemView: View) {
            itemViews = itemView
            mIvHead = itemView.findViewById(R.id.mIvHead)
            mTvLevel = itemView.findViewById(R.id.mTvLevel)
            mTvName = itemView.findViewById(R.id.mTvName)
            mTvTypeNew = itemView.findViewById(R.id.mTvTypeNew)
            mTvTypeBusy = itemView.findViewById(R.id.mTvTypeBusy)
            mTvGoZx = itemView.findViewById(R.id.mTvGoZx)
            mTvMasterGoodAt = itemView.findViewById(R.id.mTvMasterGoodAt)
            mFbTips = itemView.findViewById(R.id.mFbTips)
            mTvServiceNum = itemView.findViewById(R.id.mTvServiceNum)
            mTvAttentionNum = itemView.findViewById(R.id.mTvAttentionNum)
            mTvTimeNum = itemView.findViewById(R.id.mTvTimeNum)


        }
    }

}
