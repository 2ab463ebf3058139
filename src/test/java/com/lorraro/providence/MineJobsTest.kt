package com.lorraro.providence

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import com.lorraro.providence.ext.G_UID
import com.lorraro.providence.ext.isLogin
import com.lorraro.providence.ext.setUserInfo
import com.lorraro.providence.ext.startMasterComeInActivity
import com.lorraro.providence.ext.toReqBody
import com.lorraro.providence.manager.RetrofitManager
import com.lorraro.providence.ui.activity.AboutUsActivity
import com.lorraro.providence.ui.activity.AccountSetActivity
import com.lorraro.providence.ui.activity.DestoryAccountActivity
import com.lorraro.providence.ui.activity.FeedbackActivity
import com.lorraro.providence.ui.activity.LogActivity
import com.lorraro.providence.ui.activity.MainActivity
import com.lorraro.providence.ui.activity.MasterComeIn2Activity
import com.lorraro.providence.ui.activity.MasterComeIn3Activity
import com.lorraro.providence.ui.activity.MasterComeIn4Activity
import com.lorraro.providence.ui.activity.MasterComeInActivity
import com.lorraro.providence.ui.activity.MyWebViewActivity
import com.lorraro.providence.ui.activity.SetNewPasswordActivity
import com.lorraro.providence.ui.activity.SystemSetActivity
import com.lorraro.providence.ui.activity.UpdatePhoneStep1Activity
import com.lorraro.providence.ui.activity.UpdatePhoneStep2Activity
import com.lorraro.providence.ui.activity.VerifyCodeActivity
import com.lorraro.providence.ui.fragment.MineFragment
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

private fun idleUntil(timeoutMs: Long = 6000, cond: () -> Boolean): Boolean {
    val end = System.currentTimeMillis() + timeoutMs
    while (System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
        if (cond()) return true
        Thread.sleep(50)
    }
    return cond()
}

/** Lets the 1 s single-click guard pass between two taps. */
private fun pause() = shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1100))

private fun texts(v: View): String = when (v) {
    is ViewGroup -> (0 until v.childCount).joinToString("|") { texts(v.getChildAt(it)) }
    is TextView -> v.text.toString()
    else -> ""
}

private fun shown(a: Activity) = texts(a.window.decorView)

private fun click(a: Activity, id: Int) = a.findViewById<View>(id).performClick()

/** Taps the text in the latest dialog (a picker's "确定", a dialog's button). */
private fun clickInDialog(text: String): Boolean {
    fun find(v: View): View? = when {
        v is TextView && v.text.toString() == text -> v
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
        else -> null
    }
    val d = ShadowDialog.getLatestDialog() ?: return false
    return find(d.window!!.decorView)?.performClick() ?: false
}

private fun <T : Activity> startNext(cls: Class<T>): T {
    val next: Intent = shadowOf(app).nextStartedActivity
    assertEquals(cls.name, next.component!!.className)
    return Robolectric.buildActivity(cls, next).setup().get()
}

