/*
 * Shows the confirmation screen for a master order, lets the user pick a coupon from a paged list,
 * then creates the order and pays for it. fetchData reads the TransBean extra and requests the
 * confirmation data. The MasterViewModel observer renders that data, reacts to the created order
 * by paying from balance or requesting channel pay data, and passes that pay data to the dialog.
 * MineViewModel supplies coupon pages and the balance-pay result. Both payment paths end in
 * paySuccess, which acts only while payPageSign equals "PAY_ORDER".
 */
package com.torvibex.app.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.torvibex.app.R
import com.torvibex.app.base.BaseVmActivity
import com.torvibex.app.dialog.PayDialog
import com.torvibex.app.entity.ConfirmMasterOrderBean
import com.torvibex.app.entity.CouponItemBean
import com.torvibex.app.entity.CreateMasterOrderBean
import com.torvibex.app.entity.PaySuccess
import com.torvibex.app.entity.TransBean
import com.torvibex.app.epoxy.controller.CouponListController
import com.torvibex.app.ext.hideLoading2
import com.torvibex.app.ext.showShortMsg
import com.torvibex.app.ext.gone
import com.torvibex.app.ext.visible
import com.torvibex.app.ext.singleClickListener
import com.torvibex.app.ext.loadNormal
import com.torvibex.app.mvvm.vm.MasterViewModel
import com.torvibex.app.mvvm.vm.MineViewModel
import com.torvibex.app.view.MyEpoxyRecyclerView
import com.torvibex.app.view.MyFrameLayout
import com.torvibex.app.view.MyLinearLayout
import com.torvibex.app.view.MyTextView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import de.hdodenhof.circleimageview.CircleImageView
import java.math.BigDecimal
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ConfirmMasterOrderActivity : BaseVmActivity<MasterViewModel>() {

    /**
     * Confirmation response; showOrder renders it, and the coupon, submit and order-creation steps
     * read its amount, coupon list and dOID.
     */
    private var mConfirmMasterOrderBean: ConfirmMasterOrderBean? = null
    /**
     * From the intent: aValue, bValue and cValue fill muid, dpid and doid in confirmOrder;
     * submitOrder reuses aValue and bValue.
     */
    private var mTransBean: TransBean? = null
    /**
     * Current coupon page. refresh resets it to 0 and load increments it before each request, so
     * the first request asks for page 1.
     */
    internal var currentPage = 0
    internal val controller by lazy { CouponListController() }
    private val mineViewModel: MineViewModel by lazy { MineViewModel() }
    private val payDialog: PayDialog? by lazy { PayDialog.getInstance(this) }
    /**
     * The created order. Its doid is passed to the next screen after payment succeeds.
     */
    private var confirmOrderBean: CreateMasterOrderBean? = null
    /**
     * Coupon tapped in the list but not yet confirmed. Only the confirm button copies it into
     * checkCoupon, which is the coupon used in prices and requests.
     */
    private var temCoupon: CouponItemBean? = null
    private var checkCoupon: CouponItemBean? = null


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun paySuccess(event: PaySuccess) {
        if (!ActivityUtils.isActivityAlive(this@ConfirmMasterOrderActivity)) { //页面关闭了
            return
        }
        // onResume sets this sign, so a PaySuccess event is handled only if no other page has set
        // a different sign since then.
        val payPageSign = appInstance()?.payPageSign
        if (payPageSign != "PAY_ORDER") {
            return
        }
        // After the message, closes the dialog, opens the next screen with the order's doid in
        // aValue and finishes this one.
        showShortMsg("支付成功", this) {
            payDialog?.dismiss()
            val intent = Intent(this, ConfirmMasterOrder2Activity::class.java)
            val bean = TransBean()
            bean.aValue = confirmOrderBean?.doid
            intent.putExtra("data", bean)
            ActivityUtils.startActivity(intent)
            finish()
        }
    }

    override fun createVm(): MasterViewModel {
        return MasterViewModel()
    }

    override val layoutId: Int
        get() = R.layout.ew_activity_confirm_master_order

    override fun openEventBus(): Boolean = true

    override fun onCreateV(savedInstanceState: Bundle?) {
        sTitle("确认订单")
        findViewById<View>(R.id.toolbarLine)?.gone()
        findViewById<SmartRefreshLayout>(R.id.couponRefresh).setOnRefreshListener {
            refresh()
        }
        findViewById<SmartRefreshLayout>(R.id.couponRefresh).setOnLoadMoreListener {
            load()
        }
        findViewById<MyEpoxyRecyclerView>(R.id.couponRv).setControllerAndBuildModels(controller)
        controller.setRefreshLayout(findViewById<SmartRefreshLayout>(R.id.couponRefresh))
        controller.setBlock {
            checkCouponItem(it)
        }
        findViewById<MyLinearLayout>(R.id.mLlBottom)?.gone()
        // Coupon pages and the balance-pay result both arrive on this one LiveData, so each field
        // is checked separately.
        mineViewModel.liveData.observe(this, Observer { mineUiModel ->
            mineUiModel?.couponListBean?.let { couponListBean ->
                controller.showNoMore(currentPage, couponListBean.pages)
                // Pages after the first are appended. Page 1 replaces the list, and the scroll to
                // the top is posted so it runs after the new models are laid out.
                if (currentPage > 1) {
                    controller.addData(couponListBean.list)
                } else {
                    controller.setData(couponListBean.list)
                    findViewById<MyEpoxyRecyclerView>(R.id.couponRv).post {
                        findViewById<MyEpoxyRecyclerView>(R.id.couponRv)?.scrollToPosition(0)
                    }
                }
            }
            // Balance payment has no external callback, so a true result is wrapped in a
            // PaySuccess with platform "YE" and goes through the same handler.
            mineUiModel?.paySuccessBean?.let {
                hideLoading2()
                if (it) {
                    val paySuccess = PaySuccess().apply {
                        platform = "YE"
                    }
                    paySuccess(paySuccess)
                }
            }

        })


        initListener()
    }

    override fun onResume() {
        super.onResume()
        // Reasserted on every resume so this screen claims the pay events.
        appInstance()?.payPageSign = "PAY_ORDER"
    }

    private fun initListener() {
        findViewById<MyTextView>(R.id.mTvCouponSure)?.singleClickListener {
            // Does nothing until a coupon has been tapped. Example total: orderAmount "100" with
            // type_money "20" gives 80.0. A non-numeric amount leaves the let null, and the text
            // becomes "null".
            if (temCoupon != null) {
                checkCoupon = temCoupon
                findViewById<MyFrameLayout>(R.id.mFlCouponLayout).gone()
                findViewById<MyTextView>(R.id.mTvCoupon).text = "已选${checkCoupon?.type_money}元优惠券"
                findViewById<MyTextView>(R.id.mTvCheckCoupon).visible()
                findViewById<MyTextView>(R.id.mTvCheckCoupon).text =
                    "优惠金额-¥${checkCoupon?.type_money}"
                findViewById<MyTextView>(R.id.mTvSumPrice).text =
                    mConfirmMasterOrderBean?.orderAmount?.toFloatOrNull()?.let {
                        it - (checkCoupon?.type_money?.toFloatOrNull() ?: 0F)
                    }.toString()
            }
        }

        findViewById<MyTextView>(R.id.mTvSubmit)?.singleClickListener {
            // The same subtraction as the confirm button: price 100 with a 20 coupon sets the
            // dialog price to "80.0". With no confirmed coupon, the full price is used.
            payDialog?.show()
            mConfirmMasterOrderBean?.orderAmount?.let { orderAmount ->
                val price =
                    orderAmount.toFloatOrNull() ?: 0F
                val checkPrice =
                    price - if (null == checkCoupon) 0F else checkCoupon?.type_money?.toFloatOrNull()
                        ?: 0F
                payDialog?.setPrice(checkPrice.toString())
            }
        }

        findViewById<MyLinearLayout>(R.id.mLlCoupon).singleClickListener {
            val couponList = mConfirmMasterOrderBean?.couponList
            // The overlay opens only if the confirmation listed coupons. Its contents are then
            // loaded page by page from the coupon endpoint, not from couponList.
            if (!couponList.isNullOrEmpty()) {
                findViewById<MyFrameLayout>(R.id.mFlCouponLayout).visible()
                refresh()
            }
        }

        findViewById<MyFrameLayout>(R.id.mFlCouponLayout).singleClickListener {
            findViewById<MyFrameLayout>(R.id.mFlCouponLayout).gone()
        }

        // Confirming in the pay dialog creates the order; payment starts when submitBean arrives.
        payDialog?.setCallback {
            submitOrder()
        }
    }

    private fun submitOrder() {
        val map = HashMap<String, String>()
        map["muid"] = mTransBean?.aValue.toString()
        map["dpid"] = mTransBean?.bValue.toString()
        map["doid"] = mConfirmMasterOrderBean?.dOID.toString()
        // The channel is sent empty here; getPayMsg sends the channel chosen in the dialog.
        map["channel"] = ""
        if (checkCoupon != null) {
            map["sbmid"] = checkCoupon?.sbmid.toString()
        }
        vm?.createMasterOrder(map)
    }


    private fun checkCouponItem(checkItem: CouponItemBean) {
        // Shows the bottom confirm bar and tells the controller which sbmid to mark as selected.
        findViewById<MyLinearLayout>(R.id.mLlBottom)?.visible()
        temCoupon = checkItem
        findViewById<MyTextView>(R.id.mTvCouponPrice)?.text = "优惠¥${checkItem.type_money}"
        checkItem.sbmid?.let { controller.setSbMid(it) }
    }

    override fun fetchData() {
        super.fetchData()
        // The loading view stays until the confirmation response arrives and calls
        // hideViewLoadSir.
        showViewLoadSir(findViewById<SmartRefreshLayout>(R.id.mLlMainLayout))
        mTransBean =
            intent.getSerializableExtra("data") as? TransBean
        if (mTransBean == null) {
            ToastUtils.showShort("数据异常")
            finish()
        }
        confirmOrder()


    }


    private fun confirmOrder() {
        val map = HashMap<String, String>()
        map["muid"] = mTransBean?.aValue.toString()
        map["dpid"] = mTransBean?.bValue.toString()
        map["doid"] = mTransBean?.cValue.toString()
        vm?.confirmMasterOrder(map)
    }


    override fun initObserver() {
        super.initObserver()
        vm?.liveData?.observe(this, Observer { mUiModel ->
            mUiModel?.confirmOrderBean?.let {
                hideViewLoadSir()
                mConfirmMasterOrderBean = it
                // Any exception from rendering is swallowed, so the screen stays up with partial
                // data.
                try {
                    showOrder()
                } catch (e: Exception) {

                }

            }
            mUiModel?.submitBean?.let { submitBean ->
                this.confirmOrderBean = submitBean
                // The dialog's balance option decides between MineViewModel.payBalance and a
                // channel pay request. Both send the confirmed coupon's sbmid, if there is one.
                val d = payDialog?.payByBalance() == true
                if (d) {
                    val hashMap = HashMap<String, String>()
                    hashMap["doid"] = submitBean.orderID.toString()
                    if (checkCoupon != null) {
                        hashMap["sbmid"] = checkCoupon?.sbmid.toString()
                    }
                    mineViewModel.payBalance(hashMap)
                } else {
                    getPayMsg(submitBean)
                }
            }

            mUiModel?.payResultDataVo?.let {
                hideLoading2()
                try {
                    // A pay failure thrown by the dialog becomes a short failure message instead
                    // of a crash.
                    payDialog?.pay(it)
                } catch (e: Exception) {
                    showShortMsg("支付失败")
                }
            }
        })
    }

    private fun getPayMsg(bean: CreateMasterOrderBean) {
        try {
            val map = HashMap<String, String>()
            map["order_no"] = bean.orderID ?: ""
            val s =
                payDialog?.formerPayPrice?.toString() ?: "0"
            // The dialog price is converted to the smallest unit: "80.0" times 100 gives "8000.0".
            // A parse failure is caught, and no request is sent.
            val bigDecimal = BigDecimal(s)
            map["amount"] = bigDecimal.multiply(BigDecimal.valueOf(100)).toString()
            map["channel"] = payDialog?.channel ?: ""
            if (checkCoupon != null) {
                map["sbmid"] = checkCoupon?.sbmid ?: ""
            }
            vm?.getPayMsg(map)
        } catch (e: Exception) {
        }
    }


    private fun showOrder() {
        findViewById<CircleImageView>(R.id.mIvHead).loadNormal(mConfirmMasterOrderBean?.photoURL)
        findViewById<MyTextView>(R.id.mTvName).text = mConfirmMasterOrderBean?.byName
        findViewById<MyTextView>(R.id.mTvService).text = mConfirmMasterOrderBean?.dPName
        findViewById<MyTextView>(R.id.mTvNumber).text = mConfirmMasterOrderBean?.orderID
        findViewById<MyTextView>(R.id.mTvTime).text = mConfirmMasterOrderBean?.createTime
        findViewById<MyTextView>(R.id.mTvPrice).text = "¥${mConfirmMasterOrderBean?.orderAmount}"
        // The coupon row shows either the no-coupon text or the count of coupons in the
        // confirmation response.
        if (mConfirmMasterOrderBean?.couponList.isNullOrEmpty()) {
            findViewById<MyTextView>(R.id.mTvCoupon).text = "暂无优惠券"
        } else {
            findViewById<MyTextView>(R.id.mTvCoupon).text =
                "有${mConfirmMasterOrderBean?.couponList?.size}张优惠券"
        }
        // The total starts at the full amount; the coupon confirm button later lowers it.
        findViewById<MyTextView>(R.id.mTvSumPrice).text = mConfirmMasterOrderBean?.orderAmount

    }

    /**
     * Resets paging so load requests page 1, which the observer treats as a full replace.
     */
    fun refresh() {
        currentPage = 0
        load()
    }

    fun load() {
        currentPage += 1
        getCouponList()
    }

    private fun getCouponList() {
        val map = HashMap<String, String>()
        // Coupon query: type "0" and page number p.
        map["type"] = "0"
        map["p"] = currentPage.toString()
        mineViewModel.getUserCoupon(map)
    }


}
