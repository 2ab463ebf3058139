/*
 * Shows the details of one order. fetchData reads a TransBean from the intent, and getOrderDetails
 * asks MineViewModel for the order keyed by its aValue. initObserver then fills the header, user,
 * master, review, price and action areas from each OrderDetailsBean that liveData emits. createTag
 * and createButton build the tag chips and bottom buttons in code. mOrderDetails keeps the latest
 * order so goChat can pick a chat id, and moreList is rebuilt on every emission. A scroll listener
 * installed in onCreateV shrinks the status header and the corner badge as the page scrolls.
 */
package com.torvibex.app.ui.activity

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.annotation.DrawableRes
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.ToastUtils
import com.torvibex.app.R
import com.torvibex.app.base.BaseVmActivity
import com.torvibex.app.entity.ItemBean
import com.torvibex.app.entity.OrderDetailsBean
import com.torvibex.app.entity.TransBean
import com.torvibex.app.ext.addZero
import com.torvibex.app.ext.fullImageUrl
import com.torvibex.app.ext.gone
import com.torvibex.app.ext.getDp
import com.torvibex.app.ext.getDp18
import com.torvibex.app.ext.getDp7
import com.torvibex.app.ext.getIS_MASTER
import com.torvibex.app.ext.goChat
import com.torvibex.app.ext.loadAvatar
import com.torvibex.app.ext.loadRound
import com.torvibex.app.ext.singleClickListener
import com.torvibex.app.ext.visible
import com.torvibex.app.mvvm.vm.MineViewModel
import com.torvibex.app.view.MyTextView
import com.google.android.flexbox.FlexboxLayout
import kotlinx.android.synthetic.main.ew_activity_order_details.*

class OrderDetailsActivity : BaseVmActivity<MineViewModel>() {
    // Latest order received from liveData. It stays null until the first emission, and goChat
    // reads UID or MUID from it.
    private var mOrderDetails: OrderDetailsBean? = null
    // Filled in fetchData from the "data" extra. Its aValue is the id sent as "doid".
    private var mTransBean: TransBean? = null
    // Scroll distance, in pixels, over which the header animation runs. Past this distance the
    // collapsed state is held.
    private val MAX_DISTANCE = 100.getDp().toFloat()
    // Top and bottom margins of status_layout at scrollY 0. Both fall linearly to 0 as the scroll
    // reaches MAX_DISTANCE.
    private val MAX_MARGIN_TOP = 50.getDp()
    private val MAX_MARGIN_BOTTOM = 21.getDp()

    override fun createVm(): MineViewModel {
        return MineViewModel()
    }

    override fun onCreateV(savedInstanceState: Bundle?) {
        setStatusTextColorIsBlack(false)
        initListener()
    }

    //根据滚动距离收缩状态栏并缩放角标
    private fun initListener() {
        // Three cases: at the very top the full layout is restored; up to MAX_DISTANCE values are
        // interpolated; beyond it the collapsed values are set.
        scrollView.setScrollYListener { scrollY ->
            when {
                scrollY == 0 -> {
                    val statusLayout = status_layout
                    (statusLayout.layoutParams as RelativeLayout.LayoutParams).let {
                        it.topMargin = MAX_MARGIN_TOP
                        it.bottomMargin = MAX_MARGIN_BOTTOM
                        statusLayout.layoutParams = it
                    }
                    status_layout.apply {
                        scaleX = 1f
                        scaleY = 1f
                    }
                    temp_jiao.apply {
                        scaleX = 1f
                        scaleY = 1f
                    }
                }
                // f is the scroll progress. For example, if 100.getDp() is 300 px and scrollY is
                // 150, then f is 0.5, both margins are halved, status_layout scales to 0.8 and
                // temp_jiao scales to 0.5.
                scrollY.toFloat() <= MAX_DISTANCE -> {
                    val f = scrollY.toFloat() / MAX_DISTANCE

                    val statusLayout = status_layout
                    (statusLayout.layoutParams as RelativeLayout.LayoutParams).let {
                        // Converting with toInt truncates, so the margins step down in whole
                        // pixels.
                        it.topMargin = (MAX_MARGIN_TOP - MAX_MARGIN_TOP * f).toInt()
                        it.bottomMargin = (MAX_MARGIN_BOTTOM - MAX_MARGIN_BOTTOM * f).toInt()
                        statusLayout.layoutParams = it
                    }

                    status_layout.apply {
                        // The header shrinks from 1 at f = 0 to 0.6 at f = 1, which matches the
                        // value the else branch sets.
                        scaleX = 1f - f * 0.4f
                        scaleY = 1f - f * 0.4f
                    }

                    // The guard only matters when f is outside 0..1, such as a negative scrollY.
                    // In that case the margins and the header scale are still applied, but
                    // temp_jiao keeps its previous scale.
                    if (f < 0.0 || f > 1.0) {
                        return@setScrollYListener
                    }
                    temp_jiao.apply {
                        scaleX = 1f - f
                        scaleY = 1f - f
                    }
                }
                else -> {
                    val statusLayout = status_layout
                    (statusLayout.layoutParams as RelativeLayout.LayoutParams).let {
                        // layoutParams is reassigned only while a margin is still non-zero.
                        // Repeated scroll events past the limit therefore do not keep requesting a
                        // new layout.
                        if (it.topMargin != 0 || it.bottomMargin != 0) {
                            it.topMargin = 0
                            it.bottomMargin = 0
                            statusLayout.layoutParams = it
                        }
                    }
                    status_layout.apply {
                        scaleX = 0.6f
                        scaleY = 0.6f
                    }
                    temp_jiao.apply {
                        scaleX = 0f
                        scaleY = 0f
                    }
                }
            }
        }
    }

