/*
 * Shows the details of one order, whose id arrives in the launching intent, and reloads them from
 * MineViewModel every time the screen resumes. fetchData reads the TransBean extra and keeps its
 * aValue as doid, and onResume calls refresh to request details for that id. The LiveData observer
 * then fills each section from the response: status header, user info, master card, review,
 * prices, bottom action buttons and the list behind the "more" menu. Buttons and menu items either
 * open other activities with a TransBean carrying ids, or call deleteOrder, whose successful
 * result posts an EventDeleteBean and closes the screen. A scroll listener shrinks the status
 * header as the content scrolls.
 */
package com.torvibex.app.ui.activity

import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.torvibex.app.MyConstants
import com.torvibex.app.R
import com.torvibex.app.base.BaseVmActivity
import com.torvibex.app.dialog.CommonDialog
import com.torvibex.app.dialog.ItemSelectDialog
import com.torvibex.app.entity.EventDeleteBean
import com.torvibex.app.entity.ItemBean
import com.torvibex.app.entity.OrderDetailsBean
import com.torvibex.app.entity.TransBean
import com.torvibex.app.ext.IS_MASTER
import com.torvibex.app.ext.addZero
import com.torvibex.app.ext.dp
import com.torvibex.app.ext.dp18
import com.torvibex.app.ext.dp7
import com.torvibex.app.ext.fullImageUrl
import com.torvibex.app.ext.goChat
import com.torvibex.app.ext.gone
import com.torvibex.app.ext.loadAvatar
import com.torvibex.app.ext.loadRound
import com.torvibex.app.ext.showShortMsg
import com.torvibex.app.ext.singleClickListener
import com.torvibex.app.ext.startCommonReplyDetailActivity
import com.torvibex.app.ext.startMasterActivity
import com.torvibex.app.ext.startUserEvaluateActivity
import com.torvibex.app.ext.visible
import com.torvibex.app.mvvm.vm.MineViewModel
import com.torvibex.app.view.MyFrameLayout
import com.torvibex.app.view.MyImageView
import com.torvibex.app.view.MyLinearLayout
import com.torvibex.app.view.MyScrollView
import com.torvibex.app.view.MyTextView
import com.google.android.flexbox.FlexboxLayout
import com.willy.ratingbar.BaseRatingBar

import org.greenrobot.eventbus.EventBus

/** 订单详情 */
class OrderDetailActivity : BaseVmActivity<MineViewModel>() {
    /**
     * Launch payload read in fetchData; when it is missing the activity finishes before any
     * request is sent.
     */
    private var mTransBean: TransBean? = null

    /**
     * Order id taken from mTransBean.aValue and reused for the details, delete, chat history,
     * reply detail and evaluation calls; a null id is sent as an empty string.
     */
    var doid: String? = null
    /**
     * When true, the master card sections and the service project frame are hidden after each
     * details response.
     */
    var needAudit = false

    /**
     * Latest details from the observer; it is null until the first response, so the appreciation
     * button and master card click both read it through null checks.
     */
    var orderDetailBean: OrderDetailsBean? = null

    /**
     * 删除订单
     */
    private val DELETE_ORDER = 111
    /**
     * Together with DELETE_ORDER, these codes are the ItemBean types put into moreList, and the
     * menu click handler dispatches on them.
     */
    private val CANCEL_ORDER = 222
    private val HISTORY_ORDER = 333

    /**
     * Rebuilt on every details response from the buttonStatus flags and handed to ItemSelectDialog
     * when the more button is tapped.
     */
    private val moreList: MutableList<ItemBean> = mutableListOf()

    /**
     * Scroll offset in pixels at which the status header reaches its smallest state; beyond it the
     * header stays pinned.
     */
    private val MAX_DISTANCE = 100.dp.toFloat() // 动画的最大距离
    /**
     * Header margins used at scroll 0; both shrink linearly to 0 as the scroll offset approaches
     * MAX_DISTANCE.
     */
    private val MAX_MARGIN_TOP = 50.dp // 变化的最大上边距值
    private val MAX_MARGIN_BOTTOM = 21.dp // 变化的最大下边距值

