package com.lorraro.providence

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.lorraro.providence.ext.G_UID
import com.lorraro.providence.ext.clearUserInfo
import com.lorraro.providence.ext.startAllShareActivity
import com.lorraro.providence.ext.startFreeStudyListActivity
import com.lorraro.providence.ext.startMasterListActivity
import com.lorraro.providence.ext.startRankActivity
import com.lorraro.providence.ext.startSearchActivity
import com.lorraro.providence.ext.startSpecialOfferActivity
import com.lorraro.providence.ui.activity.AllShareActivity
import com.lorraro.providence.ui.activity.FindMasterActivity
import com.lorraro.providence.ui.activity.FreeStudyListActivity
import com.lorraro.providence.ui.activity.LoginByAccountPasswordActivity
import com.lorraro.providence.ui.activity.LoginIIRegistActivity
import com.lorraro.providence.ui.activity.MainActivity
import com.lorraro.providence.ui.activity.MasterActivity
import com.lorraro.providence.ui.activity.MasterListActivity
import com.lorraro.providence.ui.activity.MasterRankActivity
import com.lorraro.providence.ui.activity.MyWebViewActivity
import com.lorraro.providence.ui.activity.SearchActivity
import com.lorraro.providence.ui.activity.ShareOrderDetail
import com.lorraro.providence.ui.activity.SpecialOfferActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Jobs 7-12: home feed, search, finding masters, shares, free articles and offers, the fortune tab. */
@RunWith(RobolectricTestRunner::class)
class HomeJobsTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun server() {
            TestServer.start()
        }
    }

    private val app get() = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun loggedOut() {
        clearUserInfo()
    }

    @After
    fun logOutAgain() {
        clearUserInfo()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun waitUntil(ms: Long = 8000, cond: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) {
            idle()
            if (cond()) return true
            Thread.sleep(50)
        }
        return cond()
    }

    private fun started(cls: Class<*>, ms: Long = 8000): Intent? {
        var found: Intent? = null
        waitUntil(ms) {
            while (found == null) {
                val next = shadowOf(app).nextStartedActivity ?: break
                if (next.component?.className == cls.name) found = next
            }
            found != null
        }
        return found
    }

    private fun <T : Activity> open(cls: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(cls, intent ?: Intent(app, cls)).setup().get()

    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    private fun shown(a: Activity) = texts(a.window.decorView)

    /** Lays a list out tall enough that every row is bound (the test screen shows only the first rows). */
    private fun expand(v: View): View {
        if (v is androidx.recyclerview.widget.RecyclerView) {
            v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
            v.layout(0, 0, 1080, 20000)
        }
        return v
    }

    private fun find(v: View, text: String): TextView? = when (v) {
        is TextView -> v.takeIf { it.text.toString().contains(text) }
        is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it), text) }
        else -> null
    }

    /** Taps the view showing [text], or its nearest clickable parent (the app debounces taps by the clock). */
    private fun tapText(root: View, text: String) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        var v: View? = find(expand(root), text) ?: error("no view shows $text in ${texts(root)}")
        while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
        v!!.performClick()
        idle()
    }

    private fun Activity.click(id: Int) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        findViewById<View>(id).performClick()
        idle()
    }

    /** Logs in the way the password login screen does. */
    private fun login(phone: String) {
        val page = open(LoginByAccountPasswordActivity::class.java)
        page.findViewById<EditText>(R.id.phone).setText(phone)
        page.findViewById<EditText>(R.id.password).setText("123456")
        page.findViewById<CheckBox>(R.id.checkBox).isChecked = true
        page.click(R.id.enter)
        assertTrue(waitUntil { G_UID.isNotEmpty() })
    }

    @Test
    fun job7_homeFeedEntriesOpenTheirScreens() {
        val home = open(MainActivity::class.java)
        val list = home.findViewById<View>(R.id.recycleView)
        assertTrue(waitUntil { texts(expand(list)).any { it.contains("清风老师") } && texts(list).any { it.contains("婚恋情感") } })
        tapText(list, "婚恋情感")
        val masters = started(MasterListActivity::class.java)
        assertNotNull("a category opens its master list", masters)
        assertEquals("1", masters!!.getStringExtra("MASTER_DPID"))
        // the shares header's "more"
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        var header: View = find(expand(list), "用户晒单")!!
        while (header.findViewById<View>(R.id.more) == null) header = header.parent as View
        header.findViewById<View>(R.id.more).performClick()
        assertNotNull("more shares", started(AllShareActivity::class.java))
    }

    @Test
    fun job8_searchShowsServerResultsAndOpensAMaster() {
        Unit.startSearchActivity(open(MainActivity::class.java))
        val search = open(SearchActivity::class.java, started(SearchActivity::class.java)!!)
        val input = search.findViewById<EditText>(R.id.search_et)
        input.setText("清风")
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val results = search.findViewById<ViewGroup>(R.id.second_search_show_layout)
        assertTrue("results from the server", waitUntil { texts(results).any { it.contains("清风老师") } })
        assertTrue("the keyword joins the history", texts(search.findViewById(R.id.search_history)).contains("清风"))
        tapText(results, "清风老师")
        assertEquals("20001", started(MasterActivity::class.java)!!.getStringExtra("MASTER_ID"))
    }

    @Test
    fun job9_findMastersByCategoryFilterAndRank() {
        Unit.startMasterListActivity(app, "1", "婚恋情感")
        val listPage = open(MasterListActivity::class.java, started(MasterListActivity::class.java)!!)
        val list = listPage.findViewById<View>(R.id.recycler_view)
        fun texts(v: View) = this.texts(expand(v))
        // category 1 is held by 清风老师 (99.00) and 静心老师 (59.00)
        assertTrue(waitUntil { texts(list).any { it.contains("清风老师") } && texts(list).any { it.contains("静心老师") } })
        fun order() = texts(list).filter { it.contains("清风老师") || it.contains("静心老师") }.map { it.take(2) }.distinct()
        listPage.click(R.id.price_btn_layout)
        assertTrue(waitUntil { order().size == 2 })
        val first = order()
        listPage.click(R.id.price_btn_layout)
        assertTrue("the second tap reverses the price order", waitUntil { order() == first.reversed() })
        // new masters only: 静心老师 is new, 清风老师 is not
        listPage.click(R.id.new_btn)
        assertTrue(waitUntil { texts(list).none { it.contains("清风老师") } && texts(list).any { it.contains("静心老师") } })
        // back to default, then level 专家 (rank 4): only 清风老师
        listPage.click(R.id.default_btn)
        assertTrue(waitUntil { texts(list).any { it.contains("清风老师") } && texts(list).any { it.contains("静心老师") } })
        listPage.click(R.id.level_btn_layout)
        tapText(shadowOf(app).latestPopupWindow.contentView, "专家")
        assertTrue(waitUntil { texts(list).any { it.contains("清风老师") } && texts(list).none { it.contains("静心老师") } })

        Unit.startRankActivity(app)
        val rank = open(MasterRankActivity::class.java, started(MasterRankActivity::class.java)!!)
        assertTrue("rankings list the masters", waitUntil { shown(rank).any { it.contains("乐天老师") } })

        val find = open(FindMasterActivity::class.java)
        find.click(R.id.enter)
        assertNull("nothing opens before a category is picked", started(MasterListActivity::class.java, 300))
        assertTrue("categories from the server", waitUntil { shown(find).any { it.contains("感情") } })
    }

    @Test
    fun job10_sharesListAndDetail() {
        Unit.startAllShareActivity(app)
        val all = open(AllShareActivity::class.java, started(AllShareActivity::class.java)!!)
        val text = "和清风老师聊完心里踏实多了"
        assertTrue(waitUntil { shown(all).any { it.contains(text) } })
        tapText(all.findViewById(R.id.recycler_view), text)
        val detail = open(ShareOrderDetail::class.java, started(ShareOrderDetail::class.java)!!)
        assertTrue("the detail shows the share from the server", waitUntil {
            detail.findViewById<TextView>(R.id.content).text.toString().contains(text)
        })
    }

    @Test
    fun job11_freeArticlesAndSpecialOffers() {
        Unit.startFreeStudyListActivity()
        val articles = open(FreeStudyListActivity::class.java, started(FreeStudyListActivity::class.java)!!)
        assertTrue(waitUntil { shown(articles).any { it.contains("生肖运势入门") } })
        tapText(articles.findViewById(R.id.recycler_view), "生肖运势入门")
        val web = started(MyWebViewActivity::class.java)!!
        assertTrue(web.getStringExtra("URL")!!.endsWith("nid=N1"))
        open(MyWebViewActivity::class.java, web)

        Unit.startSpecialOfferActivity(app)
        val offers = open(SpecialOfferActivity::class.java, started(SpecialOfferActivity::class.java)!!)
        assertTrue(waitUntil { shown(offers).any { it.contains("新人专享9.9元体验") } && shown(offers).any { it.contains("春季课程八折") } })
        tapText(offers.findViewById(R.id.recycler_view), "春季课程八折")
        assertNull("an ended offer opens nothing", started(MyWebViewActivity::class.java, 300))
        tapText(offers.findViewById(R.id.recycler_view), "新人专享9.9元体验")
        assertEquals("MasterList_38", started(MyWebViewActivity::class.java)!!.getStringExtra("URL"))
    }

    @Test
    fun job12_fortuneTabIsLoginGatedAndShowsTheUsersLuck() {
        val home = open(MainActivity::class.java)
        home.click(R.id.button1)
        assertNotNull("logged out: the tab asks to log in", started(LoginIIRegistActivity::class.java))

        login("13800000001")
        home.click(R.id.button1)
        assertTrue("the luck from the server for the user's birthday", waitUntil {
            shown(home).any { it.contains("阳历生日 1990-05-12") }
        })

        // a user with no birthday is asked to complete the profile
        clearUserInfo()
        login("13800000002")
        val other = open(MainActivity::class.java)
        other.click(R.id.button1)
        assertTrue(waitUntil { other.findViewById<View>(R.id.cant_write_birthday).visibility == View.VISIBLE })
    }
}
