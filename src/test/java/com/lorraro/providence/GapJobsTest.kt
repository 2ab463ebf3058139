package com.lorraro.providence

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.hyphenate.chat.EMClient
import com.lorraro.providence.entity.LoginBean
import com.lorraro.providence.ext.getSystemInfoData
import com.lorraro.providence.ext.loadAllGroupsFormServer
import com.lorraro.providence.ext.loginEM
import com.lorraro.providence.ext.setUserInfo
import com.lorraro.providence.ext.startMyMasterSayList
import com.lorraro.providence.ui.activity.ChatActivity
import com.lorraro.providence.ui.activity.InsideAdminMessageListActivity
import com.lorraro.providence.ui.activity.MyMasterSayActivity
import com.lorraro.providence.ui.activity.PublishMasterSayActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

/** Publishing a master say (job 48) and the admin's internal groups (job 54) against the stub server. */
@RunWith(RobolectricTestRunner::class)
class GapJobsTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun server() {
            TestServer.start()
        }
    }

    private val app get() = ApplicationProvider.getApplicationContext<Application>()

    private fun post(path: String, body: String, json: Boolean): JsonObject {
        val c = URL(TestServer.server.baseUrl() + path).openConnection() as HttpURLConnection
        c.requestMethod = "POST"; c.doOutput = true
        c.setRequestProperty("Content-Type", if (json) "application/json" else "application/x-www-form-urlencoded")
        c.outputStream.use { it.write(body.toByteArray()) }
        return JsonParser.parseString(c.inputStream.bufferedReader().readText()).asJsonObject
    }

    private fun waitFor(ms: Long = 6000, cond: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + ms
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
            if (cond()) return true
            if (System.currentTimeMillis() > end) return false
            Thread.sleep(50)
        }
    }

    private fun find(v: View?, text: String): TextView? = when (v) {
        is TextView -> v.takeIf { it.text.toString().contains(text) }
        is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it), text) }
        else -> null
    }

    private fun row(v: View): View = if (v.parent is RecyclerView) v else row(v.parent as View)

    private fun <T : Activity> open(starter: (Activity) -> Unit, cls: Class<T>): T {
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        starter(from)
        val next = shadowOf(app).nextStartedActivity
        assertEquals(cls.name, next.component!!.className)
        return Robolectric.buildActivity(cls, next).setup().get()
    }

    @Test
    fun job48_masterPublishesASayThatMySaysLists() {
        login("13900000003")
        val mine = open({ it.startMyMasterSayList(it) }, MyMasterSayActivity::class.java)
        val pub = open({ mine.findViewById<View>(R.id.commonRightTv).performClick() }, PublishMasterSayActivity::class.java)
        val title = "择日小记" + System.nanoTime()
        pub.findViewById<EditText>(R.id.m_title).setText(title)
        pub.findViewById<View>(R.id.publish).performClick()
        // Content and a project are required before anything is sent.
        waitFor(300) { false }
        assertFalse(pub.isFinishing)
        pub.findViewById<EditText>(R.id.content).setText("今天讲讲择日的要点")
        pub.findViewById<View>(R.id.select_project).performClick()
        find(shadowOf(app).latestPopupWindow!!.contentView, "择日择吉")!!.performClick()
        assertEquals("择日择吉", pub.findViewById<TextView>(R.id.select_project_tv).text.toString())
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1100)) // past the click debounce
        pub.findViewById<View>(R.id.publish).performClick()
        assertTrue(waitFor { pub.isFinishing })

        val again = open({ it.startMyMasterSayList(it) }, MyMasterSayActivity::class.java)
        assertTrue(waitFor { find(again.findViewById(R.id.recycler_view), title) != null })
    }
}
