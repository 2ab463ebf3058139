package com.lorraro.providence

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.hyphenate.EMConnectionListener
import com.hyphenate.EMError
import com.hyphenate.chat.EMClient
import com.lorraro.providence.easeui.ui.EaseConversationListFragment
import com.lorraro.providence.ui.activity.AdminRemarkListActivity
import com.lorraro.providence.ui.activity.AdminSearchUserActivity
import com.lorraro.providence.ui.activity.ChatActivity
import com.lorraro.providence.ui.activity.InsideAdminMessageListActivity
import com.lorraro.providence.ui.activity.MainActivity
import com.lorraro.providence.ui.activity.SpecialOfferActivity
import com.lorraro.providence.ui.activity.SysNotificationActivity
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
class MessagesTabTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun server() {
            TestServer.start()
        }
    }

    /** Taps what shows [label] in the Messages tab's list; the screen it starts must be a [cls]. */
    private fun tap(rv: RecyclerView, label: String, cls: Class<*>): Intent {
        pause()
        assertTrue(label, waitFor { clickText(rv, label) })
        return started(cls).also { assertNotNull("$label opens ${cls.simpleName}", it) }!!
    }

    private fun messagesTab() =
        ChatKit.openMessagesTab(Robolectric.buildActivity(MainActivity::class.java).setup().get())

    /** The list position of the row showing [text] (the top entries are position 0), whatever the list's size on screen. */
    private fun pos(rv: RecyclerView, text: String) = ChatKit.rows(rv).indexOfFirst { find(it, text) != null }

    /**
     * The Messages tab by role, from MainActivity's button 3: a master's conversation row
     * opens the chat with its user and a long press offers pin and delete; the pinned row goes to
     * the top and stays above a newer user's row, also in a new MainActivity; delete shows the
     * batch bar. A user's customer-service conversation and top entries open customer service, the
     * system notices and the special offers; the admin's list leaves the internal group out, and
     * the top entries open the user search, the internal messages and the to-do list. A row shows
     * its user's name (fetched when the app lacks it) as soon as the name is saved.
     */
    @Test
    fun messagesTabEntriesOpenTheirScreensByRole() {
        val newcomer = newUser()
        val uid = newcomer["UID"].asString.lowercase()
        ChatKit.login("13900000001")
        ChatKit.relaySend(uid, "20001", "老师您好$uid")
        assertTrue(waitFor { EMClient.getInstance().chatManager().getConversation(uid)?.allMsgCount == 1 })
        var list = messagesTab()
        var rv: RecyclerView = list.binding.recyclerView
        assertTrue(waitFor { find(rv, "老师您好$uid") != null })
        // the row fetches the user's name it lacks and shows it once saved, not the id until a later reload
        assertTrue("the user's name on the row", waitFor(2000) { find(row(find(rv, "老师您好$uid")!!), newcomer["NickName"].asString) != null })
        row(find(rv, "老师您好$uid")!!).performClick()
        assertEquals(uid, started(ChatActivity::class.java)!!.getStringExtra("ID"))
        row(find(rv, "老师您好$uid")!!).performLongClick()
        var menu = shadowOf(ShadowAlertDialog.getLatestAlertDialog())
        assertEquals(listOf("置顶", "删除"), menu.items.map { it.toString() })
        menu.clickOnItem(0)
        pause()
        Thread.sleep(600) // the list reloads at most once in 500 ms of wall-clock time; a refresh sooner is dropped
        val other = newUser()["UID"].asString.lowercase()
        ChatKit.relaySend(other, "20001", "再问一下$other")
        // a message's refresh within 500 ms of the last load is dropped (the app's gate): refresh until one passes it
        assertTrue(waitFor { list.refresh(); pos(rv, "再问一下$other") > 0 })
        assertEquals(listOf(1, 2), listOf(pos(rv, "老师您好$uid"), pos(rv, "再问一下$other")))
        list = messagesTab()
        rv = list.binding.recyclerView
        assertTrue(waitFor { pos(rv, "再问一下$other") > 0 })
        assertEquals(listOf(1, 2), listOf(pos(rv, "老师您好$uid"), pos(rv, "再问一下$other")))
        row(find(rv, "老师您好$uid")!!).performLongClick()
        menu = shadowOf(ShadowAlertDialog.getLatestAlertDialog())
        assertEquals(listOf("取消置顶", "删除"), menu.items.map { it.toString() })
        assertEquals(View.GONE, list.binding.batchDeletionLayout.visibility)
        menu.clickOnItem(1)
        assertEquals(View.VISIBLE, list.binding.batchDeletionLayout.visibility)

        val user = ChatKit.login().uid!!.lowercase()
        ChatKit.relaySend(MyConstants.ADMIN, user, "客服在线$user")
        assertTrue(waitFor { EMClient.getInstance().chatManager().getConversation(MyConstants.ADMIN)?.allMsgCount == 1 })
        rv = messagesTab().binding.recyclerView
        assertEquals(MyConstants.ADMIN, tap(rv, "客服在线$user", ChatActivity::class.java).getStringExtra("ID"))
        tap(rv, "系统通知", SysNotificationActivity::class.java)
        tap(rv, "特惠活动", SpecialOfferActivity::class.java)
        assertEquals(MyConstants.ADMIN, tap(rv, "联系客服", ChatActivity::class.java).getStringExtra("ID"))

        ChatKit.login("13700000001")
        ChatKit.relay("im/send", JSONObject("""{"from":"20001","to":"g_inner","chatType":"GroupChat","type":"TXT","body":{"text":"开会$user"}}"""))
        ChatKit.relaySend(user, MyConstants.ADMIN, "请问客服$user")
        assertTrue(waitFor { EMClient.getInstance().chatManager().getConversation(user)?.allMsgCount == 1 })
        rv = messagesTab().binding.recyclerView
        assertTrue(waitFor { pos(rv, "请问客服$user") > 0 })
        assertEquals(-1, pos(rv, "开会$user"))
        tap(rv, "搜索用户", AdminSearchUserActivity::class.java)
        tap(rv, "内部消息", InsideAdminMessageListActivity::class.java)
        tap(rv, "待办事项", AdminRemarkListActivity::class.java)
    }

    /** The Messages tab, after the account logged in on another device, comes back when the system recreates its screen (home tab in front). */
    @Test
    fun messagesTabComesBackAfterALoginConflict() {
        ChatKit.login()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        val list = ChatKit.openMessagesTab(main.get())
        // what the IM client tells its listeners when the account logs in on another device
        (EaseConversationListFragment::class.java.getDeclaredMethod("getConnectionListener").apply { isAccessible = true }.invoke(list) as EMConnectionListener)
            .onDisconnected(EMError.USER_LOGIN_ANOTHER_DEVICE)
        main.get().click(R.id.button0)
        main.recreate()
        assertTrue(waitFor { allFragments(main.get()).any { it is EaseConversationListFragment && it.view != null } })
    }
}