private fun allFragments(a: FragmentActivity): List<Fragment> {
    fun walk(fs: List<Fragment>): List<Fragment> = fs.flatMap { listOf(it) + walk(it.childFragmentManager.fragments) }
    return walk(a.supportFragmentManager.fragments)
}

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h2400dp")
class MineJobsTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun server() {
            TestServer.start()
        }
    }

    @Test
    fun job40_myPageAndWalletLog() {
        smsLogin("18540000001")
        TestServer.server.creditBalance(G_UID, "25")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.button4).performClick()
        var mine: MineFragment? = null
        assertTrue(idleUntil { allFragments(main).filterIsInstance<MineFragment>().firstOrNull()?.also { mine = it } != null })
        val b = mine!!
        assertTrue(idleUntil { b.view != null && b.binding.balance.text.toString() == "25.00" })
        assertEquals("用户0001", b.binding.mineNickName.text.toString())

        shadowOf(app).clearNextStartedActivities()
        b.binding.balance.performClick()
        val log = shadowOf(app).nextStartedActivity
        assertEquals(LogActivity::class.java.name, log.component!!.className)
        assertEquals("25.00", log.getStringExtra("TEXT"))
        assertEquals(0, log.getIntExtra("TYPE", -1))
        // What the log screen lists (its TabLayout can't inflate here: see the report).
        val rows = runBlocking { api.getUserFinanceLog(mapOf("p" to "1", "ftype" to "1035")) }.data?.list
        assertTrue(com.google.gson.Gson().toJson(rows), com.google.gson.Gson().toJson(rows).contains("测试充值"))
    }

    @Test
    fun job41_settingsHelpAboutFeedback() {
        smsLogin("18541000001")
        val set = Robolectric.buildActivity(SystemSetActivity::class.java).setup().get()
        click(set, R.id.new_user_need)
        val help = shadowOf(app).nextStartedActivity
        assertEquals(MyWebViewActivity::class.java.name, help.component!!.className)
        assertTrue(help.getStringExtra("URL")!!.contains("usinghelp"))
        pause()
        click(set, R.id.about_my)
        val about = startNext(AboutUsActivity::class.java)
        assertTrue(shown(about).contains("版本号"))

        click(set.also { pause() }, R.id.feedback)
        val fb = startNext(FeedbackActivity::class.java)
        val submit = fb.findViewById<View>(R.id.commonRightTv)
        submit.performClick() // empty content is refused
        idleUntil(500) { false }
        assertFalse(fb.isFinishing)
        fb.findViewById<TextView>(R.id.my_content).text = "希望增加夜间模式"
        pause()
        submit.performClick()
        assertTrue(idleUntil { fb.isFinishing })
    }

    @Test
    fun job42_changePhoneSetPasswordDeleteAccount() {
        smsLogin("18542000001")
        val acc = Robolectric.buildActivity(AccountSetActivity::class.java).setup().get()
        click(acc, R.id.update_phone)
        val step1 = startNext(UpdatePhoneStep1Activity::class.java)
        assertTrue(idleUntil { TestServer.server.lastSmsCode("18542000001") != null })
        step1.findViewById<TextView>(R.id.editVerifyCode).text = TestServer.server.lastSmsCode("18542000001")
        click(step1, R.id.enter)
        val step2 = startNext(UpdatePhoneStep2Activity::class.java)
        step2.findViewById<TextView>(R.id.new_phone).text = "18542000002"
        click(step2, R.id.btn_get_code)
        assertTrue(idleUntil { TestServer.server.lastSmsCode("18542000002") != null })
        click(step2, R.id.enter) // no code: refused
        idleUntil(500) { false }
        assertEquals("18542000001", runBlocking { api.getMineData() }.data?.CellPhone)
        step2.findViewById<TextView>(R.id.new_code).text = TestServer.server.lastSmsCode("18542000002")
        pause()
        click(step2, R.id.enter)
        assertTrue(idleUntil { runBlocking { api.getMineData() }.data?.CellPhone == "18542000002" })
        // The app logs out after the change; the user logs in again with the new phone.
        assertTrue(idleUntil { !isLogin })
        smsLogin("18542000002")

        // Set a password: the account can then log in with it.
        pause()
        click(acc, R.id.update_password)
        val pw = startNext(SetNewPasswordActivity::class.java)
        pw.findViewById<TextView>(R.id.old_password).text = "x"
        pw.findViewById<TextView>(R.id.new_password).text = "abc123"
        pw.findViewById<TextView>(R.id.repeat_password).text = "abc124"
        click(pw, R.id.enter) // different repeats are refused
        idleUntil(500) { false }
        pause()
        pw.findViewById<TextView>(R.id.repeat_password).text = "abc123"
        click(pw, R.id.enter)
        assertTrue(idleUntil {
            runCatching { runBlocking { api.login(mapOf("cellphone" to "18542000002", "password" to "abc123").toReqBody()) }.data?.let { true } }.getOrNull() == true
        })

        // Delete the account: confirm, then the SMS code.
        assertTrue(idleUntil { !isLogin })
        smsLogin("18542000002")
        val del = Robolectric.buildActivity(DestoryAccountActivity::class.java).setup().get()
        click(del, R.id.next_step)
        assertTrue(clickInDialog(ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.enter).text.toString()))
        val verify = startNext(VerifyCodeActivity::class.java)
        assertTrue(idleUntil { TestServer.server.lastSmsCode("18542000002") != null })
        verify.findViewById<TextView>(R.id.editVerifyCode).text = TestServer.server.lastSmsCode("18542000002")
        click(verify, R.id.enter)
        assertTrue(idleUntil { !isLogin })
        val again = runCatching { runBlocking { api.login(mapOf("cellphone" to "18542000002", "password" to "abc123").toReqBody()) } }.getOrNull()
        assertTrue(again?.data == null)
    }

    @Test
    fun job43_becomeAMaster() {
        smsLogin("18543000001")
        startMasterComeInActivity()
        val s1 = startNext(MasterComeInActivity::class.java)
        assertTrue(idleUntil { shown(s1).contains("入驻需要什么条件") })
        click(s1, R.id.enter) // nothing filled: refused
        assertEquals(null, shadowOf(app).nextStartedActivity)
        s1.findViewById<TextView>(R.id.nickName).text = "张三"
        for (id in listOf(R.id.address, R.id.tv_sx, R.id.tv_fulltime, R.id.tv_onlypartner)) {
            pause()
            click(s1, id)
            assertTrue(clickInDialog("确定"))
        }
        click(s1, R.id.protocol_icon_click)
        pause()
        click(s1, R.id.enter)
        val s2 = startNext(MasterComeIn2Activity::class.java)
        assertTrue(clickInTree(s2.findViewById(R.id.tab_layout), "八字"))
        s2.findViewById<TextView>(R.id.introduce_oneself).text = "从业十年"
        s2.findViewById<TextView>(R.id.strong_point).text = "八字合婚"
        click(s2, R.id.enter)
        val s3 = startNext(MasterComeIn3Activity::class.java)
        s3.findViewById<TextView>(R.id.ali_id).text = "zs@example.com"
        s3.findViewById<TextView>(R.id.ali_name).text = "张三"
        click(s3, R.id.enter) // the ID card photos are required
        idleUntil(500) { false }
        assertFalse(shadowOf(app).nextStartedActivity?.component?.className == MasterComeIn4Activity::class.java.name)
    }

    private fun clickInTree(root: View, text: String): Boolean {
        fun find(v: View): View? = when {
            v is TextView && v.text.toString() == text -> v
            v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        return find(root)?.performClick() ?: false
    }
}
