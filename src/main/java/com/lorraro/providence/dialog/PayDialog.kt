/*
 * A bottom-sheet payment dialog that takes an amount, subtracts the user's balance from it, and
 * then starts the chosen channel for whatever is left: Alipay, WeChat (app payment, mini-program
 * or web page), PayPal, or a bound quick-pay card. Callers create it with getInstance, show it,
 * and then call setPrice. After the confirm button fires the callback, the public entry points
 * pay, fastPay and setPaypalPayBean take order data and start the channel. The shared field
 * selectPosition holds the user's choice and is read by getType, getChannel, pay and
 * isWeChatMiniAvailable. Results come back through mHandler for Alipay, or through
 * quickPayCheckListener for card payments. The dialog registers with EventBus in onCreate and
 * unregisters in dismiss.
 */
package com.lorraro.providence.dialog

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.TextView

import androidx.appcompat.app.AlertDialog

import com.alipay.sdk.app.PayTask
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NumberUtils
import com.blankj.utilcode.util.Utils
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.lorraro.providence.KEYS
import com.lorraro.providence.MyConstants
import com.lorraro.providence.R
import com.lorraro.providence.base.GlobalMainScope
import com.lorraro.providence.entity.BaseBean
import com.lorraro.providence.entity.FastPayOrderInfoBean
import com.lorraro.providence.entity.PayResult
import com.lorraro.providence.entity.PayResultDataVo
import com.lorraro.providence.entity.PaySuccess
import com.lorraro.providence.entity.PaypalPayBean
import com.lorraro.providence.entity.QuickBoundCardEntity
import com.lorraro.providence.ext.G_BALANCE
import com.lorraro.providence.ext.G_BALANCE_FLOAT
import com.lorraro.providence.ext.G_TOKEN
import com.lorraro.providence.ext.G_UID
import com.lorraro.providence.ext.G_WEBVIEW_PAY_URL
import com.lorraro.providence.ext.addZero
import com.lorraro.providence.ext.code200
import com.lorraro.providence.ext.convertBean
import com.lorraro.providence.ext.gone
import com.lorraro.providence.ext.getSystemInfoData
import com.lorraro.providence.ext.needAudit
import com.lorraro.providence.ext.showShortMsg
import com.lorraro.providence.ext.singleClickListener
import com.lorraro.providence.ext.startWebViewActivity
import com.lorraro.providence.ext.visible
import com.lorraro.providence.mvvm.repository.QuickPayRepository
import com.lorraro.providence.ui.activity.MeBankCardActivity
import com.lorraro.providence.view.MyFrameLayout
import com.lorraro.providence.view.MyImageView
import com.lorraro.providence.view.MyTextView

import java.math.BigDecimal

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The constructor is private, so instances come only from getInstance, which applies the dialog
 * style.
 */
open class PayDialog private constructor(context: Context, theme: Int) : AlertDialog(context, theme) {

    private var zfbIcon: MyImageView? = null
    private var wxIcon: MyImageView? = null
    private var enterTv: MyTextView? = null
    private var yeTv: MyTextView? = null
    private var yeTemp: MyTextView? = null
    /**
     * Selected channel: 0 Alipay (the default), 1 WeChat, 2 PayPal, 3 quick-pay card. The channel
     * click listeners in initView set it.
     */
    private var selectPosition: Int = 0
    private var zfbLayout: MyFrameLayout? = null
    private var wxLayout: MyFrameLayout? = null
    private var paypalLayout: MyFrameLayout? = null
    private var price: MyTextView? = null

    private var paypalIcon: MyImageView? = null
    private var paypalPayBean: PaypalPayBean? = null
    private var quickPayLayout: MyFrameLayout? = null
    private var quickPayIcon: MyImageView? = null
    private var bindBankCard: TextView? = null
    /**
     * The card used for quick pay. It starts as the first card from getQuickPayInfo and is
     * replaced by any card posted through EventBus to selectFastPayCrd.
     */
    private var fastCardEntity: QuickBoundCardEntity.FastCardEntity? = null
    private val quickPayRepository = QuickPayRepository()

    /**
     * Called with the payment id only after the SMS-code confirmation returns a 200 result.
     */
    private var quickPayCheckListener: ((String) -> Unit)? = null

