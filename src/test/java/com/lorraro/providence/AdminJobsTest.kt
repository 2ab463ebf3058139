/*
 * Drives the customer-service (admin) screens under Robolectric against a test server started once
 * per class, checking both what the screens show and, through api calls, what the server stored.
 * Each test logs in as the admin, opens activities with Robolectric.buildActivity or the app's
 * launcher functions, and uses waitFor around every asynchronous load before touching the result.
 * adminChat and adminMenu are the shared path into the IM chat: the chat must have loaded its
 * check data and shown its "more" button before adminMenu taps it. Tests that register an EventBus
 * subscriber unregister it in finally, so it does not outlive the test.
 */
package com.lorraro.providence

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lorraro.providence.db.db.save
import com.lorraro.providence.entity.AdminOnlyRMasterBean
import com.lorraro.providence.ext.startAdminOnlyAftersaleOrderActivity
import com.lorraro.providence.ext.startAdminOnlyGoodsOrderActivity
import com.lorraro.providence.ext.startAdminOnlyMasterListActivity
import com.lorraro.providence.ext.startAdminOnlyRemarkActivity
import com.lorraro.providence.ext.startChatActivity
import com.lorraro.providence.ext.startAdminOnlySubmitResultsActivity
import com.lorraro.providence.ui.activity.AdminOnlyAftersaleOrderList
import com.lorraro.providence.ui.activity.AdminOnlyGoodsOrderActivity
import com.lorraro.providence.ui.activity.AdminOnlyGoodsOrderRemarksActivity
import com.lorraro.providence.ui.activity.AdminOnlyMasterListActivity
import com.lorraro.providence.ui.activity.AdminOnlySubmitResults
import com.lorraro.providence.ui.activity.AdminRemarkListActivity
import com.lorraro.providence.ui.activity.AdminSearchUserActivity
import com.lorraro.providence.ui.activity.ChatActivity
import com.lorraro.providence.ui.activity.AdminOnlySearchChat
import com.lorraro.providence.ui.activity.AdminOnlySearchChatDetailActivity
import com.lorraro.providence.ui.activity.MainActivity
import com.lorraro.providence.easeui.ui.EaseChatFragment
import com.lorraro.providence.easeui.ui.EaseConversationListFragment
import com.lorraro.providence.ext.loginEM
import com.hyphenate.chat.EMClient
import com.lorraro.providence.util.AdminRemarkRealm
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPopupMenu

/** Customer-service (admin) jobs (jobs.md 51-54) against the stub server, as the seeded admin logs in. */
@RunWith(RobolectricTestRunner::class)
class AdminJobsTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun server() {
            TestServer.start()
        }
    }

    /**
     * Runs pending main-looper work first, so a click's startActivity has happened, then takes the
     * next recorded started intent; that intent is used up, so a second call sees the one after
     * it.
     */
    private fun assertChatWith(id: String) {
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val chat = shadowOf(app).nextStartedActivity
        assertEquals(ChatActivity::class.java.name, chat.component!!.className)
        assertEquals(id, chat.getStringExtra("ID"))
    }

    @Test
    fun job51_adminFindsAUserAndOpensTheChat() {
        // The user comes back as JSON, read by key ("CellPhone", "UID").
        val u = newUser()
        val phone = u["CellPhone"].asString
        // Only customer service may search users.
        assertEquals("40005", api("Divine/Users/searchUser", true, *login("13900000001").auth(), "keyword" to phone)["errcode"].asString)
        // The same search is then repeated on screen after logging in as the admin.
        login("13700000001")
        val a = Robolectric.buildActivity(AdminSearchUserActivity::class.java).setup().get()
        val et = a.findViewById<EditText>(R.id.search_et)
        et.setText(phone)
        // The keyboard's action key searches; a multi-line box has none (Enter adds a line).
        val multiLine = et.inputType and android.text.InputType.TYPE_TEXT_FLAG_MULTI_LINE != 0
        // Sends the code a real keyboard would: IME_NULL when the box is multi-line, otherwise
        // only the action bits of imeOptions (for example IME_ACTION_SEARCH when the box declares
        // it), so the editor-action listener sees a search request.
        et.onEditorAction(if (multiLine) EditorInfo.IME_NULL else et.imeOptions and EditorInfo.IME_MASK_ACTION)
        // The result list fills asynchronously; the row is clicked only once a view holding the
        // phone number is present.
        assertTrue(waitFor { find(a.findViewById(R.id.recycler_view), phone) != null })
        row(find(a.findViewById(R.id.recycler_view), phone)!!).performClick()
        // The chat is expected to open with the UID in lower case.
        assertChatWith(u["UID"].asString.lowercase())
        assertTrue("a user is no 官方客服", !adminChat(u["UID"].asString.lowercase()).binding.tvHeAdmin.isShown)
    }

    /**
     * Old chat records: a user's messages reach the admin's IM client through the relay; the
     * Messages tab's search icon opens the record search, a word finds the message, and its row
     * opens the chat positioned at it.
     */
    @Test
    fun job51_adminFindsOldChatRecordsAndOpensTheChatAtTheMessage() {
        ChatKit.grantAll()
        val u = newUser()["UID"].asString.lowercase()
        val admin = login("13700000001")["UID"].asString.lowercase()
        // Drops any IM session left by an earlier test so that the following loginEM signs in the
        // admin.
        if (EMClient.getInstance().currentUser != null) EMClient.getInstance().logout(false)
        loginEM(admin)
        assertTrue(waitFor { EMClient.getInstance().currentUser == admin })
        val word = "快递单号$u"
        // 5 + 1 + 15 = 21 messages; the one holding the search word is sent sixth, at index 5.
        val texts = List(5) { "在吗$it" } + "我的${word}查不到" + List(15) { "好的$it" }
        texts.forEach { ChatKit.relaySend(u, admin, it) }
        val conv = { EMClient.getInstance().chatManager().getConversation(u) }
        assertTrue(waitFor { conv()?.allMsgCount == texts.size })
        // Taking allMessages[5] relies on the conversation keeping messages in sending order.
        val msgId = conv()!!.allMessages[5].msgId

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Switches to the Messages tab by delivering one ACTION_UP touch event straight to the tab
        // button; the list fragment resumes afterwards, hence the wait below.
        main.findViewById<View>(R.id.button3).dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_UP, 0f, 0f, 0))
        var list: EaseConversationListFragment? = null
        // Keeps the first resumed conversation-list fragment in list through also, so it can be
        // used after the wait.
        assertTrue(waitFor { allFragments(main).filterIsInstance<EaseConversationListFragment>().firstOrNull { it.isResumed }?.also { list = it } != null })
        pause()
        list!!.binding.toolbarLayout.commonRightImageLayout.performClick()
        val search = startNext(AdminOnlySearchChat::class.java)
        search.findViewById<EditText>(R.id.admin_only_ss_et).setText(word)
        assertTrue(waitFor { find(search.findViewById(R.id.recycler_view), word) != null })
        pause()
        row(find(search.findViewById(R.id.recycler_view), word)!!).performClick()
        val detail = startNext(AdminOnlySearchChatDetailActivity::class.java)
        assertTrue(waitFor { find(detail.findViewById(R.id.recycler_view), word) != null })
        pause()
        row(find(detail.findViewById(R.id.recycler_view), word)!!).performClick()
        // The intent is checked before ChatActivity is built from it: "ID" must be the user and
        // "msgId" the matched message.
        val open = nextIntent(ChatActivity::class.java)
        assertEquals(u, open.getStringExtra("ID"))
        assertEquals(msgId, open.getStringExtra("msgId"))
        val chat = Robolectric.buildActivity(ChatActivity::class.java, open).setup().get()
        val lv = (chat.supportFragmentManager.findFragmentByTag("0") as EaseChatFragment).messageList!!.listView
        // Passes once all 21 messages are in the list and it has scrolled to the match: header
        // rows plus index 5, so position 6 with one header.
        assertTrue(waitFor { lv.adapter.count == texts.size && lv.firstVisiblePosition == lv.headerViewsCount + 5 })
    }

    /**
     * EventBus subscriber that remembers the last AdminOnlyRMasterBean posted; registered only for
     * the length of one test.
     */
    class Picked {
        var bean: AdminOnlyRMasterBean? = null
        @Subscribe
        fun on(b: AdminOnlyRMasterBean) { bean = b }
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h1600dp") // the list sits below the filter rows of the stand-in layout
    fun job52_adminRecommendsAMasterInChat() {
        login("13700000001")
        val picked = Picked()
        EventBus.getDefault().register(picked)
        try {
            val a = open({ it.startAdminOnlyMasterListActivity(it) }, AdminOnlyMasterListActivity::class.java)
            val rv = a.findViewById<RecyclerView>(R.id.recycler_view)
            assertTrue(waitFor { find(rv, "明月") != null })
            // Clicking cancel with 清风 typed narrows the list: the wait needs 清风 present and 明月
            // gone.
            a.findViewById<EditText>(R.id.search_et).setText("清风")
            a.findViewById<View>(R.id.cancel).performClick()
            assertTrue(waitFor { find(rv, "清风") != null && find(rv, "明月") == null })
            row(find(rv, "清风")!!).performClick()
            // Lets the row click's queued work run so the picked master has been posted before the
            // checks.
            shadowOf(Looper.getMainLooper()).idle()
            // The picked master carries mid "20001" and name 清风, and picking finishes the list
            // screen.
            assertEquals("20001", picked.bean?.mid)
            assertEquals("清风", picked.bean?.name)
            assertTrue(a.isFinishing)
        } finally {
            // Unregistered even when an assertion fails, so later tests' posts don't reach this
            // subscriber.
            EventBus.getDefault().unregister(picked)
        }
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h1600dp")
    fun job52_adminFiltersTheMastersByCity() {
        login("13700000001")
        val a = open({ it.startAdminOnlyMasterListActivity(it) }, AdminOnlyMasterListActivity::class.java)
        val rv = a.findViewById<RecyclerView>(R.id.recycler_view)
        assertTrue(waitFor { find(rv, "清风") != null && find(rv, "静心") != null })
        // Opens the filter panel, then the address picker inside it.
        a.click(R.id.filtrate)
        a.click(R.id.select_address_layout)
        // the picker's wheels (province, city), from assets/area.json: 广东省 深圳市 keeps only 静心老师
        val picker = ShadowDialog.getLatestDialog().window!!.decorView
        val wheels = pickers(picker)
        wheels[0].turnTo("广东省")
        wheels[1].turnTo("深圳市")
        // clickText reports whether it found and clicked the button; the chosen city must then
        // show in select_address_tv.
        assertTrue(clickText(picker, "确定"))
        assertEquals("深圳市", a.findViewById<TextView>(R.id.select_address_tv).text.toString())
        // Applying the filter keeps 静心 and drops 清风.
        a.click(R.id.enter)
        assertTrue(waitFor { find(rv, "静心") != null && find(rv, "清风") == null })
    }

    @Test
    fun job53_afterSaleOrdersAndGoodsOrderRemarks() {
        val u = newUser()
        // Creates a paid order through the API; the after-sale request below is made on it.
        val doid = api("Divine/Orders/confirmOrder", false, *u.auth(), "muid" to "20002", "dpid" to "2")["data"].asJsonObject["DOID"].asString
        TestServer.server.markOrderPaid(doid)
        // The note carries the order id so the row can be found by a text unique to this run.
        val note = "想换老师$doid"
        api("Divine/Orders/orderAftersale", false, *u.auth(), "doid" to doid, "reason" to "2", "type" to "2", "remark" to note)
        api("Shop/Users/address", false, *u.auth(), "name" to "王五", "mobile" to "13911112222", "address" to "人民路1号", "is_default" to "1")
        // A goods order, set up with a default address first, so the goods-order list has a row.
        val soid = api("Shop/Orders/orders", false, *u.auth(), "sid" to "G3", "number" to "1", "attrs" to "G3-1")["data"].asJsonObject["soid"].asString

        // Customer service opens the chat with the user; its "more" button leads to the user's orders.
        val chat = adminChat(u["UID"].asString)
        assertTrue(waitFor { chat.doid == doid })  // the chat's order: the user's latest, from the server's check
        adminMenu(chat, "售后订单")
        val list = ChatKit.started(AdminOnlyAftersaleOrderList::class.java)
        assertTrue(waitFor { find(list.findViewById(R.id.recycler_view), note) != null })
        assertTrue(texts(list.findViewById(R.id.recycler_view)).none { "null" in it })   // the row's period has both ends

        adminMenu(chat, "用户饰品订单")
        val goods = ChatKit.started(AdminOnlyGoodsOrderActivity::class.java)
        assertTrue(waitFor { find(goods.findViewById(R.id.recycler_view), soid) != null })
        assertFalse("no waybill yet: no 复制", find(row(find(goods.findViewById(R.id.recycler_view), soid)!!), "复制")!!.isShown)
        // The row's remark button opens the remarks screen; the saved remark is then read back
        // from the server.
        row(find(goods.findViewById(R.id.recycler_view), soid)!!).findViewById<View>(R.id.editOrAddRemark).performClick()
        val next = shadowOf(app).nextStartedActivity
        assertEquals(AdminOnlyGoodsOrderRemarksActivity::class.java.name, next.component!!.className)
        val remarks = Robolectric.buildActivity(AdminOnlyGoodsOrderRemarksActivity::class.java, next).setup().get()
        remarks.findViewById<EditText>(R.id.content).setText("加急发货")
        remarks.findViewById<View>(R.id.enter).performClick()
        assertTrue(waitFor { remarks.isFinishing })
        assertEquals("加急发货", api("Shop/Orders/orders", true, *u.auth(), "id" to soid)["data"].asJsonObject["remark"].asString)
    }

    @Test
    fun job53_copyTheOrderIdOfAnAfterSaleOrder() {
        val u = newUser()
        val doid = api("Divine/Orders/confirmOrder", false, *u.auth(), "muid" to "20002", "dpid" to "2")["data"].asJsonObject["DOID"].asString
        TestServer.server.markOrderPaid(doid)
        api("Divine/Orders/orderAftersale", false, *u.auth(), "doid" to doid, "reason" to "2", "type" to "2", "remark" to "想换老师$doid")
        login("13700000001")
        // Opens the after-sale list directly with the "ID" and "DOID" extras instead of going
        // through the chat.
        val list = open(AdminOnlyAftersaleOrderList::class.java, Intent(app, AdminOnlyAftersaleOrderList::class.java).putExtra("ID", u["UID"].asString).putExtra("DOID", doid))
        assertTrue(waitFor { find(list.findViewById(R.id.recycler_view), "想换老师$doid") != null })
        // A long press on the order id shows a popup menu whose first item copies the id.
        row(find(list.findViewById(R.id.recycler_view), "想换老师$doid")!!).findViewById<View>(R.id.doid).performLongClick()
        assertTrue(waitFor { ShadowPopupMenu.getLatestPopupMenu() != null })
        val menu = ShadowPopupMenu.getLatestPopupMenu()
        shadowOf(menu).onMenuItemClickListener.onMenuItemClick(menu.menu.getItem(0)) // 复制
        // The copied text must be exactly the order id.
        val clip = (app.getSystemService(android.content.Context.CLIPBOARD_SERVICE) as android.content.ClipboardManager).primaryClip!!
        assertEquals(doid, clip.getItemAt(0).text.toString())
    }

    @Test
    fun job54_salesResultsAndTheLocalToDoList() {
        val u = newUser()
        val chat = adminChat(u["UID"].asString)
        adminMenu(chat, "提交业绩")
        val a = ChatKit.started(AdminOnlySubmitResults::class.java)
        assertEquals(u["UID"].asString, a.intent.getStringExtra("ID"))
        // Amount only; pay type and date are left empty on purpose.
        a.findViewById<EditText>(R.id.inputMoney).setText("199")
        // Submitting without a pay type or a date opens their pickers first.
        a.findViewById<View>(R.id.commonRightTv).performClick()
        // The pay-type picker opens; picking 客服微信 must show in getMoneyType.
        assertTrue(waitFor { ShadowDialog.getLatestDialog()?.isShowing == true })
        tapInDialog("客服微信")
        assertEquals("客服微信", a.findViewById<TextView>(R.id.getMoneyType).text.toString())
        a.findViewById<View>(R.id.getMoneyTime).performClick()
        assertTrue(waitFor { ShadowDialog.getLatestDialog()?.isShowing == true })
        // Confirms the date picker with its preset value.
        find(ShadowDialog.getLatestDialog().window!!.decorView, "确定")!!.performClick()
        pause()
        // With amount, type and date filled, submitting succeeds and the screen finishes.
        a.findViewById<View>(R.id.commonRightTv).performClick()
        assertTrue(waitFor { a.isFinishing })

        // The chat's "+" panel: 添加备注 keeps a note on the user in the to-do list (Realm, on the device).
        val grid = chat.inputMenu!!.extendMenu!!
        // Builds each cell from the grid's adapter directly, so the test does not depend on which
        // cells the grid has laid out.
        val cells = (0 until grid.adapter.count).map { grid.adapter.getView(it, null, grid) }
        cells.first { find(it, "添加备注") != null }.performClick()
        val note = ShadowDialog.getLatestDialog()
        // Flattens a view tree depth first, root first, so the dialog's first EditText can be
        // found.
        fun views(v: View): List<View> = listOf(v) + ((v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())
        // The note ends with the user's UID so the to-do row is unique to this run.
        views(note.window!!.decorView).filterIsInstance<EditText>().first().setText("明天回访" + u["UID"].asString)
        clickInDialog("确定")
        // A note opens the chat with its user.
        val todo = open({ it.startAdminOnlyRemarkActivity(it) }, AdminRemarkListActivity::class.java)
        val rv = todo.findViewById<RecyclerView>(R.id.recycler_view)
        assertTrue(waitFor { find(rv, "明天回访" + u["UID"].asString) != null })
        // Tapping the note's row must open the chat with that user.
        row(find(rv, "明天回访" + u["UID"].asString)!!).performClick()
        assertChatWith(u["UID"].asString)
    }

    /** Customer service (IM logged in) in the chat with [uid], opened as the user search's row opens it. */
    private fun adminChat(uid: String): EaseChatFragment {
        ChatKit.grantAll()
        ChatKit.login("13700000001")
        startChatActivity(app, uid)
        val f = ChatKit.chatFragment(ChatKit.started(ChatActivity::class.java))
        // Waits until the chat has loaded its check data and shown the "more" button, which
        // adminMenu taps.
        assertTrue(waitFor { f.checkBean != null && f.binding.moreBtn.visibility == View.VISIBLE })
        return f
    }

    /** Taps the chat's "more" button and the [item] of its list. */
    private fun adminMenu(f: EaseChatFragment, item: String) {
        // Taps "more" and then the named entry of the list it opens.
        pause()
        f.binding.moreBtn.performClick()
        tapInDialog(item)
    }
}
