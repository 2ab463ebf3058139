/*
 * Covers three publishing flows, each logged in as a new random user and seeded through the API
 * and the stub server so that only the final screens are driven. The tests cover a goods review, a
 * question with birth data and a share with an uploaded picture. After each screen finishes, the
 * result is read back from the server and compared with what was entered. pause() is placed before
 * taps so that the app's one-second click debouncing does not drop them.
 */
package com.lorraro.providence

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import com.lorraro.providence.ext.*
import com.lorraro.providence.mvvm.repository.GoodsRepository
import com.lorraro.providence.ui.activity.*
import com.willy.ratingbar.BaseRatingBar
import kotlinx.coroutines.runBlocking
import org.junit.Assert.*
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A user evaluates a delivered goods order, publishes a question with birth data and birthplace, and publishes a share with a picture. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h4000dp")
class UserPublishJobsTest {
    /**
     * The server is shared with the other test classes in the same JVM, so starting it again
     * returns the existing instance.
     */
    companion object {
        @BeforeClass
        @JvmStatic
        fun server() {
            TestServer.start()
        }
    }

    /**
     * Unlike the store test, the order is shipped here as well as paid, so the evaluation is
     * accepted and the screen finishes.
     */
    @Test
    fun job39_evaluateADeliveredGoodsOrder() {
        smsLogin()
        val goods = GoodsRepository()
        // The address is the only one this new user has, which is what makes single() on the next
        // line hold.
        runBlocking { goods.addAddress(mapOf("name" to "赵六", "mobile" to "13912345678", "province" to "北京市", "city" to "北京市", "county" to "朝阳区", "address" to "幸福路2号", "default" to "1", "aid" to "")) }
        val said = runBlocking { apiService.getAddressList(emptyMap()) }.data!!.list!!.single().said!!
        val oid = runBlocking { goods.createGoodsOrder(mapOf("goods" to """[{"attrs":["G4-1"],"number":"1","gid":"G4","type":"1"}]""", "said" to said, "remark" to "")) }!!.data!!.oid!!
        TestServer.server.markOrderPaid(oid)
        TestServer.server.markGoodsOrderShipped(oid)   // the merchant ships it (not in the app)

        startGoodsOrderListActivity(host())
        val list = ScreenKit.open<GoodsOrderActivity>()
        assertTrue(waitFor { ScreenKit.texts(list).contains("紫水晶手串") })
        ScreenKit.click(list, "紫水晶手串")
        val detail = ScreenKit.open<GoodsOrderDetailActivity>()
        assertTrue(waitFor { ScreenKit.texts(detail).contains("赵六") })
        pause(); detail.findViewById<View>(R.id.evaluate).performClick()
        val evaluate = ScreenKit.open<GoodsOrderEvaluateActivity>()
        // The rating is set on the bar directly rather than by touch, and the server must then
        // report a score of 4.
        evaluate.findViewById<BaseRatingBar>(R.id.star).rating = 4f
        evaluate.findViewById<EditText>(R.id.evaluate_edit).setText("颜色很正")
        pause(); evaluate.findViewById<View>(R.id.commonRightTv).performClick()
        assertTrue(waitFor { evaluate.isFinishing })

        // Reads the review back by its text; score comes as a string, so 4f is compared after
        // toFloat().
        val review = runBlocking { apiService.getGoodsReviewList(mapOf("gid" to "G4", "p" to "1")) }.data!!.list!!.single { it.content == "颜色很正" }
        assertEquals(4f, review.score!!.toFloat())
        startGoodsAllEvaluateActivity(host(), "G4")
        val reviews = ScreenKit.open<GoodsAllEvaluateActivity>()
        assertTrue(waitFor { ScreenKit.texts(reviews).contains("颜色很正") })
    }

    /**
     * Asserts that a dialog is up, taps the choice showing exactly text, then runs the looper and
     * waits out the debouncing so the next tap counts.
     */
    private fun confirm(text: String) {
        assertTrue("no dialog", ScreenKit.dialog() != null)
        assertTrue("dialog shows no $text", clickInDialog(text))
        shadowOf(Looper.getMainLooper()).idle(); pause()
    }