    /**
     * The amount still to pay after the balance is deducted. Zero means the balance covers the
     * whole price, which hides every channel and blocks channel selection.
     */
    var reallyPayPrice = 0f
    /**
     * The full price parsed in setPrice, before any balance is deducted.
     */
    private var floatPrice = 0f
    /**
     * Cleared by dontNeedBalance. When false, setPrice treats the balance as 0 and hides the
     * balance text.
     */
    private var needBalance = true
    /**
     * Receives true when the balance alone covers the price, and false when an external channel is
     * needed.
     */
    private var callback: ((Boolean) -> Unit)? = null

    companion object {
        fun getInstance(context: Context): PayDialog {
            return PayDialog(context, R.style.custom_dialog3);
        }
    }

    /**
     * Exceptions from the window manager, for example when the host activity is already finishing,
     * are swallowed so that the caller keeps running.
     */
    override fun show() {
        try {
            super.show()
        } catch (e: Exception) {
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_pay)
        //设置窗口背景
        window?.setBackgroundDrawable(ColorDrawable(0x00000000))
        //去掉窗口内边距
        window?.decorView?.setPadding(0, 0, 0, 0)
        //获得window窗口的属性
        val lp = window?.attributes
        //窗口的宽度充满全屏
        lp?.width = WindowManager.LayoutParams.MATCH_PARENT
        //将属性设置给窗口
        window?.attributes = lp
        //设置窗口动画
        window?.setWindowAnimations(R.style.itemAnim)
        //设置窗口出事位置
        window?.setGravity(Gravity.BOTTOM)
        //设置外部是否可以点击
        setCanceledOnTouchOutside(true)
        //初始化界面控件
        initView()
        // Loading the card list needs the views bound by initView, so it runs after it. EventBus
        // registration comes last, and dismiss undoes it.
        getQuickPayInfo()
        EventBus.getDefault().register(this)
    }

    private fun getQuickPayInfo() {
        // The network call runs on IO. View updates switch back to Main, because views may only be
        // touched on the UI thread.
        GlobalMainScope.instance.globalMainScope.launch(Dispatchers.IO) {
            val resultData =
                quickPayRepository.getBoundQuickCardList(mapOf<String, String>()) as BaseBean?
            val quickPayInfo = resultData?.let { it.convertBean<QuickBoundCardEntity>() }
            quickPayInfo?.let {
                it.fast_cards?.let {
                    if (it.isNotEmpty()) {
                        withContext(Dispatchers.Main) {
                            // Only the first bound card is used as the default. An empty or
                            // missing list leaves fastCardEntity null, and quickPayTokenNo then
                            // returns an empty string.
                            fastCardEntity = it[0]
                            bindBankCard?.let {
                                it.text = fastCardEntity!!.bank_name + "卡支付"
                            }
                        }
                    }
                }
            }
        }
    }


    private fun confirmQuickPayInfo(paymentId: String, smsCode: String) {
        // Sends the payment id and SMS code to confirm a card payment. A null or non-200 response
        // ends silently, without calling the listener.
        GlobalMainScope.instance.globalMainScope.launch(Dispatchers.IO) {
            val resultData = quickPayRepository.confirmQuickPay(
                mapOf(
                    "payment_id" to paymentId,
                    "sms_code" to smsCode
                )
            ) as BaseBean?
            withContext(Dispatchers.Main) {
                if (resultData?.let { code200(it) } == true) {
                    quickPayCheckListener?.invoke(paymentId)
                }
            }
        }
    }


