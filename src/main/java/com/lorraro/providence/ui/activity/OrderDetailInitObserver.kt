/*
 * Renders the order detail screen each time the view model emits a Model, and reacts to three
 * action results carried in the same Model. When orderDetailBean is present, it is saved on the
 * activity. The banner, status icon, customer and teacher info, review, prices, bottom buttons and
 * the "more" menu are then rebuilt from it. The deleteBean, orderCancelSuccess and
 * postOrderAftersaleStatus parts are handled independently afterwards. The click handlers created
 * here receive this observer, and state it shares with the activity includes orderDetailBean,
 * rotateAnimation, moreList and the button container.
 */
package com.lorraro.providence.ui.activity

import android.animation.ObjectAnimator
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.ActivityUtils
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMMessage
import com.lorraro.providence.R
import com.lorraro.providence.entity.ItemBean
import com.lorraro.providence.entity.OrderDetailBean
import com.lorraro.providence.ext.G_AVATAR
import com.lorraro.providence.ext.G_NICKNAME
import com.lorraro.providence.ext.G_UTYPE
import com.lorraro.providence.ext.IS_MASTER
import com.lorraro.providence.ext.IS_USER
import com.lorraro.providence.ext.addZero
import com.lorraro.providence.ext.fullImageUrl
import com.lorraro.providence.ext.getDp
import com.lorraro.providence.ext.gone
import com.lorraro.providence.ext.loadAvatar
import com.lorraro.providence.ext.loadRound
import com.lorraro.providence.ext.needAudit
import com.lorraro.providence.ext.refreshOrderList
import com.lorraro.providence.ext.showShortMsg
import com.lorraro.providence.ext.singleClickListener
import com.lorraro.providence.ext.visible
import com.lorraro.providence.mvvm.vm.OrderViewModel
import org.greenrobot.eventbus.EventBus

/**
 * 订单详情 加载页面相关文件
 */
