/*
 * Renders the recommend tab's combined luck-guide and profile data into the views of
 * EClassFragmentRecommend, reading and writing the dialog, inflater, bean and bindings it keeps
 * there. When an emission carries openLuckBaseBean, it first switches the missing-info banner and
 * dialog on or off by error code. It then fills the indices, ratings, five-element pie with
 * percentage labels, monthly and yearly rows, and live cards, clearing each container before
 * refilling it. Clicks and size measuring are handed to RecommendTabClickListener,
 * RecommendLiveItemClickListener and RecommendWidthSizeListener, each of which receives this
 * observer. When the emission carries mineBean, the bean is stored on the fragment and the
 * profile-update screen is opened.
 */
package com.lorraro.providence.ui.fragment

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.SizeUtils
import com.google.android.flexbox.FlexboxLayout
import com.lorraro.providence.R
import com.lorraro.providence.dialog.CommonDialog
import com.lorraro.providence.ext.getDp
import com.lorraro.providence.ext.dp3
import com.lorraro.providence.ext.dp6
import com.lorraro.providence.ext.getScreenWidth
import com.lorraro.providence.ext.hideLoading2
import com.lorraro.providence.ext.startUpdateInfoActivity
import com.lorraro.providence.ext.fullImageUrl
import com.lorraro.providence.ext.gone
import com.lorraro.providence.ext.visible
import com.lorraro.providence.ext.requestWidth
import com.lorraro.providence.ext.singleClickListener
import com.lorraro.providence.ext.loadNormal
import com.lorraro.providence.mvvm.vm.OpenLuckViewModel
import com.lorraro.providence.view.MyImageView
import com.lorraro.providence.view.MyTextView
import com.lorraro.providence.view.RatioImageView

/**
 * 推荐页面开运指南混合数据liveData的observer
 */