    private fun initView() {
        findViewById<View>(R.id.cancel)?.setOnClickListener {
            dismiss()
        }
        zfbLayout = findViewById<MyFrameLayout?>(R.id.zfb_layout)
        wxLayout = findViewById<MyFrameLayout?>(R.id.wx_layout)
        paypalLayout = findViewById<MyFrameLayout?>(R.id.paypal_layout)
        price = findViewById<MyTextView?>(R.id.price)
        yeTv = findViewById<MyTextView?>(R.id.ye_text)
        yeTemp = findViewById<MyTextView?>(R.id.ye)
        zfbIcon = findViewById<MyImageView?>(R.id.zfb_icon)
        wxIcon = findViewById<MyImageView?>(R.id.wx_icon)
        paypalIcon = findViewById<MyImageView?>(R.id.paypal_icon)
        quickPayLayout = findViewById<MyFrameLayout?>(R.id.quickPayLayout)
        quickPayIcon = findViewById<MyImageView?>(R.id.quickPay_icon)
        bindBankCard = findViewById<TextView?>(R.id.bindBankCard)
        // Server settings choose which channels are shown and set the bank-card label.
        // getQuickPayInfo may later overwrite that label with the card's bank name.
        getSystemInfoData(this) {
            bindBankCard?.text = it?.AdapayFastPaySubtitle ?: "去支付"
            if (it?.IsShowWxPay == "1") {
                wxLayout?.visible()
            } else {
                wxLayout?.gone()
            }
            if (it?.IsShowAliPay == "1") {
                zfbLayout?.visible()
            } else {
                zfbLayout?.gone()
            }
            if (it?.IsShowAdapayFastPay == "1") {
                quickPayLayout?.visible()
            } else {
                quickPayLayout?.gone()
            }
        }

        zfbLayout?.setOnClickListener {
            // When the balance covers the whole price there is nothing to choose, so the click is
            // ignored and selectPosition keeps its value. The same guard appears on every channel.
            if (reallyPayPrice == 0f) {
                return@setOnClickListener
            }
            selectPosition = 0
            // Icon ds_xq_xz marks the selected channel, and the other three channels show
            // ds_xq_wx.
            zfbIcon?.setImageResource(R.mipmap.ds_xq_xz)
            wxIcon?.setImageResource(R.mipmap.ds_xq_wx)
            paypalIcon?.setImageResource(R.mipmap.ds_xq_wx)
            quickPayIcon?.setImageResource(R.mipmap.ds_xq_wx)
        }
        wxLayout?.setOnClickListener {
            if (reallyPayPrice == 0f) {
                return@setOnClickListener
            }
            selectPosition = 1
            zfbIcon?.setImageResource(R.mipmap.ds_xq_wx)
            wxIcon?.setImageResource(R.mipmap.ds_xq_xz)
            paypalIcon?.setImageResource(R.mipmap.ds_xq_wx)
            quickPayIcon?.setImageResource(R.mipmap.ds_xq_wx)
        }
        quickPayLayout?.setOnClickListener {
            if (reallyPayPrice == 0f) {
                return@setOnClickListener
            }
            selectPosition = 3
            zfbIcon?.setImageResource(R.mipmap.ds_xq_wx)
            wxIcon?.setImageResource(R.mipmap.ds_xq_wx)
            paypalIcon?.setImageResource(R.mipmap.ds_xq_wx)
            quickPayIcon?.setImageResource(R.mipmap.ds_xq_xz)
        }
        paypalLayout?.setOnClickListener {
            if (reallyPayPrice == 0f) {
                return@setOnClickListener
            }
            selectPosition = 2
            zfbIcon?.setImageResource(R.mipmap.ds_xq_wx)
            wxIcon?.setImageResource(R.mipmap.ds_xq_wx)
            paypalIcon?.setImageResource(R.mipmap.ds_xq_xz)
            quickPayIcon?.setImageResource(R.mipmap.ds_xq_wx)
        }
        enterTv = findViewById(R.id.enter)
        enterTv?.singleClickListener {
            // Reports whether the balance alone pays. The callback decides what happens next,
            // since this dialog does not create the order itself.
            callback?.invoke(reallyPayPrice == 0f)
        }
        bindBankCard?.singleClickListener {
            // Opens the bank-card screen. A card chosen there can return through selectFastPayCrd.
            ActivityUtils.startActivity(MeBankCardActivity::class.java)
        }
    }


    /**
     * 设置paypal支付信息
     */

    fun setPaypalPayBean(paypalPayBean: PaypalPayBean) {
        // The bean is stored first because miniPay and payPaypal read order_no, type and
        // coinAmount from it.
        this.paypalPayBean = paypalPayBean
        //当选中的是微信支付并且是小程序支付时，直接唤起小程序支付
        if (isWeChatMiniAvailable()) {
            // With WeChat selected and a mini-program URL configured, the mini-program opens as
            // soon as the order data arrives, without waiting for a call to pay.
            miniPay()
        }
    }

