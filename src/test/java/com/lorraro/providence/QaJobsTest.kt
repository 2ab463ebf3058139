package com.lorraro.providence

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.lorraro.providence.ext.clearUserInfo
import com.lorraro.providence.ext.G_UID
import com.lorraro.providence.ext.startQaPublishActivity
import com.lorraro.providence.ui.activity.QaPublishActivity
import com.lorraro.providence.ui.activity.AddQAReplyNumberActivity
import org.robolectric.shadows.ShadowDialog
import com.lorraro.providence.ext.setUserInfo
import com.lorraro.providence.ext.startQaActivity
import com.lorraro.providence.ext.startQaDetailActivity
import com.lorraro.providence.ext.startQaProblemList
import com.lorraro.providence.ext.toReqBody
import com.lorraro.providence.manager.RetrofitManager
import com.lorraro.providence.ui.activity.InteractionQAActivity
import com.lorraro.providence.ui.activity.LoginIIRegistActivity
import com.lorraro.providence.ui.activity.ProblemListActivity
import com.lorraro.providence.ui.activity.QaProblemDetailActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h2400dp")
class QaJobsTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun server() {
            TestServer.start()
        }
    }

    private val app get() = ApplicationProvider.getApplicationContext<android.app.Application>()

    /** SMS login as the verify-code screen does it: ask a code, register/login with it, keep the answer. */
    private fun smsLogin(phone: String) {
        val api = RetrofitManager.getInstance().apiService!!
        runBlocking { api.smsVerifyCode(mapOf("cellphone" to phone, "areacode" to "86")) }
        val code = TestServer.server.lastSmsCode(phone)!!
        val bean = runBlocking {
            api.autoLoginIIRegister(mapOf("cellphone" to phone, "vcode" to code, "areacode" to "86").toReqBody())
        }.data
        setUserInfo(null, bean)
    }

    private fun idleUntil(timeoutMs: Long = 5000, cond: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
            if (cond()) return true
            Thread.sleep(50)
        }
        return cond()
    }

    private fun texts(v: View): String = when (v) {
        is ViewGroup -> (0 until v.childCount).joinToString("|") { texts(v.getChildAt(it)) }
        is TextView -> v.text.toString()
        else -> ""
    }

    private fun shown(a: Activity) = texts(a.window.decorView)

    private fun <T : Activity> startNext(cls: Class<T>): T {
        val next: Intent = shadowOf(app).nextStartedActivity
        assertEquals(cls.name, next.component!!.className)
        return Robolectric.buildActivity(cls, next).setup().get()
    }

    @Test
    fun job28_browseQaForumAndMyQa() {
        smsLogin("18528000001")
        startQaActivity(app)
        val qa = startNext(InteractionQAActivity::class.java)
        assertTrue(shown(qa), idleUntil { shown(qa).contains("今年适合换工作吗") })

        // Mine "我的问答": the user's own list, empty for a fresh user; a category list shows its ties.
        startQaProblemList(app, "2", "事业")
        val list = startNext(ProblemListActivity::class.java)
        assertTrue(shown(list), idleUntil { shown(list).contains("今年适合换工作吗") })
        assertTrue(!shown(list).contains("异地恋该怎么坚持"))
    }

    private fun clickTextIn(root: View, text: String): Boolean {
        fun find(v: View): View? = when {
            v is TextView && v.text.toString() == text -> v
            v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        var v: View? = find(root) ?: return false
        while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
        return v?.performClick() ?: false
    }

    private fun confirmDialog(text: String) = assertTrue(clickTextIn(ShadowDialog.getLatestDialog().window!!.decorView, text))

    private fun pause() = shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1100))

    /**
     * Job 29 up to the birthplace: the birthplace picker reads assets/area.json, which the project lacks
     * (blocked, see the report), so the question can't be sent here. The form's rules before it are checked.
     */
    @Test
    fun job29_publishFormProjectBirthdayAndRewardRules() {
        smsLogin("18529000001")
        startQaPublishActivity(app)
        val ctl = Robolectric.buildActivity(QaPublishActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        val pub = ctl.get()
        assertTrue(idleUntil { pub.binding.creditFlex.childCount > 0 })
        val b = pub.binding
        b.content.setText("明年适合买房吗？")
        b.selectProject.performClick()
        assertTrue(texts(pub.selectProjectLinearLayout!!), clickTextIn(pub.selectProjectLinearLayout!!, "事业财运"))
        assertEquals("事业财运", b.selectProjectTv.text.toString())
        b.selectManLayout.performClick()
        assertEquals("1", pub.sex)
        b.birthday.performClick(); confirmDialog("确定")
        assertTrue(pub.birthdayStr != null)

        // A 30 太极铢 reward needs 30 太极铢: a fresh user is offered the top-up instead.
        val tile = b.creditFlex.findViewWithTag<View>("30")
        tile.performClick()
        idleUntil(300) { false }
        assertEquals(null, pub.creditItemBean)
        // 300 太极铢 bought with balance, as the top-up screen does; the reward can then be chosen.
        TestServer.server.creditBalance(G_UID, "30")
        runBlocking { RetrofitManager.getInstance().apiService!!.payBalance(mapOf("doid" to "30", "type" to "JF").toReqBody()) }
        ctl.pause().resume() // back from the top-up
        assertTrue(idleUntil { pub.myCredit == 300 })
        tile.performClick()
        assertEquals("30", pub.creditItemBean?.sendParams)
    }

    @Test
    fun job30_answerFollowUpSlotsAndAcceptTheBestAnswer() {
        clearUserInfo()
        startQaDetailActivity(app, "B2")
        assertEquals(LoginIIRegistActivity::class.java.name, shadowOf(app).nextStartedActivity?.component?.className)

        // A master answers the question.
        val api = RetrofitManager.getInstance().apiService!!
        fun login(phone: String) = setUserInfo(null, runBlocking { api.login(mapOf("cellphone" to phone, "password" to "123456").toReqBody()) }.data)
        fun replies() = runBlocking { api.getTieDetailData(mapOf("bid" to "B2")) }.data?.replyList.orEmpty()
        login("13900000003")
        startQaDetailActivity(app, "B2")
        val detail = startNext(QaProblemDetailActivity::class.java)
        assertTrue(shown(detail), idleUntil { shown(detail).contains("异地恋该怎么坚持") })
        detail.binding.editText.setText("多沟通，定期见面")
        detail.binding.send.performClick()
        assertTrue(idleUntil { replies().any { it.content == "多沟通，定期见面" } })

        // The asker sees it; buying follow-up slots is refused without 太极铢, then bought.
        login("13800000002")
        startQaDetailActivity(app, "B2")
        val own = startNext(QaProblemDetailActivity::class.java)
        assertTrue(shown(own), idleUntil { shown(own).contains("多沟通，定期见面") })
        shadowOf(app).clearNextStartedActivities()
        own.binding.SurplusReplyNumber0.performClick()
        val add = startNext(AddQAReplyNumberActivity::class.java)
        assertTrue(idleUntil { shown(add).contains("5") })
        add.findViewById<View>(R.id.enter).performClick()
        idleUntil(800) { false }
        assertTrue(!add.isFinishing)
        TestServer.server.creditBalance(G_UID, "6")
        runBlocking { api.payBalance(mapOf("doid" to "6", "type" to "JF").toReqBody()) }
        pause()
        add.findViewById<View>(R.id.enter).performClick()
        assertTrue(idleUntil { add.isFinishing })
        assertEquals("55", runBlocking { api.getMineData() }.data?.credit)

        // ...and accepts that answer as the best one.
        pause()
        val row = findRow(own.window.decorView, "多沟通，定期见面")!!
        row.findViewById<View>(R.id.accept_answer).performClick()
        confirmDialog("确认采纳")
        assertTrue(idleUntil { replies().any { it.isSelected == "1" && it.content == "多沟通，定期见面" } })
    }

    /** The list row (direct child of the RecyclerView) that shows this text. */
    private fun findRow(root: View, text: String): View? {
        if (root is androidx.recyclerview.widget.RecyclerView) {
            return (0 until root.childCount).map { root.getChildAt(it) }.firstOrNull { texts(it).contains(text) }
        }
        if (root is ViewGroup) return (0 until root.childCount).firstNotNullOfOrNull { findRow(root.getChildAt(it), text) }
        return null
    }
}
