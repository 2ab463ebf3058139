/*
 * A single Robolectric test of the chat's goods flow, run as a master against the test server. The
 * master logs in through LoginRepository, setUserInfo and loginEM, then opens a chat with user
 * 10001; the extend menu's goods item starts OpenLuckGoodsListActivity for a result. The test
 * builds that screen from the captured intent, switches category, taps a goods' send button and
 * hands the finished screen's result back to the chat with receiveResult. The goods card is then
 * checked as the last message of the IM conversation.
 */
package com.lorraro.providence

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.hyphenate.chat.EMClient
import com.lorraro.providence.easeui.ui.EaseChatFragment
import com.lorraro.providence.entity.EaseGoodsBean
import com.lorraro.providence.ext.G_UID
import com.lorraro.providence.ext.loginEM
import com.lorraro.providence.ext.setUserInfo
import com.lorraro.providence.ext.startChatActivity
import com.lorraro.providence.mvvm.repository.LoginRepository
import com.lorraro.providence.ui.activity.ChatActivity
import kotlinx.coroutines.runBlocking
import com.lorraro.providence.ui.activity.OpenLuckGoodsListActivity
import org.junit.Assert.*
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The chat's goods menu item opens the goods list; a picked goods goes back to the chat (request 110, "KEY"). */
@RunWith(RobolectricTestRunner::class)
class GoodsInChatJobsTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun server() {
            TestServer.start()
        }
    }

    /**
     * Flattens a view tree depth first, each view before its children; a view that is not a
     * ViewGroup yields only itself.
     */
    private fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())
    @Test
    fun aMasterPicksAGoodsInACategoryAndTheChatSendsIt() {
        // a master logs in as the login screen does (setUserInfo + IM login) and opens a chat with a user
        val bean = runBlocking { LoginRepository().login(mapOf("cellphone" to "13900000001", "password" to "123456", "areacode" to "86")) }!!.data!!
        // Logs out any IM user left from an earlier test, so the wait below sees this login and
        // not an older one.
        if (EMClient.getInstance().currentUser != null) EMClient.getInstance().logout(false)
        setUserInfo(app, bean); loginEM(G_UID)
        val host = host()
        // The IM login completes later; the wait ends once the client reports the master's id.
        assertTrue(waitFor { EMClient.getInstance().currentUser == "20001" })
        startChatActivity(app, "10001")
        // Builds the chat from the intent startChatActivity queued and runs it to resumed; the
        // controller is kept for the teardown at the end.
        val chatCtl = Robolectric.buildActivity(ChatActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        val chat = chatCtl.get()
        val f = chat.supportFragmentManager.findFragmentByTag("0") as EaseChatFragment
        // the "more" panel's 推荐商品 item starts the goods list for a result
        val grid = f.inputMenu!!.extendMenu!!
        // Each menu cell is made from the grid's adapter, so it can be clicked without the grid
        // being laid out.
        val cells = (0 until grid.adapter.count).map { grid.adapter.getView(it, null, grid) }
        cells.first { v -> views(v).any { it is TextView && it.text == "推荐商品" } }.performClick()
        // The captured intent is kept: it builds the goods screen and later matches the result to
        // this request.
        val intent = shadowOf(chat).nextStartedActivityForResult.intent
        assertEquals(OpenLuckGoodsListActivity::class.java.name, intent.component!!.className)
        val screen = Robolectric.buildActivity(OpenLuckGoodsListActivity::class.java, intent).setup().get()
        assertTrue(waitFor { texts(screen.window.decorView).containsAll(listOf("手串", "吊坠", "摆件", "黑曜石手串", "紫水晶手串")) })
        assertFalse(texts(screen.window.decorView).contains("和田玉吊坠"))          // only the first category's goods
        // Tapping the category "吊坠" replaces the list with that category's goods.
        views(screen.window.decorView).first { it is TextView && it.text == "吊坠" }.performClick()
        assertTrue(waitFor { texts(screen.window.decorView).contains("和田玉吊坠") && !texts(screen.window.decorView).contains("黑曜石手串") })

        // The send button of the wanted goods is found by its id and its EaseGoodsBean tag, not by
        // text.
        val item = views(screen.window.decorView).first { it.tag is EaseGoodsBean && (it.tag as EaseGoodsBean).name == "和田玉吊坠" && it.id == R.id.sendBtn }
        item.performClick()
        assertTrue(screen.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        val picked = shadowOf(screen).resultIntent.getSerializableExtra("KEY") as EaseGoodsBean
        assertEquals("和田玉吊坠", picked.name)
        assertEquals("299.00", picked.price)
        assertTrue(picked.goods_url!!.endsWith("/gid/G2"))
        // the chat gets the result and sends the goods card
        shadowOf(chat).receiveResult(intent, Activity.RESULT_OK, shadowOf(screen).resultIntent)
        val conv = EMClient.getInstance().chatManager().getConversation("10001")
        assertTrue(waitFor { conv?.allMessages?.any { it.getStringAttribute("goodsName", "") == "和田玉吊坠" } == true })
        // The goods card is the newest message in the conversation.
        val msg = conv.allMessages.last()
        assertEquals(HxMessageType.MESSAGE_TYPE_GOODS, msg.getStringAttribute("messageType", ""))
        assertEquals(picked.goods_url, msg.getStringAttribute("url", ""))
        chatCtl.pause().stop().destroy()   // its keyboard listener must not outlive the test
    }
}
