package com.lorraro.providence

import android.app.ActivityManager
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import com.lorraro.providence.ext.G_NICKNAME
import com.lorraro.providence.ext.toReqBody
import com.lorraro.providence.manager.RetrofitManager
import com.lorraro.providence.service.LiveRoomChatService
import com.lorraro.providence.service.LiveRoomVoiceChatConnection
import com.lorraro.providence.ui.activity.AllLiveRoomActivity
import com.lorraro.providence.ui.activity.FeedbackActivity
import com.lorraro.providence.ui.activity.LiveApplyForActivity
import com.lorraro.providence.ui.activity.LiveApplyForDetailActivity
import com.lorraro.providence.ui.activity.LiveRoomActivity
import com.lorraro.providence.ui.activity.LiveRoomAlertActivity
import com.lorraro.providence.ui.activity.MainActivity
import com.lorraro.providence.ui.activity.MasterActivity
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
import org.robolectric.android.controller.ServiceController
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
    fun job31_theEClassRecommendTabShowsTheComingShows() {
        login("13800000001")   // the tab's luck needs the user's birthday
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        home.findViewById<View>(R.id.button2).performClick()
        assertTrue(shown(home), waitFor { find(home.window.decorView, "周末八字答疑")?.isShown == true })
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

        // The host's card (a tap on his avatar): his name, 已关注 now, and his page.
        pause()
        room.findViewById<View>(R.id.masterAvatar).performClick()
        assertTrue(texts(ShadowDialog.getLatestDialog().window!!.decorView).containsAll(listOf(info.masterInfo!!.byName, "已关注")))
        tapPanel("主页")
        assertEquals(info.masterInfo!!.uid, nextIntent(MasterActivity::class.java).getStringExtra("MASTER_ID"))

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
        tapPanel("举报")   // the report is written on the complaint screen
        assertTrue(shown(startNext(FeedbackActivity::class.java)).contains("投诉与建议"))
        pause()
        room.findViewById<View>(R.id.close_room).performClick()
        tapPanel("最小化")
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
        tapPanel("退出")
        assertTrue(waitFor { back.isFinishing })
        assertTrue(shadowOf(app).unboundServiceConnections.contains(LiveRoomVoiceChatConnection.get()))
    }

    /** A person's tap on the exit panel's [word]: a touch where the word shows, on its button. */
    private fun tapPanel(word: String) {
        val root = ShadowDialog.getLatestDialog().window!!.decorView.also { shadowOf(Looper.getMainLooper()).idle() }
        val w = find(root, word)!!; val at = IntArray(2).also { w.getLocationInWindow(it) }
        assertTrue("$word is ${w.width}x${w.height} px", w.isShown && w.width > 0 && w.height > 0)
        for (a in intArrayOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) root.dispatchTouchEvent(MotionEvent.obtain(0, 0, a, at[0] + w.width / 2f, at[1] + w.height / 2f, 0))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * The app starts as on a phone whose user has agreed to the privacy terms: its IM client starts anew, so no host
     * screen left by an earlier test hears this room's notices (and bills its link).
     */
    private fun freshStart() = (app as MyApplication).initPrivacyAgreement()

    /** Taps [text] in the latest dialog once it shows there. */
    private fun tapInDialog(text: String) {
        assertTrue(text, waitFor { ShadowDialog.getLatestDialog()?.let { d -> d.isShowing && find(d.window!!.decorView, text)?.isShown == true } == true })
        pause()
        assertTrue(clickInDialog(text))
    }

    /** The services Android reports running (ServiceUtils asks ActivityManager). */
    private fun running(services: List<ActivityManager.RunningServiceInfo>) =
        shadowOf(app.getSystemService(ActivityManager::class.java)).setServices(services)

    /** Room L2 from the room list, its service created and bound as Android does it for the user now logged in. */
    private fun openRoom(): Pair<ServiceController<LiveRoomChatService>, LiveRoomActivity> {
        val si = Intent(app, LiveRoomChatService::class.java).putExtra("BEAN", runBlocking { api.getLiveInfo(mapOf("lid" to "L2")) }.data!!)
        val service = Robolectric.buildService(LiveRoomChatService::class.java, si).create()
        val cn = ComponentName(app, LiveRoomChatService::class.java)
        val binder = service.get().onBind(si)
        shadowOf(app).setComponentNameAndServiceForBindService(cn, binder)
        shadowOf(app).setBindServiceCallsOnServiceConnectedDirectly(true)
        assertTrue(waitFor { clickText(allRooms().window.decorView, "学业运势直播") })
        val room = Robolectric.buildActivity(LiveRoomActivity::class.java, started(LiveRoomActivity::class.java)).setup().get()
        assertTrue(shown(room), waitFor { shown(room).contains("考生专场") && (app as MyApplication).liveRoomVoiceChatBinder === binder })
        running(listOf(ActivityManager.RunningServiceInfo().apply { this.service = cn }))
        return service to room
    }

    /**
     * The mic queue on both phones (one at a time here): the room's notices update each list at once. The
     * user queues, the host invites him, he agrees (linked) and ends the link from his link bar; then, on the host's phone,
     * he queues again and the host taps his row, invites him, and once linked sends him off from the row's dialog.
     */
    @Test
    fun job32_theMicQueueFollowsOnTheUsersAndTheHostsScreen() {
        freshStart()
        val user = ChatKit.login()
        val nick = G_NICKNAME
        val userAuth = arrayOf("uid" to user.uid!!, "token" to user.TokenInfo!!.token!!)
        val hostAuth = api("Divine/Login/login", false, "cellphone" to "13900000004", "password" to "123456")["data"].asJsonObject.auth()
        val userMain = Robolectric.buildActivity(MainActivity::class.java).setup()
        val (userService, room) = openRoom()
        val mics = room.findViewById<View>(R.id.even_wheat_list_recyclerview)
        val linkBar = room.findViewById<View>(R.id.lianmai_bottom_layout)
        room.click(R.id.upMic)
        assertTrue(texts(mics).toString(), waitFor { texts(mics).contains(nick) })
        // the host invites him: his invitation, which he agrees to
        val loid = (app as MyApplication).liveRoomVoiceChatBinder!!.getCurrentPaimaiBean()!!.loid!!
        api("Divine/Live/liveOrderStatus", false, "loid" to loid, "act" to "2", *hostAuth)
        tapInDialog("同意")
        val binder = (app as MyApplication).liveRoomVoiceChatBinder!!
        assertTrue(waitFor { linkBar.visibility == View.VISIBLE && binder.isLianmai() })
        // the link's time counts; his row from the room's notice has a full avatar address
        assertTrue(waitFor { room.findViewById<TextView>(R.id.time_count).text.toString() != "00:00" })
        assertTrue(binder.getCurrentLianmaiBean()!!.photoURL!!.startsWith(TestServer.server.baseUrl()))
        // his link bar: his name; mic and speaker (on once linked) switch the room's voice and show it; he ends the link
        assertTrue(texts(linkBar).toString(), texts(linkBar).contains(nick))
        val mic = room.findViewById<View>(R.id.lianmai_mic_btn)
        val speaker = room.findViewById<View>(R.id.lianmai_speaker_btn)
        assertTrue(binder.isOpenMic() && mic.isSelected && binder.isOpenSpeaker() && speaker.isSelected)
        room.click(R.id.lianmai_mic_btn)
        room.click(R.id.lianmai_speaker_btn)
        assertFalse(binder.isOpenMic() || mic.isSelected || binder.isOpenSpeaker() || speaker.isSelected)
        room.click(R.id.lianmai_close_btn)
        assertTrue(waitFor { !texts(mics).contains(nick) && linkBar.visibility == View.GONE })
        assertEquals("4", api("Divine/Live/liveOrder", true, "loid" to loid, *hostAuth)["data"].asJsonObject["Status"].asString)
        pause()
        room.findViewById<View>(R.id.close_room).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnExit).performClick()
        userService.destroy()   // Android destroys a bound service when its last client unbinds
        running(emptyList())
        userMain.pause().stop().destroy()

        // The host's phone; earlier queues of the room are cleared first.
        ChatKit.login("13900000004")
        Robolectric.buildActivity(MainActivity::class.java).setup()
        runBlocking { api.getLiveInfo(mapOf("lid" to "L2")) }.data!!.LianMaiList?.forEach {
            runBlocking { api.postLiveOrderStatus(mapOf("loid" to it.loid!!, "act" to "1").toReqBody()) }
        }
        val host = openRoom().second
        val hostMics = host.findViewById<View>(R.id.even_wheat_list_recyclerview)
        TestServer.server.creditBalance(user.uid!!, "6")
        api("Divine/Orders/balanceOrderPay", false, "doid" to "6", "type" to "JF", *userAuth) // he buys 60 太极铢
        val loid2 = api("Divine/Live/liveOrder", false, "lid" to "L2", *userAuth)["data"].asJsonObject["LOID"].asString
        assertTrue(texts(hostMics).toString(), waitFor { texts(hostMics).contains(nick) })
        pause()
        assertTrue(clickText(hostMics, nick))
        assertTrue("no photos, no grey squares", waitFor { ShadowDialog.getLatestDialog().findViewById<View>(R.id.kicked_room)?.isShown == true && !ShadowDialog.getLatestDialog().findViewById<View>(R.id.img1).isShown })
        tapInDialog("邀请上麦")
        assertTrue("his invitation", waitFor { ChatKit.relay("im/poll?user=${user.uid!!.lowercase()}").toString().contains("yaoqing") })
        api("Divine/Live/liveOrderStatus", false, "loid" to loid2, "act" to "2", *userAuth)
        assertTrue(waitFor { host.findViewById<View>(R.id.lianmai_bottom_layout).visibility == View.VISIBLE })
        assertTrue(texts(host.findViewById(R.id.lianmai_bottom_layout)).contains(nick))
        // the host's phone bills the link at once: the linked user pays in 太极铢
        assertTrue(waitFor { api("Divine/Users/userInfo", true, *userAuth)["data"].asJsonObject["Credit"].asInt < 60 })
        waitFor(2500) { false }   // the phone posts twice in the link's first seconds: the first minute is billed once
        assertEquals(59, api("Divine/Users/userInfo", true, *userAuth)["data"].asJsonObject["Credit"].asInt)
        pause()
        assertTrue(clickText(hostMics, nick))
        tapInDialog("请下麦")
        assertTrue(waitFor { !texts(hostMics).contains(nick) })
    }

    @Test
    fun job33_masterAppliesToHost() {
        login("13900000002")
        // Opened as the Mine page's "apply to host" opens it (startLiveApplyForActivity: no extras).
        val form = Robolectric.buildActivity(LiveApplyForActivity::class.java, Intent(app, LiveApplyForActivity::class.java)).setup().get()
        form.findViewById<View>(R.id.commit).performClick() // no theme: refused
        assertTrue(waitFor { ScreenKit.toast() == "请输入直播主题" })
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

    /** The host's phone bills a linked user who has no 太极铢: he is asked to top up and both phones drop the link. */
    @Test
    fun job32_aLinkedUserShortOfTaijiZhuIsAskedToTopUpAndUnlinked() {
        freshStart()
        ChatKit.login()
        val hostAuth = api("Divine/Login/login", false, "cellphone" to "13900000004", "password" to "123456")["data"].asJsonObject.auth()
        Robolectric.buildActivity(MainActivity::class.java).setup()
        val room = openRoom().second
        val linkBar = room.findViewById<View>(R.id.lianmai_bottom_layout)
        val binder = (app as MyApplication).liveRoomVoiceChatBinder!!
        room.click(R.id.upMic)
        assertTrue(waitFor { binder.getCurrentPaimaiBean() != null })
        val loid = binder.getCurrentPaimaiBean()!!.loid!!
        api("Divine/Live/liveOrderStatus", false, "loid" to loid, "act" to "2", *hostAuth)
        tapInDialog("同意")
        assertTrue(waitFor { linkBar.visibility == View.VISIBLE && binder.isLianmai() })
        assertEquals("41001", api("Divine/Live/liveOrderData", false, "loid" to loid, *hostAuth)["errcode"].asString)   // the host's tick
        assertTrue(waitFor { ShadowDialog.getLatestDialog()?.let { it.isShowing && "去充值" in texts(it.window!!.decorView) } == true })
        assertTrue(waitFor { linkBar.visibility == View.GONE && !binder.isLianmai() })
        assertEquals("4", api("Divine/Live/liveOrder", true, "loid" to loid, *hostAuth)["data"].asJsonObject["Status"].asString)
    }

    /** The host taps a queued user's row: the dialog tells the user's sex in a word. */
    @Test
    fun job32_theHostSeesAQueuedUsersSex() {
        ChatKit.login("13900000004")
        Robolectric.buildActivity(MainActivity::class.java).setup()
        val host = openRoom().second
        api("Divine/Live/liveOrder", false, "lid" to "L2", *api("Divine/Login/login", false, "cellphone" to "13800000001", "password" to "123456")["data"].asJsonObject.auth())
        assertTrue(waitFor { clickText(host.findViewById(R.id.even_wheat_list_recyclerview), "小王") })
        assertTrue(waitFor { ShadowDialog.getLatestDialog()?.let { "性别：男" in texts(it.window!!.decorView) } == true })
    }
}
