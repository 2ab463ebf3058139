package com.lorraro.providence

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.lorraro.providence.ext.setUserInfo
import com.lorraro.providence.ext.toReqBody
import com.lorraro.providence.manager.RetrofitManager
import com.lorraro.providence.service.LiveRoomChatService
import com.lorraro.providence.ui.activity.AllLiveRoomActivity
import com.lorraro.providence.ui.activity.LiveApplyForActivity
import com.lorraro.providence.ui.activity.LiveApplyForDetailActivity
import com.lorraro.providence.ui.activity.LiveRoomActivity
import com.lorraro.providence.ui.activity.LiveRoomAlertActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

private val app get() = ApplicationProvider.getApplicationContext<android.app.Application>()
private val api get() = RetrofitManager.getInstance().apiService!!

/** SMS login as the verify-code screen does it: ask a code, register/login with it, keep the answer. */
private fun smsLogin(phone: String) {
    runBlocking { api.smsVerifyCode(mapOf("cellphone" to phone, "areacode" to "86")) }
    val code = TestServer.server.lastSmsCode(phone)!!
    val bean = runBlocking {
        api.autoLoginIIRegister(mapOf("cellphone" to phone, "vcode" to code, "areacode" to "86").toReqBody())
    }.data
    app.setUserInfo(null, bean)
}

/** Password login as the account-login screen does it. */
private fun passwordLogin(phone: String) {
    val bean = runBlocking { api.login(mapOf("cellphone" to phone, "password" to "123456").toReqBody()) }.data
    app.setUserInfo(null, bean)
}

private fun idleUntil(timeoutMs: Long = 6000, cond: () -> Boolean): Boolean {
    val end = System.currentTimeMillis() + timeoutMs
    while (System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
        if (cond()) return true
        Thread.sleep(50)
    }
    return cond()
}

private fun pause() = shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1100))

private fun texts(v: View): String = when (v) {
    is ViewGroup -> (0 until v.childCount).joinToString("|") { texts(v.getChildAt(it)) }
    is TextView -> v.text.toString()
    else -> ""
}

private fun shown(a: Activity) = texts(a.window.decorView)

/** The view showing exactly this text, then its nearest clickable ancestor is clicked. */
private fun clickText(root: View, text: String): Boolean {
    fun find(v: View): View? = when {
        v is TextView && v.text.toString() == text -> v
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
        else -> null
    }
    var v: View? = find(root) ?: return false
    while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
    return v?.performClick() ?: false
}

private fun clickInDialog(text: String) = clickText(ShadowDialog.getLatestDialog().window!!.decorView, text)

private fun <T : Activity> startNext(cls: Class<T>): T {
    val next: Intent = shadowOf(app).nextStartedActivity
    assertEquals(cls.name, next.component!!.className)
    return Robolectric.buildActivity(cls, next).setup().get()
}

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h2400dp")
class LiveJobsTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun server() {
            TestServer.start()
        }
    }

    /** The room list as the e-class tab's "all live rooms" opens it (startAllLiveRoomActivity: no extras). */
    private fun allRooms(): AllLiveRoomActivity =
        Robolectric.buildActivity(AllLiveRoomActivity::class.java, Intent(app, AllLiveRoomActivity::class.java)).setup().get()

    @Test
    fun job31_browseLiveRoomsAndOpenAComingShow() {
        smsLogin("18531000001")
        val list = allRooms()
        assertTrue(shown(list), idleUntil { shown(list).contains("周末八字答疑") && shown(list).contains("学业运势直播") })
        // L1 has not started (status 1): its notice screen, with the master and the start time.
        assertTrue(clickText(list.window.decorView, "周末八字答疑"))
        val alert = startNext(LiveRoomAlertActivity::class.java)
        assertTrue(shown(alert), idleUntil { shown(alert).contains("2024-05-01 20:00:00") })
    }

    @Test
    fun job32_joinARoomChatFollowGiftQueueAndLeave() {
        smsLogin("18532000001")
        // Android creates the room's service when the screen binds it.
        val info = runBlocking { api.getLiveInfo(mapOf("lid" to "L2")) }.data!!
        val si = Intent(app, LiveRoomChatService::class.java).putExtra("BEAN", info)
        val service = Robolectric.buildService(LiveRoomChatService::class.java, si).create().get()
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, LiveRoomChatService::class.java), service.onBind(si))

        val list = allRooms()
        assertTrue(idleUntil { clickText(list.window.decorView, "学业运势直播") })
        val room = startNext(LiveRoomActivity::class.java)
        assertTrue(shown(room), idleUntil { shown(room).contains("考生专场") && (app as MyApplication).liveRoomVoiceChatBinder != null })

        room.findViewById<TextView>(R.id.edit_content).text = "老师好"
        room.findViewById<View>(R.id.sendContent).performClick()
        assertTrue(idleUntil { shown(room).contains("老师好") })

        val follow = room.findViewById<View>(R.id.follow)
        assertEquals(View.VISIBLE, follow.visibility)
        follow.performClick()
        assertTrue(idleUntil { follow.visibility == View.GONE })
        assertEquals("1", runBlocking { api.getLiveInfo(mapOf("lid" to "L2")) }.data!!.isFans)

        room.findViewById<View>(R.id.giftBtn).performClick()
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        ShadowDialog.getLatestDialog().dismiss()

        val binder = (app as MyApplication).liveRoomVoiceChatBinder!!
        room.findViewById<View>(R.id.upMic).performClick()
        assertTrue(idleUntil { binder.isPaimai() })

        pause()
        room.findViewById<View>(R.id.close_room).performClick()
        val exit = ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnExit)
        exit.performClick()
        assertTrue(idleUntil { room.isFinishing })
    }

    @Test
    fun job33_masterAppliesToHost() {
        passwordLogin("13900000002")
        // Opened as the Mine page's "apply to host" opens it (startLiveApplyForActivity: no extras).
        val form = Robolectric.buildActivity(LiveApplyForActivity::class.java, Intent(app, LiveApplyForActivity::class.java)).setup().get()
        form.findViewById<View>(R.id.commit).performClick() // no theme: refused
        idleUntil(500) { false }
        assertFalse(form.isFinishing)

        form.findViewById<TextView>(R.id.live_title).text = "财运答疑夜"
        form.findViewById<View>(R.id.live_type).performClick()
        assertTrue(clickText(form.findViewById(R.id.type_flex_box_layout), "事业财富"))
        form.findViewById<View>(R.id.enter_type).performClick()
        form.findViewById<View>(R.id.liveTime).performClick()
        assertTrue(clickInDialog("确定"))
        pause()
        form.findViewById<View>(R.id.commit).performClick()
        assertTrue(idleUntil { form.isFinishing })

        val detail = runBlocking { api.liveApplyDetail(mapOf()) }.data!!
        assertEquals("财运答疑夜", detail.theme)
        assertEquals("2", detail.CatId)
        // The Mine page then shows the application (startLiveApplyForDetailActivity: KEY = the detail).
        val shownDetail = Robolectric.buildActivity(LiveApplyForDetailActivity::class.java,
            Intent(app, LiveApplyForDetailActivity::class.java).putExtra("KEY", detail)).setup().get()
        assertTrue(shown(shownDetail).contains("财运答疑夜"))
        assertTrue(shown(shownDetail).contains("审核中"))
    }
}
