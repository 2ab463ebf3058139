/*
 * Drives the store screens under Robolectric against the stub server, which the class starts once
 * before any test. Each test starts a screen through the app's own start function from a plain
 * host activity. It then follows the screens that open, and polls with waitFor until texts, toasts
 * or finishing state appear. The checkout and order tests log in first, and the order test seeds
 * addresses and a paid order straight through GoodsRepository and the stub server. Results are
 * also checked against the server, with apiService calls run under runBlocking.
 */
package com.lorraro.providence

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.lorraro.providence.ext.*
import com.lorraro.providence.ui.activity.*
import kotlinx.coroutines.runBlocking
import org.junit.Assert.*
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Jobs 37-39: store categories, goods and reviews; cart, checkout and addresses; goods orders. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h4000dp")  // a tall screen: every list row is laid out
class StoreJobsTest {
    /**
     * TestServer.server is lazy, so the first start() creates the server and sets stub.api.url;
     * later test classes get the same instance.
     */
    companion object {
        @BeforeClass
        @JvmStatic
        fun server() {
            TestServer.start()
        }
    }

    /**
     * Reads page 1 with act "0". A null data or list gives an empty list, so the checkout test's
     * single() fails unless that account has exactly one goods order.
     */
    private fun goodsOrders() = runBlocking { apiService.getShopOrderList(mapOf("act" to "0", "p" to "1")) }.data?.list.orEmpty()

    /**
     * Runs without a login: browsing, the goods detail and its reviews load for a visitor.
     */
    @Test
    fun browseACategoryOpenAGoodsAndItsReviews() {
        startStoreOpenLuckListActivity(host(), "1")
        val list = ScreenKit.open<GoodsOpenLuckListActivity>()
        assertTrue(waitFor { ScreenKit.texts(list).contains("黑曜石手串") })
        // Checked once, right after the wait, because the list has already loaded by then and
        // category 1's rows are all present.
        assertFalse(ScreenKit.texts(list).contains("和田玉吊坠"))   // category 2
        ScreenKit.click(list, "黑曜石手串")
        val detail = ScreenKit.open<StoreGoodsDetailActivity>()
        assertTrue(waitFor { ScreenKit.texts(detail).any { it.contains("黑曜石手串") } })
        // The detail activity acts as the starter, so the reviews screen is opened on top of it.
        startGoodsAllEvaluateActivity(detail, "G1")
        val reviews = ScreenKit.open<GoodsAllEvaluateActivity>()
        assertTrue(waitFor { ScreenKit.texts(reviews).contains("暂无数据") })   // no goods can be reviewed before delivery
    }

    /**
     * The login uses a new random phone, so the cart, addresses and orders start empty for this
     * test.
     */
    @Test
    fun addToCartCheckOutWithANewAddressAndGetAnUnpaidOrder() {
        smsLogin()
        startStoreGoodsDetailActivity(host(), "G3")
        val detail = ScreenKit.open<StoreGoodsDetailActivity>()
        assertTrue(waitFor { ScreenKit.texts(detail).any { it.contains("铜葫芦摆件") } })
        // The first tap on add-to-cart leads to the spec choice, and 大号 must be picked before the
        // repeated tap adds the goods.
        detail.findViewById<View>(R.id.shopping_add_cart).performClick()
        ScreenKit.click(detail, "大号")
        ScreenKit.again(detail.findViewById(R.id.shopping_add_cart))
        assertTrue(waitFor { ScreenKit.toast() == "加入购物车成功！" })
        detail.findViewById<View>(R.id.shopping_cart_layout).performClick()
        val cart = ScreenKit.open<StoreCartActivity>()
        assertTrue(waitFor { ScreenKit.texts(cart).contains("铜葫芦摆件") })
        cart.findViewById<View>(R.id.enter_order).performClick()
        // Checked at once, without waitFor: with no row ticked, the screen answers with the toast
        // and opens nothing.
        assertEquals("请勾选商品进行下单", ScreenKit.toast())
        ScreenKit.click(cart, "铜葫芦摆件")   // a tap on the row selects it
        assertTrue(waitFor { cart.findViewById<TextView>(R.id.total_price).text.toString() == "￥86" })   // 66 + 20 for 大号
        // constantState is compared because each getDrawable call returns a new Drawable, while
        // drawables from the same resource share their constant state.
        val red = cart.getDrawable(R.mipmap.cart_sc_gw_xz)!!.constantState   // the row's tick, as it shows it
        assertTrue(waitFor { cart.findViewById<ImageView>(R.id.cart_select_img).drawable.constantState == red })
        cart.findViewById<View>(R.id.btn_add).performClick()   // + : the row shows 2, the total follows
        assertTrue(waitFor { cart.findViewById<TextView>(R.id.btn_num).text.toString() == "2" && ScreenKit.texts(cart).contains("￥172") })
        cart.findViewById<View>(R.id.btn_sub).performClick()   // − : back to 1
        assertTrue(waitFor { cart.findViewById<TextView>(R.id.btn_num).text.toString() == "1" && ScreenKit.texts(cart).contains("￥86") })
        ScreenKit.again(cart.findViewById(R.id.enter_order))
        val enter = ScreenKit.open<StoreEnterOrderActivity>()
        // The cart total is 86, which is under 99, so 10 is added and the entry screen shows
        // 96.00.
        assertTrue(waitFor { ScreenKit.texts(enter).contains("¥96.00") })  // + 10 freight under 99
        // With no address chosen yet, this press opens the address list instead of placing the
        // order.
        enter.findViewById<View>(R.id.enter_order).performClick()
        val addresses = ScreenKit.open<StoreAddressListActivity>()
        addresses.findViewById<View>(R.id.add_address).performClick()
        val add = ScreenKit.open<Add2EditAddressActivity>()
        add.findViewById<EditText>(R.id.add2edit_name).setText("张三")
        add.findViewById<EditText>(R.id.add2edit_phone).setText("13912345678")
        // Opens the region picker and accepts whatever it shows first, so province, city and
        // county are filled without typing.
        add.findViewById<View>(R.id.add2edit_address).performClick(); ScreenKit.click(add, "确定")
        add.findViewById<EditText>(R.id.add2edit_address_detail).setText("幸福路1号")
        add.findViewById<View>(R.id.commonRightTv).performClick()
        assertTrue(waitFor { add.isFinishing })
        // The list only reloads on resume, so without this the new address would never appear.
        ScreenKit.resume(addresses)   // back on the list: it reloads
        assertTrue(waitFor { ScreenKit.texts(addresses).any { it.contains("张三") } })
        ScreenKit.click(addresses, "张三")
        assertTrue(waitFor { addresses.isFinishing })
        ScreenKit.resume(enter)
        assertTrue(waitFor { ScreenKit.texts(enter).contains("张三") })
        assertEquals(View.GONE, enter.findViewById<View>(R.id.no_address).visibility)
        // Now that an address is set, the same button creates the order and opens its detail,
        // asking for the 96.0 found above.
        ScreenKit.again(enter.findViewById(R.id.enter_order))
        val order = ScreenKit.open<GoodsOrderDetailActivity>()
        assertTrue(waitFor { ScreenKit.texts(order).contains("确认支付96.0元") })
        assertEquals("96.00", goodsOrders().single().total_money)
    }