    override fun fetchData() {
        super.fetchData()
        // An empty or missing aValue shows a toast and closes the screen before any request is
        // made, so getOrderDetails always has an id.
        mTransBean = intent.getSerializableExtra("data") as TransBean
        if (mTransBean == null || TextUtils.isEmpty(mTransBean?.aValue)) {
            ToastUtils.showShort("数据异常")
            finish()
            return
        }
        getOrderDetails()
    }

    private fun getOrderDetails() {
        val mMap = hashMapOf<String, String>()
        // The !! relies on the non-empty check in fetchData, which runs before this call.
        mMap["doid"] = mTransBean?.aValue!!
        vm?.getOrderDetails(mMap)
    }

    override fun initObserver() {
        super.initObserver()
        // Each emission rebinds the whole screen. Emissions without an orderDetailsBean are
        // ignored.
        vm?.liveData?.observe(this@OrderDetailsActivity, Observer {
            it?.orderDetailsBean?.let { orderDetails ->
                mOrderDetails = orderDetails
                //alert-top
                if (!TextUtils.isEmpty(orderDetails.remindRefund)) {
                    // alert_top is only ever made visible here. After one emission shows it, a
                    // later emission with an empty remindRefund leaves it shown.
                    alert_top?.apply {
                        visible()
                        text = orderDetails.remindRefund.toString()
                    }
                }
                //status_text
                status_text.text = "订单" + orderDetails.statusText

                //temp_jiao 状态0-3显示，DPID为20且状态为1-3时隐藏
                if (orderDetails.status == "0" || orderDetails.status == "1"
                    || orderDetails.status == "2" || orderDetails.status == "3"
                ) {
                    temp_jiao.visible()
                    // The net rule: with DPID "20", only status "0" keeps the badge. For any other
                    // DPID, statuses "0" to "3" all show it.
                    if (orderDetails.DPID == "20") {
                        if (orderDetails.status == "1"
                            || orderDetails.status == "2" || orderDetails.status == "3"
                        ) {
                            temp_jiao.gone()
                        }
                    }
                } else {
                    temp_jiao.gone()
                }

                //用户信息
                status_layout.singleClickListener {
                }
                //nickName
                nickName.text = orderDetails.nickName ?: ""
                //rankName
                description.text = orderDetails.rankName ?: ""
                //photoURL
                user_photo.loadAvatar(orderDetails.photoURL?.fullImageUrl())
                //sex 1 男 2 女
                when (orderDetails.sex) {
                    "1" -> sex.text = "男"
                    "2" -> sex.text = "女"
                    else -> sex.text = "未知"
                }
                //birth_Address
                address.text = orderDetails.birth_Address ?: ""
                //birthday lunarBirthday
                val birthDayStr = StringBuffer().let {
                    // The Gregorian and lunar birthdays are joined with a single space.
                    it.append(orderDetails.birthday).append(" ").append(orderDetails.lunarBirthday)
                }
                birthday.text = birthDayStr

                //content	订单内容
                content.text = orderDetails.content ?: ""


                //服务者信息
                val master = orderDetails.masterInfo
                //rank
                mTvTip.text = master?.rank
                //byName
                name.text = master?.byName ?: ""
                //photoURL
                avatar.loadRound(master?.photoURL?.fullImageUrl())
                //mScore
                rating.rating = master?.mScore?.toFloatOrNull() ?: 5.00f
                // The rating bar falls back to 5 when mScore is null or not a number. The text
                // falls back only when mScore is null, so a non-numeric score is still shown as
                // text.
                score.text = master?.mScore ?: "5.00"

                //title
                if (tag_layout.childCount > 0) {
                    // The old tags are cleared first so that a second emission does not duplicate
                    // them.
                    tag_layout.removeAllViews()
                }
                master?.title?.forEach { string ->
                    createTag(tag_layout, string)
                }
                //resume 简介
                master_content.text = master?.resume ?: ""
                //gz 粉丝
                gz?.text = "${master?.fansNum}粉丝"
                //dd 订单
                dd?.text = "${master?.torder}单"
                //hfsj 回复时间
                hfsj?.text = master?.featured

                //订单评价信息
                //如果没有评价信息，需隐藏评价信息内容
                if (orderDetails.review?.content == null || orderDetails.status != "3") {
                    // The review block is shown only when review content exists and the status is
                    // "3".
                    review_layout.gone()
                } else {
                    review_layout.visible()
                }

                //订单详情
                order_id.text = orderDetails.DOID ?: ""
                time.text = orderDetails.createTime ?: ""
                project.text = orderDetails.DPName
                val amountPrice = orderDetails.amount?.addZero()
                amount.text = "¥$amountPrice"
                val planAmountDecimal = orderDetails.planAmount?.toBigDecimalOrNull()
                // Only the integer part of planAmount is displayed. For example, "12.80" becomes
                // "12", and a value that does not parse becomes an empty string.
                val planAmount = planAmountDecimal?.toInt()?.toString() ?: ""
                price.text = orderDetails.amount.toString()
                //如果没有优惠内容需隐藏
                if (planAmount.isNullOrEmpty() || planAmount.toIntOrNull() ?: 0 <= 0) {
                    yh_temp.gone()
                    yh_price.gone()
                } else {
                    yh_temp.visible()
                    yh_price.visible()
                    yh_price.text = " ¥$planAmount"
                    val amountValue = orderDetails.amount?.toBigDecimalOrNull()
                    val planAmountValue = planAmountDecimal
                    if (planAmountValue != null && amountValue != null) {
                        // The subtotal uses the full decimal discount, not the shown integer. For
                        // example, an amount of "100" and a planAmount of "20.5" show a discount
                        // of " ¥20" but a price of 100 − 20.5 = 79.5, truncated to "79". A zero
                        // result keeps the raw amount text.
                        val xj = amountValue.subtract(planAmountValue)
                        if (xj.toInt() != 0) {
                            price.text = xj.toInt().toString()
                        }
                    }
                }
                // Buttons are rebuilt from buttonStatus on every emission, so the old ones are
                // removed first.
                if (bottom_all_layout.childCount > 0) {
                    bottom_all_layout.removeAllViews()
                }
                //底部按钮
                val buttonStatus = orderDetails.buttonStatus
                //立即支付
                if (buttonStatus?.isShowPay == "1") {
                    createButton("立即支付", R.drawable.order_detail_button_pay_bg) {

                    }
                }
                //立即在线沟通
                if (buttonStatus?.isShowChat == "1") {
                    createButton(
                        "立即在线沟通", R.drawable.order_detail_button_red_bg
                    ) {
                        // This calls the private goChat below, which picks the peer id from
                        // mOrderDetails.
                        goChat()
                    }
                }
                //查看聊天记录
                if (buttonStatus?.isShowViewChat == "1") {
                    createButton(
                        "查看聊天记录", R.drawable.order_detail_button_history_bg
                    ) {

                    }
                }
                //立即评价/晒单
                if (buttonStatus?.isShowReivew == "1") {
                    createButton(
                        "立即评价/晒单", R.drawable.order_detail_button_reply_bg
                    ) {
                        orderDetails.reviewTags
                    }
                }
                //我要晒单（奖励5-10元）
                if (buttonStatus?.isShowShare == "1") {
                    createButton(
                        "我要晒单（奖励5-10元）", R.drawable.order_detail_button_share_bg
                    ) {

                    }
                }
                //备注订单
                if (buttonStatus?.isShowReport == "1") {
                    createButton(
                        "备注订单", R.drawable.order_detail_button_mark_bg
                    ) {
                        orderDetails.reportTags
                    }
                }
                //判断 是否有底部按钮无的话就隐藏
                if (bottom_all_layout.childCount == 0) {
                    // When there are no buttons, the bottom padding moves onto xiaoji so the page
                    // keeps a 10dp margin at the end.
                    bottom_all_layout.gone()
                    xiaoji.setPadding(0, 0, 0, 10.getDp())
                } else {
                    bottom_all_layout.visible()
                    xiaoji.setPadding(0, 0, 0, 0)
                }

                if (moreList.size > 0) {
                    // The overflow menu entries are rebuilt from scratch with each emission. The
                    // second field of each ItemBean is one of the codes declared below.
                    moreList.clear()
                }
                //isShowDelete 1 删除订单
                if (buttonStatus?.isShowDelete == "1") {
                    moreList.add(ItemBean("删除订单", DELETE_ORDER))
                }
                //isShowCancel 1 取消订单
                if (buttonStatus?.isShowCancel == "1") {
                    moreList.add(ItemBean("更换老师", CANCEL_ORDER))
                }
                //isShowHistoryChat 1  查看历史聊天
                if (buttonStatus?.isShowHistoryChat == "1") {
                    moreList.add(ItemBean("查看聊天记录", HISTORY_ORDER))
                }
                //如果moreList 是0 则隐藏more_btn
                if (moreList.size == 0) {
                    // more_btn is visible only when at least one menu entry was added.
                    more_btn.gone()
                } else {
                    more_btn.visible()
                }
            }
        })
    }

