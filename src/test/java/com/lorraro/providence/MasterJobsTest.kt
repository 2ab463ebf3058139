/*
 * Runs master-facing screens against the stub server, which is started once for the class and
 * shared by every test. Each test launches a screen through an ext start helper. ScreenKit.open
 * then builds the activity the app asked for, and the test polls its visible texts until server
 * data arrives. Some tests change server state (following, taking orders, balance), and the
 * reminder test sets the master's order setting back in a finally block. In ScreenKit, open
 * records each controller so that resume can replay pause and resume; texts and click walk only
 * visible views and look in a showing dialog first; toast also reads toasts that use a custom
 * view.
 */
package com.lorraro.providence

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.lorraro.providence.ext.*
import com.lorraro.providence.ui.activity.*
import kotlinx.coroutines.runBlocking
import org.junit.Assert.*
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Jobs 13-15: a master's page and reviews, following and the online reminder, tipping a master. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h4000dp")  // a tall screen: every list row is laid out
class MasterJobsTest {
    /**
     * TestServer.start runs before any test of the class, so all tests share one server and
     * whatever state earlier tests leave on it.
     */
    companion object {
        @BeforeClass
        @JvmStatic
        fun server() {
            TestServer.start()
        }
    }

    @Test
    fun masterPageShowsProfileAndAllReviews() {
        startMasterActivity(app, "20001", "1")
        val page = ScreenKit.open<MasterActivity>()
        assertTrue(waitFor { ScreenKit.texts(page).contains("清风") })
        assertTrue(ScreenKit.texts(page).contains("立即下单咨询"))
        assertTrue(ScreenKit.texts(page).none { "null" in it })   // every field the header shows came from the server
        // matches() needs the whole text to fit, so only a text that is just digits followed by 年,
        // such as "12年", counts; "从业12年" would not.
        assertTrue("years of practice", ScreenKit.texts(page).any { it.matches(Regex("\\d+年")) })
        // The reviews screen is consumed from the started-activity queue by its own
        // ScreenKit.open, while the master page stays held in page for the tab checks below.
        startAllOrderReviewActivity(app, "20001")
        val reviews = ScreenKit.open<AllOrderReviewActivity>()
        assertTrue(waitFor { ScreenKit.texts(reviews).any { it.contains("分析很准") } })
        // The classes tab and the says tab lead to this master's own courses and says.
        page.findViewById<View>(R.id.master_tagitem_class).performClick()
        // Both the course title and the more link must show before clicking, because
        // ScreenKit.click fails when no visible view carries the text.
        assertTrue(waitFor { page.shows("八字入门十讲") && "查看更多" in ScreenKit.texts(page) })
        ScreenKit.click(page, "查看更多")
        val classes = ScreenKit.open<AllEClassActivity>()
        assertTrue(waitFor { classes.shows("八字入门十讲") })
        // A course that belongs to another master must be absent, which shows the list is filtered
        // by this master.
        assertFalse(classes.shows("情感沟通音频课"))
        page.findViewById<View>(R.id.master_tagitem_dss).performClick()
        // Switching tabs replaces the list: the say appears and the course title from the classes
        // tab no longer shows.
        assertTrue(waitFor { page.shows("聊聊桃花运") && !page.shows("八字入门十讲") })
        // The more link now belongs to the says tab, so this click opens the says list rather than
        // the courses.
        ScreenKit.click(page, "查看更多")
        val says = ScreenKit.open<MasterSayListActivity>()
        assertTrue(waitFor { says.shows("聊聊桃花运") })
        assertFalse(says.shows("一个换工作的案例"))
        // Share (login gated) shows the master's poster from the server.
        smsLogin()
        pause()
        page.findViewById<View>(R.id.share).performClick()
        // Waits until the share dialog's image view has a drawable, that is, until the poster has
        // loaded; the safe cast yields null while another dialog or none is showing.
        assertTrue(waitFor { (ScreenKit.dialog() as? com.lorraro.providence.dialog.ShareDialog)?.idImage?.drawable != null })
        // The URL the page took from the server is the stub's base URL plus img/share_20001.png
        // for master 20001.
        assertEquals(TestServer.server.baseUrl() + "img/share_20001.png", page.coverShareImage)
    }