    /**
     * Used to set up addresses and orders without going through the screens.
     */
    private val goods = com.lorraro.providence.mvvm.repository.GoodsRepository()

    /** A delivery address added the way the address screen adds it; its said. */
    private fun address(name: String): String {
        // "default" "0" and an empty "aid" add a new, non-default address. The reply is not read,
        // so the said is looked up afterwards by name in the address list.
        runBlocking { goods.addAddress(mapOf("name" to name, "mobile" to "13912345678", "province" to "北京市", "city" to "北京市", "county" to "朝阳区", "address" to "幸福路1号", "default" to "0", "aid" to "")) }
        return runBlocking { apiService.getAddressList(emptyMap()) }.data!!.list!!.first { it.name == name }.said!!
    }

    @Test
    fun goodsOrderListDetailChangeTheAddressAndEvaluateOnlyAfterDelivery() {
        smsLogin()
        // Two addresses exist so that the detail screen can be switched from the first to the
        // second.
        val first = address("李四"); address("王五")
        // Places one G1 with attribute G1-1 and delivers it to 李四's address; the oid identifies
        // the order for the server calls and the detail screen.
        val oid = runBlocking { goods.createGoodsOrder(mapOf("goods" to """[{"attrs":["G1-1"],"number":"1","gid":"G1","type":"1"}]""", "said" to first, "remark" to "")) }!!.data!!.oid!!
        // The order is marked paid but never shipped, which is why evaluation is refused at the
        // end.
        TestServer.server.markOrderPaid(oid)
        startGoodsOrderListActivity(host())
        val list = ScreenKit.open<GoodsOrderActivity>()
        assertTrue(waitFor { ScreenKit.texts(list).contains("黑曜石手串") })
        assertTrue(ScreenKit.texts(list).none { "null" in it })   // the row's date, count and status came from the server
        ScreenKit.click(list, "黑曜石手串")
        val detail = ScreenKit.open<GoodsOrderDetailActivity>()
        // The list row hands the order id to the detail screen under the "KEY" extra.
        assertEquals(oid, detail.intent.getStringExtra("KEY"))
        assertTrue(waitFor { ScreenKit.texts(detail).contains("李四") })
        assertFalse("the remark field shows only after 修改备注", detail.findViewById<View>(R.id.mark_content).isShown)
        detail.findViewById<View>(R.id.update_address).performClick()
        val addresses = ScreenKit.open<StoreAddressListActivity>()
        assertTrue(waitFor { ScreenKit.texts(addresses).contains("王五") })
        // Picking 王五 ends the address list, and the detail screen shows the new name without any
        // resume.
        ScreenKit.click(addresses, "王五")
        assertTrue(waitFor { ScreenKit.texts(detail).contains("王五") })
        detail.findViewById<View>(R.id.evaluate).performClick()   // the goods row's evaluate button
        val evaluate = ScreenKit.open<GoodsOrderEvaluateActivity>()
        evaluate.findViewById<EditText>(R.id.evaluate_edit).setText("做工不错")
        evaluate.findViewById<View>(R.id.commonRightTv).performClick()
        assertTrue(waitFor { ScreenKit.toast() == "订单未收货，不能评价" })   // the order is paid, not yet delivered
    }
}