    override fun statusTextColorIsBlack() = true

    override fun getLayoutId() = R.layout.ew_activity_order_detail

    override fun createVm() = MineViewModel()

    /**
     * Runs before onResume, so the loading view is shown over the main layout until the observer
     * calls hideViewLoadSir.
     */
    override fun fetchData() {
        super.fetchData()

        showViewLoadSir(findViewById<ConstraintLayout>(R.id.mLlMainLayout))

        // A missing extra gives null here; an extra of another type would throw
        // ClassCastException, because the cast is not a safe cast.
        mTransBean = intent.getSerializableExtra("data") as TransBean?
        if (mTransBean == null) {
            ToastUtils.showShort("数据异常")
            // finish does not return from this method, so doid is still assigned (as null);
            // onResume then skips the request because isFinishing is true.
            finish()
        }
        doid = mTransBean?.aValue?.toString()
    }

    override fun onCreateV(savedInstanceState: Bundle?) {
        initViews()
    }

    override fun onResume() {
        super.onResume()
        // Details are fetched again each time the activity returns to the foreground; the
        // isFinishing check stops a request after fetchData has already closed the screen.
        if (!isFinishing) refresh()
    }

    private fun refresh() {
        // A null doid is sent as an empty string rather than leaving the key out.
        val params = hashMapOf("doid" to (doid ?: ""))
        vm?.getOrderDetails(params)
    }

