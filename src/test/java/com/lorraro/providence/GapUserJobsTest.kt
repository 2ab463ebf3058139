package com.lorraro.providence

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.lorraro.providence.ext.*
import com.lorraro.providence.mvvm.repository.GoodsRepository
import com.lorraro.providence.mvvm.repository.LoginRepository
import com.lorraro.providence.ui.activity.*
import com.willy.ratingbar.BaseRatingBar
import kotlinx.coroutines.runBlocking
import org.junit.Assert.*
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** Gaps of jobs 39 (evaluate a delivered goods order) and 29 (publish a question with birth data and birthplace). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h4000dp")
class GapUserJobsTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun server() {
            TestServer.start()
        }
    }

    private val app: Application get() = ApplicationProvider.getApplicationContext()
    private fun host(): Activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    /** SMS login of a fresh user, as the verify-code screen does it. */
    private fun login() {
        val phone = "136" + (10000000 + (Math.random() * 89999999).toLong())
        val repo = LoginRepository()
        val bean = runBlocking {
            repo.smsVerifyCode(mapOf("cellphone" to phone, "areacode" to "86"))
            repo.autoLoginIIRegister(mapOf("cellphone" to phone, "vcode" to TestServer.server.lastSmsCode(phone)!!, "areacode" to "86", "channel" to ""))
        }
        setUserInfo(null, bean!!.data)
        assertTrue(isLogin)
    }

    private inline fun <reified T : Activity> open(): T {
        waitFor { shadowOf(app).peekNextStartedActivity() != null }
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(T::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(T::class.java, intent).setup().get()
    }

    private fun waitFor(ms: Long = 6000, cond: () -> Boolean) {
        val end = System.currentTimeMillis() + ms
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            if (cond()) return
            if (System.currentTimeMillis() > end) throw AssertionError("condition not met; toast=${org.robolectric.shadows.ShadowToast.getTextOfLatestToast()}")
            Thread.sleep(50)
        }
    }

    private fun find(root: View, text: String): View? = when {
        root.visibility != View.VISIBLE -> null
        root is TextView && root.text.toString() == text -> root
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { find(root.getChildAt(it), text) }
        else -> null
    }

    private fun shows(a: Activity, text: String) = find(a.window.decorView, text) != null

    private fun click(a: Activity, text: String) {
        var v = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.let { find(it, text) } ?: find(a.window.decorView, text)
        assertNotNull("no view shows $text", v)
        while (!v!!.hasOnClickListeners() && v.parent is View) v = v.parent as View
        v.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun job39_evaluateADeliveredGoodsOrder() {
        login()
        val goods = GoodsRepository()
        runBlocking { goods.addAddress(mapOf("name" to "赵六", "mobile" to "13912345678", "province" to "北京市", "city" to "北京市", "county" to "朝阳区", "address" to "幸福路2号", "default" to "1", "aid" to "")) }
        val said = runBlocking { apiService.getAddressList(emptyMap()) }.data!!.list!!.single().said!!
        val oid = runBlocking { goods.createGoodsOrder(mapOf("goods" to """[{"attrs":["G4-1"],"number":"1","gid":"G4","type":"1"}]""", "said" to said, "remark" to "")) }!!.data!!.oid!!
        TestServer.server.markOrderPaid(oid)
        TestServer.server.markGoodsOrderShipped(oid)   // the merchant ships it (not in the app)

        startGoodsOrderListActivity(host())
        val list = open<GoodsOrderActivity>()
        waitFor { shows(list, "紫水晶手串") }
        click(list, "紫水晶手串")
        val detail = open<GoodsOrderDetailActivity>()
        waitFor { shows(detail, "赵六") }
        pause(); detail.findViewById<View>(R.id.evaluate).performClick()
        val evaluate = open<GoodsOrderEvaluateActivity>()
        evaluate.findViewById<BaseRatingBar>(R.id.star).rating = 4f
        evaluate.findViewById<EditText>(R.id.evaluate_edit).setText("颜色很正")
        pause(); evaluate.findViewById<View>(R.id.commonRightTv).performClick()
        waitFor { evaluate.isFinishing }

        val review = runBlocking { apiService.getGoodsReviewList(mapOf("gid" to "G4", "p" to "1")) }.data!!.list!!.single { it.content == "颜色很正" }
        assertEquals(4f, review.score!!.toFloat())
        startGoodsAllEvaluateActivity(host(), "G4")
        val reviews = open<GoodsAllEvaluateActivity>()
        waitFor { shows(reviews, "颜色很正") }
    }

    private fun pause() = shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1100))   // past the click debounce

    private fun confirm(text: String) {
        val d = ShadowDialog.getLatestDialog()
        assertTrue("no dialog", d != null && d.isShowing)
        var v = find(d.window!!.decorView, text)
        assertNotNull("dialog shows no $text", v)
        while (!v!!.hasOnClickListeners() && v.parent is View) v = v.parent as View
        v.performClick(); shadowOf(Looper.getMainLooper()).idle(); pause()
    }

    @Test
    fun job29_publishAQuestionWithBirthDataAndBirthplace() {
        login()
        startQaPublishActivity(app)
        val pub = open<QaPublishActivity>()
        waitFor { pub.binding.creditFlex.childCount > 0 }
        val b = pub.binding
        b.content.setText("后年适合出国吗？")
        b.selectProject.performClick(); pause()
        var item = find(pub.selectProjectLinearLayout!!, "事业财运")
        while (!item!!.hasOnClickListeners() && item.parent is View) item = item.parent as View
        item.performClick(); pause()
        assertEquals("事业财运", b.selectProjectTv.text.toString())
        b.selectManLayout.performClick()
        b.birthday.performClick(); confirm("确定")
        b.address.performClick(); confirm("确定")   // the birthplace picker, read from assets/area.json
        assertTrue(b.address.text.toString(), b.address.text.toString().split("、").all { it.isNotEmpty() })
        b.num1.performClick(); confirm("确定")
        b.creditFlex.findViewWithTag<View>("0").performClick()   // a free question
        assertEquals("0", pub.creditItemBean?.sendParams)
        b.publish.performClick(); confirm("确定")
        waitFor { pub.isFinishing }

        val mine = runBlocking { apiService.getTieListDataForMy(mapOf("act" to "1", "p" to "1")) }.data!!.list!!.single()
        val tie = runBlocking { apiService.getTieDetailData(mapOf("bid" to mine.BID)) }.data!!
        assertEquals("后年适合出国吗？", tie.content)
        assertEquals(b.address.text.toString(), tie.birth_Address)
        assertEquals(pub.birthdayStr, tie.birthday)
        assertEquals("0,0,0", tie.material)
    }
}
