/*
 * Robolectric tests that drive the e-class screens against the shared test server: course lists
 * and tabs, buying a course with balance, playing audio and video lessons, reading an image-text
 * lesson and the master-says list. Each test logs in with its own phone number through smsLogin,
 * asks the app to start a screen, takes the started activity with startNext and then polls the
 * shown texts with waitFor until the server's answer appears. The private helpers openLessons and
 * buyWithBalance chain the lesson tests' common steps: open a course on its lesson list, then
 * credit balance and pay. Every test runs on the tall w360dp-h2400dp screen set on the class.
 */
package com.lorraro.providence

import android.os.Looper
import android.view.View
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.lorraro.providence.ext.G_UID
import com.lorraro.providence.ext.startAllEClassActivity
import com.lorraro.providence.ext.startAllMasterSay
import com.lorraro.providence.ext.startOnLineVideoDetailActivity
import com.lorraro.providence.manager.RetrofitManager
import com.lorraro.providence.ui.activity.AllEClassActivity
import com.lorraro.providence.ui.activity.ImageInfoActivity
import com.lorraro.providence.ui.activity.MainActivity
import com.lorraro.providence.ui.activity.MasterSayDetailActivity
import com.lorraro.providence.ui.activity.MasterSayListActivity
import com.lorraro.providence.ui.activity.Mp3PlayerActivity
import com.lorraro.providence.ui.activity.MyPlayerActivity
import com.lorraro.providence.view.MyVideoPlayerView
import com.lorraro.providence.ui.activity.OnlineVideoCourseDetailActivity
import com.lorraro.providence.ui.fragment.EClassFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h2400dp")
class EClassJobsTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun server() {
            // Runs once before the class's tests, so all of them share one server and what it
            // stores; that is why each test logs in with a phone number no other test uses.
            TestServer.start()
        }
    }

    @Test
    fun job34_courseListsAndMyClasses() {
        smsLogin("18534000001")
        startAllEClassActivity(app)
        val all = startNext(AllEClassActivity::class.java)
        // The message is what the screen showed, so a failing wait prints the whole screen.
        assertTrue(shown(all), waitFor { shown(all).contains("八字入门十讲") && shown(all).contains("情感沟通音频课") })

        // "我的课程" of a fresh user holds no course.
        startAllEClassActivity(app, isMineClass = true)
        val mine = startNext(AllEClassActivity::class.java)
        assertTrue(shown(mine), waitFor { shown(mine).contains("暂无数据") })
        // The catalog course must not leak into the user's own list.
        assertFalse(shown(mine), shown(mine).contains("八字入门十讲"))
    }

    @Test
    fun job34_courseListShowsThePriceOfAPaidCourse() {
        smsLogin("18534000002")
        startAllEClassActivity(app)
        val all = startNext(AllEClassActivity::class.java)
        // find gives null until a view shows the price; ?.run then checks its text and that it is
        // on screen, and "== true" turns null into false so waitFor keeps polling.
        assertTrue(shown(all), waitFor { find(all.window.decorView, "49.00元")?.run { text.toString() == "49.00元" && isShown } == true })
    }

    @Test
    fun job34_eClassTabShowsTheServerCategories() {
        smsLogin("18534000003")
        val main = open(MainActivity::class.java)
        // button2 selects the e-class tab; its TabLayout lives in the first EClassFragment among
        // the activity's fragments.
        main.click(R.id.button2)
        val tabs = allFragments(main).filterIsInstance<EClassFragment>().first().requireView().findViewById<TabLayout>(R.id.tab_layout)
        // Blank texts are dropped, so the check is on the labelled tabs only: exactly these three,
        // in this order.
        assertTrue(texts(tabs).toString(), waitFor { texts(tabs).filter { it.isNotEmpty() } == listOf("推荐", "命理入门", "情感课堂") })
        // Index 2 is the third tab, the one whose course the next line waits for.
        tabs.getTabAt(2)!!.view.performClick()
        assertTrue(shown(main), waitFor { shown(main).contains("情感沟通音频课") })
    }

    /** A course's detail as the e-class opens it, on its lesson list ("讲单"). */
    private fun openLessons(phone: String, course: String): OnlineVideoCourseDetailActivity {
        smsLogin(phone)
        startOnLineVideoDetailActivity(app, id = course)
        val detail = startNext(OnlineVideoCourseDetailActivity::class.java)
        // clickText reports whether it found and tapped the text, so inside waitFor it keeps
        // trying until the lesson-list tab exists.
        assertTrue(shown(detail), waitFor { clickText(detail.window.decorView, "讲单") })
        return detail
    }

    /** Buys the open course through the pay dialog's balance button, with [balance] credited first. */
    private fun buyWithBalance(detail: OnlineVideoCourseDetailActivity, balance: String) {
        // Credits the server-side balance of the logged-in user before the buy button is tapped,
        // so the pay dialog can offer the balance.
        TestServer.server.creditBalance(G_UID, balance)
        detail.findViewById<View>(R.id.buy_this).performClick()
        // The dialog the buy button just opened.
        val pay = ShadowDialog.getLatestDialog()
        // The dialog's button must offer the balance before it is tapped; otherwise the tap would
        // take another way to pay.
        assertTrue(waitFor { pay.findViewById<TextView>(R.id.enter)?.text?.contains("余额") == true })
        pay.findViewById<View>(R.id.enter).performClick()
    }

    @Test
    fun job35_buyAnAudioCourseWithBalanceAndPlayIt() {
        smsLogin("18535000001")
        // The app's main screen, under the course screens (it listens for the player's notification). Main
        // screens earlier tests in this JVM left behind would listen too: they stop hearing the app's events.
        val bus = org.greenrobot.eventbus.EventBus.getDefault()
        (org.greenrobot.eventbus.EventBus::class.java.getDeclaredField("typesBySubscriber").apply { isAccessible = true }.get(bus) as Map<*, *>)
            .keys.filterIsInstance<com.lorraro.providence.ui.activity.MainActivity>().forEach { bus.unregister(it) }
        // setup runs the new main screen up to resumed, so it is listening while the course
        // screens run on top of it.
        org.robolectric.Robolectric.buildActivity(com.lorraro.providence.ui.activity.MainActivity::class.java).setup()
        // Drains every start the main screen queued; nextStartedActivity removes one intent per
        // call, so the loop stops at null and the next startNext takes the course detail.
        while (shadowOf(app).nextStartedActivity != null) Unit
        startOnLineVideoDetailActivity(app, id = "K1")
        val detail = startNext(OnlineVideoCourseDetailActivity::class.java)
        assertTrue(shown(detail), waitFor { shown(detail).contains("系统讲解八字基础") })
        assertTrue(clickText(detail.window.decorView, "讲单"))
        assertTrue(shown(detail), waitFor { shown(detail).contains("第二讲 五行生克") })
        // Not bought: a paid lesson doesn't play, and says so.
        pause()
        // pause lets the clock run past the app's tap debounce before this tap.
        clickText(detail.window.decorView, "第二讲 五行生克")
        assertEquals("请购买课程", ScreenKit.toast())
        // Nothing may start: the paid lesson stays closed before buying.
        assertEquals(null, shadowOf(app).nextStartedActivity)

        // The buy bar, taken before paying so the wait below can see it turn GONE once the
        // purchase goes through.
        val bottom = detail.findViewById<View>(R.id.bottom_layout)
        buyWithBalance(detail, "60")
        assertTrue(waitFor { bottom.visibility == View.GONE })

        // The list learns the purchase from the server: tap until the lesson opens.
        assertTrue(waitFor(4000) { clickText(detail.window.decorView, "第二讲 五行生克") && shadowOf(app).peekNextStartedActivity() != null })
        // The wait above only peeked, so the player's intent is still queued for startNext to take
        // here.
        val player = startNext(Mp3PlayerActivity::class.java)
        // The application holds the player and the current lesson, shared between the player
        // screen and its notification.
        val myApp = app as MyApplication
        assertNotNull(myApp.exoPlayerManager?.player)
        assertEquals("第二讲 五行生克", myApp.currentVideo?.title)
        assertTrue(shown(player).contains("第二讲 五行生克"))
        // The play mode button shows the mode; a tap switches it and tells the new one.
        pause()
        assertTrue(clickText(player.window.decorView, "列表循环"))
        // One tap moves the mode on from "列表循环" to "顺序播放"; the toast and the button label must
        // both show the new mode.
        assertEquals("顺序播放", ScreenKit.toast())
        assertEquals("顺序播放", player.findViewById<TextView>(R.id.mp3_mode_tv).text.toString())

        // The player's notification shows the lesson; its 下一首 plays the next lesson, whose title the screen shows.
        val notifications = shadowOf(app.getSystemService(android.app.NotificationManager::class.java))
        // Inflates the notification's current content view into a fresh FrameLayout on each call,
        // so every check sees the notification as it is now; !! fails if no notification is posted
        // under that code.
        fun notification() = notifications.getNotification(MyConstants.MP3_NOTIFICATION_CODE)!!.contentView.apply(app, android.widget.FrameLayout(app))
        assertNotNull(find(notification(), "第二讲 五行生克"))
        assertTrue(clickText(notification(), "下一首"))
        // From "第二讲 五行生克" the next lesson is "第一讲 天干地支"; the screen, the shared current lesson and
        // the rebuilt notification must all agree on it.
        assertTrue(waitFor { player.findViewById<TextView>(R.id.m_title).text.toString() == "第一讲 天干地支" })
        assertEquals("第一讲 天干地支", myApp.currentVideo?.title)
        assertNotNull(find(notification(), "第一讲 天干地支"))
    }

    @Test
    fun job35_buyAVideoCourseAndPlayIt() {
        val detail = openLessons("18535000003", "K2")
        // The video course K2 is bought with 20 credited, the same way as the audio course.
        buyWithBalance(detail, "20")
        // Bought: the paid lesson opens the video player on the lesson's URL from the server.
        assertTrue(waitFor(4000) { clickText(detail.window.decorView, "表达的艺术") && shadowOf(app).peekNextStartedActivity() != null })
        val player = startNext(MyPlayerActivity::class.java)
        val exo = player.findViewById<MyVideoPlayerView>(R.id.player_view).playerView.player!!
        // The media item's URI must be the lesson URL the server gave, built on the test server's
        // base URL.
        assertEquals(TestServer.server.baseUrl() + "img/a2.png", exo.currentMediaItem?.playbackProperties?.uri.toString())
        // playWhenReady true: playback starts without a further tap.
        assertTrue(exo.playWhenReady)
    }

    @Test
    fun job35_readAnImageTextLessonAndComment() {
        val detail = openLessons("18535000002", "K3")
        // The image-text lesson is opened without buying and starts ImageInfoActivity directly.
        assertTrue(shown(detail), waitFor { clickText(detail.window.decorView, "财运的基本概念") })
        val info = startNext(ImageInfoActivity::class.java)
        // Waits for the lesson info in the view model before typing the comment.
        assertTrue(waitFor { info.vm?.liveData?.value?.collegeImageInfoBean != null })
        info.binding.editText.setText("讲得清楚")
        info.binding.send.performClick()
        assertTrue(shown(info), waitFor { shown(info).contains("讲得清楚") })
    }

    @Test
    fun job36_masterSaysListFilterDetailLikeReply() {
        smsLogin("18536000001")
        startAllMasterSay(app)
        val list = startNext(MasterSayListActivity::class.java)
        assertTrue(shown(list), waitFor { shown(list).contains("聊聊桃花运") && shown(list).contains("一个换工作的案例") })
        // The filter "#四柱" (ntid 2) keeps only its says.
        list.findViewById<View>(R.id.flex_box_layout).findViewWithTag<View>("2").performClick()
        assertTrue(shown(list), waitFor { !shown(list).contains("聊聊桃花运") && shown(list).contains("一个换工作的案例") })

        assertTrue(clickText(list.window.decorView, "一个换工作的案例"))
        val detail = startNext(MasterSayDetailActivity::class.java)
        assertTrue(waitFor { shown(detail).contains("一位来访者的职业选择") })
        // The like count as a number, 0 when blank or not numeric; one tap on the like area must
        // raise it by exactly one.
        val before = detail.findViewById<TextView>(R.id.hf_count).text.toString().toIntOrNull() ?: 0
        detail.findViewById<View>(R.id.zan_layout).performClick()
        assertTrue(waitFor { detail.findViewById<TextView>(R.id.hf_count).text.toString() == "${before + 1}" })

        // Moves the main looper's clock on two seconds, running what fell due, before the first
        // reply is sent.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2))
        detail.findViewById<TextView>(R.id.edit_text).text = "很有启发"
        detail.findViewById<View>(R.id.send).performClick()
        assertTrue(waitFor { shown(detail).contains("很有启发") })
        pause() // past the click debounce
        detail.findViewById<TextView>(R.id.edit_text).text = "受教了"
        detail.findViewById<View>(R.id.send).performClick()
        // The second reply is added next to the first, not in its place.
        assertTrue(shown(detail), waitFor { shown(detail).contains("受教了") && shown(detail).contains("很有启发") })
    }
}
