package com.lorraro.providence

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.hyphenate.chat.EMClient
import com.lorraro.providence.ui.activity.AdminRemarkListActivity
import com.lorraro.providence.ui.activity.AdminSearchUserActivity
import com.lorraro.providence.ui.activity.ChatActivity
import com.lorraro.providence.ui.activity.InsideAdminMessageListActivity
import com.lorraro.providence.ui.activity.MainActivity
import com.lorraro.providence.ui.activity.SpecialOfferActivity
import com.lorraro.providence.ui.activity.SysNotificationActivity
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
        JobC.openMessagesTab(Robolectric.buildActivity(MainActivity::class.java).setup().get())

    /**
     * The Messages tab (job 23) by role, from MainActivity's button 3: a master's conversation row
     * opens the chat with its user and a long press offers pin and delete (delete shows the batch
     * bar); a user's top entries open the system notices, the special offers and customer service;
     * the admin's open the user search, the internal messages and the to-do list.
     */
    @Test
    fun messagesTabEntriesOpenTheirScreensByRole() {
        val uid = newUser()["UID"].asString.lowercase()
        JobC.login("13900000001")
        JobC.relaySend(uid, "20001", "老师您好$uid")
        assertTrue(waitFor { EMClient.getInstance().chatManager().getConversation(uid)?.allMsgCount == 1 })
        val list = messagesTab()
        var rv: RecyclerView = list.binding.recyclerView
        assertTrue(waitFor { find(rv, "老师您好$uid") != null })
        row(find(rv, "老师您好$uid")!!).performClick()
        assertEquals(uid, started(ChatActivity::class.java)!!.getStringExtra("ID"))
        row(find(rv, "老师您好$uid")!!).performLongClick()
        val menu = shadowOf(ShadowAlertDialog.getLatestAlertDialog())
        assertEquals(listOf("置顶", "删除"), menu.items.map { it.toString() })
        assertEquals(View.GONE, list.binding.batchDeletionLayout.visibility)
        menu.clickOnItem(1)
        assertEquals(View.VISIBLE, list.binding.batchDeletionLayout.visibility)

        JobC.login()
        rv = messagesTab().binding.recyclerView
        tap(rv, "系统通知", SysNotificationActivity::class.java)
        tap(rv, "特惠活动", SpecialOfferActivity::class.java)
        assertEquals(MyConstants.ADMIN, tap(rv, "联系客服", ChatActivity::class.java).getStringExtra("ID"))

        JobC.login("13700000001")
        rv = messagesTab().binding.recyclerView
        tap(rv, "搜索用户", AdminSearchUserActivity::class.java)
        tap(rv, "内部消息", InsideAdminMessageListActivity::class.java)
        tap(rv, "待办事项", AdminRemarkListActivity::class.java)
    }
}
