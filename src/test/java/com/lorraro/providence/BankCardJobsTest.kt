package com.lorraro.providence

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.JsonObject
import com.lorraro.providence.entity.LoginBean
import com.lorraro.providence.ext.setUserInfo
import com.lorraro.providence.ui.activity.BandBankCardActivity
import com.lorraro.providence.ui.activity.MeBankCardActivity
import com.lorraro.providence.ui.activity.MeBankCardDetailsActivity
import com.lorraro.providence.ui.activity.MeBankCardListActivity
import com.lorraro.providence.ui.activity.SystemSetActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Job 22: a user binds a quick-pay bank card (real name, card, SMS code) and unbinds it. */
@RunWith(RobolectricTestRunner::class)
class BankCardJobsTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun server() {
            TestServer.start()
        }
    }

    /** A fresh user, logged in the way the login screen stores it. */
    private fun newUser(): JsonObject =
        com.lorraro.providence.newUser().also { setUserInfo(null, GsonUtils.fromJson(it.toString(), LoginBean::class.java)) }

    private fun RecyclerView.count() = adapter?.itemCount ?: 0

    @Test
    fun job22_bindAQuickPayCardThenUnbindIt() {
        val u = newUser()
        // Settings → my bank cards: none yet.
        val set = Robolectric.buildActivity(SystemSetActivity::class.java).setup().get()
        set.findViewById<View>(R.id.myBankCardLayout).performClick()
        val listIntent = shadowOf(app).nextStartedActivity
        assertEquals(MeBankCardListActivity::class.java.name, listIntent.component!!.className)
        val list = Robolectric.buildActivity(MeBankCardListActivity::class.java, listIntent).setup().get()
        val rv = list.findViewById<RecyclerView>(R.id.rv)
        waitFor(1500) { false }
        assertEquals(0, rv.count())

        // The pay dialog's "bind card" screen lists the banks and adds a card.
        val cards = Robolectric.buildActivity(MeBankCardActivity::class.java).setup().get()
        assertTrue(waitFor { cards.findViewById<RecyclerView>(R.id.bankRecyclerView).count() > 0 })
        cards.findViewById<EditText>(R.id.inputCardNumber).setText("6216610000001234")
        cards.findViewById<View>(R.id.addBankCard1).performClick()
        val bindIntent = shadowOf(app).nextStartedActivity
        assertEquals(BandBankCardActivity::class.java.name, bindIntent.component!!.className)
        val bind = Robolectric.buildActivity(BandBankCardActivity::class.java, bindIntent).setup().get()
        assertEquals("6216610000001234", bind.findViewById<EditText>(R.id.inputCardNumber).text.toString())
        waitFor(1500) { false }
        assertEquals(View.VISIBLE, bind.findViewById<View>(R.id.baseInfoLayout).visibility) // not real-named yet

        bind.findViewById<View>(R.id.selectCardTypeLayout).performClick()
        assertTrue(waitFor { ShadowDialog.getLatestDialog()?.isShowing == true })
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.next).performClick()
        assertEquals("储蓄卡", bind.findViewById<TextView>(R.id.selectCardType).text.toString())
        val phone = "137" + (10000000..99999999).random()
        bind.findViewById<EditText>(R.id.inputPhone).setText(phone)
        bind.findViewById<EditText>(R.id.name).setText("张三")
        bind.findViewById<EditText>(R.id.idCardNumber).setText("11010119900307123X")
        bind.findViewById<View>(R.id.next).performClick()
        // Real name goes first, then the card; the bank's SMS code confirms it.
        assertTrue(waitFor { TestServer.server.lastSmsCode(phone) != null })
        assertTrue(waitFor { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.editVerifyCode)?.isShown == true })
        ShadowDialog.getLatestDialog().findViewById<EditText>(R.id.editVerifyCode).setText(TestServer.server.lastSmsCode(phone))
        assertTrue(waitFor { bind.isFinishing })

        val bound = api("Pay/Adapayclient/card", true, *u.auth())["data"].asJsonObject["fast_cards"].asJsonArray
        assertEquals(1, bound.size())
        assertEquals("中国银行", bound[0].asJsonObject["bank_name"].asString)

        // The list shows the card; its details unbind it.
        val list2 = Robolectric.buildActivity(MeBankCardListActivity::class.java).setup().get()
        val rv2 = list2.findViewById<RecyclerView>(R.id.rv)
        assertTrue(waitFor { rv2.count() == 1 && rv2.childCount == 1 })
        assertTrue((rv2.getChildAt(0).findViewById<TextView>(R.id.name)).text.contains("中国银行"))
        rv2.getChildAt(0).performClick()
        val detailIntent = shadowOf(app).nextStartedActivity
        assertEquals(MeBankCardDetailsActivity::class.java.name, detailIntent.component!!.className)
        val detail = Robolectric.buildActivity(MeBankCardDetailsActivity::class.java, detailIntent).setup().get()
        detail.findViewById<View>(R.id.enter).performClick()
        assertTrue(waitFor { detail.isFinishing })
        assertEquals(0, api("Pay/Adapayclient/card", true, *u.auth())["data"].asJsonObject["fast_cards"].asJsonArray.size())
    }

    @Test
    fun cardBindingRules() {
        val u = newUser()
        // No card before the real name; a malformed ID number is refused.
        assertEquals("40050", api("Pay/Adapayclient/card", false, *u.auth(), "card_id" to "6216610000005678", "tel_no" to "13700001111")["errcode"].asString)
        assertEquals("40051", api("Pay/Adapayclient/member", false, *u.auth(), "tel_no" to "13700001111", "true_name" to "李四", "cert_id" to "123")["errcode"].asString)
        assertEquals("200", api("Pay/Adapayclient/member", false, *u.auth(), "tel_no" to "13700001111", "true_name" to "李四", "cert_id" to "110101199003071234")["errcode"].asString)
        // A credit card needs its security code; a wrong SMS code leaves the card unbound.
        assertEquals("40053", api("Pay/Adapayclient/card", false, *u.auth(), "card_id" to "6226600000005678", "tel_no" to "13700001111", "is_vip" to "1")["errcode"].asString)
        val apply = api("Pay/Adapayclient/card", false, *u.auth(), "card_id" to "6226600000005678", "tel_no" to "13700001111", "is_vip" to "0")["data"].asJsonObject
        assertEquals("光大银行", apply["bank_name"].asString)
        val wrong = if (TestServer.server.lastSmsCode("13700001111") == "000000") "111111" else "000000"
        assertEquals("40024", api("Pay/Adapayclient/cardBindConfirm", false, *u.auth(), "apply_id" to apply["id"].asString, "sms_code" to wrong)["errcode"].asString)
        assertEquals(0, api("Pay/Adapayclient/card", true, *u.auth())["data"].asJsonObject["fast_cards"].asJsonArray.size())
        // Unbinding a card that isn't the user's fails.
        assertEquals("40057", api("Pay/Adapayclient/cardUnsetBind", false, *u.auth(), "token_no" to "TKnone")["errcode"].asString)
    }
}