internal class OrderDetailInitObserver<T>(val activity: OrderDetailActivity) : Observer<OrderViewModel.Model?> {
    /**
     * Each non-null part of the model is processed in a fixed order: the detail render first, then
     * delete, cancel and after-sale. One emission can trigger several of them.
     */
    override fun onChanged(it: OrderViewModel.Model?) {
        it?.orderDetailBean?.let { state: OrderDetailBean ->
            activity.orderDetailBean = state
            // Computed once per emission and reused for both the teacher-section check and the
            // service-project check further down.
            val needAudit = activity.needAudit()
            //顶部提醒
            if (!TextUtils.isEmpty(state.remindRefund)) {
                // alertTop is made visible here. A later emission with an empty remindRefund
                // hides it again.
                activity.binding.alertTop?.let { it1 ->
                    it1.visible()
                    it1.text = state.remindRefund.toString()
                }
            } else {
                activity.binding.alertTop?.gone()
            }
            // 状态不为 "0" 时显示并摇动 hbIcon
            when (state.status) {
                "0" -> {
                    activity.binding.hbIcon.gone()
                }
                else -> {
                    activity.binding.hbIcon.visible()
                    // The animator is built once and reused across emissions. There are 8 rotation
                    // values, which gives 7 equal segments of about 214 ms each within 1500 ms.
                    // The last two segments hold at 0, which leaves a pause of about 430 ms before
                    // the swing repeats.
                    if (activity.rotateAnimation == null) {
                        try {
                            activity.rotateAnimation = ObjectAnimator.ofFloat(
                                activity.binding.hbIcon,
                                "rotation", 0f, 15f, -15f, 15f, -15f, 0f, 0f, 0f
                            ).apply {
                                duration = 1500
                                // A value of -1 is ValueAnimator.INFINITE, so the swing repeats
                                // until something stops it.
                                repeatCount = -1
                                interpolator = LinearInterpolator()
                            }

                        } catch (e: Exception) {
                        }
                    }
                    // The isRunning check keeps a repeated emission from restarting the swing
                    // partway through.
                    activity.rotateAnimation?.let { animator ->
                        if (!animator.isRunning) {
                            animator.start()
                        }
                    }
                }
            }
            activity.binding.statusText.let {
                it.text = "订单${state.statusText}"
                // tempJiao shows for statuses "0" to "3", but DPID "20" hides it for statuses "1"
                // to "3". For example, DPID "20" with status "0" stays visible, while status "2"
                // is hidden.
                if (state.status == "0" || state.status == "1" || state.status == "2" || state.status == "3") {
                    activity.binding.tempJiao.visible()
                    if (state.DPID == "20" && (state.status == "1" || state.status == "2" || state.status == "3")) {
                        activity.binding.tempJiao.gone()
                    }
                } else {
                    activity.binding.tempJiao.gone()
                }
            }
            // The handler captures this emission's state and is registered again on every
            // emission.
            activity.binding.statusLayout.singleClickListener(block = StatusClickHandler(state, this@OrderDetailInitObserver))
            //客户信息
            activity.binding.nickName.text = state.DOName ?: ""
            activity.binding.description.text = state.rankName ?: ""
            activity.binding.userPhoto.loadAvatar(state.photoURL?.let { url -> url.fullImageUrl() })
            // Only "1" and "2" set the text. Any other value leaves whatever text the view already
            // had.
            when (state.sex) {
                "1" -> {
                    activity.binding.sex.text = "男"
                }
                "2" -> {
                    activity.binding.sex.text = "女"
                }
            }
            activity.binding.address.text = state.birth_Address ?: ""
            activity.binding.birthday.text = state.birthday + " " + state.lunarBirthday
            activity.binding.content.text = state.content ?: ""
            //订单详情 卜卦者信息
            state.masterInfo.let {
                activity.binding.name.text = it?.byName ?: ""
                activity.binding.level?.text = it?.rankName ?: ""
                if (TextUtils.isEmpty(it?.rankName)) {
                    activity.binding.level?.gone()
                } else {
                    activity.binding.level?.visible()
                }
                activity.binding.avatar.loadRound(it?.photoURL?.let { url -> url.fullImageUrl() })
                // mScore is parsed for the rating bar, and a null or unparsable value falls back
                // to 5. The score label shows the raw string, or "5.00" when it is null.
                activity.binding.rating.rating = it?.mScore?.toFloatOrNull() ?: 5f
                activity.binding.score.text = it?.mScore ?: "5.00"
                // Old tags are removed first so a repeated emission does not add them twice.
                // Splitting "a|b" on "|" creates two tags.
                if (activity.binding.tagLayout.childCount > 0) {
                    activity.binding.tagLayout.removeAllViews()
                }
                it?.title?.split("|")?.forEach { tag ->
                    activity.createTag(activity.binding.tagLayout, tag)
                }
                activity.binding.masterContent.text = it?.resume ?: ""
                activity.binding.gz?.text = "${it?.fansNum}粉丝"
                activity.binding.dd?.text = "${it?.torder}单"
                activity.binding.hfsj?.text = it?.featured ?: ""
            }
            //评论信息
            if (state.review != null && state.review!!.content != null && (state.status == "3" || state.status == "2")) {
                with(state.review) {
                    activity.binding.reviewLayout.visible()
                    // The tappable reply text is appended only when replyBtnText is non-empty and
                    // DPID is not "20". Otherwise the plain content is shown.
                    if (!TextUtils.isEmpty(this?.replyBtnText) && state.DPID != "20") {
                        val review = this
                        with(activity.binding.userReview) {
                            // LinkMovementMethod is what lets the ClickableSpan receive taps
                            // inside the TextView.
                            movementMethod = LinkMovementMethod.getInstance()
                            // For example, content "Good" with replyBtnText "Reply" gives "Good
                            // Reply", with length 10. The span then covers indices 5 to 10, so
                            // only "Reply" is clickable.
                            val s = SpannableString("${review?.content} ${review?.replyBtnText}")
                            val clickSpan: ClickableSpan = ReplyDetailSpan(this@OrderDetailInitObserver)
                            // 末尾的回复按钮文字可点击
                            s.setSpan(
                                clickSpan,
                                s.length - (review?.replyBtnText?.length ?: 0),
                                s.length,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            text = s
                            // The whole review view also gets a click handler, in addition to the
                            // span.
                            this.singleClickListener(block = ReplyDetailClickHandler(this@OrderDetailInitObserver))
                        }
                    } else {
                        activity.binding.userReview.text = this?.content
                    }
                    // The teacher reply block is shown only when reply is non-empty, with a fixed
                    // prefix in front of it.
                    if (TextUtils.isEmpty(this?.reply)) {
                        activity.binding.masterReply.gone()
                    } else {
                        activity.binding.masterReply.visible()
                        activity.binding.masterReplyTv.text = "老师回复：" + this?.reply
                    }
                }
            } else {
                activity.binding.reviewLayout.gone()
            }

            //底部信息
            activity.binding.orderId.text = state.DOID ?: ""
            activity.binding.time.text = state.createTime ?: ""
            activity.binding.project.setText(state.DPName)
            activity.binding.amount.setText("¥" + (state.amount?.let { it.addZero() }))
            // planAmount is normalized through BigDecimal and then Float, so "5" becomes "5.0". A
            // null or unparsable value becomes "", which hides the discount row below.
            val planAmount = if (state.planAmount != null) {
                state.planAmount?.let { it.toBigDecimalOrNull()?.toFloat()?.toString() } ?: ""
            } else {
                ""
            }
            // The raw amount is the default price. It stays in place unless a positive discount
            // produces a non-zero difference below.
            activity.binding.price.setText("${state.amount}")
            if (!TextUtils.isEmpty(planAmount)) {
                // The discount row is shown only for a strictly positive value. A value of "0" or
                // "-1" hides it just like an empty one.
                if ((planAmount.toFloatOrNull() ?: 0f) > 0f) {
                    activity.binding.yhTemp.visible()
                    activity.binding.yhPrice.visible()
                    activity.binding.yhPrice.text = " ¥$planAmount"
                    // 实付款减去优惠价格
                    val payMoneyB = state.amount?.toBigDecimalOrNull() // 实付款
                    val preferentialPriceB = state.planAmount?.toBigDecimalOrNull()  //优惠价格
                    if (preferentialPriceB != null && payMoneyB != null) {
                        // The price becomes amount minus planAmount. For example, "30" minus "5"
                        // gives 25, which displays as "25.0". A zero difference keeps the raw
                        // amount set earlier.
                        val original = payMoneyB.subtract(preferentialPriceB)
                        if (original.toFloat() != 0f) {
                            activity.binding.price.setText("${original.toFloat()}")
                        }
                    }
                } else {
                    activity.binding.yhTemp.gone()
                    activity.binding.yhPrice.gone()
                }
            } else {
                activity.binding.yhTemp.gone()
                activity.binding.yhPrice.gone()
            }

            //底部不动的按钮
            if (activity.binding.bottomAllLayout.childCount > 0) {
                activity.binding.bottomAllLayout.removeAllViews()
            }
            with(state.buttonStatus) {
                if (this?.isShowPay == "1") {
                    // Each flag counts only when it is the string "1", and a null buttonStatus
                    // adds nothing. The order of these calls is the order in which the buttons are
                    // created.
                    activity.createButton("立即支付", R.drawable.order_detail_button_pay_bg, ConfirmOrderAction(state, this@OrderDetailInitObserver))
                }
            }

            with(state.buttonStatus) {
                if (this?.isShowDelayedChat == "1") {
                    activity.createButton("申请延时沟通", R.drawable.order_detail_button_pay_bg, DelayChatWayAction(this@OrderDetailInitObserver))
                }
            }
            with(state.buttonStatus) {
                if (this?.isShowChat == "1") {
                    activity.createButton("立即在线沟通", R.drawable.order_detail_button_red_bg, GoChatAction(this@OrderDetailInitObserver))
                }
            }

            with(state.buttonStatus) {
                if (this?.isShowViewChat == "1") {
                    activity.createButton("查看聊天记录", R.drawable.order_detail_button_history_bg, GoHistoryAction(this@OrderDetailInitObserver))
                }
            }
            with(state.buttonStatus) {
                if (this?.isShowReivew == "1") {
                    activity.createButton("立即评价/晒单", R.drawable.order_detail_button_reply_bg, UserEvaluateAction(state, this@OrderDetailInitObserver))
                }
            }

            with(state.buttonStatus) {
                if (this?.isShowShare == "1") {
                    activity.createButton("我要晒单（有机会获得5-10元）", R.drawable.order_detail_button_share_bg, PublishShareAction(this@OrderDetailInitObserver))
                }

            }
            with(state.buttonStatus) {
                if (this?.isShowReport == "1") {
                    activity.createButton("备注订单", R.drawable.order_detail_button_mark_bg, MasterRemarksAction(state, this@OrderDetailInitObserver))
                }
            }
            // With no buttons, the bar is hidden and xiaoji gets 10 dp of bottom padding.
            // Otherwise the bar is shown and the padding is reset to 0, so toggling between
            // emissions stays consistent.
            if (activity.binding.bottomAllLayout.childCount == 0) {
                // 底部不滑动的 view 隐藏
                activity.binding.bottomAllLayout.gone()
                // 最后一个的间距
                activity.binding.xiaoji.setPadding(0, 0, 0, getDp(10))
            } else {
                activity.binding.bottomAllLayout.visible()
                activity.binding.xiaoji.setPadding(0, 0, 0, 0)
            }
            // The teacher sections are hidden for master accounts or when an audit is needed.
            // Otherwise both sections are shown again.
            if (activity.IS_MASTER || needAudit) {
                // 隐藏卜卦者信息
                activity.binding.masterLayoutTop.gone()
                activity.binding.masterLayoutMain.gone()
            } else {
                activity.binding.masterLayoutTop.visible()
                activity.binding.masterLayoutMain.visible()
            }
            // The service-project row is only ever hidden here and never made visible again in
            // this observer.
            if (needAudit) {
                activity.binding.orderServiceProject?.gone()
            }
            //更多操作
            if (activity.moreList.size > 0) {
                activity.moreList.clear()
            }
            with(state.buttonStatus) {
                if (this?.isShowDelete == "1") {
                    activity.moreList.add(ItemBean("删除订单", activity.DELETE_ORDER))
                }
            }
            with(state.buttonStatus) {
                if (this?.isShowCancel == "1") {
                    activity.moreList.add(ItemBean("更换老师", activity.CANCEL_ORDER))
                }
            }
            with(state.buttonStatus) {
                if (this?.isShowHistoryChat == "1") {
                    activity.moreList.add(ItemBean("查看聊天记录", activity.HISTORY_ORDER))
                }
            }
            // The top-right "more" button appears only when at least one entry was added.
            if (activity.moreList.size == 0) {
                //隐藏右上角的更多
                activity.binding.moreBtn.gone()
            } else {
                activity.binding.moreBtn.visible()
            }
        }
        // Only a successful delete acts. The bean is tagged "OrderDetail" and posted as a sticky
        // EventBus event, so subscribers that register later still receive it, and then the
        // activity is finished.
        it?.deleteBean?.let {
            it.let { it1 ->
                if (it1.success == true) {
                    it1.type = "OrderDetail"
                    EventBus.getDefault().postSticky(it1)
                    ActivityUtils.finishActivity(activity, true)
                }
            }
        }
        // Only a true value shows the toast and refreshes both the order list and this screen. A
        // false value does nothing.
        it?.orderCancelSuccess?.let {
            it.let { it1 ->
                if (it1) {
                    activity.showShortMsg("取消成功")
                    activity.refreshOrderList()
                    activity.refresh()
                }
            }
        }
        it?.postOrderAftersaleStatus?.let {
            it.let {
                // The refresh runs for every after-sale result, before the errcode check and for
                // any errcode.
                activity.refresh()
                // The chat message is sent only for user accounts when errcode is "200".
                if (activity.IS_USER && it.errcode == "200") {
                    // The recipient is the order's MUID, lowercased, read from the bean stored on
                    // the activity by an earlier emission.
                    val lcode = activity.orderDetailBean?.MUID?.lowercase()
                    val messageSending =
                        EMMessage.createTextSendMessage("发送了延时沟通申请", lcode) // 发送消息
                    messageSending.chatType = EMMessage.ChatType.Chat //单聊
                    // These custom attributes travel with the text message. G_UTYPE is set under
                    // two keys, "user_type" and "uType".
                    messageSending.setAttribute("messageType", "15")
                    messageSending.setAttribute("nickname", activity.G_NICKNAME)
                    messageSending.setAttribute("avatar_url", activity.G_AVATAR)
                    messageSending.setAttribute("orderID", activity.doid)
                    messageSending.setAttribute("user_type", activity.G_UTYPE)
                    messageSending.setAttribute("uType", activity.G_UTYPE)
                    // The message is sent through the chat SDK's chat manager. No status callback
                    // is attached here, so this observer never sees whether delivery succeeds.
                    EMClient.getInstance().chatManager().sendMessage(messageSending)
                }
            }
        }
    }
}
