package com.lorraro.providence

import android.app.ActivityManager
import android.content.ComponentName
import android.content.Intent
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import com.lorraro.providence.ext.G_NICKNAME
import com.lorraro.providence.manager.RetrofitManager
import com.lorraro.providence.service.LiveRoomChatService
import com.lorraro.providence.service.LiveRoomVoiceChatConnection
import com.lorraro.providence.ui.activity.AllLiveRoomActivity
import com.lorraro.providence.ui.activity.LiveApplyForActivity
import com.lorraro.providence.ui.activity.LiveApplyForDetailActivity
import com.lorraro.providence.ui.activity.LiveRoomActivity
import com.lorraro.providence.ui.activity.LiveRoomAlertActivity
import com.lorraro.providence.view.floatingview.FloatingView
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

private val api get() = RetrofitManager.getInstance().apiService!!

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
        assertTrue(shown(list), waitFor { shown(list).contains("周末八字答疑") && shown(list).contains("学业运势直播") })
        assertTrue(texts(row(find(list.window.decorView, "周末八字答疑")!!)).contains("预告"))
        assertTrue(texts(row(find(list.window.decorView, "学业运势直播")!!)).contains("直播中"))
        // L1 has not started (status 1): its notice screen, with the master and the start time.
        assertTrue(clickText(list.window.decorView, "周末八字答疑"))
        val alert = startNext(LiveRoomAlertActivity::class.java)
        assertTrue(shown(alert), waitFor { shown(alert).contains("2024-05-01 20:00:00") })
    }

    @Test
    fun job32_joinARoomChatFollowGiftQueueMiniWindowAndLeave() {
        smsLogin("18532000001")
        // Android creates the room's service when the screen binds it, connects the screen to it and reports it
        // running (ServiceUtils asks ActivityManager).
        val info = runBlocking { api.getLiveInfo(mapOf("lid" to "L2")) }.data!!
        val si = Intent(app, LiveRoomChatService::class.java).putExtra("BEAN", info)
        val service = Robolectric.buildService(LiveRoomChatService::class.java, si).create().get()
        val cn = ComponentName(app, LiveRoomChatService::class.java)
        shadowOf(app).setComponentNameAndServiceForBindService(cn, service.onBind(si))
        shadowOf(app).setBindServiceCallsOnServiceConnectedDirectly(true)
        shadowOf(app.getSystemService(ActivityManager::class.java))
            .setServices(listOf(ActivityManager.RunningServiceInfo().apply { this.service = cn }))

        val listCtl = Robolectric.buildActivity(AllLiveRoomActivity::class.java, Intent(app, AllLiveRoomActivity::class.java)).setup()
        val list = listCtl.get()
        assertTrue(waitFor { clickText(list.window.decorView, "学业运势直播") })
        listCtl.pause()
        val roomCtl = Robolectric.buildActivity(LiveRoomActivity::class.java, nextIntent(LiveRoomActivity::class.java)).setup()
        listCtl.stop()
        val room = roomCtl.get()
        assertTrue(shown(room), waitFor { shown(room).contains("考生专场") && (app as MyApplication).liveRoomVoiceChatBinder != null })

        room.findViewById<TextView>(R.id.edit_content).text = "老师好"
        room.findViewById<View>(R.id.sendContent).performClick()
        assertTrue(waitFor { shown(room).contains("老师好") })

        val follow = room.findViewById<View>(R.id.follow)
        assertEquals(View.VISIBLE, follow.visibility)
        follow.performClick()
        assertTrue(waitFor { follow.visibility == View.GONE })
        assertEquals("1", runBlocking { api.getLiveInfo(mapOf("lid" to "L2")) }.data!!.isFans)

        room.findViewById<View>(R.id.giftBtn).performClick()
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        ShadowDialog.getLatestDialog().dismiss()

        val binder = (app as MyApplication).liveRoomVoiceChatBinder!!
        room.findViewById<View>(R.id.upMic).performClick()
        assertTrue(waitFor { binder.isPaimai() })

        // Mini window: "minimize" on the exit panel closes the screen but keeps the room (still queued) in a
        // floating window over the screen below; a tap on it opens the same room again.
        pause()
        room.findViewById<View>(R.id.close_room).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnMinimize).performClick()
        assertTrue(room.isFinishing)
        roomCtl.pause().stop().destroy()
        listCtl.restart().resume()
        val mini = FloatingView.get().view!!
        assertSame(list.findViewById<View>(android.R.id.content), mini.parent)
        assertTrue(binder.isPaimai())
        assertFalse(shadowOf(app).unboundServiceConnections.contains(LiveRoomVoiceChatConnection.get()))
        for (a in intArrayOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) mini.dispatchTouchEvent(MotionEvent.obtain(0, 0, a, 1f, 1f, 0))
        assertNull(FloatingView.get().view)
        val back = startNext(LiveRoomActivity::class.java)
        assertTrue(shown(back), waitFor { shown(back).contains("考生专场") })
        // the room's mic list shows who queues (liveInfo's LianMaiList)
        val micList = back.findViewById<View>(R.id.even_wheat_list_recyclerview)
        assertTrue(texts(micList).toString(), waitFor { texts(micList).contains(G_NICKNAME) })
        assertSame(binder, (app as MyApplication).liveRoomVoiceChatBinder)
        assertTrue(binder.isPaimai())

        // Leaving closes the screen and unbinds the room.
        pause()
        back.findViewById<View>(R.id.close_room).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnExit).performClick()
        assertTrue(waitFor { back.isFinishing })
        assertTrue(shadowOf(app).unboundServiceConnections.contains(LiveRoomVoiceChatConnection.get()))
    }

    @Test
    fun job33_masterAppliesToHost() {
        login("13900000002")
        // Opened as the Mine page's "apply to host" opens it (startLiveApplyForActivity: no extras).
        val form = Robolectric.buildActivity(LiveApplyForActivity::class.java, Intent(app, LiveApplyForActivity::class.java)).setup().get()
        form.findViewById<View>(R.id.commit).performClick() // no theme: refused
        assertTrue(waitFor { JobB.toast() == "请输入直播主题" })
        assertFalse(form.isFinishing)

        form.findViewById<TextView>(R.id.live_title).text = "财运答疑夜"
        form.findViewById<View>(R.id.live_type).performClick()
        assertTrue(clickText(form.findViewById(R.id.type_flex_box_layout), "事业财富"))
        form.findViewById<View>(R.id.enter_type).performClick()
        form.findViewById<View>(R.id.liveTime).performClick()
        assertTrue(clickInDialog("确定"))
        pause()
        form.findViewById<View>(R.id.commit).performClick()
        assertTrue(waitFor { form.isFinishing })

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