internal class OpenLuckObserver(val fragment: EClassFragmentRecommend) :
    Observer<OpenLuckViewModel.Model?> {

    /**
     * A null model does nothing; otherwise the luck-guide branch runs before the mineBean branch,
     * and one emission may run either, both or neither.
     */
    override fun onChanged(model: OpenLuckViewModel.Model?) {
        //开运指南数据
        model?.openLuckBaseBean?.let { openLuckBaseBean ->
            fragment.hideViewLoadSir()
            //未填写生日等信息时进行弹窗提示
            if (openLuckBaseBean.errcode == "41205" || openLuckBaseBean.errcode == "41206") {
                // Only these two error codes show the banner, and the data handling further down
                // still runs whatever the code is.
                fragment.binding.cantWriteBirthday.visible()
                //没有填写生日信息，显示确认弹窗
                if (fragment.cantWriteBirthdayDialog == null)
                    // The dialog is built once and kept on the fragment, so later emissions reuse
                    // the same instance instead of stacking new ones.
                    fragment.cantWriteBirthdayDialog = CommonDialog.getInstance()
                fragment.cantWriteBirthdayDialog?.let {
                    // Skipping an already visible dialog stops each repeated emission from showing
                    // it again and re-applying its texts and listener.
                    if (!it.isShowing) {
                        fragment.cantWriteBirthdayDialog?.showInActivity(fragment.mActivity as Activity)
                        fragment.cantWriteBirthdayDialog?.title("请点击确定前去完善个人信息")
                        fragment.cantWriteBirthdayDialog?.enterText("确定")
                        fragment.cantWriteBirthdayDialog?.cancelText("取消")
                        fragment.cantWriteBirthdayDialog?.cancelable(false)
                        fragment.cantWriteBirthdayDialog?.cancelableOnTouchOutside(false)
                        // The listener is given this observer rather than the fragment, so it
                        // reaches the fragment through the observer's fragment property.
                        fragment.cantWriteBirthdayDialog?.setOnClick(RecommendTabClickListener(this@OpenLuckObserver))
                    }
                }
            } else {
                // Any other error code, null included, hides the banner and closes a dialog left
                // open by an earlier emission.
                fragment.binding.cantWriteBirthday.gone()
                if (fragment.cantWriteBirthdayDialog != null) {
                    if (fragment.cantWriteBirthdayDialog?.isShowing == true) {
                        fragment.cantWriteBirthdayDialog?.dismiss()
                    }
                }
            }
            // The bean is stored on the fragment so that code outside this observer can read the
            // latest data.
            openLuckBaseBean.data?.let { openLuckBean ->
                fragment.openLuckBean = openLuckBean
                // The inflater is created once from the activity and cached on the fragment; the
                // live cards below inflate through it.
                if (fragment.inf == null)
                    fragment.inf = LayoutInflater.from(fragment.mActivity as Context)
                openLuckBean.shopCate

                //财富值
                fragment.binding.wealthValue.text = openLuckBean.wealthValue ?: ""

                //桃花
                fragment.binding.thTv.text = openLuckBean.charmIndex ?: ""

                //合缘
                fragment.binding.hyTv.text = openLuckBean.stableIndex ?: ""

                //财缘
                fragment.binding.cfTv.text = openLuckBean.hillValue ?: ""

                /**获取thBottomView的实际尺寸*/
                SizeUtils.forceGetViewSize(fragment.binding.thBottomView, RecommendWidthSizeListener(openLuckBean, this@OpenLuckObserver))

                //平均指数
                fragment.binding.averageValue.text = openLuckBean.averageIndex ?: "0"
                // The label falls back to "0" when the index is missing, while setValue receives
                // the raw value, which may be null.
                fragment.binding.averageValue.setValue(openLuckBean.averageIndex)

                // A missing or non-numeric score shows as 5.0; for example "3.5" gives 3.5 and
                // "abc" gives 5.0.
                fragment
                    .binding
                    .xfRating.rating = openLuckBean.wealthScore?.toFloatOrNull() ?: 5.0F

                fragment
                    .binding
                    .wfRating.rating = openLuckBean.assistScore?.toFloatOrNull() ?: 5.0F

                //旺妻指数，旺夫指数
                if (openLuckBean.sex == "1") {
                    // Sex "1" selects the first label, and any other value, null included, selects
                    // the second.
                    fragment.binding.wfTempTv?.text = "旺妻指数："
                } else {
                    fragment.binding.wfTempTv?.text = "旺夫指数："
                }

                //生肖贵人
                fragment.binding.sxTvView.text = "生肖贵人：${openLuckBean.shengXiaoNoble}"

                //冲害刑克
                fragment.binding.chxkTvView.text =
                    "冲害刑克：${openLuckBean.shengXiaoBad}"

                //五行
                val wuXing = openLuckBean.wuXing
                // The values go in the order JIN, MU, SHUI, HUO, TU, and the pie's percentages
                // come back in that order, so index 0 to 4 matches the five labels below.
                fragment.binding.pieView.setValue(listOf(
                    wuXing?.JIN,
                    wuXing?.MU,
                    wuXing?.SHUI,
                    wuXing?.HUO,
                    wuXing?.TU
                ))
                // The percentages are copied into a mutable list so that the last entry can be
                // adjusted without touching the pie's own result.
                val elementPercentage =
                    fragment.binding.pieView.getElementPercentage()?.toMutableList()
                // Labels change only when exactly five percentages come back; otherwise they keep
                // their previous text. Any shortfall from 100 is added to the last element, so
                // [20, 20, 20, 20, 19] becomes [20, 20, 20, 20, 20]; a total above 100 is left as
                // it is.
                if (elementPercentage?.size == 5) {
                    if (elementPercentage.sum() < 100) {
                        elementPercentage[4] += (100 - elementPercentage.sum())
                    }
                    fragment.binding.jin.text = "金 " + elementPercentage[0] + "%"
                    fragment.binding.mu.text = "木 " + elementPercentage[1] + "%"
                    fragment.binding.shui.text = "水 " + elementPercentage[2] + "%"
                    fragment.binding.huo.text = "火 " + elementPercentage[3] + "%"
                    fragment.binding.tu.text = "土 " + elementPercentage[4] + "%"
                }

                // The sections not filled here are passed to the fragment together with the same
                // bean.
                fragment.setTopAndBottomData(openLuckBean)

                /**本月运势*/
                if (fragment.binding.mouthYsLayout.childCount > 0) {
                    // The rows are cleared before the loop, so a repeated emission replaces them
                    // instead of adding a second copy.
                    fragment.binding.mouthYsLayout.removeAllViews()
                }
                // The index goes with each row so createYsItem can tell where the row sits; a null
                // entry passes null content.
                openLuckBean.luckInfo?.month?.forEachIndexed { index, luckInfo ->
                    fragment
                        .createYsItem(
                            fragment.binding.mouthYsLayout,
                            index,
                            luckInfo?.content,
                        )
                }

                /**流年运势*/
                if (fragment.binding.yearYsLayout.childCount > 0) {
                    // The yearly rows are cleared and rebuilt in the same way as the monthly ones.
                    fragment.binding.yearYsLayout.removeAllViews()
                }
                openLuckBean.luckInfo?.years?.forEachIndexed { index, luckInfo ->
                    fragment
                        .createYsItem(
                            fragment.binding.yearYsLayout,
                            index,
                            luckInfo?.content,
                        )
                }

                /**大师讲运*/
                val liveList = openLuckBean?.liveList
                //列表实际宽度
                val realWidth =
                    (fragment.getScreenWidth() - getDp(space = 40)) / 2
                // realWidth is half of the screen width minus the 40 spacing; if the screen is
                // 1080 px and getDp(40) returns 120, each card is 480 px wide. The link and
                // container are made visible only when the list has entries.
                if ((liveList?.size ?: 0) > 0) {
                    fragment
                        .binding
                        .lookMoreLive?.visible()
                    fragment
                        .binding
                        .liveListLayout?.visible()
                }
                // Earlier cards are removed, so each emission shows only the current list.
                if (fragment.binding.liveListLayout.childCount > 0) {
                    fragment.binding.liveListLayout.removeAllViews()
                }
                liveList?.forEach { liveListBean ->
                    val inflate = fragment.inf
                        .inflate(
                            R.layout.item_open_luck_live_list,
                            fragment.binding.liveListLayout,
                            false
                        )
                    // The card is added to the container first, and then its width is set to
                    // realWidth.
                    fragment.binding.liveListLayout.addView(inflate)
                    inflate.requestWidth(realWidth)
                    // Each card's listener keeps its own bean and the computed width, so a click
                    // acts on that card's data.
                    inflate.setOnClickListener(RecommendLiveItemClickListener(liveListBean, realWidth, this@OpenLuckObserver))
                    val customImageView = inflate.findViewById<RatioImageView>(R.id.userHead)
                    val tagLayout = inflate.findViewById<FlexboxLayout>(R.id.tagLayout)
                    val userName = inflate.findViewById<MyTextView>(R.id.userName)
                    val cover = inflate.findViewById<MyImageView>(R.id.cover)
                    val advanceNotice = inflate.findViewById<MyTextView>(R.id.advance_notice)
                    val themeTitle = inflate.findViewById<MyTextView>(R.id.themeTitle)
                    val numberOfPeople = inflate.findViewById<MyTextView>(R.id.num)
                    val rightNowLiving = inflate.findViewById<MyImageView>(R.id.right_img)

                    //根据状态来进行样式的改变
                    if (TextUtils.isEmpty(liveListBean.statusStr)) {
                        // A null or empty status string hides the notice; otherwise the notice
                        // shows that text.
                        advanceNotice.gone()
                    } else {
                        advanceNotice.visible()
                        advanceNotice.text = liveListBean.statusStr.toString()
                    }
                    // Status "1" hides the live icon and the viewer count, and any other value,
                    // null included, shows them.
                    if (liveListBean.status == "1") {
                        rightNowLiving.gone()
                        numberOfPeople.gone()
                    } else {
                        rightNowLiving.visible()
                        numberOfPeople.visible()
                    }
                    //主播名称
                    userName.text = liveListBean?.byName.toString()
                    //直播间封面
                    cover.loadNormal(R.mipmap.zb_ky_zz)
                    //大师头像
                    customImageView.loadNormal(liveListBean?.coverUrl?.fullImageUrl())
                    //头像背景色
                    customImageView.setBackgroundColor(
                        Color.parseColor(
                            fragment.checkColor(
                                liveListBean?.coverColor
                            )
                        )
                    )
                    //直播主题
                    themeTitle.text = liveListBean.theme.toString()
                    //直播间人数
                    numberOfPeople.text = liveListBean?.peopleNumber.toString()
                    //添加大师标签
                    liveListBean?.masterTag?.forEach {
                        // Each tag becomes a new white 9 sp text view in the card's flexbox, with
                        // dp6/dp3 padding and a drawable background. No clearing is needed because
                        // every card is freshly inflated.
                        val textView = MyTextView(fragment.mActivity as Context)
                        tagLayout.addView(textView)
                        //设置文字
                        textView.text = it.toString()
                        //设置字体大小
                        textView.textSize = 9F
                        //设置字体颜色
                        textView.setTextColor(Color.WHITE)
                        //设置内边距
                        textView.setPadding(dp6, dp3, dp6, dp3)
                        textView.setBackgroundResource(R.drawable.item_live_list_tag_bg)
                    }
                }
            }
        }

        //我的信息
        model?.mineBean?.let {
            // This branch hides the loading state, stores the profile on the fragment, and opens
            // the update screen with the activity as context.
            fragment.hideLoading2()
            fragment.mineBean = it
            if (fragment.mineBean != null) {
                fragment
                    .startUpdateInfoActivity(
                        fragment.mActivity as Context,
                        fragment.mineBean
                    )
            }
        }
    }
}
