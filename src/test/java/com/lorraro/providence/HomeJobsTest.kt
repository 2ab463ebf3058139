/*
 * Robolectric tests of the home jobs: home feed entries, search, master lists with sorting and
 * filters, rankings, shares, free articles, special offers and the login-gated fortune tab. Each
 * test starts and ends logged out, and logs in through the password screen where it needs a user.
 * Screens are started through the app's start functions; the intent each queues is taken with
 * started and built with open. Lists go through expand so that rows beyond the screen are bound
 * before texts reads them, and tapText climbs from a shown text to the nearest view with a click
 * listener.
 */
package com.lorraro.providence

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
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
import com.lorraro.providence.ui.activity.GoodsOpenLuckListActivity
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
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** Jobs 7-12: home feed, search, finding masters, shares, free articles and offers, the fortune tab. */
@RunWith(RobolectricTestRunner::class)
class HomeJobsTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun server() {
            // One server for the whole class; what it stores carries from test to test.
            TestServer.start()
        }
    }

    @Before
    fun loggedOut() {
        // Every test starts logged out; job12 depends on it to meet the login gate.
        clearUserInfo()
    }

    @After
    fun logOutAgain() {
        // Keeps a login from one test out of any later test.
        clearUserInfo()
    }

    /**
     * Runs the tasks already queued on the main looper without moving its clock.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Lays a list out tall enough that every row is bound (the test screen shows only the first rows). */
    private fun expand(v: View): View {
        // Only a RecyclerView is laid out again; any other view is returned unchanged.
        if (v is androidx.recyclerview.widget.RecyclerView) {
            // Exactly 1080 by 20000 pixels: a list of 40 rows at 300 pixels each needs 12000 and
            // still has every row bound.
            v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
            v.layout(0, 0, 1080, 20000)
        }
        return v
    }

    /** Taps the view showing [text], or its nearest clickable parent (the app debounces taps by the clock). */
    private fun tapText(root: View, text: String) {
        // pause first, so the tap is not swallowed by the app's debounce.
        pause()
        var v: View? = find(expand(root), text) ?: error("no view shows $text in ${texts(root)}")
        // A text in a row often has no listener of its own; the tap goes to the first parent that
        // has one. If none has, v ends null and the !! throws.
        while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
        v!!.performClick()
        // Runs what the click posted, such as starting the next screen.
        idle()
    }

    /** Logs in the way the password login screen does. */
    private fun login(phone: String) {
        val page = open(LoginByAccountPasswordActivity::class.java)
        page.findViewById<EditText>(R.id.phone).setText(phone)
        page.findViewById<EditText>(R.id.password).setText("123456")
        page.findViewById<CheckBox>(R.id.checkBox).isChecked = true
        page.click(R.id.enter)
        // G_UID is filled once the login answer has been saved.
        assertTrue(waitFor { G_UID.isNotEmpty() })
    }

    @Test
    fun job7_homeFeedEntriesOpenTheirScreens() {
        val home = open(MainActivity::class.java)
        val list = home.findViewById<View>(R.id.recycleView)
        // Only the first texts call expands; the second reads the same list, already laid out
        // tall.
        assertTrue(waitFor { texts(expand(list)).any { it.contains("清风") } && texts(list).any { it.contains("婚恋情感") } })
        assertTrue("every recommended master slot shows a master", "推荐大师" !in texts(list))
        tapText(list, "婚恋情感")
        val masters = started(MasterListActivity::class.java)
        assertNotNull("a category opens its master list", masters)
        // The category "婚恋情感" opens the master list with dpid "1".
        assertEquals("1", masters!!.getStringExtra("MASTER_DPID"))
        // the shares header's "more"
        pause()
        var header: View = find(expand(list), "用户晒单")!!
        // Climbs from the header title to the first parent that holds the more button.
        while (header.findViewById<View>(R.id.more) == null) header = header.parent as View
        header.findViewById<View>(R.id.more).performClick()
        assertNotNull("more shares", started(AllShareActivity::class.java))
        // a recommended master: the name a person sees opens that master's page
        tapText(list, "清风")
        assertEquals("20001", started(MasterActivity::class.java)!!.getStringExtra("MASTER_ID"))
    }

    @Test
    fun job8_searchShowsServerResultsAndOpensAMaster() {
        Unit.startSearchActivity(open(MainActivity::class.java))
        val search = open(SearchActivity::class.java, started(SearchActivity::class.java)!!)
        val input = search.findViewById<EditText>(R.id.search_et)
        input.setText("清风")
        // Acts like the keyboard's search key.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val results = search.findViewById<ViewGroup>(R.id.second_search_show_layout)
        assertTrue("results from the server", waitFor { texts(results).any { it.contains("清风") } })
        assertTrue("the keyword joins the history", texts(search.findViewById(R.id.search_history)).contains("清风"))
        tapText(results, "更多老师")
        assertEquals("清风", started(MasterListActivity::class.java)!!.getStringExtra("KEYWORD"))
        tapText(results, "清风")
        assertEquals("20001", started(MasterActivity::class.java)!!.getStringExtra("MASTER_ID"))
    }

    @Test
    fun job8_aSearchWithNoResultShowsNoneOfTheLastOnes() {
        Unit.startSearchActivity(open(MainActivity::class.java))
        val search = open(SearchActivity::class.java, started(SearchActivity::class.java)!!)
        val input = search.findViewById<EditText>(R.id.search_et)
        val results = search.findViewById<ViewGroup>(R.id.second_search_show_layout)
        input.setText("清风")
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        assertTrue(waitFor { texts(results).any { it.contains("清风") } })
        input.setText("无此关键词")
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // Waiting for "清风" to vanish shows the old results are cleared when the new search finds
        // nothing.
        assertTrue("the server finds nothing: 清风 is gone", waitFor { texts(results).none { it.contains("清风") } })
    }

    @Test
    fun job9_findMastersByCategoryFilterAndRank() {
        Unit.startMasterListActivity(app, "1", "婚恋情感")
        val listPage = open(MasterListActivity::class.java, started(MasterListActivity::class.java)!!)
        val list = listPage.findViewById<View>(R.id.recycler_view)
        // Shadows the shared texts so every read in this test expands the list first.
        fun texts(v: View) = com.lorraro.providence.texts(expand(v))
        // category 1 is held by 清风老师 (99.00) and 静心老师 (59.00)
        assertTrue(waitFor { texts(list).any { it.contains("清风") } && texts(list).any { it.contains("静心") } })
        // Rows naming either master, cut to two characters, kept in first-seen order: ["静心老师",
        // "59.00", "清风老师", "99.00"] gives ["静心", "清风"].
        fun order() = texts(list).filter { it.contains("清风") || it.contains("静心") }.map { it.take(2) }.distinct()
        listPage.click(R.id.price_btn_layout)
        assertTrue("the first tap sorts by price, ascending", waitFor { order() == listOf("静心", "清风") })
        listPage.click(R.id.price_btn_layout)
        assertTrue("the second tap reverses the price order", waitFor { order() == listOf("清风", "静心") })
        // new masters only: 静心老师 is new, 清风老师 is not
        listPage.click(R.id.new_btn)
        assertTrue(waitFor { texts(list).none { it.contains("清风") } && texts(list).any { it.contains("静心") } })
        // back to default, then level 资深 (rank 3): only 清风老师
        listPage.click(R.id.default_btn)
        assertTrue(waitFor { texts(list).any { it.contains("清风") } && texts(list).any { it.contains("静心") } })
        listPage.click(R.id.level_btn_layout)
        // The level choices open in a popup window; the tap goes to "资深" inside its content.
        tapText(shadowOf(app).latestPopupWindow.contentView, "资深")
        assertTrue(waitFor { texts(list).any { it.contains("清风") } && texts(list).none { it.contains("静心") } })
        // area (drawer, picker from assets/area.json): 广东省 深圳市 keeps only 静心老师; 清风老师 is in 北京市
        listPage.click(R.id.default_btn)
        assertTrue(waitFor { texts(list).any { it.contains("静心") } })
        listPage.click(R.id.filtrate)
        listPage.click(R.id.select_address_layout)
        val picker = ShadowDialog.getLatestDialog().window!!.decorView
        val wheels = pickers(picker)
        wheels[0].turnTo("广东省")
        wheels[1].turnTo("深圳市")
        tapText(picker, "确定")
        // The address field shows only the picked city.
        assertEquals("深圳市", listPage.findViewById<TextView>(R.id.select_address_tv).text.toString())
        // enter applies the drawer's filters to the list.
        listPage.click(R.id.enter)
        assertTrue(waitFor { texts(list).any { it.contains("静心") } && texts(list).none { it.contains("清风") } })

        Unit.startRankActivity(app)
        val rank = open(MasterRankActivity::class.java, started(MasterRankActivity::class.java)!!)
        assertTrue("rankings list the masters", waitFor { "乐天" in shown(rank) })
        // a tap on 满意榜 makes it bold and larger (15 against 13), moves the line under it and reloads the list ranked as type 3 (by score)
        fun ranked(type: String) = api("Divine/Users/rankMasterList", true, "type" to type)["data"].asJsonArray.map { it.asJsonObject["ByName"].asString }
        // The score ranking's top three must differ from the monthly one's, or the reload after
        // the tap could not be told apart.
        val byScore = ranked("3").take(3)
        assertNotEquals(ranked("2").take(3), byScore)
        // The two tab labels, the default first and the score tab second.
        val (first, tab) = listOf("月单榜", "满意榜").map { find(rank.findViewById(R.id.layout), it)!! }
        tab.performClick()
        // All three must hold at once: the score tab drawn larger, the line moved under it, and
        // the list's top-three names in the score order, each row text mapped to the first of
        // those names it contains.
        assertTrue(waitFor { tab.textSize > first.textSize && rank.findViewById<View>(R.id.move_line).left == tab.left &&
            texts(rank.findViewById(R.id.recycler_view)).mapNotNull { t -> byScore.firstOrNull { t.contains(it) } }.distinct() == byScore })

        val find = open(FindMasterActivity::class.java)
        find.click(R.id.enter)
        assertNull("nothing opens before a category is picked", started(MasterListActivity::class.java, 300))
        assertTrue("categories from the server", waitFor { "感情" in shown(find) })
    }

    @Test
    fun job10_sharesListAndDetail() {
        Unit.startAllShareActivity(app)
        val all = open(AllShareActivity::class.java, started(AllShareActivity::class.java)!!)
        val text = "和清风老师聊完心里踏实多了"
        assertTrue(waitFor { text in shown(all) })
        tapText(all.findViewById(R.id.recycler_view), text)
        val detail = open(ShareOrderDetail::class.java, started(ShareOrderDetail::class.java)!!)
        assertTrue("the detail shows the share from the server", waitFor {
            detail.findViewById<TextView>(R.id.content).text.toString().contains(text)
        })
    }

    @Test
    fun job11_freeArticlesAndSpecialOffers() {
        Unit.startFreeStudyListActivity()
        val articles = open(FreeStudyListActivity::class.java, started(FreeStudyListActivity::class.java)!!)
        assertTrue(waitFor { "生肖运势入门" in shown(articles) })
        tapText(articles.findViewById(R.id.recycler_view), "生肖运势入门")
        val web = started(MyWebViewActivity::class.java)!!
        // The web page is the article N1's.
        assertTrue(web.getStringExtra("URL")!!.endsWith("nid=N1"))
        // Builds the web screen from that intent so it also runs.
        open(MyWebViewActivity::class.java, web)

        Unit.startSpecialOfferActivity(app)
        val offers = open(SpecialOfferActivity::class.java, started(SpecialOfferActivity::class.java)!!)
        assertTrue(waitFor { "新人专享9.9元体验" in shown(offers) && "春季课程八折" in shown(offers) })
        // For each offer its row is found, then the "已结束" view inside it; it shows for the first
        // offer and is hidden for the second.
        assertEquals("only the ended offer shows 已结束", listOf(true, false), listOf("春季课程八折", "新人专享9.9元体验").map { find(row(find(offers.findViewById(R.id.recycler_view), it)!!), "已结束")!!.isShown })
        tapText(offers.findViewById(R.id.recycler_view), "春季课程八折")
        assertNull("an ended offer opens nothing", started(MyWebViewActivity::class.java, 300))
        tapText(offers.findViewById(R.id.recycler_view), "新人专享9.9元体验")
        // An open offer starts the web screen on an https page.
        assertTrue("the web view gets a page", started(MyWebViewActivity::class.java)!!.getStringExtra("URL")!!.startsWith("https://"))
    }

    @Test
    fun job12_fortuneTabIsLoginGatedAndShowsTheUsersLuck() {
        val home = open(MainActivity::class.java)
        home.click(R.id.button1)
        assertNotNull("logged out: the tab asks to log in", started(LoginIIRegistActivity::class.java))

        // Logs in through the password screen, then taps the same home screen's tab again.
        login("13800000001")
        home.click(R.id.button1)
        assertTrue("the luck from the server for the user's birthday", waitFor {
            "阳历生日 1990-05-12" in shown(home)
        })
        assertTrue("the store's 更多商品 stays under the luck", waitFor { find(home.window.decorView, "更多商品")!!.isShown })
        tapText(home.window.decorView, "更多商品")
        assertNotNull(started(GoodsOpenLuckListActivity::class.java))
        assertTrue(clickText(home.findViewById(R.id.project_flex), "吊坠"))
        // Each shop category opens the goods list with its id under "KEY"; "吊坠" is "2".
        assertEquals("a shop category opens its goods", "2", started(GoodsOpenLuckListActivity::class.java)!!.getStringExtra("KEY"))

        // a user with no birthday is asked to complete the profile
        clearUserInfo()
        login("13800000002")
        val other = open(MainActivity::class.java)
        other.click(R.id.button1)
        // The prompt to fill in the birthday shows in place of the luck.
        assertTrue(waitFor { other.findViewById<View>(R.id.cant_write_birthday).visibility == View.VISIBLE })
    }
}
