/*
 * Renders the fortune page of an OpenLuckFragment from each OpenLuckViewModel.Model emission.
 * onChanged reads two independent payloads. The base bean decides whether a "complete your
 * profile" banner and dialog are shown, and then rebuilds every data-driven section. The mine bean
 * closes the loading dialog and opens the update-info screen. Each dynamic container is emptied
 * before items are inflated, so a repeated emission replaces the content instead of appending to
 * it. Clicks are handed to action objects that receive this observer, and state is shared through
 * fragment fields such as cantWriteBirthdayDialog, inf, openLuckBean and mineBean.
 */
package com.lorraro.providence.ui.fragment

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.SizeUtils
import com.google.android.flexbox.FlexboxLayout
import com.lorraro.providence.R
import com.lorraro.providence.dialog.CommonDialog
import com.lorraro.providence.ext.getDp
import com.lorraro.providence.ext.getDp3
import com.lorraro.providence.ext.getDp6
import com.lorraro.providence.ext.getScreenWidth
import com.lorraro.providence.ext.hideLoading2
import com.lorraro.providence.ext.showLoading2
import com.lorraro.providence.ext.startUpdateInfoActivity
import com.lorraro.providence.ext.fullImageUrl
import com.lorraro.providence.ext.gone
import com.lorraro.providence.ext.loadAvatar
import com.lorraro.providence.ext.loadNormal
import com.lorraro.providence.ext.loadRound
import com.lorraro.providence.ext.requestWh
import com.lorraro.providence.ext.requestWidth
import com.lorraro.providence.ext.singleClickListener
import com.lorraro.providence.ext.visible
import com.lorraro.providence.mvvm.vm.OpenLuckViewModel
import com.lorraro.providence.view.MyImageView
import com.lorraro.providence.view.MyTextView
import com.lorraro.providence.view.RatioImageView

/**
 * Holds no state of its own. Everything it reads or writes lives on the fragment, including the
 * binding, the cached inflater, the dialog and the stored beans.
 */
class OpenLuckFragmentObserver(val fragment: OpenLuckFragment) : Observer<OpenLuckViewModel.Model?> {

    /** Shows the fragment's loading dialog (used by the click actions this observer hands out). */
    fun showLoading2() = fragment.showLoading2()

