/*
 * Drives the master's say screens and the admin's internal group list against the stub server
 * started once for the class. The say tests log in as a master, open screens through ext start
 * helpers and check the result both on screen and through direct API calls. Titles carry
 * System.nanoTime(), so a keyword search on the shared server finds only this run's say. The admin
 * test logs the IM client in as the admin, loads the groups, has the stub relay a group message,
 * and checks the conversation row and the chat intent that row starts.
 */
package com.lorraro.providence

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.hyphenate.chat.EMClient
import com.lorraro.providence.ext.loadAllGroupsFormServer
import com.lorraro.providence.ext.loginEM
import com.lorraro.providence.ext.startMyMasterSayList
import com.lorraro.providence.ui.activity.ChatActivity
import com.lorraro.providence.ui.activity.InsideAdminMessageListActivity
import com.lorraro.providence.ui.activity.MyMasterSayActivity
import com.lorraro.providence.ui.activity.PublishMasterSayActivity
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Publishing a master say and the admin's internal groups against the stub server. */
@RunWith(RobolectricTestRunner::class)
class MasterSayAndAdminGroupJobsTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun server() {
            TestServer.start()
        }
    }

    @Test
    fun job48_masterPublishesASayThatMySaysLists() {
        login("13900000003")
        val mine = open({ it.startMyMasterSayList(it) }, MyMasterSayActivity::class.java)
        val pub = open({ mine.findViewById<View>(R.id.commonRightTv).performClick() }, PublishMasterSayActivity::class.java)
        // The nanoTime suffix makes the title unique, which the single() in the search below
        // relies on.
        val title = "择日小记" + System.nanoTime()
        pub.findViewById<EditText>(R.id.m_title).setText(title)
        pub.findViewById<View>(R.id.publish).performClick()
        // Content and a project are required before anything is sent.
        assertTrue(waitFor { ScreenKit.toast() == "请输入内容" })
        assertFalse(pub.isFinishing)
        pub.findViewById<EditText>(R.id.content).setText("今天讲讲择日的要点")
        pub.findViewById<View>(R.id.select_project).performClick()
        // The project list opens as a popup window; its entry is found by text inside the popup's
        // content view.
        find(shadowOf(app).latestPopupWindow!!.contentView, "择日择吉")!!.performClick()
        assertEquals("择日择吉", pub.findViewById<TextView>(R.id.select_project_tv).text.toString())
        val flex = pub.findViewById<android.view.ViewGroup>(R.id.publish_image_flex)
        flex.getChildAt(0).performClick() // the add tile opens the picker
        val png = pickPng("say.png")
        assertEquals(2, flex.childCount) // the picture and the add tile
        pause() // past the click debounce
        pub.findViewById<View>(R.id.publish).performClick()
        assertTrue(waitFor { pub.isFinishing })
        // Searches the server's say list by the unique title; single() fails when none or several
        // match.
        val say = api("Divine/College/talkList", true, "keyword" to title)["data"].asJsonObject["list"].asJsonArray.single().asJsonObject
        // Compares the picked file's bytes with what the server serves at the say's only image
        // URL, so the picture reached the server unchanged.
        assertArrayEquals(png.readBytes(), java.net.URL(say["ImageURL"].asJsonArray.single().asString).readBytes())

        // Reopening the list loads it afresh, and the new say must be among its rows.
        val again = open({ it.startMyMasterSayList(it) }, MyMasterSayActivity::class.java)
        assertTrue(waitFor { find(again.findViewById(R.id.recycler_view), title) != null })
    }

    @Test
    fun job48_aSayWithFourPicturesShowsTheFourthBelowTheFirst() {
        val m = login("13900000003")
        val title = "四图小记" + System.nanoTime()
        val png = TestServer.server.baseUrl() + "say.png"
        // Posts the say straight to the API with four copies of one image URL, comma-separated,
        // without going through the publish screen.
        api("Divine/College/talk", false, *m.auth(), "title" to title, "content" to "四张图", "imagesurl" to List(4) { png }.joinToString(","))
        val mine = open({ it.startMyMasterSayList(it) }, MyMasterSayActivity::class.java)
        assertTrue(waitFor { find(mine.findViewById(R.id.recycler_view), title) != null })
        // row climbs from the matched title to its list row; image_view_s holds the picture views
        // in order.
        val images = row(find(mine.findViewById(R.id.recycler_view), title)!!).findViewById<ViewGroup>(R.id.image_view_s)
        val (first, fourth) = images.getChildAt(0) to images.getChildAt(3)
        // The fourth's top at or below the first's bottom means it wrapped to a line under the
        // first; first.height > 0 keeps the check from passing on views that were never laid out.
        assertTrue("${first.bottom} ${fourth.top}", first.height > 0 && fourth.top >= first.bottom)
    }

    @Test
    fun job54_adminReadsTheInternalGroups() {
        // The login's UID doubles as the IM username below.
        val uid = login("13700000001")["UID"].asString
        val em = EMClient.getInstance()
        // The IM stays logged in as the last test class's user (no new IM init per test): log out as the app's logout does.
        if (em.currentUser != null) em.logout(false)
        loginEM(uid)
        // loginEM completes later, so the test polls until the IM's current user is the admin.
        assertTrue(waitFor { em.currentUser == uid })
        loadAllGroupsFormServer() // what the admin's conversation list does
        // The group must be in the IM client's group store before the list can show it.
        assertTrue(waitFor { em.groupManager().getGroup("g_inner") != null })
        val text = "今晚八点开会" + System.nanoTime()
        // ChatKit.relay has the stub deliver a text from 20001 into g_inner; the nanoTime suffix
        // keeps it apart from messages of earlier runs.
        ChatKit.relay("im/send", org.json.JSONObject("""{"from":"20001","to":"g_inner","chatType":"GroupChat","type":"TXT","body":{"text":"$text"}}"""))

        val list = open(InsideAdminMessageListActivity::class.java)
        val rv = list.findViewById<RecyclerView>(R.id.recycler_view)
        // Also waits for the second group's row, so both groups are listed before the row is
        // inspected.
        assertTrue(waitFor { find(rv, text) != null && find(rv, "用户客服群") != null })
        val inner = row(find(rv, text)!!)
        assertEquals("内部沟通群", inner.findViewById<TextView>(R.id.title).text.toString())
        assertEquals(View.VISIBLE, inner.findViewById<View>(R.id.iv_read).visibility) // unread
        inner.performClick()
        // nextIntent takes the intent the row click started; the chat must receive the group id in
        // ID and groupChat set to true.
        val chat = nextIntent(ChatActivity::class.java)
        assertEquals("g_inner", chat.getStringExtra("ID"))
        assertTrue(chat.getBooleanExtra("groupChat", false))
    }
}