    @Test
    fun followAMasterThenSeeItInTheCollectList() {
        smsLogin()
        startMasterActivity(app, "20003")
        val page = ScreenKit.open<MasterActivity>()
        assertTrue(waitFor { ScreenKit.texts(page).contains("静心") })
        page.findViewById<View>(R.id.master_bottom_gz_view).performClick()
        // Polls the collect API itself, so the follow is confirmed on the server before the
        // collect screen loads; list entries may be null, hence it?.uid and == true.
        assertTrue(waitFor { runBlocking { apiService.getUserCollectMasterList(mapOf("page" to "1")) }.data?.list?.any { it?.uid == "20003" } == true })
        startUserCollectActivity(app)
        val collect = ScreenKit.open<UserCollectActivity>()
        assertTrue(waitFor { ScreenKit.texts(collect).contains("静心") })
    }

    @Test
    fun aMasterWhoTakesNoOrdersOffersTheOnlineReminder() {
        login("13900000004")   // the master stops taking orders (the master's own setting)
        // postMasterSet passes no master id, so it changes the settings of the account logged in
        // just above.
        runBlocking { apiService.postMasterSet(mapOf("act" to "IsOrder", "status" to "0").toReqBody()) }
        // The try/finally restores status 1 even when an assertion fails, because later tests use
        // the same server.
        try {
            smsLogin()
            startMasterActivity(app, "20004")
            val page = ScreenKit.open<MasterActivity>()
            assertTrue(waitFor { ScreenKit.texts(page).contains("设置上线提醒") })
            // With orders switched off, this button sets the online reminder instead of placing an
            // order.
            page.findViewById<View>(R.id.place_order).performClick()
            assertTrue(waitFor { ScreenKit.toast() == "设置上线提醒成功" })
            // The queue is empty here because ScreenKit.open already consumed MasterActivity's
            // intent, so any entry would have come from this click.
            assertNull(shadowOf(app).peekNextStartedActivity())   // no order page
            startOnLineReminderListActivity(page)
            val reminders = ScreenKit.open<OnLineReminderListActivity>()
            assertTrue(waitFor { ScreenKit.texts(reminders).contains("乐天") })
        } finally {
            // The session belongs to the user from smsLogin at this point, so the master logs in
            // again before setting the status back.
            login("13900000004")
            runBlocking { apiService.postMasterSet(mapOf("act" to "IsOrder", "status" to "1").toReqBody()) }
        }
    }

    @Test
    fun tipAMasterPaysFromTheCreditedBalance() {
        val uid = smsLogin().uid!!
        // The 41.12 expected later is 50 − 8.88, so the check relies on the account holding
        // nothing before this credit.
        TestServer.server.creditBalance(uid, "50")
        startMasterActivity(app, "20002")
        val master = ScreenKit.open<MasterActivity>()
        assertTrue(waitFor { ScreenKit.texts(master).contains("明月") })
        master.findViewById<View>(R.id.master_bottom_zs_view).performClick()
        val page = ScreenKit.open<AppreciatedMasterActivity>()
        assertTrue(waitFor { page.findViewById<TextView>(R.id.name).text.toString() == "明月" })
        // The tip options sit in tag_layout; child 1 is the fixed 8.88 tip.
        val tag = page.findViewById<ViewGroup>(R.id.tag_layout).getChildAt(1) as TextView
        assertEquals("8.88元", tag.text.toString())
        tag.performClick()
        val order = ScreenKit.open<ReplacementOrderActivity>()
        assertTrue(waitFor { order.findViewById<TextView>(R.id.name).text.toString() == "明月" })
        assertTrue(!order.findViewById<View>(R.id.custom_price).isShown)   // a fixed tip asks for no amount
        order.findViewById<View>(R.id.enter).performClick()
        assertTrue(waitFor { ScreenKit.texts(order).contains("确认余额支付") })
        // The confirm dialog's enter pays from the balance; the order screen finishing is the sign
        // that the payment went through.
        ScreenKit.dialog()!!.findViewById<View>(R.id.enter).performClick()
        assertTrue(waitFor { order.isFinishing })
        // 50 − 8.88 = 41.12; the comparison is on the string, so the server's two-decimal form
        // matters.
        assertEquals("41.12", runBlocking { apiService.getMineData() }.data!!.balance)
        pause()
        // Reopens the tip page from the master page still held in master; the tipper count now
        // reads one.
        master.findViewById<View>(R.id.master_bottom_zs_view).performClick()
        val again = ScreenKit.open<AppreciatedMasterActivity>()
        assertTrue(waitFor { again.findViewById<TextView>(R.id.left).text.toString() == "共1人打赏" })
    }
}

