/*
 * Tests ordering and paying consultations, coupons, the order list and detail, changing an unpaid
 * order's master, evaluation, the master's reply and top-ups against the local TestServer. Orders
 * come either from ConfirmOrderActivity or from `order`, which uses OrderRepository and server
 * hooks to move an order to a given status. Screens are opened with ScreenKit and driven by taps.
 * Results are read back through `detail`, the repository or the API: status "0" unpaid, "1" paid,
 * "2" info filled and "4" after an after-sale request, and the balance. The server starts once and
 * keeps its state across the tests.
 */
package com.lorraro.providence

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.lorraro.providence.ext.*
import com.lorraro.providence.mvvm.repository.OrderRepository
import com.lorraro.providence.ui.activity.*
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayResp
import com.torvibex.app.wxapi.WXPayEntryActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.*
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf

/** Jobs 16-21: order and pay a consultation, coupons, order list/detail, change master, evaluate/share/reply, top up. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h4000dp")  // a tall screen: every list row is laid out
class OrderJobsTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun server() {
            TestServer.start()
        }
    }

    /**
     * JUnit 4 creates a new test instance per test method, so each test gets its own repository.
     */
    private val repo = OrderRepository()

    /** An order of the logged-in user with master 20003 / project 4 (88.00) or 1 (59.00), brought to [status] by the server's own steps. */
    private fun order(status: Int, dpid: String = "4"): String {
        val doid = runBlocking { repo.postConfirmOrder(mapOf("muid" to "20003", "dpid" to dpid, "doid" to "")) }!!.data!!.DOID!!
        if (status >= 1) TestServer.server.markOrderPaid(doid)
        if (status >= 2) runBlocking { repo.postFillOrderInfo(mapOf("doid" to doid, "sex" to "1", "birthday" to "1990-01-01 08:00", "birth_address" to "北京")) }
        if (status >= 3) runBlocking { apiService.confirmContinueOrder(mapOf("doid" to doid, "act" to "1").toReqBody()) }
        return doid
    }

    /**
     * Returns the order's detail data, which may be null; callers assert it with `!!`.
     */
    private fun detail(doid: String) = runBlocking { repo.getOrderDetail(mapOf("doid" to doid)) }!!.data

    /**
     * With 100 on the balance, pays the 88.00 order from the balance, fills the order info and
     * checks the server's status, sex and birthday, and the remaining balance.
     */
    @Test
    fun orderAConsultationPayFromBalanceAndFillTheOrderInfo() {
        val uid = smsLogin().uid!!
        TestServer.server.creditBalance(uid, "100")
        startConfirmOrderActivity(app, "4", "20003")
        val confirm = ScreenKit.open<ConfirmOrderActivity>()
        assertTrue(waitFor { confirm.findViewById<TextView>(R.id.price).text.toString() == "88.00" })
        assertFalse(confirm.findViewById<View>(R.id.yh_price).isShown)   // no discount line without a discount
        confirm.findViewById<View>(R.id.enter).performClick()
        assertTrue(waitFor { ScreenKit.texts(confirm).contains("确认余额支付") })
        // The dialog's confirm button pays from the balance.
        ScreenKit.dialog()!!.findViewById<View>(R.id.enter).performClick()
        // The payment answers asynchronously; the test waits until the fill-info screen has been
        // started, then builds it.
        assertTrue(waitFor { shadowOf(app).peekNextStartedActivity()?.component?.className == FillOrderInfoActivity::class.java.name })
        val fill = ScreenKit.open<FillOrderInfoActivity>()
        val doid = fill.intent.getStringExtra("ID")!!
        // Paid but not filled in yet: status "1".
        assertEquals("1", detail(doid)!!.status)
        // 女 is stored as sex "2"; the birthday and address pickers are confirmed at their
        // defaults.
        fill.findViewById<View>(R.id.sex).performClick(); tapInDialog("女")
        fill.findViewById<View>(R.id.birthday).performClick(); ScreenKit.click(fill, "确定")
        fill.findViewById<View>(R.id.address).performClick(); ScreenKit.click(fill, "确定")
        fill.findViewById<View>(R.id.enter).performClick()
        assertTrue(waitFor { fill.isFinishing })
        with(detail(doid)!!) { assertEquals("2", status); assertEquals("2", sex); assertTrue(birthday!!.isNotEmpty()) }
        // 100 less the 88.00 order leaves 12.00.
        assertEquals("12.00", runBlocking { apiService.getMineData() }.data!!.balance)
    }

    /**
     * On an empty balance, the pay dialog offers 确认支付88.0元, with the price formatted with one
     * decimal. Both the plain confirm and a cancelled WeChat payment end in the 取消支付 toast and
     * leave the order unpaid.
     */
    @Test
    fun payWithoutBalanceGetsAnUnpaidAnswerAndTheOrderStaysUnpaid() {
        smsLogin()
        startConfirmOrderActivity(app, "4", "20003")
        val confirm = ScreenKit.open<ConfirmOrderActivity>()
        assertTrue(waitFor { confirm.findViewById<TextView>(R.id.price).text.toString() == "88.00" })
        // Takes the order id the confirm screen shows, to read the order back from the server.
        val doid = confirm.findViewById<TextView>(R.id.order_id).text.toString()
        confirm.findViewById<View>(R.id.enter).performClick()
        assertTrue(waitFor { ScreenKit.texts(confirm).contains("确认支付88.0元") })
        ScreenKit.click(confirm, "确认支付88.0元")
        assertTrue(waitFor { ScreenKit.toast() == "取消支付" })
        assertFalse(confirm.isFinishing)
        assertEquals("0", detail(doid)!!.status)

        // WeChat pay: the user cancels in WeChat, whose answer (errCode ERR_USER_CANCEL) comes back to WXPayEntryActivity.
        org.robolectric.shadows.ShadowToast.reset()
        // Taps enter again to bring the pay dialog back.
        ScreenKit.again(confirm.findViewById(R.id.enter))
        assertTrue(waitFor { ScreenKit.texts(confirm).contains("确认支付88.0元") })
        // Chooses WeChat pay in the dialog before confirming.
        ScreenKit.dialog()!!.findViewById<View>(R.id.wx_layout).performClick()
        ScreenKit.click(confirm, "确认支付88.0元")
        // PayResp writes its fields, including the cancel errCode, into the bundle that becomes
        // the answer intent's extras.
        val resp = android.os.Bundle().also { PayResp().apply { errCode = BaseResp.ErrCode.ERR_USER_CANCEL }.toBundle(it) }
        val content = "weixin://sendresp"  // signed as the SDK's channel signs WeChat's messages
        // The answer intent targets WXPayEntryActivity and carries the pay response together with
        // the message fields that the WeChat SDK reads when it handles an incoming answer.
        val answer = android.content.Intent(app, WXPayEntryActivity::class.java).putExtras(resp)
            .putExtra("wx_token_key", "com.tencent.mm.openapi.token").putExtra("_mmessage_content", content)
            .putExtra("_mmessage_appPackage", "com.tencent.mm")
            .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, 0, "com.tencent.mm"))
        // Building the entry activity delivers the answer; it shows the cancel toast and closes
        // itself.
        val wx = org.robolectric.Robolectric.buildActivity(WXPayEntryActivity::class.java, answer).setup().get()
        assertTrue(waitFor { ScreenKit.toast() == "取消支付" })
        assertTrue(wx.isFinishing)
        assertEquals("0", detail(doid)!!.status)
    }

    /**
     * Refuses a wrong code and redeems a valid one, sees a coupon in the list, then applies it to
     * a 99.00 order and checks the lowered price.
     */
    @Test
    fun redeemACouponThenUseItOnAnOrder() {
        smsLogin()
        startCouponListActivity(app)
        val coupons = ScreenKit.open<UserCouponActivity>()
        coupons.findViewById<View>(R.id.commonRightTv).performClick()
        val exchange = ScreenKit.open<ExchangeCouponActivity>()
        exchange.findViewById<EditText>(R.id.content).setText("WRONGCODE1")
        exchange.findViewById<View>(R.id.enter).performClick()
        assertTrue(waitFor { ScreenKit.toast() == "兑换码无效" })
        exchange.findViewById<EditText>(R.id.content).setText("GIFT202020")
        ScreenKit.again(exchange.findViewById(R.id.enter))
        assertTrue(waitFor { exchange.isFinishing })
        startCouponListActivity(app)
        val list = ScreenKit.open<UserCouponActivity>()
        // The redeemed coupon shows a text containing "20".
        assertTrue(waitFor { ScreenKit.texts(list).any { it.contains("20") } })

        startConfirmOrderActivity(app, "1", "20001")  // 99.00, the coupon needs 99.00
        val confirm = ScreenKit.open<ConfirmOrderActivity>()
        assertTrue(waitFor { ScreenKit.texts(confirm).contains("有1张优惠券") })
        confirm.findViewById<View>(R.id.coupon_layout).performClick()
        val pick = ScreenKit.open<OrderCouponActivity>()
        assertTrue(waitFor { ScreenKit.texts(pick).contains("使用条件：满99.00元可用") })
        ScreenKit.click(pick, "使用条件：满99.00元可用")
        pick.findViewById<View>(R.id.enter).performClick()
        // The pick screen finishes with result code 111. Robolectric does not pass results back by
        // itself, so receiveResult hands the confirm screen that code and intent.
        assertEquals(111, shadowOf(pick).resultCode)
        shadowOf(confirm).receiveResult(pick.intent, shadowOf(pick).resultCode, shadowOf(pick).resultIntent)
        // 99.00 less 20.00 is shown as "79.0", with one decimal.
        assertEquals("79.0", confirm.findViewById<TextView>(R.id.price).text.toString())   // 99.00 less the 20.00 coupon
        assertEquals("已选20.00元优惠券", confirm.findViewById<TextView>(R.id.coupon_tv).text.toString())
    }

    /**
     * Starts the order detail and waits until its text 静心 is on screen before returning it.
     */
    private fun openDetail(doid: String): OrderDetailActivity {
        startOrderDetailActivity(app, doid)
        val d = ScreenKit.open<OrderDetailActivity>()
        assertTrue(waitFor { ScreenKit.texts(d).contains("静心") })
        return d
    }

    /**
     * A finished order (status 3) appears in the all-orders list, opens its detail, and is deleted
     * from the detail's more menu. It is then gone from the repository's list with act "9", page
     * 1.
     */
    @Test
    fun orderListOpensTheDetailAndAFinishedOrderIsDeleted() {
        smsLogin()
        val doid = order(3)
        startOrderListActivity(app, 3)   // Mine "咨询": the all-orders tab
        val list = ScreenKit.open<OrderListActivity>()
        assertTrue(waitFor { ScreenKit.texts(list).contains("订单号：$doid") })
        assertTrue(ScreenKit.texts(list).none { it.startsWith("- ") })   // no discount line in the rows
        ScreenKit.click(list, "订单号：$doid")
        val detail = ScreenKit.open<OrderDetailActivity>()
        assertEquals(doid, detail.intent.getStringExtra("DOID"))
        assertTrue(waitFor { ScreenKit.texts(detail).contains("查看聊天记录") })
        assertFalse(detail.findViewById<View>(R.id.yh_price).isShown)
        detail.findViewById<View>(R.id.more_btn).performClick()
        ScreenKit.click(detail, "删除订单")
        assertTrue(waitFor { detail.isFinishing })
        // `orEmpty` treats a missing list as empty.
        assertTrue(runBlocking { repo.getOrderList(mapOf("act" to "9", "p" to "1")) }!!.data!!.list.orEmpty().none { it?.DOID == doid })
    }

    /**
     * An unpaid order offers 立即支付 and no chat, a paid one offers the chat, and a finished one
     * offers the chat history and evaluation. Each tap must start the matching activity.
     */
    @Test
    fun orderDetailButtonsFollowTheOrderStatus() {
        smsLogin()
        val unpaid = openDetail(order(0))
        assertTrue(ScreenKit.texts(unpaid).contains("立即支付"))
        assertFalse(ScreenKit.texts(unpaid).contains("立即在线沟通"))
        ScreenKit.click(unpaid, "立即支付")
        assertEquals(ConfirmOrderActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)

        val paid = openDetail(order(1))
        assertFalse(ScreenKit.texts(paid).contains("立即支付"))
        ScreenKit.click(paid, "立即在线沟通")
        assertEquals(ChatActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)

        val done = openDetail(order(3))
        assertTrue(ScreenKit.texts(done).none { "null" in it })   // every field shown (birthday and lunar birthday too) came from the server
        assertFalse(ScreenKit.texts(done).contains("立即在线沟通"))
        ScreenKit.click(done, "查看聊天记录")
        assertEquals(ChatHistoryActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        ScreenKit.click(done, "立即评价/晒单")
        assertEquals(UserEvaluateActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    /**
     * An unpaid order for project 1 gets an after-sale request with a reason, which cancels it
     * (status "4") and opens the change-master screen. From there the refund entry opens the admin
     * chat and another master opens a new confirm order. Picking 清风 moves the order itself to
     * master 20001, unpaid again and without the after-sale notice.
     */
    @Test
    fun changeTheMasterOfAnUnpaidOrder() {
        smsLogin()
        val doid = order(0, "1")
        val detail = openDetail(doid)
        detail.findViewById<View>(R.id.more_btn).performClick()
        tapInDialog("更换老师")
        ScreenKit.dialog()!!.findViewById<View>(R.id.enter).performClick()
        val cause = ScreenKit.open<CancelOrderCauseActivity>()
        assertTrue(waitFor { ScreenKit.texts(cause).contains("2、老师回复太慢") })
        // The refund rows of the cause screen stay hidden for a user account.
        assertFalse("a user sees no admin refund rows", cause.findViewById<View>(R.id.return_balance_btn).isShown)
        ScreenKit.click(cause, "2、老师回复太慢")
        cause.findViewById<View>(R.id.commonRightTv).performClick()
        assertTrue(waitFor { cause.isFinishing })
        val change = ScreenKit.open<UpdateMasterActivity>()
        with(detail(doid)!!) {   // the after-sale request cancelled the unpaid order; its detail's top notice says so
            assertEquals("4", status)
            assertTrue(ScreenKit.texts(openDetail(doid)).contains(remindRefund))
        }
        assertTrue(waitFor { ScreenKit.texts(change).contains("清风") })
        change.findViewById<View>(R.id.return_balance).performClick()   // a refund instead: customer service's chat
        with(shadowOf(app).nextStartedActivity) { assertEquals(ChatActivity::class.java.name, component!!.className); assertEquals(MyConstants.ADMIN, getStringExtra("ID")) }
        ScreenKit.click(change, "明月")   // one of 其他老师 (no 婚恋情感): confirm order with its own item
        ScreenKit.dialog()!!.findViewById<View>(R.id.enter).performClick()
        // The confirm screen for 明月 receives master 20002 and that master's item 2.
        with(ScreenKit.open<ConfirmOrderActivity>().intent) { assertEquals("20002", getStringExtra("MASTER_ID")); assertEquals("2", getStringExtra("MASTER_DPID")) }
        // Opens the change-master screen again for the same order.
        app.startUpdateMasterActivity(app, doid)
        val again = ScreenKit.open<UpdateMasterActivity>()
        assertTrue(waitFor { ScreenKit.texts(again).contains("清风") })
        ScreenKit.click(again, "清风")
        assertTrue(waitFor { texts(ScreenKit.dialog()!!.window!!.decorView).contains("即将为您更换清风老师") })   // ByName is the name without 老师
        ScreenKit.dialog()!!.findViewById<View>(R.id.enter).performClick()
        // The server moves the order to the new master asynchronously; the test polls until MUID
        // is 20001.
        assertTrue(waitFor { detail(doid)!!.MUID == "20001" })
        startOrderDetailActivity(app, doid)   // the order stands as before, with the new master
        val after = ScreenKit.open<OrderDetailActivity>()
        assertTrue(waitFor { ScreenKit.texts(after).contains("清风") })
        assertTrue(ScreenKit.texts(after).contains("立即支付") && ScreenKit.texts(after).none { "已提交售后申请" in it })
    }

    /**
     * A random 8-digit suffix gives an 11-digit 137 number, so each run evaluates with a new
     * account. The user's empty evaluation is refused, a text evaluation is accepted, and a share
     * without pictures is refused. The master then replies, and the user sees the reply.
     */
    @Test
    fun evaluateAFinishedOrderAndReadTheMastersReply() {
        val phone = "137" + (10000000..99999999).random()
        smsLogin(phone)
        val doid = order(3)
        startUserEvaluateActivity(app, doid, arrayListOf("分析准确"))
        val evaluate = ScreenKit.open<UserEvaluateActivity>()
        evaluate.findViewById<View>(R.id.enter).performClick()
        // Empty content is refused on the spot: the toast is checked right after the click,
        // without waiting.
        assertEquals("请输入评价内容", ScreenKit.toast())
        evaluate.findViewById<EditText>(R.id.content).setText("老师讲得很清楚")
        ScreenKit.again(evaluate.findViewById(R.id.enter))
        assertTrue(waitFor { evaluate.isFinishing })
        val done = openDetail(doid)
        ScreenKit.click(done, "我要晒单（有机会获得5-10元）")
        val share = ScreenKit.open<ShareOrderActivity>()
        share.findViewById<EditText>(R.id.edit_text).setText("很准，推荐")
        share.findViewById<View>(R.id.enter_publish).performClick()
        // Only the text is filled and no picture is picked, so publishing is refused.
        assertEquals("请选择晒单图片", ScreenKit.toast())   // a share needs pictures

        login("13900000003")   // the master answers the review
        startCommonReplyDetailActivity(app, doid)
        val masterSide = ScreenKit.open<CommonReplyActivity>()
        assertTrue(waitFor { ScreenKit.texts(masterSide).contains("老师讲得很清楚") })
        masterSide.findViewById<EditText>(R.id.reply_edit).setText("感谢评价")
        masterSide.findViewById<View>(R.id.enter).performClick()
        assertTrue(waitFor { masterSide.isFinishing })

        // Logs back in with the same random phone, so the reply is read as the reviewing user.
        smsLogin(phone)
        startCommonReplyDetailActivity(app, doid)
        val userSide = ScreenKit.open<CommonReplyActivity>()
        assertTrue(waitFor { ScreenKit.texts(userSide).any { it.contains("感谢评价") } })
    }

    /**
     * The top-up screen refuses to pay without a chosen amount. After ¥ 50 is picked and the pay
     * dialog is confirmed, the unpaid answer shows 取消支付 and the balance stays 0.00.
     */
    @Test
    fun topUpShowsThePayDialogAndTheUnpaidAnswer() {
        smsLogin()
        startTopUpActivity(app, 0)
        val top = ScreenKit.open<TopUpActivity>()
        assertTrue(waitFor { ScreenKit.texts(top).contains("¥ 50") })
        top.findViewById<View>(R.id.enter).performClick()
        assertEquals("未选择充值金额", ScreenKit.toast())
        ScreenKit.click(top, "¥ 50")
        ScreenKit.again(top.findViewById(R.id.enter))
        assertTrue(waitFor { ScreenKit.texts(top).contains("确认支付50.0元") })
        ScreenKit.click(top, "确认支付50.0元")
        assertTrue(waitFor { ScreenKit.toast() == "取消支付" })
        // No money arrived: the server still reports a balance of "0.00".
        assertEquals("0.00", runBlocking { apiService.getMineData() }.data!!.balance)
    }
}