    private fun createTag(tagLayout: FlexboxLayout, string: String) {
        val textView = MyTextView(tagLayout.context).apply {
            text = string
            // The view is added before its layoutParams are read, because addView gives it the
            // parent's default FlexboxLayout.LayoutParams. Reading them earlier would yield null,
            // and the cast would fail.
            tagLayout.addView(this)
            val textViewLp = layoutParams as FlexboxLayout.LayoutParams
            textViewLp.height = getDp18()
            textViewLp.width = LinearLayout.LayoutParams.WRAP_CONTENT
            layoutParams = textViewLp
            setBackgroundResource(R.drawable.shape_master_list_tip_3_bg)
            setPadding(getDp7(), 0, getDp7(), 0)
            gravity = Gravity.CENTER
            setTextColor(0xFF999999.toInt())
            textSize = 10f
        }
    }

    // Action codes attached to the overflow menu entries so that the selected entry can be
    // identified.
    private val DELETE_ORDER = 111
    private val CANCEL_ORDER = 222
    private val HISTORY_ORDER = 333

    private fun goChat() {
        // A master chats with the order's UID, and any other user chats with its MUID. The id is
        // lowercased before it is passed to the extension goChat.
        if (getIS_MASTER()) {
            //服务者
            ("${mOrderDetails?.UID}").lowercase().apply { this@OrderDetailsActivity.goChat(this) }
        } else {
            (("${mOrderDetails?.MUID}")).lowercase().apply { this@OrderDetailsActivity.goChat(this) }
        }
    }

    private val moreList = ArrayList<ItemBean>()

    // As in createTag, the view is added first so that layoutParams come from the parent
    // LinearLayout. childCount then already includes this button: the first button gets no top
    // margin, and each later one gets a 9dp gap.
    private fun createButton(str: String, @DrawableRes bgId: Int, click: () -> Unit) = MyTextView(this).apply {
        bottom_all_layout.addView(this)
        val buttonLp = layoutParams as LinearLayout.LayoutParams
        buttonLp.topMargin = if (bottom_all_layout.childCount == 1) 0 else 9.getDp()
        buttonLp.width = LinearLayout.LayoutParams.MATCH_PARENT
        buttonLp.height = 42.getDp()
        layoutParams = buttonLp
        gravity = Gravity.CENTER
        setTextColor(Color.WHITE)
        textSize = 15f
        text = str
        setBackgroundResource(bgId)
        // The click goes through singleClickListener, which wraps the given lambda.
        singleClickListener {
            click()
        }
    }

    // The layout whose views the synthetic imports reference throughout this class.
    override fun getLayoutId(): Int {
        return R.layout.ew_activity_order_details
    }
}