/** The screens' test kit (shared by MasterJobsTest, OrderJobsTest, StoreJobsTest). */
internal object ScreenKit {
    /** Builds the activity the app last started, with the intent it started it with. */
    inline fun <reified T : Activity> open(): T {
        // The wait's result is ignored; the assertNotNull below reports a missing start instead.
        waitFor { shadowOf(app).peekNextStartedActivity() != null }
        // nextStartedActivity removes the intent from the queue, so each started activity is
        // opened once and a later open sees the next start.
        val intent = shadowOf(app).nextStartedActivity
        assertNotNull("nothing started", intent)
        // Fails when the app started a different activity from the one the caller asked for.
        assertEquals(T::class.java.name, intent.component!!.className)
        val c = Robolectric.buildActivity(T::class.java, intent).setup()
        // Keeps the controller so that resume can later drive this instance's lifecycle.
        controllers[c.get()] = c
        return c.get()
    }

    /**
     * Keyed by activity instance; open adds entries and resume reads them.
     */
    val controllers = HashMap<Activity, org.robolectric.android.controller.ActivityController<*>>()

    /** The user comes back to [a] (its onPause/onResume run). */
    fun resume(a: Activity) { controllers[a]!!.pause().resume(); shadowOf(Looper.getMainLooper()).idle() }

    /** Every text shown in the activity and in its showing dialog. */
    fun texts(a: Activity): List<String> {
        val out = ArrayList<String>()
        fun walk(v: View) {
            // A non-visible view hides its whole subtree, even children marked visible; texts come
            // in depth-first order, the activity's before the dialog's.
            if (v.visibility != View.VISIBLE) return
            if (v is TextView) out.add(v.text.toString())
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(a.window.decorView)
        // Only a dialog that dialog() returns is searched, that is, the latest one and only while
        // it shows.
        dialog()?.window?.decorView?.let { walk(it) }
        return out
    }

    /** Clicks [v] again: singleClickListener drops a second click within 1 s. */
    fun again(v: View) {
        // Advances both the real clock and the main looper's clock by 1.1 s, just past the 1 s
        // window, then clicks and runs what the click posted.
        Thread.sleep(1100); shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1100))
        v.performClick(); shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Returns null when the latest dialog is dismissed, even if an older dialog still shows.
     */
    fun dialog() = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    /** Clicks the view showing [text] (or its nearest clickable parent) in the showing dialog, else in the activity. */
    fun click(a: Activity, text: String) {
        fun find(v: View): View? {
            if (v.visibility != View.VISIBLE) return null
            // Matches the whole text exactly; the first match in depth-first order wins.
            if (v is TextView && v.text.toString() == text) return v
            if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i))?.let { return it }
            return null
        }
        // When a dialog shows but holds no match, the search falls back to the activity.
        var v = dialog()?.window?.decorView?.let { find(it) } ?: find(a.window.decorView)
        assertNotNull("no view shows $text", v)
        // Climbs to the nearest ancestor with a click listener, e.g. a row whose child TextView
        // only shows the text; with none it stops at the top view, where performClick has nothing
        // to run.
        while (!v!!.hasOnClickListeners() && v.parent is View) v = v.parent as View
        v.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The text of the latest toast (ToastUtils shows it in a custom view). */
    fun toast(): String? {
        // Idles first so a toast posted by pending main-thread work exists before it is read.
        shadowOf(Looper.getMainLooper()).idle()
        val t = org.robolectric.shadows.ShadowToast.getLatestToast() ?: return null
        // A plain toast gives its text directly; a missing or empty text falls through to the
        // toast's custom view.
        org.robolectric.shadows.ShadowToast.getTextOfLatestToast()?.takeIf { it.isNotEmpty() }?.let { return it }
        // Returns the first TextView's text in depth-first order, shown or not, or null when the
        // view holds no TextView.
        fun find(v: View?): String? = when (v) {
            is TextView -> v.text.toString()
            is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        return find(t.view)
    }
}
