package com.lorraro.providence

import android.app.ActivityManager
import android.content.ComponentName
import android.content.Intent
import android.view.View
import com.lorraro.providence.ext.G_UID
import com.lorraro.providence.ext.apiService
import com.lorraro.providence.ext.createMyAgoraInfoBean
import com.lorraro.providence.ext.startChatActivity
import com.lorraro.providence.ext.toReqBody
import com.lorraro.providence.service.One2oneVoiceChatConnection
import com.lorraro.providence.service.One2oneVoiceChatService
import com.lorraro.providence.ui.activity.ChatActivity
import com.lorraro.providence.ui.activity.MainActivity
import com.lorraro.providence.ui.activity.VoiceChatActivity
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class VoiceCallJobsTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun server() {
            TestServer.start()
        }
    }

    private fun relayHas(user: String, peer: String, action: String): Boolean {
        val h = JobC.relay("im/history?user=$user&peer=$peer&chatType=Chat&limit=50").getJSONArray("messages")
        return (0 until h.length()).any { h.getJSONObject(it).optJSONObject("ext")?.optString("messageAction") == action }
    }

    /**
     * Job 27: the call button shows only once the order has call time; the user calls the master
     * from the order chat, the call time shows once both are in the channel and the master's
     * hang-up ends it; the master calls the user (invitation row to the user, the call screen on
     * the Agora stand-in), joins the channel when the user answers, and hangs up.
     */
    @Test
    fun voiceCallFromTheOrderChat() {
        JobC.grantAll()
        JobC.login()
        val uid = G_UID.lowercase()
        val doid = JobC.paidOrder("20003")
        fun openChat(peer: String): ChatActivity {
            startChatActivity(app, peer, doid = doid)
            return startNext(ChatActivity::class.java).also { a ->
                assertTrue("order check", waitFor { JobC.chatFragment(a).checkBean != null })
            }
        }
        val userChat = openChat("20003")
        assertEquals(View.GONE, userChat.findViewById<View>(R.id.ll_voice_chat).visibility)
        userChat.finish()
        // the user buys call time for the order (orderRenewals, then paid)
        val renew = runBlocking { apiService.createVoiceChatOrderRenewals(mapOf("doid" to doid, "duration" to "10").toReqBody()) }.data!!
        TestServer.server.markOrderPaid(renew.DRID!!)

        // the user calls the master: the call is the master's (the order check's fromInfo is the peer)
        val userMain = Robolectric.buildActivity(MainActivity::class.java).setup()
        startChatActivity(app, "20003", doid = doid)
        val userChat2 = JobC.started(ChatActivity::class.java)
        assertTrue("order check", waitFor { JobC.chatFragment(userChat2).checkBean != null })
        val usi = Intent(app, One2oneVoiceChatService::class.java).putExtra("BOOL", true).putExtra("BEAN", createMyAgoraInfoBean(JobC.chatFragment(userChat2).checkBean))
        val userService = Robolectric.buildService(One2oneVoiceChatService::class.java, usi).create()
        val cn = ComponentName(app, One2oneVoiceChatService::class.java)
        shadowOf(app).setComponentNameAndServiceForBindService(cn, userService.get().onBind(usi))
        userChat2.findViewById<View>(R.id.ll_voice_chat).performClick()
        val userVoice = JobC.started(VoiceChatActivity::class.java)
        assertTrue(shown(userVoice).contains("正在等待老师接受邀请"))
        val userBinder = (app as MyApplication).one2oneVoiceChatBinder!!
        assertEquals("20003", userBinder.getO2oInfo()!!.toUserName)
        val am = shadowOf(app.getSystemService(ActivityManager::class.java))
        am.setServices(listOf(ActivityManager.RunningServiceInfo().apply { service = cn }))
        // the master's client has the user join, then hangs up: the user's call ends
        JobC.relay("im/send", JSONObject().put("from", "20003").put("to", uid).put("type", "CMD")
            .put("body", JSONObject().put("action", "noticeJoinChannel")).put("ext", JSONObject()))
        assertTrue("user joined the channel", waitFor { userBinder.getPeopleSize() == 1 })
        // the master's engine joins the same channel: the call screen leaves the waiting state and shows the call time
        JobC.relay("rtc/join?channel=$doid&uid=20003", JSONObject())
        assertTrue("both in the call", waitFor { shown(userVoice).contains("剩余沟通时间") })
        assertFalse(shown(userVoice).contains("正在等待老师接受邀请"))
        JobC.relay("im/send", JSONObject().put("from", "20003").put("to", uid).put("type", "CMD")
            .put("body", JSONObject().put("action", "voiceChatHangup")).put("ext", JSONObject()))
        assertTrue("the master's hang-up ends the call", waitFor { shadowOf(app).unboundServiceConnections.contains(One2oneVoiceChatConnection.get()) })
        am.setServices(emptyList())
        userService.destroy()   // Android destroys a bound service when its last client unbinds
        userChat2.finish()
        userMain.pause().stop().destroy()
        shadowOf(app).clearNextStartedActivities()

        JobC.login("13900000003")
        Robolectric.buildActivity(MainActivity::class.java).setup()
        val chat = openChat(uid)
        val f = JobC.chatFragment(chat)
        val callBtn = chat.findViewById<View>(R.id.ll_voice_chat)
        assertEquals(View.VISIBLE, callBtn.visibility)

        // Android creates the service when the app binds it
        val si = Intent(app, One2oneVoiceChatService::class.java).putExtra("BOOL", true).putExtra("BEAN", createMyAgoraInfoBean(f.checkBean))
        val service = Robolectric.buildService(One2oneVoiceChatService::class.java, si).create().get()
        shadowOf(app).setComponentNameAndServiceForBindService(cn, service.onBind(si))

        callBtn.performClick()
        val voice = startNext(VoiceChatActivity::class.java)
        assertEquals(uid, voice.toUserName)
        assertEquals(doid, voice.o2oInfoBean!!.mChannelName)
        val binder = (app as MyApplication).one2oneVoiceChatBinder!!
        assertEquals(uid, binder.getO2oInfo()!!.toUserName)
        assertTrue("invitation row reaches the user", waitFor { relayHas(uid, "20003", "voice_Request") })

        // the user answers: the user's client tells the caller to join the channel
        JobC.relay("im/send", JSONObject().put("from", uid).put("to", "20003").put("type", "CMD")
            .put("body", JSONObject().put("action", "noticeJoinChannel")).put("ext", JSONObject()))
        assertTrue("joined the channel", waitFor { binder.getPeopleSize() == 1 })

        voice.findViewById<View>(R.id.close_layout).performClick()
        assertTrue("hang-up row", waitFor { relayHas(uid, "20003", "voice_cancel") })
    }
}
