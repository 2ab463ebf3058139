package com.lorraro.providence

import android.app.ActivityManager
import android.content.ComponentName
import android.content.Intent
import android.view.View
import com.hyphenate.chat.EMClient
import com.lorraro.providence.ext.G_UID
import com.lorraro.providence.ext.apiService
import com.lorraro.providence.ext.createMyAgoraInfoBean
import com.lorraro.providence.ext.loginEM
import com.lorraro.providence.ext.setUserInfo
import com.lorraro.providence.ext.startChatActivity
import com.lorraro.providence.ext.toReqBody
import com.lorraro.providence.service.One2oneVoiceChatConnection
import com.lorraro.providence.service.One2oneVoiceChatService
import com.lorraro.providence.ui.activity.ChatActivity
import com.lorraro.providence.ui.activity.MainActivity
import com.lorraro.providence.ui.activity.VoiceChatActivity
import kotlin.concurrent.thread
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.Result
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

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
        val h = ChatKit.relay("im/history?user=$user&peer=$peer&chatType=Chat&limit=50").getJSONArray("messages")
        return (0 until h.length()).any { h.getJSONObject(it).optJSONObject("ext")?.optString("messageAction") == action }
    }

    /**
     * The call button shows only once the order has call time; the user calls the master
     * from the order chat, the master's app (his own phone) shows the invitation and he answers,
     * the user's screen shows the call time and the user's hang-up ends the master's call; the
     * master calls the user (invitation row to the user, the call screen on the Agora stand-in),
     * joins the channel when the user answers, and hangs up.
     */
    @Test
    fun voiceCallFromTheOrderChat() {
        ChatKit.grantAll()
        ChatKit.login()
        val uid = G_UID.lowercase()
        val doid = ChatKit.paidOrder("20003")
        fun openChat(peer: String): ChatActivity {
            startChatActivity(app, peer, doid = doid)
            return startNext(ChatActivity::class.java).also { a ->
                assertTrue("order check", waitFor { ChatKit.chatFragment(a).checkBean != null })
            }
        }
        val userChat = openChat("20003")
        assertEquals(View.GONE, userChat.findViewById<View>(R.id.ll_voice_chat).visibility)
        userChat.finish()
        // the user buys call time for the order (orderRenewals, then paid)
        val renew = runBlocking { apiService.createVoiceChatOrderRenewals(mapOf("doid" to doid, "duration" to "600").toReqBody()) }.data!!
        TestServer.server.markOrderPaid(renew.DRID!!)

        // the master's phone: his app runs beside this one and waits on its main screen
        System.clearProperty(MasterPhone.STATE)
        var phoneResult: Result? = null
        val phone = thread(isDaemon = true) { phoneResult = JUnitCore().run(MasterPhone::class.java) }
        assertTrue("the master's app is up", waitFor(180000) { System.getProperty(MasterPhone.STATE) == "ready" })

        // the user calls the master from the order chat
        val userMain = Robolectric.buildActivity(MainActivity::class.java).setup()
        startChatActivity(app, "20003", doid = doid)
        val userChat2 = ChatKit.started(ChatActivity::class.java)
        assertTrue("order check", waitFor { ChatKit.chatFragment(userChat2).checkBean != null })
        val usi = Intent(app, One2oneVoiceChatService::class.java).putExtra("BOOL", true).putExtra("BEAN", createMyAgoraInfoBean(ChatKit.chatFragment(userChat2).checkBean))
        val userService = Robolectric.buildService(One2oneVoiceChatService::class.java, usi).create()
        val cn = ComponentName(app, One2oneVoiceChatService::class.java)
        shadowOf(app).setComponentNameAndServiceForBindService(cn, userService.get().onBind(usi))
        userChat2.findViewById<View>(R.id.ll_voice_chat).performClick()
        val userVoice = ChatKit.started(VoiceChatActivity::class.java)
        assertTrue(shown(userVoice).contains("正在等待老师接受邀请"))
        val am = shadowOf(app.getSystemService(ActivityManager::class.java))
        am.setServices(listOf(ActivityManager.RunningServiceInfo().apply { service = cn }))
        // the master answers on his phone: both are in the call and the user's screen shows the call time
        assertTrue("the master is in the call", waitFor(90000) { System.getProperty(MasterPhone.STATE) == "talking" })
        assertTrue("both in the call", waitFor { shown(userVoice).contains("剩余沟通时间") })
        assertFalse(shown(userVoice).contains("正在等待老师接受邀请"))
        // the user hangs up: his call ends, and the master's phone sees its own end
        pause()
        assertTrue(clickText(userVoice.window.decorView, "挂断"))
        assertTrue("the user's call ends", waitFor { shadowOf(app).unboundServiceConnections.contains(One2oneVoiceChatConnection.get()) })
        am.setServices(emptyList())
        userService.destroy()   // Android destroys a bound service when its last client unbinds
        assertTrue("the master's phone is done", waitFor(60000) { !phone.isAlive })
        assertEquals(1, phoneResult!!.runCount)
        assertTrue(phoneResult!!.failures.joinToString { it.trace }, phoneResult!!.wasSuccessful())
        userChat2.finish()
        userMain.pause().stop().destroy()
        shadowOf(app).clearNextStartedActivities()

        ChatKit.login("13900000003")
        Robolectric.buildActivity(MainActivity::class.java).setup()
        val chat = openChat(uid)
        val f = ChatKit.chatFragment(chat)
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
        ChatKit.relay("im/send", JSONObject().put("from", uid).put("to", "20003").put("type", "CMD")
            .put("body", JSONObject().put("action", "noticeJoinChannel")).put("ext", JSONObject()))
        assertTrue("joined the channel", waitFor { binder.getPeopleSize() == 1 })

        voice.findViewById<View>(R.id.close_layout).performClick()
        assertTrue("hang-up row", waitFor { relayHas(uid, "20003", "voice_cancel") })
    }

    /**
     * The master's phone in the voice call: his own app beside the user's (a config of its own, so Robolectric
     * runs it in a sandbox of its own: its own app, IM client and Agora engine). It is run by
     * voiceCallFromTheOrderChat, not by itself (a nested class), and tells its state through a
     * system property.
     */
    @RunWith(RobolectricTestRunner::class)
    @Config(instrumentedPackages = ["io.agora.rtc"])
    class MasterPhone {
        companion object {
            const val STATE = "providence.test.masterPhone"
        }

        @Test
        fun answersTheCall() {
            ChatKit.grantAll()
            // password login as the login screen does it, through the app's own API client
            val bean = runBlocking { apiService.login(mapOf("cellphone" to "13900000003", "password" to "123456").toReqBody()) }.data!!
            app.setUserInfo(null, bean)
            loginEM(G_UID)
            assertTrue("IM login", waitFor { EMClient.getInstance().currentUser == G_UID.lowercase() })
            try {
                Robolectric.buildActivity(MainActivity::class.java).setup()
                System.setProperty(STATE, "ready")

                // the user's call: the receiver screen opens with the answer button
                val intent = started(VoiceChatActivity::class.java, 60000)!!
                // Android creates the call service that the receiver screen binds (as the screen's intent asks)
                val si = Intent(app, One2oneVoiceChatService::class.java).putExtra("BOOL", false).putExtra("BEAN", intent.getSerializableExtra("BEAN"))
                val callService = Robolectric.buildService(One2oneVoiceChatService::class.java, si).create()
                val cn = ComponentName(app, One2oneVoiceChatService::class.java)
                shadowOf(app).setComponentNameAndServiceForBindService(cn, callService.get().onBind(si))
                shadowOf(app.getSystemService(ActivityManager::class.java)).setServices(listOf(ActivityManager.RunningServiceInfo().apply { service = cn }))
                val voice = Robolectric.buildActivity(VoiceChatActivity::class.java, intent).setup().get()
                assertTrue(shown(voice).contains("邀请您语音通话"))
                pause()
                assertTrue(clickText(voice.window.decorView, "接听"))
                assertTrue("in the call", waitFor(30000) { shown(voice).contains("剩余沟通时间") })
                System.setProperty(STATE, "talking")

                // the user hangs up: the master's call ends and its screen closes
                assertTrue("the call ends", waitFor(60000) { shadowOf(app).unboundServiceConnections.contains(One2oneVoiceChatConnection.get()) })
                assertTrue("the call screen closes", waitFor { voice.isFinishing })
                callService.destroy()
            } finally {
                EMClient.getInstance().logout(false)   // the phone is put away: its IM client stops taking the master's messages
            }
        }
    }
}
