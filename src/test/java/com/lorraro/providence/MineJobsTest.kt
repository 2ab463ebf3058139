/*
 * Drives the Mine tab's screens end to end under Robolectric against the local TestServer: the
 * wallet and 太极铢 logs, the settings, help, about and feedback screens, changing the phone, setting
 * a password, deleting the account and applying to become a master. Each test logs in by SMS with
 * its own phone number, because every test in the class shares one server. It opens screens either
 * directly or by clicking and then building the intent the app started. It checks both what the
 * screens show and what the server holds afterwards, through `api` or the path-based api calls.
 */
package com.lorraro.providence

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.lorraro.providence.ext.G_TOKEN
import com.lorraro.providence.ext.G_UID
import com.lorraro.providence.ext.isLogin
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

/**
 * Looks up the Retrofit service on every access; the `!!` fails the test at once if
 * RetrofitManager holds no service.
 */
private val api get() = RetrofitManager.getInstance().apiService!!

/**
 * A missing id gives a null view, so the click throws instead of silently doing nothing.
 */
private fun click(a: Activity, id: Int) = a.findViewById<View>(id).performClick()

/**
 * Every test runs on a 360dp by 2400dp screen, so views far down a page such as the Mine fragment
 * get laid out.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h2400dp")
class MineJobsTest {
    // The server is started once, before the first test of the class, and keeps its state across
    // the tests.
    companion object {
        @BeforeClass
        @JvmStatic
        fun server() {
            TestServer.start()
        }
    }

    // Credits 25 to a fresh account and checks it on the Mine tab. It then spends part of it
    // through the server, buying 太极铢 and paying a consultation, and reads each change back in the
    // balance log and the 太极铢 log.
    @Test
    fun job40_myPageAndWalletLog() {
        smsLogin("18540000001")
        TestServer.server.creditBalance(G_UID, "25")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.button4).performClick()
        var mine: MineFragment? = null
        // Polls until the Mine tab's fragment exists, keeping it in `mine` as soon as it is found.
        assertTrue(waitFor { allFragments(main).filterIsInstance<MineFragment>().firstOrNull()?.also { mine = it } != null })
        val b = mine!!
        // The credited "25" is shown with two decimals; the fragment's binding can be read only
        // once its view exists.
        assertTrue(waitFor { b.view != null && b.binding.balance.text.toString() == "25.00" })
        assertEquals("用户0001", b.binding.mineNickName.text.toString())
        assertTrue(find(b.binding.masterBroker, "老师返佣") != null) // Menu1 names this row, not 大师之家

        // Empties the queue of started activities, so the next intent taken is the one the balance
        // click starts.
        shadowOf(app).clearNextStartedActivities()
        b.binding.balance.performClick()
        val log = shadowOf(app).nextStartedActivity
        assertEquals(LogActivity::class.java.name, log.component!!.className)
        assertEquals("25.00", log.getStringExtra("TEXT"))
        // The log screen gets the shown balance as TEXT and type 0; the default -1 would reveal a
        // missing extra.
        assertEquals(0, log.getIntExtra("TYPE", -1))
        // 60 太极铢 bought with 6.00 of the balance: a spending in the balance log, a credit in the 太极铢 log.
        api("Divine/Orders/balanceOrderPay", false, "doid" to "6", "type" to "JF", "uid" to G_UID, "token" to G_TOKEN)
        // Confirms an order with master 20001, project 38, and keeps the DOID the server answers,
        // so the payment below and the log row can name it.
        val doid = api("Divine/Orders/confirmOrder", false, "muid" to "20001", "dpid" to "38", "uid" to G_UID, "token" to G_TOKEN)["data"].asJsonObject["DOID"].asString
        api("Divine/Orders/balanceOrderPay", false, "doid" to doid, "type" to "DD", "uid" to G_UID, "token" to G_TOKEN)
        // Finds the view showing `text` in the screen's window, climbs to its list row and reads
        // that row's amount.
        fun num(a: Activity, text: String) = row(find(a.window.decorView, text)!!).findViewById<TextView>(R.id.num).text.toString()
        // Built from the captured intent, so the log screen receives the same TEXT and TYPE
        // extras.
        val ye = Robolectric.buildActivity(LogActivity::class.java, log).setup().get()
        // The credit appears as "+25", without decimals, while the spendings on the next tab carry
        // two: "-6.00" and "-9.90".
        assertTrue(waitFor { num(ye, "测试充值") == "+25" })
        // Tab index 1 is the spendings (支出) tab.
        ye.findViewById<com.google.android.material.tabs.TabLayout>(R.id.tab_layout).getTabAt(1)!!.view.performClick() // 支出
        assertTrue(waitFor { num(ye, "太极铢充值") == "-6.00" && num(ye, "咨询订单 $doid") == "-9.90" })
        pause()
        b.binding.zaCoin.performClick()
        // Clicking the 太极铢 balance starts a second log screen; `started` returns its intent, which
        // is then built.
        val jf = Robolectric.buildActivity(LogActivity::class.java, started(LogActivity::class.java)).setup().get()
        // The 6.00 spent from the balance arrives here as 60 太极铢.
        assertTrue(waitFor { num(jf, "购买太极铢") == "+60" })
    }

    // The help entry opens a web view on a usinghelp URL and the about entry shows a version line.
    // The feedback screen refuses empty content, then accepts text with one picked picture and
    // closes.
    @Test
    fun job41_settingsHelpAboutFeedback() {
        smsLogin("18541000001")
        val set = Robolectric.buildActivity(SystemSetActivity::class.java).setup().get()
        click(set, R.id.new_user_need)
        // `nextStartedActivity` removes the intent from the queue, so a later read sees only newer
        // starts.
        val help = shadowOf(app).nextStartedActivity
        assertEquals(MyWebViewActivity::class.java.name, help.component!!.className)
        assertTrue(help.getStringExtra("URL")!!.contains("usinghelp"))
        pause()
        click(set, R.id.about_my)
        val about = startNext(AboutUsActivity::class.java)
        assertTrue(shown(about).contains("版本号"))

        // The `also` runs pause() before the click, on the same settings screen as before.
        click(set.also { pause() }, R.id.feedback)
        val fb = startNext(FeedbackActivity::class.java)
        val submit = fb.findViewById<View>(R.id.commonRightTv)
        submit.performClick() // empty content is refused
        assertTrue(waitFor { ScreenKit.toast() == "请填写反馈内容" })
        // The refusal leaves the feedback screen open.
        assertFalse(fb.isFinishing)
        fb.findViewById<TextView>(R.id.my_content).text = "希望增加夜间模式"
        // Grants permissions before the add tile opens the picker.
        ChatKit.grantAll()
        val flex = fb.findViewById<android.view.ViewGroup>(R.id.image_flex)
        flex.getChildAt(0).performClick() // the add tile opens the picker
        pickPng("feedback.png")
        // One picture picked: the flex holds it plus the add tile, 2 children.
        assertEquals(2, flex.childCount) // the picture and the add tile
        pause()
        submit.performClick()
        // The screen closes only once the submission is accepted.
        assertTrue(waitFor { fb.isFinishing })
    }

    // Changes the account's phone through both SMS steps and logs in again with the new number. It
    // sets a password and proves it by an API login, then deletes the account through the confirm
    // dialog and an SMS code and proves the password login fails.
    @Test
    fun job42_changePhoneSetPasswordDeleteAccount() {
        smsLogin("18542000001")
        val acc = Robolectric.buildActivity(AccountSetActivity::class.java).setup().get()
        assertFalse(acc.shows("SmartRefreshLayout"))   // its own error text when it holds no content
        click(acc, R.id.update_phone)
        val step1 = startNext(UpdatePhoneStep1Activity::class.java)
        // Opening step 1 makes the server send a code to the current phone; the test waits until
        // the server has recorded it.
        assertTrue(waitFor { TestServer.server.lastSmsCode("18542000001") != null })
        step1.findViewById<TextView>(R.id.editVerifyCode).text = TestServer.server.lastSmsCode("18542000001")
        click(step1, R.id.enter)
        val step2 = startNext(UpdatePhoneStep2Activity::class.java)
        step2.findViewById<TextView>(R.id.new_phone).text = "18542000002"
        click(step2, R.id.btn_get_code)
        assertTrue(waitFor { TestServer.server.lastSmsCode("18542000002") != null })
        click(step2, R.id.enter) // no code: refused
        assertTrue(waitFor { ScreenKit.toast() == "请输入验证码" })
        // After the refused step, the server still holds the old phone.
        assertEquals("18542000001", runBlocking { api.getMineData() }.data?.CellPhone)
        step2.findViewById<TextView>(R.id.new_code).text = TestServer.server.lastSmsCode("18542000002")
        pause()
        click(step2, R.id.enter)
        assertTrue(waitFor { runBlocking { api.getMineData() }.data?.CellPhone == "18542000002" })
        // The app logs out after the change; the user logs in again with the new phone.
        assertTrue(waitFor { !isLogin })
        smsLogin("18542000002")

        // Set a password: the account can then log in with it.
        pause()
        // Reuses the account screen built before the logout; the click only starts the next
        // screen.
        click(acc, R.id.update_password)
        val pw = startNext(SetNewPasswordActivity::class.java)
        // Any old password will do here, since the account was created by SMS; the new passwords
        // differ in their last character.
        pw.findViewById<TextView>(R.id.old_password).text = "x"
        pw.findViewById<TextView>(R.id.new_password).text = "abc123"
        pw.findViewById<TextView>(R.id.repeat_password).text = "abc124"
        click(pw, R.id.enter) // different repeats are refused
        assertTrue(waitFor { ScreenKit.toast() == "新密码输入不一致" })
        pause()
        pw.findViewById<TextView>(R.id.repeat_password).text = "abc123"
        click(pw, R.id.enter)
        // Polls the real login API. runCatching turns a failed call into null so the poll
        // continues until a login with the new password returns data.
        assertTrue(waitFor {
            runCatching { runBlocking { api.login(mapOf("cellphone" to "18542000002", "password" to "abc123").toReqBody()) }.data?.let { true } }.getOrNull() == true
        })

        // Delete the account: confirm, then the SMS code.
        assertTrue(waitFor { !isLogin })
        smsLogin("18542000002")
        val del = Robolectric.buildActivity(DestoryAccountActivity::class.java).setup().get()
        click(del, R.id.next_step)
        // Presses the dialog button whose label is the dialog's own confirm view's text, whatever
        // that text is.
        assertTrue(clickInDialog(ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.enter).text.toString()))
        val verify = startNext(VerifyCodeActivity::class.java)
        assertTrue(waitFor { TestServer.server.lastSmsCode("18542000002") != null })
        verify.findViewById<TextView>(R.id.editVerifyCode).text = TestServer.server.lastSmsCode("18542000002")
        click(verify, R.id.enter)
        assertTrue(waitFor { !isLogin })
        // After deletion, the same password login either throws, which becomes null, or returns no
        // data; both pass.
        val again = runCatching { runBlocking { api.login(mapOf("cellphone" to "18542000002", "password" to "abc123").toReqBody()) } }.getOrNull()
        assertTrue(again?.data == null)
    }

    // Walks the four master application steps. Each step refuses to advance until its required
    // fields are filled, and both ID card photos are uploaded. The test then checks the
    // application the server holds, field by field, and the uploaded images byte for byte.
    @Test
    fun job43_becomeAMaster() {
        smsLogin("18543000001")
        // Starts step 1; `startNext` builds the activity from the intent just started.
        startMasterComeInActivity()
        val s1 = startNext(MasterComeInActivity::class.java)
        assertTrue(waitFor { shown(s1).contains("入驻需要什么条件") })
        click(s1, R.id.enter) // nothing filled: refused
        // With nothing filled in, no screen is started.
        assertEquals(null, shadowOf(app).nextStartedActivity)
        s1.findViewById<TextView>(R.id.nickName).text = "张三"
        // Each of these four fields opens a picker dialog, confirmed with 确定 at its default
        // choice.
        for (id in listOf(R.id.address, R.id.tv_sx, R.id.tv_fulltime, R.id.tv_onlypartner)) {
            pause()
            click(s1, id)
            assertTrue(clickInDialog("确定"))
        }
        click(s1, R.id.protocol_icon_click)
        pause()
        click(s1, R.id.enter)
        val s2 = startNext(MasterComeIn2Activity::class.java)
        // Picks the skill tab 八字, which reappears as `skill` in the stored application.
        assertTrue(clickText(s2.findViewById(R.id.tab_layout), "八字"))
        s2.findViewById<TextView>(R.id.introduce_oneself).text = "从业十年"
        s2.findViewById<TextView>(R.id.strong_point).text = "八字合婚"
        click(s2, R.id.enter)
        val s3 = startNext(MasterComeIn3Activity::class.java)
        s3.findViewById<TextView>(R.id.ali_id).text = "zs@example.com"
        s3.findViewById<TextView>(R.id.ali_name).text = "张三"
        // The Alipay fields alone are not enough to go on to step 4.
        click(s3, R.id.enter) // the ID card photos are required
        assertTrue(waitFor { ScreenKit.toast() == "请上传身份证正面照片" })
        assertFalse(shadowOf(app).nextStartedActivity?.component?.className == MasterComeIn4Activity::class.java.name)
        // Both sides of the ID card, each a real PNG handed back by the picker, uploaded when picked.
        for (id in listOf(R.id.id_z_photo, R.id.id_f_photo)) {
            pause()
            click(s3, id)
            pickPng("idcard.png")
            // The photo shows only after its upload has answered.
            assertTrue(waitFor { s3.findViewById<ImageView>(id).drawable != null }) // the upload's answer is shown
        }
        pause()
        click(s3, R.id.enter)
        // Step 4 starts only after the submit call returns, so the test waits before building it.
        assertTrue(waitFor { shadowOf(app).peekNextStartedActivity() != null })
        val s4 = startNext(MasterComeIn4Activity::class.java)
        assertTrue(waitFor { shown(s4).contains("申请已提交") && shown(s4).contains("3个工作日") })
        click(s4, R.id.enter)
        assertTrue(s4.isFinishing)

        // Reads the stored application from the server: status "2", with the submitted form under
        // Apply.
        val held = api("Divine/Users/masterApply", true, "uid" to G_UID, "token" to G_TOKEN)["data"].asJsonObject
        assertEquals("2", held["Status"].asString)
        val form = held["Apply"].asJsonObject
        // Joins the five stored fields with "|" and compares them with the values typed and picked
        // on steps 1 to 3 plus the login phone.
        assertEquals("张三|18543000001|zs@example.com|八字|从业十年", listOf("name", "mobile", "alipay_id", "skill", "introduce").joinToString("|") { form[it].asString })
        // Each stored ID card URL must serve exactly the bytes of the picked file kept in the
        // app's cache directory.
        for (side in listOf("idcard_z", "idcard_f")) assertTrue(java.io.File(app.cacheDir, "idcard.png").readBytes().contentEquals(java.net.URL(form[side].asString).readBytes()))
    }

}
