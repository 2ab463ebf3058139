/*
 * Runs the launch and login screens one activity at a time under Robolectric, against a shared
 * StubServer whose lastSmsCode shows which code the app caused it to send. Every test starts and
 * ends logged out, and the first-open flag is put back afterwards because app settings survive
 * between tests. The smsLogin and passwordLogin helpers fill in a login page, tick the agreement
 * box and press enter. After that, each test waits on an app state such as isLogin, G_UID or a
 * toast, or reads the server's own data through serverGet.
 */
package com.lorraro.providence

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import com.lorraro.providence.ext.G_UID
import com.lorraro.providence.ext.clearUserInfo
import com.lorraro.providence.ext.getIS_FIRST_OPEN
import com.lorraro.providence.ext.goLogin
import com.lorraro.providence.ext.isLogin
import com.lorraro.providence.ext.setIS_FIRST_OPEN
import com.lorraro.providence.ui.activity.GuidePageActivity
import com.lorraro.providence.ui.activity.LoginByAccountPasswordActivity
import com.lorraro.providence.ui.activity.LoginIIRegistActivity
import com.lorraro.providence.ui.activity.MainActivity
import com.lorraro.providence.ui.activity.SplashActivity
import com.lorraro.providence.ui.activity.VerifyCodeActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer
import java.time.Duration

/** Jobs 1-6: launch and consent, one-key fallback, SMS login, password login and reset, profile, switch account and log out. */
@RunWith(RobolectricTestRunner::class)
class StartLoginJobsTest {
    companion object {
        /**
         * Kept from the class setup so tests can read the SMS codes and the base URL from this
         * server.
         */
        lateinit var server: StubServer

        @BeforeClass
        @JvmStatic
        fun server() {
            server = TestServer.start()
        }
    }

    @Before
    fun loggedOut() {
        clearUserInfo()
    }

