/*
 * Exercises master console jobs against the stub server started once for the class: grabbing
 * users, console switches and paid ranking refresh, serving a consultation, answering a review,
 * says, lesson recording and the payout guide. Most tests make their own order with paidOrder: it
 * registers a fresh user, confirms an order for a given master and project, has the stub mark it
 * paid and fills in the order details, so each test works on a new consultation. The test then
 * logs in as a master, opens a screen through an ext start helper, and checks both the screen and
 * the server through api calls; a shared setting it changes is set back. The private find matches
 * shown TextViews by substring, unlike ScreenKit.click's exact match.
 */
package com.lorraro.providence

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.JsonObject
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMMessage
import com.hyphenate.chat.EMTextMessageBody
import com.lorraro.providence.dialog.PayDialog
import com.lorraro.providence.entity.LoginBean
import com.lorraro.providence.ext.setUserInfo
import com.lorraro.providence.ext.startChatActivity
import com.lorraro.providence.ext.startCollectionAccountSetActivity
import com.lorraro.providence.ext.startCommonReplyDetailActivity
import com.lorraro.providence.ext.startEaseMasterLookUserInfoActivity
import com.lorraro.providence.ext.startMasterOnlyCancelORUpdateCauseActivity
import com.lorraro.providence.ext.startFansListActivity
import com.lorraro.providence.ext.startGoodsOrderListActivity
import com.lorraro.providence.ext.startMyMasterSayList
import com.lorraro.providence.ext.startRecordVideoClass
import com.lorraro.providence.ext.startRobOrderActivity
import com.lorraro.providence.ui.activity.AddReplyActivity
import com.lorraro.providence.ui.activity.ChatActivity
import com.lorraro.providence.ui.activity.MasterOrderRemarksActivity
import com.lorraro.providence.ui.activity.OrderDetailActivity
import com.lorraro.providence.ext.startOrderDetailActivity
import com.lorraro.providence.ui.activity.EaseMasterLookUserInfoActivity
import com.lorraro.providence.ui.activity.MasterOnlyCancelOrderCauseActivity
import com.lorraro.providence.ui.activity.CommonReplyActivity
import com.lorraro.providence.ui.activity.CollectionAccountSetActivity
import com.lorraro.providence.ui.activity.FansListActivity
import com.lorraro.providence.ui.activity.GoodsOrderActivity
import com.lorraro.providence.ui.activity.MasterRecordVideoClass
import com.lorraro.providence.ui.activity.MasterSayDetailActivity
import com.lorraro.providence.ui.activity.MyMasterSayActivity
import com.lorraro.providence.ui.activity.RobOrderActivity
import com.lorraro.providence.ui.activity.SubscribeAskActivity
import com.lorraro.providence.ui.activity.SystemSetActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Master-side jobs (jobs.md 44-50) against the stub server, as a seeded master logs in. */
@RunWith(RobolectricTestRunner::class)
class MasterToolsJobsTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun server() {
            TestServer.start()
        }
    }

    /** A fresh user (SMS register) who orders master [muid]'s project [dpid], paid and filled in. */
    private fun paidOrder(muid: String, dpid: String): Pair<JsonObject, String> {
        // newUser registers afresh, so each call gives a user with no earlier orders.
        val u = newUser()
        // confirmOrder answers with the new order's DOID, which every later call on this order
        // uses.
        val doid = api("Divine/Orders/confirmOrder", false, *u.auth(), "muid" to muid, "dpid" to dpid)["data"].asJsonObject["DOID"].asString
        // The stub marks the order paid directly, with no payment screen involved.
        TestServer.server.markOrderPaid(doid)
        // Fixed details (birthday 1990-01-01 08:00, sex 1), which job46 later expects to see shown
        // in words.
        api("Divine/Orders/fillOrderInfo", false, *u.auth(), "doid" to doid, "birthday" to "1990-01-01 08:00", "sex" to "1", "doname" to "小测")
        return u to doid
    }

    /**
     * Only shown views count (isShown also checks the ancestors), the text only has to contain the
     * search text, and the first match in depth-first order is returned.
     */
    private fun find(v: View?, text: String): TextView? = when (v) {
        is TextView -> v.takeIf { it.isShown && it.text.toString().contains(text) }
        is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it), text) }
        else -> null
    }

    @Test
    fun job44_masterGrabsANewUserAndOpensTheChat() {
        // Only the new paid user matters here: it is the one that appears on the grab list.
        val (user, _) = paidOrder("20003", "1")
        login("13900000003")
        val a = open({ it.startRobOrderActivity(it) }, RobOrderActivity::class.java)
        // Rows load from the server; the grab button exists once the first row is bound.
        assertTrue(waitFor { a.window.decorView.findViewById<View>(R.id.now_rob) != null })
        // The first row's user is grabbed; the server keeps who grabbed them.
        val nick = (a.window.decorView.findViewById<View>(R.id.nickname) as TextView).text.toString()
        a.window.decorView.findViewById<View>(R.id.now_rob).performClick()
        assertTrue(waitFor { ShadowDialog.getLatestDialog()?.isShowing == true })
        // The confirm dialog's enter grabs the user and starts the chat with them.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.enter).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val chat = shadowOf(app).nextStartedActivity
        assertEquals(ChatActivity::class.java.name, chat.component!!.className)
        val grabbed = chat.getStringExtra("ID")!!
        // Another master's grab list no longer holds the grabbed UID, so the server recorded the
        // grab.
        val list = api("Divine/GrabOrders/grabUsers", true, *login("13900000004").auth(), "p" to "1")["data"].asJsonObject["list"].asJsonArray
        assertTrue(list.none { it.asJsonObject["UID"].asString == grabbed })
        assertTrue(nick.isNotEmpty())
        // A user already grabbed can't be grabbed again, and a user can't grab at all.
        assertEquals("40111", api("Divine/GrabOrders/grabUsers", false, *login("13900000004").auth(), "uid" to grabbed)["errcode"].asString)
        assertEquals("40005", api("Divine/GrabOrders/grabUsers", true, *user.auth())["errcode"].asString)
    }

    @Test
    fun job45_consoleSwitchesFollowTheServerAndFansList() {
        val m = login("13900000002")
        // IsBusy comes back as a string; "1" means the switch must be checked.
        val busy = api("Divine/Users/masterSet", true, *m.auth())["data"].asJsonObject["IsBusy"].asString
        val set = Robolectric.buildActivity(SystemSetActivity::class.java).setup().get()
        val sw = set.findViewById<View>(R.id.switch_yy_ask) as android.widget.CompoundButton
        // The master-only block shows once the master's settings arrive from the server.
        assertTrue(waitFor { set.findViewById<View>(R.id.master_need_layout).visibility == View.VISIBLE })
        assertEquals(busy == "1", sw.isChecked)
        sw.performClick()
        // Polls the server until IsBusy differs from the value read before, which shows the click
        // was sent.
        assertTrue(waitFor { api("Divine/Users/masterSet", true, *m.auth())["data"].asJsonObject["IsBusy"].asString != busy })
        // The original value is written back so later tests find the setting unchanged.
        api("Divine/Users/masterSet", false, *m.auth(), "act" to "IsBusy", "status" to busy) // back as it was (shared server)
        // Paid ranking refresh: a type-23 order, then the pay dialog. Without balance only a third-party channel is
        // offered and the order stays unpaid; with balance it is paid from it.
        val balance = { api("Divine/Users/userInfo", true, *m.auth())["data"].asJsonObject["Balance"]
            ?.takeIf { !it.isJsonNull }?.asString?.toBigDecimalOrNull() ?: java.math.BigDecimal.ZERO }
        // Gives the Description of the first finance log entry, or an empty string when there is
        // none; "刷新排名" there marks a paid ranking refresh.
        val lastLog = { api("Divine/Users/userFinanceLog", true, *m.auth())["data"].asJsonObject["list"].asJsonArray
            .firstOrNull()?.asJsonObject?.get("Description")?.asString.orEmpty() }
        // Each attempt pauses before the click and again once the PayDialog shows, to get past the
        // click debounce, and then returns the showing dialog.
        val refresh = {
            pause()
            set.findViewById<View>(R.id.masterRefreshRankingLayout).performClick()
            assertTrue(waitFor { (ShadowDialog.getLatestDialog() as? PayDialog)?.isShowing == true })
            pause()
            ShadowDialog.getLatestDialog() as PayDialog
        }
        // The price comes from the server; 9.90 is also the amount the final balance check
        // subtracts.
        assertTrue(waitFor { set.findViewById<TextView>(R.id.refreshRankingPrice).text.toString() == "(9.90元/次)" })
        // balance() reads Balance as a BigDecimal and uses zero when the field is missing, JSON
        // null or not a number.
        val before = balance()
        // The first attempt needs less than 9.90 so that balance payment is not offered.
        assertTrue(before < "9.90".toBigDecimal())
        val unpaid = refresh()
        assertTrue(!unpaid.payByBalance())
        unpaid.findViewById<View>(R.id.enter)!!.performClick()
        // Without balance payment, enter ends in the cancel toast and nothing is charged.
        assertTrue(waitFor { ScreenKit.toast() == "取消支付" })
        // compareTo instead of equals, since BigDecimal.equals also compares scale, so 0 and 0.00
        // would differ.
        assertEquals(0, before.compareTo(balance()))
        assertTrue(lastLog() != "刷新排名")
        unpaid.dismiss()
        // Crediting 20 lifts the balance above 9.90, so the next dialog pays from the balance.
        TestServer.server.creditBalance(m["UID"].asString, "20")
        val paid = refresh()
        assertTrue(paid.payByBalance())
        paid.findViewById<View>(R.id.enter)!!.performClick()
        assertTrue(waitFor { lastLog() == "刷新排名" && !paid.isShowing })
        // Starting from 0.00, for example, 0 + 20 − 9.90 leaves 10.10.
        assertEquals(0, (before + "20".toBigDecimal() - "9.90".toBigDecimal()).compareTo(balance()))
        // Fans: the seeded follower of this master is listed.
        val fans = open({ it.startFansListActivity(it) }, FansListActivity::class.java)
        assertTrue(waitFor { fans.shows("小王") })
        // Shop commissions: an order of this master's goods shows in the master's recommended-goods orders.
        val (buyer, _) = paidOrder("20001", "1")
        api("Shop/Users/address", false, *buyer.auth(), "name" to "王五", "mobile" to "13911112222", "address" to "人民路1号")
        val soid = api("Shop/Orders/orders", false, *buyer.auth(), "sid" to "G1", "number" to "1", "attrs" to "G1-1")["data"].asJsonObject["soid"].asString
        // Logs in as the master whose goods order must now show its order number.
        login("13900000001")
        val shop = open({ it.startGoodsOrderListActivity(it) }, GoodsOrderActivity::class.java)
        assertTrue(waitFor { shop.shows("订单号：$soid") })
        // A user doesn't see the master switches.
        login("13800000002")
        // Checked right after setup without waiting, so this covers what the user's screen shows
        // before any server reply.
        val userSet = Robolectric.buildActivity(SystemSetActivity::class.java).setup().get()
        assertTrue(userSet.findViewById<View>(R.id.master_need_layout).visibility != View.VISIBLE)
    }

    /**
     * EventBus subscriber: its public annotated method keeps the reason of the last
     * MasterOnlyUpdateReason posted while it is registered.
     */
    class ReasonCatcher {
        var reason: String? = null
        @org.greenrobot.eventbus.Subscribe
        fun on(e: com.lorraro.providence.entity.MasterOnlyUpdateReason) { reason = e.reason }
    }

    @Test
    fun job46_masterServesAConsultation() {
        val (user, doid) = paidOrder("20002", "2")
        // A user can't open the user-details screen.
        setUserInfo(null, GsonUtils.fromJson(user.toString(), LoginBean::class.java))
        assertTrue(open({ it.startEaseMasterLookUserInfoActivity(it, doid) }, EaseMasterLookUserInfoActivity::class.java).isFinishing)
        ChatKit.login("13900000002")   // into the IM too, for the chat
        // login also moves the app's API session back to the master.
        val m = login("13900000002")

        // Quick reply: in the chat, "常用语" opens the saved replies and, only then, "添加常用语", which opens
        // AddReplyActivity; the server keeps the reply, the open panel shows it at once, a tap puts it in the input, and it is sent.
        startChatActivity(app, user["UID"].asString.lowercase(), doid = doid)
        val chatCtl = Robolectric.buildActivity(ChatActivity::class.java, nextIntent(ChatActivity::class.java)).setup()
        val chat = chatCtl.get()
        val f = ChatKit.chatFragment(chat)
        // Waits for the order check to load; the add-reply entry must stay hidden until the quick
        // reply panel is opened.
        assertTrue(waitFor { f.checkBean != null } && find(chat.window.decorView, "添加常用语") == null)
        assertTrue("the master's chat is with a user", f.heIsUser)
        assertTrue(clickText(f.inputMenu!!.floatLayout, "常用语"))
        assertTrue(waitFor { find(chat.window.decorView, "添加常用语") != null })
        pause()
        assertTrue(clickText(chat.window.decorView, "添加常用语"))
        // The chat is paused and stopped as if covered by AddReplyActivity, then restarted and
        // resumed once that screen finishes, so the chat's return path runs.
        val add = startNext(AddReplyActivity::class.java).also { chatCtl.pause().stop() }
        add.findViewById<EditText>(R.id.edit_text).setText("您好，请稍等" + doid)
        add.findViewById<View>(R.id.commonRightTv).performClick()
        assertTrue(waitFor { add.isFinishing })
        chatCtl.restart().resume()
        val replies = api("Divine/Orders/checkOrderChat", true, *m.auth(), "doid" to doid)["data"].asJsonObject["reply"].asJsonArray
        assertTrue(replies.any { it.asJsonObject["Content"].asString == "您好，请稍等$doid" })
        assertTrue(waitFor { find(chat.findViewById(R.id.extra_bottom_layout_sort), "您好，请稍等$doid") != null })
        // Tapping the saved reply puts it in the input, and send delivers it.
        find(chat.findViewById(R.id.extra_bottom_layout_sort), "您好，请稍等$doid")!!.performClick()
        chat.findViewById<View>(R.id.btn_send).performClick()
        val sent = { EMClient.getInstance().chatManager().getConversation(user["UID"].asString.lowercase())?.lastMessage }
        // Polls the IM conversation's last message until it has succeeded and carries the reply
        // text.
        assertTrue(waitFor { sent()?.status() == EMMessage.Status.SUCCESS && (sent()?.body as? EMTextMessageBody)?.message == "您好，请稍等$doid" })
        // The confirm card the master sends: a tap on its "推演" opens the user's details, as the card's tap does.
        pause()
        assertTrue(clickText(chat.window.decorView, "发送确认信息"))
        // Inside waitFor, clickText is retried until the card's 推演 appears, and started confirms
        // that the details screen was requested.
        assertTrue(waitFor { clickText(chat.window.decorView, "推演") } && started(EaseMasterLookUserInfoActivity::class.java) != null)
        // The chat is finished before the details screen is opened on its own.
        chat.finish()

        // User details, then a remark on the user.
        val info = open({ it.startEaseMasterLookUserInfoActivity(it, doid) }, EaseMasterLookUserInfoActivity::class.java)
        assertTrue(waitFor { info.findViewById<TextView>(R.id.dpName).text.contains("事业财运") })
        assertTrue(info.findViewById<TextView>(R.id.nickName).text.startsWith("用户"))
        assertEquals("男", info.findViewById<TextView>(R.id.tv_sex).text.toString())   // the order's sex 1 and lunar birthday, in words
        assertEquals("1990-01-01 08:00 一九八九年十二月五日 08:00", info.findViewById<TextView>(R.id.tv_birthday).text.toString())
        assertTrue(shown(info), !shown(info).contains("null"))   // the birthday line and the history rows came from the server
        info.findViewById<EditText>(R.id.edRemarkContent).setText("关心换工作")
        info.findViewById<View>(R.id.confirmRemark).performClick()
        // The saved remark must come back as the latest history entry and as the Content of the
        // server's OrderReport.
        assertTrue(waitFor { info.findViewById<TextView>(R.id.remarkHistoryContent).text.toString() == "关心换工作" })
        assertEquals("关心换工作", api("Divine/Orders/userInfo", true, *m.auth(), "doid" to doid)["data"].asJsonObject["OrderReport"].asJsonObject["Content"].asString)

        // Appointment time: the chat opens SubscribeAskActivity (DOID, opid: the user); tomorrow 10:00 is booked.
        val ask = Robolectric.buildActivity(SubscribeAskActivity::class.java, Intent(app, SubscribeAskActivity::class.java)
            .putExtra("DOID", doid).putExtra("opid", user["UID"].asString)).setup().get()
        val days = ask.findViewById<ViewGroup>(R.id.flex_box_layout)
        // Seven day cells load from the server.
        assertTrue(waitFor { days.childCount == 7 })
        ask.findViewById<View>(R.id.enter).performClick() // no time picked: stays
        assertTrue(!ask.isFinishing)
        // Cell 1 is picked; confirming its time dialog sets a time ending in 10:00.
        days.getChildAt(1).performClick()
        assertTrue(waitFor { ShadowDialog.getLatestDialog()?.isShowing == true })
        find(ShadowDialog.getLatestDialog().window!!.decorView, "确定")!!.performClick()
        assertTrue(ask.findViewById<TextView>(R.id.show_time).text.endsWith("10:00"))
        pause()
        ask.findViewById<View>(R.id.enter).performClick()
        assertTrue(waitFor { ask.isFinishing })
        // The screen reports RESULT_OK to the screen that started it.
        assertEquals(Activity.RESULT_OK, shadowOf(ask).resultCode)
        // Entry 1 of the server's appointment list matches the picked cell; schedule "1" marks it
        // as booked.
        val booked = api("Divine/Orders/appointmentDate", true, *m.auth(), "doid" to doid)["data"].asJsonObject["list"].asJsonArray[1].asJsonObject
        assertEquals("1", booked["schedule"].asString)

        // Order remarks: the order detail's "备注订单" opens the remarks screen with the order's tags; the server keeps
        // the master's remark and tag.
        val detail = open({ it.startOrderDetailActivity(it, doid) }, OrderDetailActivity::class.java)
        assertTrue(waitFor { detail.shows("备注订单") })
        pause()
        assertTrue(clickText(detail.window.decorView, "备注订单"))
        // startNext builds the remarks screen from the intent the detail screen started.
        val remarks = startNext(MasterOrderRemarksActivity::class.java)
        val tags = remarks.findViewById<ViewGroup>(R.id.tab_layout)
        // Tag 0 is a fixed first tag; tag 1 is the one picked and stored below.
        assertEquals("恶意骚扰", (tags.getChildAt(0) as TextView).text.toString())
        remarks.findViewById<View>(R.id.enter).performClick() // nothing written: stays
        assertTrue(!remarks.isFinishing)
        tags.getChildAt(1).performClick()
        remarks.findViewById<EditText>(R.id.edit_text).setText("约好周五再聊")
        pause()
        remarks.findViewById<View>(R.id.enter).performClick()
        assertTrue(waitFor { remarks.isFinishing })
        val report = api("Divine/Orders/userInfo", true, *m.auth(), "doid" to doid)["data"].asJsonObject["OrderReport"].asJsonObject
        assertEquals("约好周五再聊", report["Content"].asString)
        // Tags comes back as a JSON array, and its string form must hold just the one tag picked.
        assertEquals("[\"虚假信息\"]", report["Tags"].toString())
        // The same remark also shows on the order info as ReportContent.
        assertEquals("约好周五再聊", api("Divine/Orders/orderInfo", true, *m.auth(), "doid" to doid)["data"].asJsonObject["ReportContent"].asString)

        // Cancelling as the master: a cause is picked and handed to the chat.
        val catcher = ReasonCatcher()
        // The try/finally unregisters the catcher even when an assertion fails, so it can't catch
        // posts in later tests.
        org.greenrobot.eventbus.EventBus.getDefault().register(catcher)
        try {
            val cancel = open({ it.startMasterOnlyCancelORUpdateCauseActivity(it, doid) }, MasterOnlyCancelOrderCauseActivity::class.java)
            val rows = cancel.findViewById<ViewGroup>(R.id.view_group)
            // Three cause rows load.
            assertTrue(waitFor { rows.childCount == 3 })
            cancel.findViewById<View>(R.id.commonRightTv).performClick() // nothing picked: stays
            assertTrue(!cancel.isFinishing)
            rows.getChildAt(1).performClick()
            pause()
            cancel.findViewById<View>(R.id.commonRightTv).performClick()
            // No wait here: the screen finishes and posts the reason during the click itself.
            assertTrue(cancel.isFinishing)
            // The posted reason is the text of cause row 1.
            assertEquals("不擅长该问题", catcher.reason)
        } finally {
            org.greenrobot.eventbus.EventBus.getDefault().unregister(catcher)
        }
    }

    @Test
    fun job47_masterAnswersAReview() {
        val (user, doid) = paidOrder("20004", "5")
        // The user confirms the order (act 1) and reviews it with top scores, giving the master a
        // review to answer.
        api("Divine/Orders/orderConfirm", false, *user.auth(), "doid" to doid, "act" to "1")
        api("Divine/Orders/orderReview", false, *user.auth(), "doid" to doid, "content" to "很准", "manner" to "5", "respond" to "5", "precision" to "5")
        // The user who wrote it sees no reply form.
        setUserInfo(null, GsonUtils.fromJson(user.toString(), LoginBean::class.java))
        val asUser = open({ it.startCommonReplyDetailActivity(it, doid) }, CommonReplyActivity::class.java)
        assertTrue(waitFor { asUser.shows("很准") })
        assertTrue(asUser.findViewById<View>(R.id.enter).visibility != View.VISIBLE)
        assertEquals("订单评价回复", asUser.findViewById<TextView>(R.id.commonTitle).text.toString())
        // click taps the back view, and the screen must finish.
        asUser.click(R.id.commonBack)
        assertTrue(asUser.isFinishing)

        login("13900000004")
        val a = open({ it.startCommonReplyDetailActivity(it, doid) }, CommonReplyActivity::class.java)
        // The reply form shows for this master.
        assertTrue(waitFor { a.findViewById<View>(R.id.enter).visibility == View.VISIBLE })
        // Empty text sends nothing; then the reply is stored on the review.
        a.findViewById<View>(R.id.enter).performClick()
        a.findViewById<EditText>(R.id.reply_edit).setText("谢谢支持")
        pause()
        a.findViewById<View>(R.id.enter).performClick()
        // The reply is read through the user's session, so the stored text is what the writer of
        // the review gets.
        assertTrue(waitFor { api("Divine/Orders/orderReviewReply", true, *user.auth(), "doid" to doid)["data"].asJsonObject["Reply"].asString == "谢谢支持" })
    }

    @Test
    fun job48_myMasterSaysListsOnlyMine() {
        login("13900000001")
        val a = open({ it.startMyMasterSayList(it) }, MyMasterSayActivity::class.java)
        // The master's own say shows while another master's does not.
        assertTrue(waitFor { a.shows("聊聊桃花运") })
        assertTrue(!a.shows("一个换工作的案例"))
        // row climbs from the matched text to its list row, whose click starts the say detail.
        row(find(a.window.decorView, "聊聊桃花运")!!).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val next = shadowOf(app).nextStartedActivity
        assertEquals(MasterSayDetailActivity::class.java.name, next.component!!.className)
    }

    @Test
    fun job49_recordACourseLessonThenSubmitIt() {
        val m = login("13900000002")
        val a = open({ it.startRecordVideoClass(it) }, MasterRecordVideoClass::class.java)
        // The lesson list loads with a lesson still marked as not recorded.
        assertTrue(waitFor { a.shows("财运的基本概念") && a.shows("未录制") })
        // Recording goes on in the chat with the recording bot.
        row(find(a.window.decorView, "未录制")!!).performClick()
        assertTrue(waitFor { ShadowDialog.getLatestDialog()?.isShowing == true })
        find(ShadowDialog.getLatestDialog().window!!.decorView, "去录制")!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val chat = shadowOf(app).nextStartedActivity
        assertEquals(ChatActivity::class.java.name, chat.component!!.className)
        // The chat opens with the recording bot's account, and the lesson id travels in KID.
        assertEquals(MyConstants.RECORD_CLASS_USERNAME, chat.getStringExtra("ID"))
        assertEquals("KD5", chat.getStringExtra("KID"))
        // Finishing submits the lesson for review: it leaves the "recording" tab.
        pause()
        row(find(a.window.decorView, "未录制")!!).performClick()
        assertTrue(waitFor { ShadowDialog.getLatestDialog()?.isShowing == true })
        find(ShadowDialog.getLatestDialog().window!!.decorView, "结束录制并提交审核")!!.performClick()
        // With act 0 the server lists the courses under review; KD5 must appear there.
        val inReview = { api("Divine/College/masterRecordCourse", true, *m.auth(), "act" to "0")["data"].asJsonObject["CourseList"].asJsonArray }
        assertTrue(waitFor { inReview().any { it.asJsonObject["KID"].asString == "KD5" } })
        // The screen then moves the lesson from not recorded to recording finished.
        assertTrue(waitFor { !a.shows("未录制") && a.shows("完成录制") })
    }

    @Test
    fun job50_payoutAccountGuideShowsTheServersTitle() {
        login("13900000001")
        val a = open({ it.startCollectionAccountSetActivity(it) }, CollectionAccountSetActivity::class.java)
        // The guide's title must match the server's text exactly.
        assertTrue(waitFor { a.findViewById<TextView>(R.id.topContent).text.toString() == "微信扫二维码进行实名绑卡" })
    }
}