    private fun initViews() {
        // Opens the appreciation page only after details have loaded and carry a master id; taps
        // before that do nothing.
        findViewById<MyTextView>(R.id.zs_button).singleClickListener {
            if(orderDetailBean != null && orderDetailBean?.muid != null){
                val intent = Intent(this, AppreciatedMasterActivity::class.java)
                intent.putExtra("MASTER_ID", orderDetailBean?.muid)
                ActivityUtils.startActivity(intent)
            }
        }
        // Maps the scroll offset onto the header in three ranges: reset at 0, linear shrink up to
        // MAX_DISTANCE, and pinned minimum beyond. For example, an offset of half MAX_DISTANCE
        // gives ratio 0.5, margins at half their maximum, header scale 0.8 and temp_jiao scale
        // 0.5.
        findViewById<MyScrollView>(R.id.scrollView).setScrollYListener {
            // Restores the full size exactly at the top, so values left by intermediate offsets do
            // not linger.
            if (it == 0) {
                findViewById<MyLinearLayout>(R.id.status_layout).apply {
                    layoutParams = (this.layoutParams as RelativeLayout.LayoutParams).apply {
                        this.topMargin = MAX_MARGIN_TOP
                        this.bottomMargin = MAX_MARGIN_BOTTOM
                    }
                }
                findViewById<MyLinearLayout>(R.id.status_layout).scaleX = 1f
                findViewById<MyLinearLayout>(R.id.status_layout).scaleY = 1f

                findViewById<MyImageView>(R.id.temp_jiao).scaleX = 1f
                findViewById<MyImageView>(R.id.temp_jiao).scaleY = 1f
            } else if (it.toFloat() <= MAX_DISTANCE) {
                // For positive offsets ratio lies in (0, 1]; a negative offset also lands in this
                // branch and gives a negative ratio, which pushes the margins and header scale
                // above their rest values.
                val ratio = it.toFloat() / MAX_DISTANCE
                findViewById<MyLinearLayout>(R.id.status_layout).apply {

                    layoutParams = (this.layoutParams as RelativeLayout.LayoutParams).apply {
                        this.topMargin = (MAX_MARGIN_TOP - MAX_MARGIN_TOP * ratio).toInt()
                        this.bottomMargin = (MAX_MARGIN_BOTTOM - MAX_MARGIN_BOTTOM * ratio).toInt()
                    }

                }
                findViewById<MyLinearLayout>(R.id.status_layout).scaleX = (1 - 0.4f * ratio)
                findViewById<MyLinearLayout>(R.id.status_layout).scaleY = (1 - 0.4f * ratio)

                // Keeps temp_jiao's scale within 0 to 1; for a negative ratio its scale is left
                // unchanged.
                if ((ratio) >= 0 && (ratio) <= 1) {
                    findViewById<MyImageView>(R.id.temp_jiao).scaleX = 1 - ratio
                    findViewById<MyImageView>(R.id.temp_jiao).scaleY = 1 - ratio
                }
            } else {
                // Reassigns the layout params only when the margins are not already zero, which
                // avoids requesting a new layout on every scroll event past MAX_DISTANCE.
                findViewById<MyLinearLayout>(R.id.status_layout).apply {
                    (findViewById<MyLinearLayout>(R.id.status_layout).layoutParams as RelativeLayout.LayoutParams).let {
                        if (it.topMargin != 0 || it.bottomMargin != 0) {
                            it.topMargin = 0
                            it.bottomMargin = 0
                            this.layoutParams = it
                        }
                    }
                }
                // Minimum header scale is 0.6, which matches 1 - 0.4 * ratio at ratio 1, so the
                // pinned state joins the linear range without a jump.
                findViewById<MyLinearLayout>(R.id.status_layout).scaleX = 0.6f
                findViewById<MyLinearLayout>(R.id.status_layout).scaleY = 0.6f

                findViewById<MyImageView>(R.id.temp_jiao).scaleX = 0f
                findViewById<MyImageView>(R.id.temp_jiao).scaleY = 0f
            }
        }
        findViewById<MyFrameLayout>(R.id.more_btn).singleClickListener {
            // The dialog shows whatever moreList holds at tap time, which is the list built from
            // the most recent details response.
            ItemSelectDialog.getInstance(this)?.let {
                it.show()
                it.setItems(moreList) { position, item: ItemBean ->
                    when (item.type) {
                        DELETE_ORDER -> {
                            // Deletion is sent with act "hidden"; the result comes back through
                            // deleteOrderBean in the observer, which closes the screen on success.
                            val params = hashMapOf<String, String>()
                            params["act"] = "hidden"
                            params["doid"] = doid ?: ""
                            vm?.deleteOrder(params)
                        }
                        CANCEL_ORDER -> {
                            // Shows a confirmation dialog; choosing option index 0 only shows a
                            // short message.
                            CommonDialog.getInstance().run {
                                showInActivity(this@OrderDetailActivity)
                                title("确定不等待\n要更换其他老师吗？")
                            }.setOnClick {
                                if (it == 0) {
                                    showShortMsg("取消订单")
                                }
                            }
                        }
                        HISTORY_ORDER -> {
                            scanHistory()
                        }
                    }
                }
            }
        }

        // A master viewing the order gets the xiaoji section removed; other users get a clickable
        // master card that opens the master page.
        if (IS_MASTER) {
            //老师自己看自己的，那么就去掉专属老师
            findViewById<FlexboxLayout>(R.id.xiaoji).gone()
        } else {
            findViewById<ConstraintLayout>(R.id.master_layout_main).singleClickListener {
                //点击专属老师
                MyConstants.PAY_CHANNEL = "app-order-details"
                // If details have not loaded yet, toString on the null muid passes the text "null"
                // as the id.
                this@OrderDetailActivity.startMasterActivity(
                    this@OrderDetailActivity,
                    orderDetailBean?.muid.toString()
                )
            }
            findViewById<FlexboxLayout>(R.id.xiaoji).visible()
        }
    }