    @Test
    fun job29_publishAQuestionWithBirthDataAndBirthplace() {
        smsLogin()
        startQaPublishActivity(app)
        val pub = ScreenKit.open<QaPublishActivity>()
        // The credit choices load from the server, and tag "0" can only be tapped once they are
        // laid out.
        assertTrue(waitFor { pub.binding.creditFlex.childCount > 0 })
        val b = pub.binding
        b.content.setText("后年适合出国吗？")
        b.selectProject.performClick(); pause()
        assertTrue(clickText(pub.selectProjectLinearLayout!!, "事业财运")); pause()
        assertEquals("事业财运", b.selectProjectTv.text.toString())
        b.selectManLayout.performClick()
        b.birthday.performClick(); confirm("确定")
        // Every picker here is confirmed with its first values, so the test does not depend on
        // particular dates or places.
        b.address.performClick(); confirm("确定")   // the birthplace picker, read from assets/area.json
        // The birthplace is joined with 、, and an empty part would mean a level of the picker left
        // no name.
        assertTrue(b.address.text.toString(), b.address.text.toString().split("、").all { it.isNotEmpty() })
        b.num1.performClick(); confirm("确定")
        // The free choice must set sendParams to "0" for the publish request.
        b.creditFlex.findViewWithTag<View>("0").performClick()   // a free question
        assertEquals("0", pub.creditItemBean?.sendParams)
        b.publish.performClick(); confirm("确定")
        assertTrue(waitFor { pub.isFinishing })

        // Page 1 of the user's own posts (act "1") must hold exactly this one question; its BID
        // then fetches the full post.
        val mine = runBlocking { apiService.getTieListDataForMy(mapOf("act" to "1", "p" to "1")) }.data!!.list!!.single()
        val tie = runBlocking { apiService.getTieDetailData(mapOf("bid" to mine.BID)) }.data!!
        assertEquals("后年适合出国吗？", tie.content)
        assertEquals(b.address.text.toString(), tie.birth_Address)
        assertEquals(pub.birthdayStr, tie.birthday)
        assertEquals("0,0,0", tie.material)
    }

    @Test
    fun job20_publishAnOrderAsAShareWithAPicture() {
        smsLogin()
        // The order is created, paid and then completed through the API, since only a completed
        // order is shared here.
        val doid = runBlocking { apiService.postConfirmOrder(mapOf("muid" to "20003", "dpid" to "4").toReqBody()) }.data!!.DOID!!
        TestServer.server.markOrderPaid(doid)
        runBlocking { apiService.confirmContinueOrder(mapOf("doid" to doid, "act" to "1").toReqBody()) }   // the user ends it: completed
        startPublishShareOrder(app, doid)
        val share = ScreenKit.open<ShareOrderActivity>()
        share.findViewById<EditText>(R.id.edit_text).setText("很准，推荐")
        val flex = share.findViewById<ViewGroup>(R.id.image_flex)
        flex.getChildAt(0).performClick()   // the add tile opens the picker
        val png = pickPng("share.png")
        // Picking one picture leaves two tiles: the picture first, and the add tile after it.
        assertEquals(2, flex.childCount)   // the picture and the add tile
        pause(); share.findViewById<View>(R.id.enter_publish).performClick()
        assertTrue(waitFor { share.isFinishing })

        // The raw call carries only doid and no uid or token, and reads the share the server
        // stored.
        val s = api("Divine/Orders/orderShare", true, "doid" to doid)["data"].asJsonObject
        assertEquals("很准，推荐", s["ShareContent"].asString)
        val url = s["ShareImg"].asJsonArray.single().asString
        // The picture is fetched back from the address the server returned and must match the
        // written PNG byte for byte.
        assertArrayEquals(png.readBytes(), java.net.URL(url).readBytes())   // the uploaded picture is what the server serves
    }

}