    @After
    fun logOutAgain() {
        clearUserInfo()
        setIS_FIRST_OPEN(true) // the app's settings outlive a test: leave a fresh install's
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun Activity.text(id: Int, s: String) = findViewById<EditText>(id).setText(s)

    /**
     * "155" plus the last eight digits of nanoTime, zero-padded: for example, 123456789012 gives
     * 56789012 and the phone 15556789012, and a remainder of 42 gives 15500000042.
     */
    private fun freshPhone() = "155" + (System.nanoTime() % 100_000_000L).toString().padStart(8, '0')

    /** SMS login's path: the login page asks the server for a code, and the code page logs in with it. */
    private fun smsLogin(phone: String, login: LoginIIRegistActivity): VerifyCodeActivity {
        login.text(R.id.phone, phone)
        // Without the tick the login page only shows the agreement toast and asks for no code, as
        // job2 checks.
        login.findViewById<CheckBox>(R.id.checkBox).isChecked = true
        login.click(R.id.enter)
        val codePage = started(VerifyCodeActivity::class.java)
        assertNotNull("code page opens once the server made a code", codePage)
        assertEquals(phone, codePage!!.getStringExtra("PHONE"))
        return open(VerifyCodeActivity::class.java, codePage)
    }

    private fun passwordLogin(phone: String, password: String): LoginByAccountPasswordActivity {
        // Fills the page and presses enter without waiting, so callers wait on a toast or on
        // isLogin for the result.
        val page = open(LoginByAccountPasswordActivity::class.java, Intent(app, LoginByAccountPasswordActivity::class.java))
        page.text(R.id.phone, phone)
        page.text(R.id.password, password)
        page.findViewById<CheckBox>(R.id.checkBox).isChecked = true
        page.click(R.id.enter)
        return page
    }

    @Test
    fun job1_firstLaunchAsksConsentAndLaterLaunchesGoHome() {
        setIS_FIRST_OPEN(true)
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        open(SplashActivity::class.java, launch)
        // Two seconds of main-looper time let the splash screen move on to the guide.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        val guide = open(GuidePageActivity::class.java, started(GuidePageActivity::class.java)!!)
        val ask = guide.findViewById<View>(R.id.agreement_layout_1)
        val refused = guide.findViewById<View>(R.id.agreement_layout_2)
        fun tap(box: View, word: String) { pause(); assertTrue("$word in its box", clickText(box, word)); idle() }
        assertEquals(View.VISIBLE, ask.visibility)
        // Refusing hides the consent box and shows the second box; "再看看" there brings the consent
        // box back, and the first-open flag stays set until "同意" is tapped.
        tap(ask, "不同意")
        assertEquals(View.VISIBLE, refused.visibility)
        assertEquals(View.GONE, ask.visibility)
        tap(refused, "再看看")
        assertEquals(View.VISIBLE, ask.visibility)
        assertTrue(getIS_FIRST_OPEN())
        tap(ask, "同意")
        assertFalse("consent is remembered", getIS_FIRST_OPEN())
        assertFalse("the consent box leaves the screen", guide.findViewById<View>(R.id.enter).isShown)

        // a later launch skips the guide and goes home
        open(SplashActivity::class.java, launch)
        // A second launch with consent already given should reach MainActivity within four seconds
        // of looper time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        assertNotNull(started(MainActivity::class.java))
    }

    @Test
    fun job2_oneKeyLoginUnavailableLeavesTheSmsLoginPage() {
        val home = open(MainActivity::class.java, Intent(app, MainActivity::class.java))
        Unit.goLogin(home)
        val intent = started(LoginIIRegistActivity::class.java)!!
        // getBooleanExtra defaults to true here, so this also passes when the BOOL extra is
        // missing.
        assertTrue("one-key login is tried", intent.getBooleanExtra("BOOL", true))
        val login = open(LoginIIRegistActivity::class.java, intent)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        assertFalse("the page stays for SMS login", login.isFinishing)
        assertTrue(login.findViewById<View>(R.id.phone).isShown)
        // the agreement box must be ticked before a code is asked for
        val phone = freshPhone()
        login.text(R.id.phone, phone)
        // The box is still unticked, so the test expects the agreement toast and no code on the
        // server.
        login.click(R.id.enter)
        assertTrue(waitFor { ScreenKit.toast() == "请阅读并同意用户协议及隐私政策" })
        assertEquals(null, server.lastSmsCode(phone))
        assertNotNull(smsLogin(phone, login))
        assertNotNull(server.lastSmsCode(phone))
    }

    @Test
    fun job3_smsCodeLogsInAndAWrongCodeIsRefused() {
        // BOOL false, unlike the intent in job2, goes straight to the SMS page.
        val login = open(LoginIIRegistActivity::class.java, Intent(app, LoginIIRegistActivity::class.java).putExtra("BOOL", false))
        val phone = freshPhone()
        val codePage = smsLogin(phone, login)
        val code = server.lastSmsCode(phone)!!
        assertEquals(4, code.length)
        // Adds one modulo 10000 and pads to four digits, which always gives a different four-digit
        // code: 0417 becomes 0418, and 9999 becomes 0000.
        val wrong = ((code.toInt() + 1) % 10000).toString().padStart(4, '0')
        codePage.text(R.id.editVerifyCode, wrong)
        codePage.click(R.id.enter)
        assertTrue(waitFor { ScreenKit.toast() == "验证码错误" })
        assertFalse("a wrong code is refused", isLogin)
        codePage.text(R.id.editVerifyCode, code)
        codePage.click(R.id.enter)
        assertTrue("logged in", waitFor { isLogin })
        assertNotNull(started(MainActivity::class.java))
        assertTrue(G_UID.isNotEmpty())
    }

    @Test
    fun job4_passwordLoginAndReset() {
        passwordLogin("13800000002", "wrong-pass")
        assertTrue(waitFor { ScreenKit.toast() == "账号或密码错误" })
        assertFalse("a wrong password is refused", isLogin)

        passwordLogin("13800000002", "123456")
        assertTrue(waitFor { isLogin })
        assertEquals("10002", G_UID)
        assertNotNull(started(MainActivity::class.java))
        clearUserInfo()

        // reset the password of a new account: forget password -> code page -> server keeps the new password
        val phone = freshPhone()
        // A new phone is first registered by SMS login, so it exists on the server before its
        // password is reset.
        val codePage = smsLogin(phone, open(LoginIIRegistActivity::class.java, Intent(app, LoginIIRegistActivity::class.java).putExtra("BOOL", false)))
        codePage.text(R.id.editVerifyCode, server.lastSmsCode(phone)!!)
        codePage.click(R.id.enter)
        assertTrue(waitFor { isLogin })
        clearUserInfo()
        val page = open(LoginByAccountPasswordActivity::class.java, Intent(app, LoginByAccountPasswordActivity::class.java))
        page.click(R.id.forgetPassword)
        // forgetPassword turns the same page into reset mode, and the changed title shows it.
        assertEquals("设置新密码", page.findViewById<TextView>(R.id.titleName).text.toString())
        page.text(R.id.phone, phone)
        page.text(R.id.password, "abc12345")
        page.findViewById<CheckBox>(R.id.checkBox).isChecked = true
        page.click(R.id.enter)
        val resetIntent = started(VerifyCodeActivity::class.java)!!
        assertEquals("FORGET_PASSWORD", resetIntent.getStringExtra("KEY_LOGINTYPE"))
        // Taken before the code page opens, so the wait below can show that opening it made the
        // server send a fresh code.
        val lastCode = server.lastSmsCode(phone)
        val reset = open(VerifyCodeActivity::class.java, resetIntent)
        assertTrue("a new code is sent", waitFor { server.lastSmsCode(phone) != lastCode })
        reset.text(R.id.editVerifyCode, server.lastSmsCode(phone)!!)
        reset.click(R.id.enter)
        assertTrue(waitFor { ScreenKit.toast() == "密码重置成功" })
        passwordLogin(phone, "abc12345")
        assertTrue("the new password works", waitFor { isLogin })
    }

    private fun serverGet(path: String): String {
        // A plain GET carrying the app's stored token reads the server's copy of the profile,
        // independent of what the app shows.
        val c = java.net.URL(server.baseUrl() + path).openConnection() as java.net.HttpURLConnection
        c.setRequestProperty("token", com.lorraro.providence.ext.getG_TOKEN())
        return c.inputStream.bufferedReader().readText()
    }

    @Test
    fun job5_editProfileFromTheMineTab() {
        val phone = freshPhone()
        val codePage = smsLogin(phone, open(LoginIIRegistActivity::class.java, Intent(app, LoginIIRegistActivity::class.java).putExtra("BOOL", false)))
        codePage.text(R.id.editVerifyCode, server.lastSmsCode(phone)!!)
        codePage.click(R.id.enter)
        assertTrue(waitFor { isLogin })

        val home = open(MainActivity::class.java, Intent(app, MainActivity::class.java))
        home.click(R.id.button4)
        var edit: Intent? = null
        // Each round clicks the head view if it exists and checks whether the editor has started;
        // the retries cover a head that only answers once the profile has loaded.
        waitFor(10000) {
            home.findViewById<View>(R.id.mine_head_layout)?.let { pause(); it.performClick() }
            edit = started(com.lorraro.providence.ui.activity.Register2::class.java, 300)
            edit != null
        }
        assertNotNull("the head opens the profile editor once the profile loaded", edit)
        val editor = open(com.lorraro.providence.ui.activity.Register2::class.java, edit!!)
        // "新昵称" plus an 11-digit phone is 14 characters, so takeLast(10) keeps only the phone's
        // last ten digits.
        editor.text(R.id.registerName, "新昵称$phone".takeLast(10))
        assertEquals("未知", editor.findViewById<TextView>(R.id.registerSex).text.toString())
        assertFalse("no referral box when editing", editor.findViewById<View>(R.id.registerCode).isShown)
        editor.click(R.id.commonRightTv) // refused with no sex: the sex picker opens
        assertEquals("请选择性别", ScreenKit.toast())
        // Picks a sex in the picker that opened, so the second save is allowed.
        tapInDialog("女")
        idle()
        editor.click(R.id.commonRightTv)
        assertTrue("the server keeps the new profile", waitFor {
            serverGet("Divine/Users/userInfo").let { it.contains("新昵称$phone".takeLast(10)) }
        })
        assertTrue("the editor closes after the update", waitFor {
            // Each round advances the looper by 500 ms, so delayed steps run until the editor
            // finishes.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)); editor.isFinishing
        })
    }

    @Test
    fun job6_switchSavedAccountAndLogOut() {
        // two password logins leave two saved accounts
        passwordLogin("13800000001", "123456")
        assertTrue(waitFor { G_UID == "10001" })
        clearUserInfo()
        passwordLogin("13800000002", "123456")
        assertTrue(waitFor { G_UID == "10002" })

        val home = open(MainActivity::class.java, Intent(app, MainActivity::class.java))
        val settings = open(com.lorraro.providence.ui.activity.SystemSetActivity::class.java, Intent(app, com.lorraro.providence.ui.activity.SystemSetActivity::class.java))
        settings.click(R.id.account_toggle)
        val toggle = open(com.lorraro.providence.ui.activity.ToggleBoundAccountActivity::class.java,
            started(com.lorraro.providence.ui.activity.ToggleBoundAccountActivity::class.java)!!)
        val list = toggle.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerView)
        // Only the account that is not logged in is listed; the current one is left out.
        assertTrue("the other saved account is offered", waitFor { texts(list).any { it.contains("13800000001") } })
        assertFalse(texts(list).any { it.contains("13800000002") })
        // Tapping the first row's content switches to that account, and the wait confirms uid
        // 10001 with a login in place.
        list.getChildAt(0).findViewById<View>(R.id.content).performClick()
        assertTrue("switched", waitFor { G_UID == "10001" && isLogin })

        // log out from the settings
        settings.click(R.id.exit)
        assertTrue(waitFor { !isLogin })
        assertNotNull(started(LoginIIRegistActivity::class.java))
        // Logging out starts the login page but leaves the home activity running.
        assertFalse(home.isFinishing)
    }
}