    /**
     * A null model does nothing. A model carrying both openLuckBaseBean and mineBean runs both
     * blocks in order: page rendering first, then navigation.
     */
    override fun onChanged(model: OpenLuckViewModel.Model?) {
        model?.run {
            this.openLuckBaseBean?.run {
                // The LoadSir placeholder is hidden whenever a base bean arrives, whatever its
                // error code, before anything else is decided.
                fragment.hideViewLoadSir()
                // Either of these two error codes shows the banner and the dialog. Rendering of
                // data further down still proceeds if the bean also carries data.
                if (errcode == "41205" || errcode == "41206") {
                    fragment.binding.cantWriteBirthday.visible()
                    // The dialog is created once and kept on the fragment. Later emissions reuse
                    // it, and the isShowing check below keeps an open dialog from being shown and
                    // configured a second time.
                    if (fragment.cantWriteBirthdayDialog == null) {
                        fragment.cantWriteBirthdayDialog = CommonDialog.getInstance()
                    }
                    if (fragment.cantWriteBirthdayDialog != null && !fragment.cantWriteBirthdayDialog!!.isShowing) {
                        fragment.cantWriteBirthdayDialog?.showInActivity(fragment.mActivity)
                        fragment.cantWriteBirthdayDialog?.title("请点击确定前去完善个人信息")
                        fragment.cantWriteBirthdayDialog?.enterText("确定")
                        fragment.cantWriteBirthdayDialog?.cancelText("取消")
                        // With both cancel paths disabled, the user can only leave through the
                        // buttons. Their clicks go to InitObserverNavAction.
                        fragment.cantWriteBirthdayDialog?.cancelable(false)
                        fragment.cantWriteBirthdayDialog?.cancelableOnTouchOutside(false)
                        fragment.cantWriteBirthdayDialog?.setOnClick(InitObserverNavAction(this@OpenLuckFragmentObserver))
                    }
                } else {
                    fragment.binding.cantWriteBirthday.gone()
                    // Any emission without those codes hides the banner and closes a dialog left
                    // open by an earlier emission.
                    if (fragment.cantWriteBirthdayDialog != null && fragment.cantWriteBirthdayDialog!!.isShowing) {
                        fragment.cantWriteBirthdayDialog?.dismiss()
                    }
                }
                this.data?.run {
                    fragment.openLuckBean = this
                    // The inflater is created lazily and cached on the fragment. Every inflate
                    // call in this method depends on it being set here first.
                    if (fragment.inf == null) {
                        fragment.inf = LayoutInflater.from(fragment.mActivity)
                    }
                    val projects = this.shopCate
                    // hasLiveShow picks between the live-room list and the project grid, and this
                    // branch shows the list and hides the grid and its "more" link.
                    if (fragment.hasLiveShow) { // 主播资料
                        this@OpenLuckFragmentObserver.fragment.binding.goMall?.let {
                            it.loadNormal(shopEntrance?.fullImageUrl()) { _, _ -> }
                        }
                        this@OpenLuckFragmentObserver.fragment.binding.lookMoreLive?.visible() // 查看更多
                        this@OpenLuckFragmentObserver.fragment.binding.liveListLayout?.visible() // 主播资料

                        this@OpenLuckFragmentObserver.fragment.binding.projectFlex?.gone()
                        this@OpenLuckFragmentObserver.fragment.binding.lookMoreGoods?.gone()
                        // Old rows are removed first so that a new emission does not stack rows on
                        // top of the previous ones.
                        if (this@OpenLuckFragmentObserver.fragment.binding.liveListLayout.childCount > 0) {
                            this@OpenLuckFragmentObserver.fragment.binding.liveListLayout.removeAllViews()
                        }
                        val lives = this.liveList
                        // Each live card gets half of the screen width minus a 40 margin. For
                        // example, a 1080 screen with 40.getDp() equal to 120 gives (1080 - 120) /
                        // 2 = 480.
                        val width = (fragment.getScreenWidth() - 40.getDp()) / 2
                        lives?.forEach { v ->
                            val inflate = fragment.inf.inflate(
                                R.layout.item_open_luck_live_list,
                                this@OpenLuckFragmentObserver.fragment.binding.liveListLayout,
                                false
                            )
                            this@OpenLuckFragmentObserver.fragment.binding.liveListLayout.addView(inflate)
                            inflate.requestWidth(width)
                            // The click action receives the live item, the card width and this
                            // observer.
                            inflate.setOnClickListener(LiveRoomClickAction(v, width, this@OpenLuckFragmentObserver))
                            val userHead = inflate.findViewById<RatioImageView>(R.id.userHead)
                            val tagLayout = inflate.findViewById<FlexboxLayout>(R.id.tagLayout)
                            val userName = inflate.findViewById<MyTextView>(R.id.userName)
                            val cover = inflate.findViewById<MyImageView>(R.id.cover)
                            val advanceNotice = inflate.findViewById<MyTextView>(R.id.advance_notice)
                            val themeTitle = inflate.findViewById<MyTextView>(R.id.themeTitle)
                            val num = inflate.findViewById<MyTextView>(R.id.num)
                            val rightImg = inflate.findViewById<MyImageView>(R.id.right_img)
                            // TextUtils.isEmpty treats null as empty, so a missing status string
                            // also hides the notice badge.
                            if (TextUtils.isEmpty(v.statusStr)) {
                                advanceNotice.gone()
                            } else {
                                advanceNotice.visible()
                                advanceNotice.text = v.statusStr.toString()
                            }
                            // Only status "1" hides the viewer count and its icon. Any other
                            // value, including null, shows them.
                            if (v.status == "1") {
                                rightImg.gone()
                                num.gone()
                            } else {
                                rightImg.visible()
                                num.visible()
                            }
                            userName.text = v.byName.toString()
                            cover.loadNormal(R.mipmap.zb_ky_zz)
                            userHead.loadNormal(v.coverUrl?.fullImageUrl())
                            // Color.parseColor throws on a string it cannot parse, so this line
                            // needs checkColor to return a valid color string for every
                            // coverColor.
                            userHead.setBackgroundColor(Color.parseColor(fragment.checkColor(v.coverColor)))
                            themeTitle.text = v.theme.toString()
                            num.text = v.peopleNumber.toString()
                            // Tags are built in code rather than inflated: one small white label
                            // with padding is created per masterTag entry, and each is appended to
                            // the card's flex layout.
                            v.masterTag?.forEach { t ->
                                val tt = MyTextView(fragment.mActivity as Context)
                                tagLayout.addView(tt)
                                tt.text = t.toString()
                                tt.textSize = 9f
                                tt.setTextColor(Color.WHITE)
                                tt.setPadding(getDp6(), getDp3(), getDp6(), getDp3())
                                tt.setBackgroundResource(R.drawable.item_live_list_tag_bg)
                            }
                        }
                    } else {
                        // Grid branch. The old project items are cleared even when the new list is
                        // empty. Visibility only changes when there is at least one project, so an
                        // empty list leaves the previous visibility in place.
                        if (this@OpenLuckFragmentObserver.fragment.binding.projectFlex.childCount > 0) {
                            this@OpenLuckFragmentObserver.fragment.binding.projectFlex.removeAllViews()
                        }
                        if (!projects.isNullOrEmpty()) {
                            this@OpenLuckFragmentObserver.fragment.binding.projectFlex.visible()
                            this@OpenLuckFragmentObserver.fragment.binding.lookMoreGoods?.visible() // 查看更多
                            this@OpenLuckFragmentObserver.fragment.binding.lookMoreLive?.gone()
                            this@OpenLuckFragmentObserver.fragment.binding.liveListLayout?.gone()
                            // Icon size and item width for four items per row
                            val cWidth = (fragment.getScreenWidth() - (34.getDp() + 120.getDp())) / 4
                            // Items are a quarter of the screen, so four fit per row. For example,
                            // a 1080 screen gives 270 per item. With 34.getDp() = 102 and
                            // 120.getDp() = 360, the icon side is (1080 - 462) / 4, about 154.
                            val itemWidth = fragment.getScreenWidth() / 4
                            projects.forEach { v ->
                                val inflate = fragment.inf.inflate(
                                    R.layout.item_open_luck_project,
                                    this@OpenLuckFragmentObserver.fragment.binding.projectFlex,
                                    false
                                )
                                this@OpenLuckFragmentObserver.fragment.binding.projectFlex.addView(inflate)
                                val img = inflate.findViewById<MyImageView>(R.id.img)
                                val tv = inflate.findViewById<MyTextView>(R.id.tv)
                                inflate.requestWidth(itemWidth)
                                img.requestWh(cWidth, cWidth)
                                // This cast requires the label's parent in item_open_luck_project
                                // to be a FrameLayout. The top margin of 10.getDp() plus the icon
                                // side places the label just under the square icon.
                                val ltp = tv.layoutParams as FrameLayout.LayoutParams
                                ltp.topMargin = 10.getDp() + cWidth
                                ltp.width = itemWidth
                                tv.layoutParams = ltp
                                img.loadAvatar(v.imageUrl?.fullImageUrl(),R.drawable.round_white )
                                // A project with a null name falls back to a fixed display name.
                                tv.text = v.name ?: "易问君"
                                // The store action gets the project, the item width and the full
                                // screen width.
                                inflate.setOnClickListener(StoreClickAction(v, itemWidth, fragment.getScreenWidth(), this@OpenLuckFragmentObserver))
                            }
                        }
                    }

                    // Null index strings become empty text, so no "null" appears in these four
                    // fields.
                    fragment.binding.wealthValue.text = this.wealthValue ?: ""
                    fragment.binding.thTv.text = this.charmIndex ?: ""
                    fragment.binding.hyTv.text = this.stableIndex ?: ""
                    fragment.binding.cfTv.text = this.hillValue ?: ""
                    // The bar's size is not known until layout. forceGetViewSize reports it later
                    // to SizeMeasureListener, which receives the data bean and this observer.
                    SizeUtils.forceGetViewSize(fragment.binding.thBottomView, SizeMeasureListener(this, this@OpenLuckFragmentObserver))
                    //自定义评分
                    fragment.binding.averageValue.text = this.averageIndex ?: "0"
                    // The text defaults to "0" when null, but the custom view receives the raw
                    // value, which may be null.
                    fragment.binding.averageValue.setValue(this.averageIndex)

                    // 星级
                    fragment.binding.xfRating.setRating(
                        this.wealthScore?.toFloatOrNull() ?: 5f
                    ) // 财富
                    // A missing or non-numeric score shows as a full 5 stars, the same as the
                    // wealth rating above.
                    fragment.binding.wfRating.setRating(
                        this.assistScore?.toFloatOrNull() ?: 5f
                    )

                    fragment.binding.sxTvView.text = "生肖贵人：${this.shengXiaoNoble}"
                    fragment.binding.chxkTvView.text = "冲害刑克：${this.shengXiaoBad}"

                    //绘制环形图
                    fragment.binding.pieView.setValue(
                        listOf(
                            this.wuXing?.JIN,
                            this.wuXing?.MU,
                            this.wuXing?.SHUI,
                            this.wuXing?.HUO,
                            this.wuXing?.TU
                        )
                    )
                    // The percentages are read back from the ring after setValue, in the order
                    // JIN, MU, SHUI, HUO, TU, which matches label indexes 0 to 4. The labels are
                    // only updated when exactly five values come back.
                    val elementPercentage = fragment.binding.pieView.getElementPercentage()?.toMutableList()
                    if (elementPercentage != null && elementPercentage.size == 5) {
                        // Rounding remainder goes to the last element so the total is 100
                        if (elementPercentage.sum() < 100) {
                            // For example, [20, 20, 20, 20, 19] sums to 99, so 1 is added to TU,
                            // making it 20. A total above 100 is left unchanged.
                            val offset = 100 - elementPercentage.sum()
                            elementPercentage[4] += offset
                        }
                        fragment.binding.jin.text = "金 ${elementPercentage[0]}%"
                        fragment.binding.mu.text = "木 ${elementPercentage[1]}%"
                        fragment.binding.shui.text = "水 ${elementPercentage[2]}%"
                        fragment.binding.huo.text = "火 ${elementPercentage[3]}%"
                        fragment.binding.tu.text = "土 ${elementPercentage[4]}%"
                    }

                    // The fragment fills its top and bottom sections from the same data bean once
                    // the fields above are set.
                    fragment.setTopAndBottomData(this)
                    if (fragment.binding.wxProjects.childCount > 0) {
                        fragment.binding.wxProjects.removeAllViews()
                    }
                    // Null entries in wuxingShop are skipped by v?.run. Each remaining entry
                    // becomes one clickable goods row.
                    this.wuxingShop?.forEach { v ->
                        v?.run {
                            val view = fragment.inf.inflate(
                                R.layout.item_wx_project,
                                fragment.binding.wxProjects,
                                false
                            )
                            fragment.binding.wxProjects.addView(view)
                            view.findViewById<MyImageView>(R.id.img)?.let {
                                it.loadRound(this.thumb?.fullImageUrl())
                            }
                            view.findViewById<MyTextView>(R.id.title).text = this.name
                            view.findViewById<MyTextView>(R.id.price).text = "¥${this.price}"
                            // The order count is shown with a fixed suffix, and the price above
                            // has a yuan sign prefix.
                            view.findViewById<MyTextView>(R.id.order_count).text = "${this.order_count}人请购"
                            // GoodsClickAction receives this goods entry and the observer.
                            view.setOnClickListener(GoodsClickAction(this, this@OpenLuckFragmentObserver))
                        }
                    }
                    if (fragment.binding.mouthYsLayout.childCount > 0) {
                        fragment.binding.mouthYsLayout.removeAllViews()
                    }
                    // One monthly item is created per entry, using its index. A null entry still
                    // produces an item, with null content.
                    this.luckInfo?.month?.forEachIndexed { i, m ->
                        fragment.createYsItem(fragment.binding.mouthYsLayout, i, m?.content)
                    }
                    if (fragment.binding.yearYsLayout.childCount > 0) {
                        fragment.binding.yearYsLayout.removeAllViews()
                    }
                    // Yearly items follow the same rule as the monthly ones, using a container
                    // that was cleared first.
                    this.luckInfo?.years?.forEachIndexed { i, m ->
                        fragment.createYsItem(fragment.binding.yearYsLayout, i, m?.content)
                    }
                }
            }
        }
        // This runs independently of the block above, whether or not a base bean was present.
        model?.run {
            this.mineBean?.run {
                // This ends the loading dialog that showLoading2 opens. The bean is stored before
                // navigating.
                fragment.hideLoading2()
                fragment.mineBean = this
                fragment.mineBean?.run {
                    // Every emission carrying a mineBean opens the update-info activity again,
                    // passing the stored bean.
                    fragment.startUpdateInfoActivity(fragment.mActivity, fragment.mineBean)
                }
            }
        }
    }
}
