/*
 * Shows top-up packages from OrderViewModel as a grid of selectable tiles, lets the user pick one
 * and pay through PayDialog, then reacts to the payment result. initViews reads the intent extras,
 * sends the detail request and wires the confirm button and the dialog callbacks. The single
 * liveData observer rebuilds the tiles, stores the selection in currentSelectCoinInnerBean and
 * currentSelectIndex, and handles each payment outcome. Success ends in paySuccess. paySuccess
 * only acts while payPageSign holds the value that onResume writes.
 */
package com.lorraro.providence.ui.activity

import android.os.Bundle
import android.view.LayoutInflater
import com.blankj.utilcode.util.ActivityUtils
import com.google.android.flexbox.FlexboxLayout
import com.lorraro.providence.R
import com.lorraro.providence.base.BaseVmActivity
import com.lorraro.providence.databinding.ActivityTopUpBinding
import com.lorraro.providence.dialog.PayDialog
import com.lorraro.providence.entity.CoinBean
import com.lorraro.providence.entity.PaySuccess
import com.lorraro.providence.entity.PaypalPayBean
import com.lorraro.providence.ext.finish2MainActivity
import com.lorraro.providence.ext.getDp
import com.lorraro.providence.ext.getG_TOKEN
import com.lorraro.providence.ext.getG_UID
import com.lorraro.providence.ext.getScreenWidth
import com.lorraro.providence.ext.gone
import com.lorraro.providence.ext.hideLoading2
import com.lorraro.providence.ext.setG_BALANCE
import com.lorraro.providence.ext.showLoading2
import com.lorraro.providence.ext.showShortMsg
import com.lorraro.providence.ext.singleClickListener
import com.lorraro.providence.mvvm.vm.OrderViewModel
import com.lorraro.providence.view.MyTextView
import java.math.BigDecimal
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class TopUpActivity : BaseVmActivity<OrderViewModel>() {

    /**
     * Assigned in the setContentView override; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityTopUpBinding

    /**
     * Set in initViews and used by the observer to inflate tiles, so initViews must run before any
     * coinBean arrives.
     */
    lateinit var inf: LayoutInflater


    /**
     * Lazy, so the dialog is built on first access, which in initViews happens through
     * dontNeedBalance or setCallback.
     */
    internal val payDialog by lazy { PayDialog.getInstance(this) }

    /**
     * Read from the intent. On success it decides between closing only this page and calling
     * finish2MainActivity.
     */
    var returnPrePage = false
    var type = 0//0 充值  1 太极铢充值
    override fun setContentView(layoutId: Int) {
        binding = ActivityTopUpBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun openEventBus() = true
    override fun getLayoutId() = R.layout.activity_top_up

    override fun createVm() = OrderViewModel()

    /**
     * Builds the same request as initViews. A type other than 0 or 1 sends an empty map.
     */
    private fun refresh() {
        val map = HashMap<String, String>()
        when (type) {
            0 -> map["act"] = "1"
            1 -> map["act"] = "2"
        }
        vm?.getTopUpDetail(map)
    }

    override fun initObserver() {
        super.initObserver()
        // One emission can carry several fields, and each non-null field is handled on its own.
        vm?.liveData?.observe(this) { model ->
            model.coinBean?.let { coinBean ->
                hideViewLoadSir()
                // Kept so resetText can add the selected package to the totals later.
                this.coinBean = coinBean
                setG_BALANCE(coinBean.balance ?: "0")
                resetText()
                // Clears the old tiles so a repeated emission does not duplicate them.
                if (binding.tagLayout.childCount > 0) {
                    binding.tagLayout.removeAllViews()
                }
                // Fits three tiles per row. For example, if getScreenWidth returns 1080 and
                // getDp(64) returns 168, each tile is (1080 - 168) / 3 = 304 wide.
                val width = (getScreenWidth() - getDp(64)) / 3
                // The index is captured by each tile's click handler. A null item adds no tile but
                // still uses up an index.
                coinBean.list?.forEachIndexed { index, item ->
                    if (item != null) {
                        val view = inf.inflate(R.layout.item_top_up, binding.tagLayout, false)
                        val top_tv = view.findViewById<MyTextView>(R.id.top_tv)
                        val bottom_tv = view.findViewById<MyTextView>(R.id.bottom_tv)
                        binding.tagLayout.addView(view)
                        // Because the parent was passed to inflate, the params are
                        // FlexboxLayout.LayoutParams, so this cast holds.
                        val layoutParams = view.layoutParams as FlexboxLayout.LayoutParams
                        layoutParams.width = width
                        view.layoutParams = layoutParams
                        when (type) {
                            0 -> {
                                top_tv.gone()
                                bottom_tv.textSize = 16f
                                bottom_tv.text = "¥ ${item.amount}"
                            }
                            1 -> {
                                top_tv.text = "${item.coin}太极铢"
                                bottom_tv.text = "¥ ${item.amount}"
                            }
                        }
                        if (view.isSelected) view.isSelected = false
                        if (top_tv?.isSelected == true) top_tv.isSelected = false
                        if (bottom_tv?.isSelected == true) bottom_tv.isSelected = false
                        // A tap first clears the selection on every tile, then toggles this one.
                        view.setOnClickListener {
                            binding.tagLayout?.let {
                                for (i in 0 until it.childCount) {
                                    val childAt = it.getChildAt(i)
                                    childAt?.isSelected = false
                                    childAt?.findViewById<MyTextView?>(R.id.top_tv)?.isSelected =
                                        false
                                    childAt?.findViewById<MyTextView?>(R.id.bottom_tv)?.isSelected =
                                        false
                                }
                            }
                            // Tapping the already-selected tile clears the selection. For example,
                            // with index 1 selected, tapping tile 1 again sets the index to -1 and
                            // the bean to null.
                            if (currentSelectIndex == index) {
                                view?.isSelected = false
                                view?.findViewById<MyTextView?>(R.id.top_tv)?.isSelected =
                                    false
                                view?.findViewById<MyTextView?>(R.id.bottom_tv)?.isSelected =
                                    false
                                currentSelectCoinInnerBean = null
                                currentSelectIndex = -1
                            } else {
                                view?.isSelected = true
                                view?.findViewById<MyTextView?>(R.id.top_tv)?.isSelected =
                                    true
                                view?.findViewById<MyTextView?>(R.id.bottom_tv)?.isSelected =
                                    true
                                currentSelectCoinInnerBean = item
                                currentSelectIndex = index
                            }
                            // Updates the labels to show the total with or without the chosen
                            // package.
                            resetText()
                        }
                    }
                }
            }
            // Result of the balance payment. Only true leads to paySuccess, with platform "YE".
            model.payBalanceSuccess?.let {
                hideLoading2()
                if (it) {
                    paySuccess(PaySuccess().apply { platform = "YE" })
                }
            }
            model.payResultDataVo?.let {
                hideLoading2()
                // Any exception thrown while handing the result to the dialog is shown as a short
                // toast instead.
                try {
                    payDialog?.pay(it)
                } catch (e: Exception) {
                    showShortMsg("支付失败")
                }
            }
            model.fastPayResultDataVo?.let {
                hideLoading2()
                payDialog?.fastPay(it)
            }
            // Result of the quick-pay check. The dialog closes whatever the result, and only true
            // calls paySuccess with a null event.
            model.quickPayResult?.let {
                hideLoading2()
                payDialog?.dismiss()
                if (it) paySuccess(null)
            }
        }


    }

    /**
     * Runs on the main thread for EventBus posts and is also called directly from the observer.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun paySuccess(event: PaySuccess?) {
        if (!ActivityUtils.isActivityAlive(this)) return
        // Only handle payment results meant for this page
        if (appInstance()?.payPageSign != "PAY_TOP_UP") return
        // Navigation waits until the toast callback runs.
        showShortMsg("支付成功", this) {
            if (returnPrePage) ActivityUtils.finishActivity(this) else finish2MainActivity()
        }
        payDialog?.dismiss()
    }

    override fun fetchData() {

    }

    override fun initViews() {

        showViewLoadSir(binding.contentLayout)

        inf = LayoutInflater.from(this)

        // Defaults to 0 when the extra is missing.
        type = intent.getIntExtra("TYPE", 0)

        returnPrePage = intent.getBooleanExtra("returnPrePage", false)

        val map = HashMap<String, String>()

        when (type) {
            0 -> {
                sTitle("充值")
                map["act"] = "1"
                // Only type 0 calls dontNeedBalance on the dialog.
                payDialog?.dontNeedBalance()
            }
            1 -> {
                sTitle("太极铢充值")
                map["act"] = "2"
            }
        }

        vm?.getTopUpDetail(map)

        // Opening the dialog needs a selected package, whose amount is passed as the price.
        binding.enter.singleClickListener {
            if (currentSelectCoinInnerBean == null) {
                showShortMsg("未选择充值金额")
            } else {
                payDialog?.show()
                payDialog?.setPrice(currentSelectCoinInnerBean?.amount)
            }
        }

        // Type 0 always goes through getPayMsg with "CZ". Type 1 pays from the balance when the
        // dialog reports that choice, and otherwise goes through getPayMsg with its default "JF".
        payDialog?.setCallback {
            showLoading2()
            when (type) {
                0 -> getPayMsg("CZ")
                1 -> {
                    if (payDialog?.payByBalance() != true) {
                        getPayMsg()
                    } else {
                        val paranMap = HashMap<String, String>()
                        // The selected amount is sent, or an empty string if nothing is selected.
                        paranMap["doid"] = currentSelectCoinInnerBean?.amount ?: ""
                        paranMap["type"] = "JF"
                        vm?.payBalance(paranMap)
                    }
                }
            }
        }

        payDialog?.setQuickPayCheckListener {
            showLoading2()
            vm?.getQuickPayResult(it)
        }
    }

    /**
     * Builds the payment request from the dialog's state. The amount is scaled by 100 with
     * BigDecimal: a price of "12.5" becomes "1250.0", and "12" becomes "1200".
     */
    private fun getPayMsg(type: String = "JF") {
        try {
            val formerPayPrice = payDialog?.getFormerPayPrice()?.toString() ?: "0"
            val amountBigDecimal = BigDecimal(formerPayPrice)
            val map = HashMap<String, String>().apply {
                // The current time in milliseconds serves as the order number.
                put("order_no", "${System.currentTimeMillis()}")
                put("amount", amountBigDecimal.multiply(BigDecimal.valueOf(100)).toString())
                put("channel", payDialog?.getChannel() ?: "")
                // token_no is added only for the fast_pay channel.
                if (get("channel") == "fast_pay") put(
                    "token_no",
                    payDialog?.quickPayTokenNo().orEmpty()
                )
                put("type", type)
                put("ztmuid", getG_UID())
                put("ztmtoken", getG_TOKEN())
            }
            var actuallyPrice = amountBigDecimal.toString()
            // For "JF" the package amount is added as sbmid, and the PayPal bean takes getPrice
            // instead of the scaled source price.
            if (type == "JF") {
                map["sbmid"] = currentSelectCoinInnerBean?.amount ?: "0"
                actuallyPrice = payDialog?.getPrice().toString()
            }
            val paypalPayBean =
                PaypalPayBean(
                    System.currentTimeMillis().toString().substring(0, 10), type,
                    actuallyPrice
                ).apply {
                    coinAmount = currentSelectCoinInnerBean?.amount
                }
            payDialog?.setPaypalPayBean(paypalPayBean)
            // The bean is always handed to the dialog, but the server request is sent only when
            // isWeChatMiniAvailable returns false.
            if (payDialog?.isWeChatMiniAvailable() == false) {
                vm?.getPayMsg(map)
            }
        } catch (e: Exception) {
        }
    }

    private var coinBean: CoinBean? = null

    var currentSelectCoinInnerBean: CoinBean.CoinInnerBean? = null
    /**
     * -1 means nothing is selected. Together with currentSelectCoinInnerBean it records which tile
     * is selected.
     */
    var currentSelectIndex = -1

    // Shows the current amount, or the amount after the selected top-up
    internal fun resetText() {
        // Does nothing until the first coinBean arrives. For example, balance "100.00" plus amount
        // "50" shows "150.00". BigDecimal throws if either value is null or non-numeric.
        coinBean?.let {
            when (type) {
                0 -> {
                    val balance = it.balance
                    if (currentSelectCoinInnerBean == null) {
                        binding.lTv.text = "当前余额(元)"
                        binding.rTv.text = "$balance"
                    } else {
                        binding.lTv.text = "充值后余额(元)"
                        val add = BigDecimal(balance)
                            .add(BigDecimal(currentSelectCoinInnerBean?.amount))
                        binding.rTv.text = "$add"
                    }
                }
                1 -> {
                    val coin = it.coin
                    if (currentSelectCoinInnerBean == null) {
                        binding.lTv.text = "当前太极铢(个)"
                        binding.rTv.text = "${it.coin}"
                    } else {
                        binding.lTv.text = "充值后太极铢(个)"
                        // Same sum as type 0, using coin counts instead of amounts.
                        val add = BigDecimal(coin)
                            .add(BigDecimal(currentSelectCoinInnerBean?.coin))
                        binding.rTv.text = "$add"
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Claims payment events for this page each time it returns to the foreground, for example
        // after an external payment app closes.
        appInstance()?.payPageSign = "PAY_TOP_UP"
    }

    override fun onCreateV(savedInstanceState: Bundle?) {
    }

}
