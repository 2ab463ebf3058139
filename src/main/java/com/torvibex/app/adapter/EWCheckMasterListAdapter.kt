/*
 * Binds MasterItemBean entries into item_ew_check_master_list rows. Each row shows an avatar, name
 * and rank, new and busy badges, a joined list of specialties, a price, and label chips built into
 * a FlexboxLayout. The check icon is chosen from isCheck. Only taps on mLlCheckLayout, not on the
 * whole row, are reported to the optional OnMasterItemCheckListener.
 */
package com.torvibex.app.adapter

import android.text.TextUtils
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torvibex.app.R
import com.torvibex.app.entity.MasterItemBean
import com.lorraro.providence.ext.loadAvatar
import com.torvibex.app.view.MyImageView
import com.torvibex.app.view.MyLinearLayout
import com.torvibex.app.view.MyTextView
import com.google.android.flexbox.FlexboxLayout
import de.hdodenhof.circleimageview.CircleImageView

open class EWCheckMasterListAdapter : BaseQuickAdapter<MasterItemBean, BaseViewHolder>(R.layout.item_ew_check_master_list) {

    private var listener: OnMasterItemCheckListener? = null

    fun setOnMasterItemCheckListener(listener: OnMasterItemCheckListener) {
        this.listener = listener
    }

    override fun convert(holder: BaseViewHolder, bean: MasterItemBean) {
        if (bean == null) return
        val view = holder.itemView
        val mIvHead = view.findViewById<CircleImageView>(R.id.mIvHead)
        val mTvName = view.findViewById<MyTextView>(R.id.mTvName)  //名字
        val mTvLevel = view.findViewById<MyTextView>(R.id.mTvLevel)  //等级
        val mTvTypeNew = view.findViewById<MyTextView>(R.id.mTvTypeNew)  //新人
        val mTvTypeBusy = view.findViewById<MyTextView>(R.id.mTvTypeBusy)  //忙碌
        val mTvServiceNum = view.findViewById<MyTextView>(R.id.mTvServiceNum)  //服务数量
        val mTvAttentionNum = view.findViewById<MyTextView>(R.id.mTvAttentionNum)  //关注人数
        val mTvTimeNum = view.findViewById<MyTextView>(R.id.mTvTimeNum)  //时间
        val mFbTips = view.findViewById<FlexboxLayout>(R.id.mFbTips)  //特点容器
        val mTvMasterGoodAt = view.findViewById<MyTextView>(R.id.mTvMasterGoodAt)  //擅长
        val mLlCheckLayout = view.findViewById<MyLinearLayout>(R.id.mLlCheckLayout)  //单击容器
        val mTvQaPrice = view.findViewById<MyTextView>(R.id.mTvQaPrice)  //问价格
        val mIvCheckView = view.findViewById<MyImageView>(R.id.mIvCheckView)  //勾选

        mIvHead.loadAvatar(bean.photoURL)
        mTvName.text = bean.byName
        // Each badge is hidden only when its flag equals the string "0". A null flag or any other
        // value, such as "1", leaves it visible.
        mTvTypeNew.visibility = if(TextUtils.equals("0",bean.isNew)) View.GONE else View.VISIBLE
        mTvTypeBusy.visibility = if(TextUtils.equals("0",bean.isBusy)) View.GONE else View.VISIBLE
        var mStrGood = "擅长："
        // Joins the titles with 、 and adds no separator after the last one: ["A","B"] gives
        // 擅长：A、B. A null title list leaves only the 擅长： prefix.
        bean.title?.forEachIndexed { index, s ->
            mStrGood = mStrGood +s +if (index==bean.title?.size!!-1) "" else "、"
        }
        mTvMasterGoodAt.text = mStrGood
        mTvServiceNum.text = bean.torder
        mTvAttentionNum.text = bean.fansNum
        mTvTimeNum.text = bean.featured
        mTvLevel.text = bean.rank

        // Rows are recycled, so the chips from the previous bean are cleared before this bean's
        // labels are added. Otherwise labels would pile up across binds.
        if (mFbTips.childCount>0)mFbTips.removeAllViews()

        bean.label?.forEach {
            createFlowLayout(mFbTips,it)
        }
        mTvQaPrice.text = "¥" + bean.price
        // ds_fw_xz is shown when the bean is checked and ds_fw_yx when it is not. Both come
        // straight from isCheck at bind time.
        mIvCheckView.setImageResource(if(bean.isCheck) R.mipmap.ds_fw_xz else R.mipmap.ds_fw_yx)
        mLlCheckLayout.setOnClickListener { listener?.selectItem(bean) }
    }

    /**
     * Inflates one layout_ew_master_tip_item per label with no parent, sets its text and appends
     * it, so the chips keep the order of the labels.
     */
    private fun createFlowLayout(tabLayout: FlexboxLayout, content: String) {
        val item = View.inflate(tabLayout.context, R.layout.layout_ew_master_tip_item, null)
        val mTvTip = item.findViewById<MyTextView>(R.id.mTvTip)
        mTvTip.text = content
        tabLayout.addView(item)
    }

    interface OnMasterItemCheckListener {
        fun selectItem(bean: MasterItemBean)
    }


}
