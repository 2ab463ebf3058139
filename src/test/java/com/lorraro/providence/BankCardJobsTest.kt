/*
 * Walks one user through binding a quick-pay bank card and unbinding it against the test server:
 * settings lead to an empty card list, the bank list leads to the bind form, and the SMS code the
 * server records confirms the bind. Each screen is built from the intent the previous screen
 * started, so every step checks the intended target before building it. The server's card list,
 * read with the user's uid and token, is checked after the bind and again after the unbind.
 */
package com.lorraro.providence

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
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

/** A user binds a quick-pay bank card (real name, card, SMS code) and unbinds it. */
@RunWith(RobolectricTestRunner::class)
class BankCardJobsTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun server() {
            TestServer.start()
        }
    }

    /**
     * Items the adapter holds, 0 when no adapter is set yet.
     */
    private fun RecyclerView.count() = adapter?.itemCount ?: 0

    @Test
    fun job22_bindAQuickPayCardThenUnbindIt() {
        // A random phone number per run, so the new user starts with no cards and no real-name
        // record.
        val u = smsLogin("136" + (10000000..99999999).random())
        // uid and token pairs for the direct api calls that check the server's card list.
        val auth = arrayOf("uid" to u.uid!!, "token" to u.TokenInfo!!.token!!)
        // Settings → my bank cards: none yet.
        val set = Robolectric.buildActivity(SystemSetActivity::class.java).setup().get()
        set.findViewById<View>(R.id.myBankCardLayout).performClick()
        val listIntent = shadowOf(app).nextStartedActivity
        assertEquals(MeBankCardListActivity::class.java.name, listIntent.component!!.className)
        val list = Robolectric.buildActivity(MeBankCardListActivity::class.java, listIntent).setup().get()
        val rv = list.findViewById<RecyclerView>(R.id.rv)
        // Waits for the list's data to arrive, so the zero below means no cards rather than not
        // loaded yet.
        assertTrue(waitFor { list.vm?.liveData?.value?.boundCardListEntity != null })
        assertEquals(0, rv.count())

        // The pay dialog's "bind card" screen lists the banks and adds a card.
        val cards = Robolectric.buildActivity(MeBankCardActivity::class.java).setup().get()
        assertTrue(waitFor { cards.findViewById<RecyclerView>(R.id.bankRecyclerView).count() > 0 })
        // Card number typed on the bank list is carried over to the bind form, as the next
        // assertions check.
        cards.findViewById<EditText>(R.id.inputCardNumber).setText("6216610000001234")
        cards.findViewById<View>(R.id.addBankCard1).performClick()
        val bindIntent = shadowOf(app).nextStartedActivity
        assertEquals(BandBankCardActivity::class.java.name, bindIntent.component!!.className)
        val bind = Robolectric.buildActivity(BandBankCardActivity::class.java, bindIntent).setup().get()
        assertEquals("6216610000001234", bind.findViewById<EditText>(R.id.inputCardNumber).text.toString())
        assertTrue(waitFor { bind.vm?.liveData?.value?.isAudit != null })
        // baseInfoLayout (name and ID number) is shown because the user has no real name yet.
        assertEquals(View.VISIBLE, bind.findViewById<View>(R.id.baseInfoLayout).visibility) // not real-named yet

        assertTrue("no CVV or expiry until a credit card is picked", !bind.findViewById<View>(R.id.ccv2).isShown && !bind.findViewById<View>(R.id.validityDate).isShown)
        bind.findViewById<View>(R.id.selectCardTypeLayout).performClick()
        assertTrue(waitFor { ShadowDialog.getLatestDialog()?.isShowing == true })
        // Picks the credit-card option in the type dialog and confirms it; only then do the CVV
        // and expiry fields apply.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.xykLayout).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.next).performClick()
        assertEquals("信用卡", bind.findViewById<TextView>(R.id.selectCardType).text.toString())
        bind.findViewById<EditText>(R.id.ccv2).setText("123")
        bind.findViewById<EditText>(R.id.validityDate).setText("1230")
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

        // The server now holds exactly one fast card, with the expected bank name.
        val bound = api("Pay/Adapayclient/card", true, *auth)["data"].asJsonObject["fast_cards"].asJsonArray
        assertEquals(1, bound.size())
        assertEquals("中国银行", bound[0].asJsonObject["bank_name"].asString)

        // The list shows the card; its details unbind it.
        val list2 = Robolectric.buildActivity(MeBankCardListActivity::class.java).setup().get()
        val rv2 = list2.findViewById<RecyclerView>(R.id.rv)
        // Waits for both the adapter count and the laid-out rows, since getChildAt(0) below needs
        // a row on screen.
        assertTrue(waitFor { rv2.count() == 1 && rv2.childCount == 1 })
        assertTrue((rv2.getChildAt(0).findViewById<TextView>(R.id.name)).text.contains("中国银行"))
        // No debit-card label appears, since the card was bound as a credit card.
        assertTrue("储蓄卡" !in texts(rv2.getChildAt(0))) // a credit card
        rv2.getChildAt(0).performClick()
        val detailIntent = shadowOf(app).nextStartedActivity
        assertEquals(MeBankCardDetailsActivity::class.java.name, detailIntent.component!!.className)
        val detail = Robolectric.buildActivity(MeBankCardDetailsActivity::class.java, detailIntent).setup().get()
        // Confirming on the details screen unbinds the card; afterwards the server lists no fast
        // cards.
        detail.findViewById<View>(R.id.enter).performClick()
        assertTrue(waitFor { detail.isFinishing })
        assertEquals(0, api("Pay/Adapayclient/card", true, *auth)["data"].asJsonObject["fast_cards"].asJsonArray.size())
    }
}