    override fun initObserver() {
        super.initObserver()
        // A single LiveData carries both detail and delete results; each branch acts only when its
        // own field is non-null.
        vm?.liveData?.observe(this) { model ->
            model?.orderDetailsBean?.let { orderDetailsBean ->
                hideViewLoadSir()
                orderDetailBean = orderDetailsBean

                // The refund alert is made visible but never hidden in this callback, so once
                // shown it stays visible through later reloads.
                if (!TextUtils.isEmpty(orderDetailsBean.remindRefund)) {
                    findViewById<MyTextView?>(R.id.alert_top)?.visible()
                    findViewById<MyTextView?>(R.id.alert_top)?.text = orderDetailsBean.remindRefund.toString()
                }

                findViewById<MyTextView>(R.id.status_text).text = "订单${orderDetailsBean.statusText}"
                // temp_jiao shows for statuses "0" to "3", except dpid "20" with status "1", "2"
                // or "3". For example, status "2" with dpid "20" hides it, status "0" with dpid
                // "20" shows it, and status "4" hides it.
                if (orderDetailsBean.status == "0" || orderDetailsBean.status == "1" || orderDetailsBean.status == "2" || orderDetailsBean.status == "3") {
                    findViewById<MyImageView>(R.id.temp_jiao).visible()
                    if (orderDetailsBean.dpid == "20" && (orderDetailsBean.status == "1" || orderDetailsBean.status == "2" || orderDetailsBean.status == "3")) {
                        //派单去掉剪刀
                        findViewById<MyImageView>(R.id.temp_jiao).gone()
                    }
                } else {
                    findViewById<MyImageView>(R.id.temp_jiao).gone()
                }
                findViewById<MyLinearLayout>(R.id.status_layout).singleClickListener {
                    when (orderDetailsBean.status) {
                        "0" -> {
                        }
                        "1", "2" -> {
                            if (orderDetailsBean.dpid == "20") {
                            }
                        }
                        "3" -> {
                            if (orderDetailsBean.dpid == "20") {
                            }
                        }
                    }
                }
                findViewById<MyTextView>(R.id.nickName).text = orderDetailsBean.nickName ?: ""
                findViewById<MyTextView>(R.id.description).text = orderDetailsBean.rankName ?: ""
                findViewById<MyImageView>(R.id.user_photo).loadAvatar(orderDetailsBean.photoURL?.fullImageUrl())
                // Only "1" maps to male; any other value, including null, shows the female label.
                findViewById<MyTextView>(R.id.sex).text = when (orderDetailsBean.sex) {
                    "1" -> {
                        "男"
                    }
                    else -> {
                        "女"
                    }
                }
                findViewById<MyTextView>(R.id.address).text = orderDetailsBean.birth_Address ?: ""
                findViewById<MyTextView>(R.id.birthday).text =
                    orderDetailsBean.birthday + " " + orderDetailsBean.lunarBirthday

                //订单详细内容
                if (TextUtils.isEmpty(orderDetailsBean.content)) {
                    findViewById<MyLinearLayout>(R.id.mLlContent).gone()
                } else {
                    findViewById<MyLinearLayout>(R.id.mLlContent).visible()
                    findViewById<MyTextView>(R.id.content).text = orderDetailsBean.content ?: ""
                }
                val masterInfo = orderDetailsBean.masterInfo
                findViewById<MyTextView>(R.id.name).text = masterInfo?.byName ?: ""
                (findViewById<MyTextView?>(R.id.level))?.let {
                    it.text = masterInfo?.rankName ?: ""
                    if (TextUtils.isEmpty(masterInfo?.rankName)) {
                        it.gone()
                    } else {
                        it.visible()
                    }
                }
                findViewById<MyImageView>(R.id.avatar).loadRound(masterInfo?.photoURL?.fullImageUrl())

                // The rating bar falls back to 5 when mScore is null or not numeric, while the
                // score text falls back to "5.00" only when it is null, so non-numeric text is
                // shown as is.
                findViewById<BaseRatingBar>(R.id.rating).rating =
                    masterInfo?.mScore?.toFloatOrNull() ?: 5f
                findViewById<MyTextView>(R.id.score).text = masterInfo?.mScore ?: "5.00"

                //标签
                if (findViewById<FlexboxLayout>(R.id.tag_layout).childCount > 0) {
                    findViewById<FlexboxLayout>(R.id.tag_layout).removeAllViews()
                }
                masterInfo?.title?.forEach {
                    createTag(findViewById<FlexboxLayout>(R.id.tag_layout), it)
                }

                findViewById<MyTextView>(R.id.master_content).text = masterInfo?.resume ?: ""
                findViewById<MyTextView>(R.id.gz)?.let {
                    it.text = "${masterInfo?.fansNum}粉丝"
                }
                findViewById<MyTextView>(R.id.dd)?.let {
                    it.text = "${masterInfo?.torder}解答"
                }
                findViewById<MyTextView>(R.id.hfsj)?.let {
                    it.text = "${masterInfo?.featured}分钟"
                }

                //评价
                if (orderDetailsBean.review != null && orderDetailsBean.review?.content != null && orderDetailsBean.status == "3") {
                    val review = orderDetailsBean.review
                    findViewById<MyLinearLayout>(R.id.review_layout).visible()
                    // Appends the reply button text after the content and makes only that tail
                    // clickable. For example, content "Good" and button text "View" give "Good
                    // View" (9 chars), so the span covers indices 5 to 9.
                    if (!TextUtils.isEmpty(review?.replyBtnText) && orderDetailsBean.dpid != "20") {//只要不是派单，有查看按钮就算需要查看追评
                        val textView = findViewById<MyTextView>(R.id.user_review)
                        // A ClickableSpan receives taps only when the TextView uses
                        // LinkMovementMethod.
                        textView.movementMethod = LinkMovementMethod.getInstance()
                        val text = review?.content.toString() + " " + review?.replyBtnText.toString()
                        val spanString = SpannableString(text)
                        val span: ClickableSpan = object : ClickableSpan() {
                            override fun onClick(widget: View) {
                                (this@OrderDetailActivity).startCommonReplyDetailActivity(doid ?: "")
                            }

                            // Draws the clickable tail in the primary color without the default
                            // link underline.
                            override fun updateDrawState(ds: TextPaint) {
                                super.updateDrawState(ds)
                                ds.color = ContextCompat.getColor(
                                    this@OrderDetailActivity              , R.color.colorPrimary
                                )
                                ds.isUnderlineText = false
                            }
                        }
                        spanString.setSpan(
                            span,
                            text.length - (review?.replyBtnText?.length ?: 0),
                            text.length,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        textView.text = spanString
                    } else {
                        findViewById<MyTextView>(R.id.user_review).text = review?.content
                    }
                    // The master reply row is hidden when the reply is null or empty.
                    if (TextUtils.isEmpty(review?.reply)) {
                        findViewById<MyFrameLayout>(R.id.master_reply).gone()
                    } else {
                        findViewById<MyFrameLayout>(R.id.master_reply).visible()
                        findViewById<MyTextView>(R.id.master_reply_tv).text =
                            "老师回复：${review?.reply}"
                    }
                } else {
                    findViewById<MyLinearLayout>(R.id.review_layout).gone()
                }

                findViewById<TextView>(R.id.order_id).text = orderDetailsBean.doid ?: ""
                findViewById<TextView>(R.id.time).text = orderDetailsBean.createTime ?: ""
                findViewById<TextView>(R.id.project).text = orderDetailsBean.dpName

                // The amount row uses addZero formatting, while the price row starts as the raw
                // amount text and may be replaced by the discounted value below.
                findViewById<TextView>(R.id.amount).text =
                    "¥" + (orderDetailsBean.amount?.addZero())
                // The plan amount is truncated to a whole number; for example "12.80" becomes 12,
                // and non-numeric text gives null.
                val planDecimal = orderDetailsBean.planAmount?.toBigDecimalOrNull()
                val planAmount = planDecimal?.let {
                    it.toInt().toString()
                }
                findViewById<TextView>(R.id.price).text = (orderDetailsBean.amount.toString())

                // The discount rows appear only for a plan amount above 0. For example, amount
                // "30.00" and plan "12.80" show " ¥12" and price "17" (17.20 truncated); if the
                // difference truncates to 0, the price keeps the raw amount.
                if (!TextUtils.isEmpty(planAmount) && (planAmount?.toIntOrNull() ?: 0) > 0) {
                    //优惠
                    findViewById<TextView>(R.id.yh_temp).visible()
                    findViewById<TextView>(R.id.yh_price).visible()
                    findViewById<TextView>(R.id.yh_price).text = " ¥$planAmount"
                    val subtract =
                        orderDetailsBean.amount?.toBigDecimalOrNull()
                            ?.let { amount -> planDecimal?.let { amount.subtract(it) } }
                    if (subtract != null && subtract.toInt() != 0) {
                        findViewById<TextView>(R.id.price).text = subtract.toInt().toString()
                    }
                } else {
                    findViewById<TextView>(R.id.yh_temp).gone()
                    findViewById<TextView>(R.id.yh_price).gone()
                }

                //底部按钮控制
                if (findViewById<MyLinearLayout>(R.id.bottom_all_layout).childCount > 0) {
                    findViewById<MyLinearLayout>(R.id.bottom_all_layout).removeAllViews()
                }
                val buttonStatus = orderDetailsBean.buttonStatus
                if (buttonStatus?.isShowPay() == "1") {
                    //去支付
                    createButton("立即支付",
                        R.drawable.order_detail_button_pay_bg
                    ) {
                        // Payment receives the master id, dpid and order id as aValue, bValue and
                        // cValue, and this screen finishes so that it reloads fresh when opened
                        // again.
                        val intent = Intent(this, ConfirmMasterOrderActivity::class.java)
                        val bean = TransBean()
                        bean.aValue = orderDetailsBean.muid.toString()
                        bean.bValue = orderDetailsBean.dpid.toString()
                        bean.cValue = orderDetailsBean.doid.toString()
                        intent.putExtra("data", bean)
                        ActivityUtils.startActivity(intent)
                        finish()
                    }
                }
                if (buttonStatus?.isShowChat() == "1") {
                    //立即沟通
                    createButton("立即在线沟通",
                        R.drawable.order_detail_button_red_bg
                    ) {
                        // The chat target depends on the viewer: a master chats with the order's
                        // uid, and a user chats with muid.
                        goChat(
                            if (IS_MASTER) {
                                orderDetailsBean.uid
                            } else {
                                orderDetailsBean.muid
                            }.toString()
                        )
                    }

                }
                if (buttonStatus?.isShowViewChat() == "1") {
                    //查看聊天记录
                    createButton("查看聊天记录",
                        R.drawable.order_detail_button_history_bg
                    ) {
                        scanHistory()
                    }
                }
                if (buttonStatus?.isShowReivew() == "1") {
                    //立即评价
                    createButton("立即评价/晒单",
                        R.drawable.order_detail_button_reply_bg
                    ) {
                        // The evaluation page opens only when reviewTags is non-null; otherwise
                        // the tap does nothing.
                        orderDetailsBean.reviewTags?.let {
                            startUserEvaluateActivity(doid, it)
                        }
                    }
                }
                if (buttonStatus?.isShowShare() == "1") {
                    //晒单
                    createButton("我要晒单（奖励5-10元）",
                        R.drawable.order_detail_button_share_bg
                    ) {
                        val intent = Intent(this, ShareOrderActivity::class.java)
                        val bean = TransBean()
                        bean.aValue = orderDetailsBean.doid.toString()
                        intent.putExtra("data", bean)
                        ActivityUtils.startActivity(intent)
                    }
                }

                if (buttonStatus?.isShowReport() == "1") {
                    //备注
                    createButton("备注订单",
                        R.drawable.order_detail_button_mark_bg
                    ) {
                        // Only shows a message, and only when reportTags is non-null.
                        orderDetailsBean.reportTags?.let {
                            showShortMsg("备注订单")
                        }
                    }
                }

                // With no buttons the bar is hidden and xiaoji gets 10dp of bottom padding in its
                // place; otherwise the padding is removed.
                if (findViewById<MyLinearLayout>(R.id.bottom_all_layout).childCount == 0) {
                    findViewById<MyLinearLayout>(R.id.bottom_all_layout).gone()
                    findViewById<FlexboxLayout>(R.id.xiaoji)
                        .setPadding(0, 0, 0, 10.dp)
                } else {
                    findViewById<MyLinearLayout>(R.id.bottom_all_layout).visible()
                    findViewById<FlexboxLayout>(R.id.xiaoji)
                        .setPadding(0, 0, 0, 0)
                }

                //自己看自己的，或者需要审核
                if (IS_MASTER || needAudit) {
                    // Hiding both master frames covers the master viewing their own order as well
                    // as the audit case.
                    findViewById<MyFrameLayout>(R.id.master_layout_top).gone()
                    findViewById<ConstraintLayout>(R.id.master_layout_main).gone()
                } else {
                    findViewById<MyFrameLayout>(R.id.master_layout_top).visible()
                    findViewById<ConstraintLayout>(R.id.master_layout_main).visible()
                }
                //需要审核
                if (needAudit) {
                    findViewById<MyFrameLayout>(R.id.order_service_project)?.gone()
                }
                // The menu list is rebuilt from scratch so that items from an earlier response do
                // not remain.
                if (moreList.size > 0) {
                    moreList.clear()
                }
                if (buttonStatus?.isShowDelete() == "1") {
                    moreList.add(ItemBean("删除订单", DELETE_ORDER))
                }
                if (buttonStatus?.isShowCancel() == "1") {
                    moreList.add(ItemBean("更换老师", CANCEL_ORDER))
                }
                if (buttonStatus?.isShowHistoryChat() == "1") {
                    moreList.add(ItemBean("查看聊天记录", HISTORY_ORDER))
                }

                // The more button is hidden when no menu item applies, so the dialog never opens
                // with an empty list.
                if (moreList.size == 0) {
                    findViewById<MyFrameLayout>(R.id.more_btn).gone()
                } else {
                    findViewById<MyFrameLayout>(R.id.more_btn).visible()
                }
            }
            // A true result confirms deletion, broadcasts an EventDeleteBean with status "1" on
            // the default EventBus for any subscribers, and closes the screen; a false result does
            // nothing.
            model?.deleteOrderBean?.let {
                if (it) {
                    showShortMsg("删除成功")
                    val bean = EventDeleteBean()
                    bean.status = "1"
                    EventBus.getDefault().post(bean)
                    this@OrderDetailActivity.finish()
                }
            }
        }
    }

    /**
     * Used by both the bottom history button and the menu item; it passes doid as aValue, so a
     * null id is passed through as is.
     */
    fun scanHistory() {
        val intent = Intent(this, ChatHistoryActivity::class.java)
        val bean = TransBean()
        bean.aValue = doid
        intent.putExtra("data", bean)
        ActivityUtils.startActivity(intent)
    }

    /**
     * The view is added before its layout params are cast, because addView gives it the parent's
     * default FlexboxLayout.LayoutParams; casting before addView would fail on null params.
     */
    private fun createTag(tagLayout: FlexboxLayout, tag: String?) {
        MyTextView(tagLayout.context).apply {
            text = tag
        }.run {
            tagLayout.addView(this)
            (this.layoutParams as FlexboxLayout.LayoutParams).apply {
                height = dp18
                width = FlexboxLayout.LayoutParams.WRAP_CONTENT
            }.let {
                this.layoutParams = it
            }
            this.setBackgroundResource(R.drawable.master_list_tag)
            this.setPadding(dp7, 0, dp7, 0)
            this.gravity = Gravity.CENTER
            this.setTextColor(0xFF999999.toInt())
            this.textSize = 10f
        }
    }

    /**
     * Same add-then-cast order as createTag. The first button gets no top margin and each later
     * one gets 9dp; every button is full width and 42dp high, and block runs through
     * singleClickListener.
     */
    private fun createButton(text: String?, bg: Int, block: () -> Unit): MyTextView {
        val button = MyTextView(this)

        findViewById<MyLinearLayout>(R.id.bottom_all_layout).addView(button)
        (button.layoutParams as LinearLayout.LayoutParams).run {
            if (findViewById<MyLinearLayout>(R.id.bottom_all_layout).childCount == 1) {
                topMargin = 0
            } else {
                topMargin = 9.dp
            }
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = 42.dp
            button.layoutParams = this
        }
        button.gravity = Gravity.CENTER
        button.setTextColor(0xFFFFFFFF.toInt())
        button.textSize = 15f
        button.text = text
        button.setBackgroundResource(bg)
        button.singleClickListener {
            block.invoke()
        }
        return button
    }
}
