/*
 * Shows a confirm-order screen for the order named by intent extras, loads its details through
 * OrderViewModel and runs payment through a PayDialog. fetchData posts muid, dpid and doid, and
 * the single LiveData observer routes each field of the returned model. Confirm data fills the
 * views; a created order leads to either a balance payment or a pay-message request; payment
 * results go to the dialog or to paySuccess. A coupon picked in another screen comes back through
 * onActivityResult and makes resetMoney recompute reallyPrice, the amount the dialog shows.
 * paySuccess is also an EventBus subscriber and acts only while payPageSign equals "PAY_ORDER",
 * which onResume sets.
 */
package com.lorraro.providence.ui.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.widget.TextView

import com.blankj.utilcode.util.ActivityUtils
import com.lorraro.providence.MyConstants
import com.lorraro.providence.R
import com.lorraro.providence.base.BaseVmActivity
import com.lorraro.providence.databinding.ActivityConfirmOrderBinding
import com.lorraro.providence.dialog.PayDialog
import com.lorraro.providence.entity.ConfirmOrderBean
import com.lorraro.providence.entity.DDCreateOrderBean
import com.lorraro.providence.entity.EventCouponBean
import com.lorraro.providence.entity.PaySuccess
import com.lorraro.providence.entity.PaypalPayBean
import com.lorraro.providence.ext.fullImageUrl
import com.lorraro.providence.ext.gone
import com.lorraro.providence.ext.hideLoading2
import com.lorraro.providence.ext.loadAvatar
import com.lorraro.providence.ext.setG_BALANCE
import com.lorraro.providence.ext.showLoading2
import com.lorraro.providence.ext.showShortMsg
import com.lorraro.providence.ext.singleClickListener
import com.lorraro.providence.ext.startFillOrderInfoActivity
import com.lorraro.providence.ext.startOrderCouponActivity
import com.lorraro.providence.ext.visible
import com.lorraro.providence.mvvm.vm.OrderViewModel

import java.math.BigDecimal

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 确定订单页面
 */
class ConfirmOrderActivity : BaseVmActivity<OrderViewModel>() {
    private lateinit var binding: ActivityConfirmOrderBinding

    override fun onResume() {
        super.onResume()
        // paySuccess returns early unless this mark is still in place when a success event
        // arrives.
        appInstance()?.payPageSign = "PAY_ORDER"
    }

    private var muid: String = ""
    private var dpid: String = ""
    /**
     * Sent only in the confirm-order request; the id returned when the order is created is kept in
     * doid instead, and paySuccess uses that one.
     */
    private var externalDoid: String? = ""

    private var confirmOrderBean: ConfirmOrderBean? = null
    private val payDialog by lazy {
        PayDialog.getInstance(this)
    }

    // 优惠券列表
    var couponList: ArrayList<ConfirmOrderBean.CouponBean>? = null

    // 所选优惠券
    private var coupon: ConfirmOrderBean.CouponBean? = null

    /**
     * Price passed to the pay dialog, as a float: setData sets it to the bean amount, and
     * resetMoney lowers it by the chosen coupon's type_money.
     */
    private var reallyPrice = 0f

    // 下单成功的doid
    private var doid: String? = null

    override fun createVm() = OrderViewModel()
    override fun getLayoutId(): Int {
        return R.layout.activity_confirm_order
    }