    fun isWeChatMiniAvailable(): Boolean {
        // True only when WeChat is selected and the configured pay URL contains "wx_lite", the
        // same test miniPay uses to launch the mini-program instead of the web page.
        return G_WEBVIEW_PAY_URL.contains("wx_lite") && selectPosition == 1
    }

    //跳转wx支付
    private fun payH5Wx() {
        val payHTMLStr =
            "https://www.payhost.example/ZTM/Index/orderConfirm/pid/项目ID/id/大师ID/doid/" + paypalPayBean?.order_no
        Log.e("payH5Wx", payHTMLStr)
        startWebViewActivity(
            this,
            Utils.getApp(),
            payHTMLStr
        )
    }

    //跳转paypal支付
    private fun payPaypal() {
        // Builds a web-checkout URL from the order bean and the user's id and token. A null bean
        // or amount sends amount 0.
        val payHTMLStr = ("https://pay.payhost.example/Pay/Paypalpay/index?"
                + "order_no=" + paypalPayBean?.order_no
                + "&amount=" + (paypalPayBean?.amount ?: 0)
                + "&type=" + paypalPayBean?.type
                + "&ztmuid=" + G_UID
                + "&ztmtoken=" + G_TOKEN
                + "&app=" + "yiwenjun"
                + "&device=" + "android")
        // The log keeps only the part before the token parameter, so the token is not written to
        // the log.
        Log.e("PaypalURL", payHTMLStr.substringBefore("&ztmtoken="))
        startWebViewActivity(this, Utils.getApp(), payHTMLStr)
    }

    fun setCallback(block: ((Boolean) -> Unit)? = null) {
        callback = block
    }

    fun setQuickPayCheckListener(listener: (String) -> Unit) {
        quickPayCheckListener = listener
    }