    /**
     * Ignores layoutResID and inflates the view binding, so the binding's root becomes the content
     * view.
     */
    override fun setContentView(layoutResID: Int) {
        binding = ActivityConfirmOrderBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun onCreateV(savedInstanceState: Bundle?) {
    }

    override fun openEventBus(): Boolean {
        return true
    }

    override fun initViews() {
        sTitle("确定订单")
        muid = intent.getStringExtra("MASTER_ID") ?: ""
        dpid = intent.getStringExtra("MASTER_DPID") ?: ""
        externalDoid = intent.getStringExtra("DOID") ?: ""

        binding.enter.singleClickListener {
            payDialog?.show()
            // The price is a stringified float, so 88f is shown as "88.0".
            payDialog?.setPrice(reallyPrice.toString())
        }
        // Does nothing until confirm data has loaded. It sends the bean's own MUID and DOID, not
        // the intent values, and adds sbmid only when a coupon is chosen and channel only when
        // PAY_CHANNEL is non-empty. A result branch in initObserver hides the loading indicator.
        payDialog?.setCallback {
            confirmOrderBean?.let {bean->
                // 点击支付
                showLoading2()
                val map = HashMap<String, String>().apply {
                    this["muid"] = bean.MUID ?: ""
                    this["dpid"] = dpid
                    this["doid"] = bean.DOID ?: ""
                    coupon?.let {
                        this["sbmid"] = it.sbmid ?: ""
                    }
                    if (!TextUtils.isEmpty(MyConstants.PAY_CHANNEL)) {
                        this["channel"] = MyConstants.PAY_CHANNEL.toString()
                    }
                }
                getVm()?.payOrder(map)
            }
        }
        payDialog?.setQuickPayCheckListener {
            showLoading2()
            getVm()?.getQuickPayResult(it)
        }
        // The placeholder stays until the first confirm data arrives and hideViewLoadSir runs.
        showViewLoadSir(binding.smartRefreshLayout)
    }

    override fun fetchData() {
        val map = HashMap<String, String>().apply {
            this["muid"] = muid
            this["dpid"] = dpid
            this["doid"] = externalDoid ?: ""
        }
        getVm()?.postConfirmOrder(map)
    }

    override fun initObserver() {
        super.initObserver()
        getVm()?.apply {
            // Each branch checks its own nullable field of the same model, so one emission can run
            // several branches in the order written.
            liveData?.observe(this@ConfirmOrderActivity) { model ->
                model?.confirmOrderBean?.let {
                    setData(it)
                    hideViewLoadSir()
                }
                model?.ddCreateOrderBean?.let {
                    // Stored for paySuccess, which finishes the page and opens the next one only
                    // when this id is set.
                    doid = it.doid

                    // 点击支付
                    if (payDialog?.payByBalance() == true) {
                        // 余额支付
                        val map = HashMap<String, String>().apply {
                            this["doid"] = it.doid ?: ""
                            coupon?.let {
                                this["sbmid"] = it.sbmid ?: ""
                            }
                        }
                        getVm()?.payBalance(map)
                    } else {
                        // 非余额
                        getPayMsg(it)
                    }
                }
                // Only true counts as success; false just hides the loading indicator.
                model?.payBalanceSuccess?.let {
                    hideLoading2()
                    if (it) {
                        val paySuccess = PaySuccess().apply {
                            platform = "YE"
                        }
                        paySuccess(paySuccess)
                    }
                }
                model?.payResultDataVo?.let {
                    hideLoading2()
                    try {
                        payDialog?.pay(it)
                    } catch (_: Exception) {
                        this@ConfirmOrderActivity.showShortMsg("支付失败")
                    }
                }
                model?.fastPayResultDataVo?.let {
                    hideLoading2()
                    payDialog?.fastPay(it)
                }
                model?.quickPayResult?.let {
                    hideLoading2()
                    // The dialog closes whatever the result; success passes null because no
                    // platform is known here.
                    payDialog?.dismiss()
                    if (it) {
                        paySuccess(null)
                    }
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun paySuccess(paySuccess: PaySuccess?) {
        if (!ActivityUtils.isActivityAlive(this)) return
        if (appInstance()?.payPageSign != "PAY_ORDER") return

        // The page closes and the next screen opens after the message, and only if doid is set;
        // with no doid the message shows and the page stays.
        showShortMsg("支付成功", this) {
            doid?.let {
                ActivityUtils.finishActivity(this, true) // 关闭支付页
                startFillOrderInfoActivity(this, it)
            }
        }
    }

    private fun getPayMsg(resultVo: DDCreateOrderBean) {
        try {
            val map = HashMap<String, String>().apply {
                this["order_no"] = resultVo.doid ?: ""
                // Converts the price to hundredths exactly with BigDecimal: "88.5" becomes
                // "8850.0". A null price reaches the let as null and becomes "0". A non-numeric
                // price throws, and the outer catch ends the method with no request.
                this["amount"] = payDialog?.getFormerPayPrice()?.toString().let {
                    val pd = BigDecimal(it ?: "0")
                    val pp = BigDecimal.valueOf(100.toLong())
                    pd.multiply(pp).toString()
                }
                this["channel"] = payDialog?.getChannel() ?: ""
                // A token number is added only for the fast_pay channel.
                if (this["channel"] == "fast_pay") {
                    this["token_no"] = payDialog?.quickPayTokenNo() ?: ""
                }
                this["type"] = "DD"
                coupon?.let {
                    this["sbmid"] = it.sbmid ?: ""
                }
            }

            // paypal支付
            payDialog?.setPaypalPayBean(
                PaypalPayBean(
                    resultVo.doid ?: "",
                    "DD",
                    map["amount"] ?: ""
                )
            )
            payDialog?.let {
                // The pay-message request goes out only when WeChat mini-program payment is
                // unavailable; otherwise only the PayPal bean is set here.
                if (!it.isWeChatMiniAvailable()) { // 微信小程序支付不可用时下单
                    getVm()?.getPayMsg(map)
                }
            }

        } catch (e: Exception) {
        }
    }

    private fun setData(confirmOrderBean: ConfirmOrderBean) {
        // A null list is replaced with an empty one, so couponGet can still append to it.
        this.couponList = confirmOrderBean.couponList ?: ArrayList()
        this.confirmOrderBean = confirmOrderBean
        // On first load no coupon is chosen, so this shows only the plan-amount discount; the
        // price lines below then set reallyPrice from the bean.
        resetMoney()

        // 余额
        setG_BALANCE(confirmOrderBean.balance ?: "0")

        binding.head?.loadAvatar(confirmOrderBean.photoURL?.fullImageUrl())
        binding.nickName?.text = confirmOrderBean.byName
        binding.dpName?.text = confirmOrderBean.DPName
        binding.amount?.text = "¥${confirmOrderBean.orderAmount}"

        // 实际支付金额
        binding.price.text = confirmOrderBean.amount.toString()
        reallyPrice = confirmOrderBean.amount?.toFloatOrNull() ?: 0f

        binding.orderId?.text = confirmOrderBean.DOID
        binding.time?.text = confirmOrderBean.createTime

        // 优惠券
        val list = confirmOrderBean.couponList
        // Coupon count text appears only when the server list has entries; otherwise the empty
        // hint shows.
        if (!list.isNullOrEmpty()) {
            binding.couponIcon.visible()
            binding.couponTv.visible()
            binding.couponEmpty.gone()
            binding.couponTv.text = "有${list.size}张优惠券"
        } else {
            binding.couponIcon.gone()
            binding.couponTv.gone()
            binding.couponEmpty.visible()
        }
        // The picker gets the current list, the chosen sbmid, MUID and amount; its choice returns
        // through onActivityResult.
        binding.couponLayout.singleClickListener {
            startOrderCouponActivity(
                this,
                couponList,
                coupon?.sbmid,
                confirmOrderBean.MUID,
                confirmOrderBean.amount
            )
        }
    }

    // 添加优惠券
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun couponGet(eventOrderCoupon: EventCouponBean?) {
        if (!ActivityUtils.isActivityAlive(this)) return

        // Coupons are appended only after confirm data has loaded. The count text changes only
        // while no coupon is chosen, because after a choice resetMoney has replaced it with the
        // chosen-coupon text.
        couponList?.let { list ->
            eventOrderCoupon?.let {
                it.bean?.let { b ->
                    list.add(b)
                    if (coupon == null) {
                        binding.couponTv.text = "有${list.size}张优惠券"
                    }
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == MyConstants.REQUEST_CODE && resultCode == MyConstants.RESULT_CODE) {
            try {
                // The chosen coupon is read from the "KEY" extra; a failed cast is caught and
                // leaves the current choice unchanged.
                val bean = data?.getSerializableExtra("KEY") as ConfirmOrderBean.CouponBean?
                bean?.let {
                    coupon = it
                    resetMoney()
                }
            } catch (_: Exception) {
            }
        }
    }

    private fun resetMoney() {
        // planAmount is a discount shown as its own line; it is never subtracted from the price
        // here.
        var planAmount = confirmOrderBean?.planAmount ?: ""
        val yhMoney = planAmount.toFloatOrNull() ?: 0f // 优惠价格
        if (yhMoney > 0) {
            binding.yhTemp.visible()
            binding.yhPrice.visible()
            binding.yhPrice.text = " ¥${yhMoney}"
            // resetSwitchPrice formats the float, so "10" shows as " ¥10.0".
            resetSwitchPrice(yhMoney, binding.yhPrice)
        }

        coupon?.let {
            binding.couponTv.text = "已选${it.type_money}元优惠券"
            binding.yhTemp.visible()
            binding.yhPrice.visible()

            // If planAmount is not positive, this raw type_money string stays as the discount
            // text.
            binding.yhPrice.text = " ¥${it.type_money}"

            var total = yhMoney
            if (yhMoney > 0) {
                val yh2 = (it.type_money ?: "").toFloatOrNull() ?: 0f
                // Example: planAmount "10" and coupon "5" show " ¥15.0" as the discount.
                total = yhMoney.plus(yh2)
                resetSwitchPrice(total, binding.yhPrice)
            }

            // 实际价格
            val ppp = confirmOrderBean?.amount?.toFloatOrNull() ?: 0f
            // Only the coupon is subtracted: amount "100" and coupon "5" give 95.0, which becomes
            // both reallyPrice and the price text "95.0"; a non-numeric type_money counts as 0.
            val pp = ppp.minus((it.type_money ?: "").toFloatOrNull() ?: 0f)
            reallyPrice = pp
            resetSwitchPrice(pp, binding.price, false)
        }
    }

    private fun resetSwitchPrice(
        planAmount: Float,
        tv: TextView,
        y: Boolean = true
    ) {
        // With y true the text gets a leading space and ¥ sign for the discount label; with false
        // it is the bare number for the price field.
        tv.text = if (y) " ¥${planAmount}" else "$planAmount"
    }
}