    val WHAT_ALI = 0x01
    /**
     * Created with the constructing thread's looper, so handleMessage runs there rather than on
     * the thread started by goAli.
     */
    private val mHandler = object : Handler() {
        override fun handleMessage(msg: Message) {
            if (msg.what == WHAT_ALI) {
                // msg.obj holds the map returned by PayTask.payV2.
                val payResult = PayResult(msg.obj as Map<String?, String?>)
                // Only status "9000" counts as success, which posts a PaySuccess with platform
                // "ALI" to EventBus. Every other status shows the cancel message.
                when (payResult.resultStatus) {
                    "9000" -> {
                        showShortMsg("支付成功")
                        val paySuccess = PaySuccess()
                        paySuccess.platform = "ALI"
                        EventBus.getDefault().post(paySuccess)
                    }
                    else -> {
                        //其他状态值则为支付失败
                        showShortMsg("取消支付")
                    }
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
    }

    override fun dismiss() {
        try {
            // Unregistering before the dismiss pairs with the registration in onCreate. Exceptions
            // are swallowed, including one from unregistering an object that is not registered.
            EventBus.getDefault().unregister(this)
            super.dismiss()
        } catch (e: Exception) {
        }
    }

    override fun hide() {
        try {
            super.hide()
        } catch (e: Exception) {
        }
    }

    /**
     * PayTask.payV2 blocks until the Alipay flow ends, so it runs on a new thread. Its result map
     * comes back to mHandler as a WHAT_ALI message. The order string comes from
     * resultData.chargeString in pay.
     */
    fun goAli(aliStr: String?) {
        try {
            val runnable = Runnable {
                try {
                    // 构造PayTask 对象
                    val alipay = PayTask(ActivityUtils.getTopActivity())
                    // 调用支付接口，获取支付结果
                    val result = alipay.payV2(aliStr, true)
                    val msg = Message()
                    msg.what = WHAT_ALI
                    msg.obj = result
                    mHandler.sendMessage(msg)
                } catch (e: Exception) {
                }
            }
            // 在子线程中发起支付
            val payThread = Thread(runnable)
            payThread.start()
        } catch (e: Exception) {
        }

    }

    /**
     * Copies the server's prepay fields one-to-one into a WeChat PayReq and sends it with the app
     * id from KEYS. The boolean returned by sendReq only shows whether the request was handed off,
     * not whether payment succeeded.
     */
    open fun goWeixin(resultData: PayResultDataVo) {
        LogUtils.eTag("到这了吗")
        try {
            val req = PayReq()
            req.appId = resultData.appid
            req.partnerId = resultData.partnerid
            req.prepayId = resultData.prepayid
            req.packageValue = resultData.packageX
            req.nonceStr = resultData.noncestr
            req.timeStamp = resultData.timestamp
            req.sign = resultData.sign
            LogUtils.eTag("sendReq", WXAPIFactory.createWXAPI(
                context,
                KEYS.WECHAT_APPID
            ).sendReq(req))
        } catch (e: Exception) {
            LogUtils.eTag("支付问题",GsonUtils.toJson(e))
        }
    }

    /**
     * Dispatches on selectPosition. Position 3 has no branch here, because card payments go
     * through fastPay.
     */
    fun pay(resultData: PayResultDataVo) {
        when (selectPosition) {
            0 -> {
                goAli(resultData.chargeString)
            }
            1 -> {
                // With no web pay URL configured, WeChat uses native app payment. Otherwise
                // miniPay chooses between the mini-program and the web page.
                if (TextUtils.isEmpty(G_WEBVIEW_PAY_URL)) {
                    goWeixin(resultData)
                } else {
                    miniPay()
                }
            }
            2 -> payPaypal()
        }

    }

    //微信支付：小程序或网页
    private fun miniPay() {
        // The query uses reallyPayPrice, not the bean's amount. For type "JF" it adds sbmid with
        // coinAmount. For example, order A1, 17.5 left and type JF give
        // ...order_no=A1&amount=17.5&type=JF...&sbmid=<coinAmount>.
        val payHTMLStr = G_WEBVIEW_PAY_URL + "?" + "order_no=" + paypalPayBean?.order_no + "&amount=" + reallyPayPrice + "&type=" + paypalPayBean?.type + "&ztmuid=" + G_UID + "&ztmtoken=" + G_TOKEN + "&app=" + "yiwenjun" + "&device=" + "android" + if (paypalPayBean?.type == "JF") "&sbmid=${paypalPayBean?.coinAmount}" else ""
        Log.e("payH5Wx", payHTMLStr.substringBefore("&ztmtoken="))
        // The same "wx_lite" test as isWeChatMiniAvailable. If it matches, the mini-program opens
        // at pages/adapay/index with the same query. Otherwise the URL opens in a web view.
        if (G_WEBVIEW_PAY_URL.contains("wx_lite")) {
            // These flags are set before the app hands over to WeChat, so they are already in
            // place when control returns.
            MyConstants.WX_MINIPAY_STATUS = true
            MyConstants.WX_PAY_TYPE = paypalPayBean?.type ?: ""
            val api = WXAPIFactory.createWXAPI(context, KEYS.WECHAT_APPID)
            val req = WXLaunchMiniProgram.Req()
            req.userName = "YOUR_MINI_PROGRAM_ID"
            req.path = "pages/adapay/index?" + "order_no=" + paypalPayBean?.order_no + "&amount=" + reallyPayPrice + "&type=" + paypalPayBean?.type + "&ztmuid=" + G_UID + "&ztmtoken=" + G_TOKEN + "&app=" + "yiwenjun" + "&device=" + "android" + if (paypalPayBean?.type == "JF") "&sbmid=${paypalPayBean?.coinAmount}" else ""
            // Targets the released build of the mini-program.
            req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE
            api.sendReq(req)
            Log.e("path：", req.path.substringBefore("&ztmtoken="))
        } else {
            startWebViewActivity(this, Utils.getApp(), payHTMLStr)
        }
    }

    fun fastPay(resultData: FastPayOrderInfoBean) {
        // Only the status "succeeded" opens the SMS-code dialog. Any other status does nothing.
        when (resultData.status) {
            "succeeded" -> QuickBindCardVerifyCodeDialog.getInstance(
                context,
                resultData.id, ""
            ).let {
                // The code the user enters is confirmed against this order id, and a 200 result
                // then triggers quickPayCheckListener.
                it.listener = {
                    confirmQuickPayInfo(resultData.id, it)
                }
                it.show()
            }
        }
    }

    /**
     * Converts the selection into a type code: 0 becomes 1, 1 becomes 2, 3 becomes 3, and anything
     * else, meaning PayPal at 2, becomes 4.
     */
    fun getType(): Int {
        return when (selectPosition) {
            0 -> 1
            1 -> 2
            3 -> 3
            else -> 4
        }
    }

    /**
     * Maps the type code to a channel name. For example, selectPosition 3 gives type 3 and the
     * channel "fast_pay".
     */
    fun getChannel(): String {
        return if (1 == getType()) "ali_app" else if (2 == getType()) "wx_app" else if (3 == getType()) {
            "fast_pay"
        } else "paypal"
    }

    /**
     * An empty string means no card has been loaded or chosen.
     */
    fun quickPayTokenNo(): String {
        return fastCardEntity?.token_no ?: ""
    }


    /**
     * Returns the full price when the balance covers it, and the remainder otherwise. For price
     * 30: a balance of 40 gives 30.0, and a balance of 12.5 gives 17.5.
     */
    fun getFormerPayPrice(): Float {
        return if (reallyPayPrice == 0f) {
            floatPrice
        } else {
            reallyPayPrice
        }
    }

    fun getPrice(): Float {
        return floatPrice
    }

    /**
     * Must be called after show, because onCreate binds the views it updates. Before that, only
     * the amounts are computed.
     */
    fun setPrice(price: String?) {
        yeTv?.text = G_BALANCE.addZero() + "元"
        if (!needBalance) {
            yeTv?.gone()
            yeTemp?.gone()
        }
        // A null or non-numeric price becomes 0, which any balance of 0 or more then covers, so
        // the dialog goes into balance-only mode.
        floatPrice = price.orEmpty().toFloatOrNull() ?: 0f
        var balance = G_BALANCE_FLOAT
        if (!needBalance) {
            balance = 0f
        }
        if (balance >= floatPrice) {
            this.price?.text = "0.0"
            reallyPayPrice = 0f
        } else {
            // The subtraction goes through BigDecimal built from the float strings, so 30 - 12.5
            // gives exactly 17.5 without adding float rounding noise.
            val formerPayPriceValue = BigDecimal(floatPrice.toString())
                .subtract(BigDecimal(balance.toString()))
            val pricePrint = formerPayPriceValue.toFloat().toString()
            this.price?.text = pricePrint.addZero()
            reallyPayPrice = formerPayPriceValue.toFloat()
        }
        // Balance-only mode hides every channel, and the click guards in initView then ignore
        // selection.
        if (reallyPayPrice == 0f) {
            this.enterTv?.text = "确认余额支付"
            zfbLayout?.gone()
            wxLayout?.gone()
            paypalLayout?.gone()
            quickPayLayout?.gone()
        } else {
            // Reapplies the server flags for the remaining amount. The card option is also hidden
            // while needAudit holds.
            getSystemInfoData(this) {
                if (it?.IsShowWxPay == "1") {
                    wxLayout?.visible()
                }
                if (it?.IsShowAliPay == "1") {
                    zfbLayout?.visible()
                }
                if (it?.IsShowPalPay == "1") {
                    paypalLayout?.visible()
                }
                if (it?.IsShowAdapayFastPay == "1" && !needAudit(this)) {
                    quickPayLayout?.visible()
                } else {
                    quickPayLayout?.gone()
                }
            }
            this.enterTv?.text =
                "确认支付${reallyPayPrice}元"
        }
        //paypal不显示
        paypalDisplayFun()
        NumberUtils.format(reallyPayPrice, 1)
    }

    private fun paypalDisplayFun() {
        paypalLayout?.gone()
    }

    /**
     * The same test the confirm callback receives.
     */
    fun payByBalance() = reallyPayPrice == 0f

    fun useBalancePay() {}

    /**
     * Must be called before setPrice to have any effect, since setPrice reads needBalance.
     */
    fun dontNeedBalance() {
        this.needBalance = false
    }

    /**
     * Runs on the main thread for any FastCardEntity posted to EventBus while the dialog is
     * registered. It updates both the card token and the button label.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun selectFastPayCrd(bean: QuickBoundCardEntity.FastCardEntity) {
        fastCardEntity = bean
        this@PayDialog.bindBankCard?.let {
            it.text = fastCardEntity!!.bank_name + "卡支付"
        }
    }
}
