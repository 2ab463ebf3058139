/*
 * Settings screen where a user opens account, feedback, help, about, notification and bank-card
 * pages, shares the app or exits. Masters also get server-backed status switches and a paid
 * ranking refresh. Each switch posts its state through `vm`, and `initObserver` writes the
 * server's stored settings back onto the switches. The ranking refresh runs as a chain. A click
 * creates an order on `orderViewModel`, and the order result opens `payDialog`. The dialog's
 * callback then either pays from the balance or builds a third-party payment request. Success ends
 * in `paySuccess`, which acts only while the app's `payPageSign` holds the tag that `onResume`
 * sets.
 */
package com.lorraro.providence.ui.activity

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.ActivityUtils
import com.lorraro.providence.MyConstants
import com.lorraro.providence.R
import com.lorraro.providence.base.BaseVmActivity
import com.lorraro.providence.databinding.ActivitySetBinding
import com.lorraro.providence.dialog.CommonDialog
import com.lorraro.providence.dialog.PayDialog
import com.lorraro.providence.dialog.ShareDialog
import com.lorraro.providence.entity.ExitEventBean
import com.lorraro.providence.entity.HideCommentOrderBean
import com.lorraro.providence.entity.PaySuccess
import com.lorraro.providence.entity.PaypalPayBean
import com.lorraro.providence.entity.SystemInfoBean
import com.lorraro.providence.ext.exitMyApp
import com.lorraro.providence.ext.getIS_MASTER
import com.lorraro.providence.ext.gone
import com.lorraro.providence.ext.hideLoading2
import com.lorraro.providence.ext.needAudit
import com.lorraro.providence.ext.showLoading2
import com.lorraro.providence.ext.showLongMsg
import com.lorraro.providence.ext.showShortMsg
import com.lorraro.providence.ext.singleClickListener
import com.lorraro.providence.ext.startAboutUsActivity
import com.lorraro.providence.ext.startChatActivity
import com.lorraro.providence.ext.startNotificationSetActivity
import com.lorraro.providence.ext.startWebViewActivity
import com.lorraro.providence.ext.setG_BALANCE
import com.lorraro.providence.ext.setG_IS_ORDER
import com.lorraro.providence.ext.unBindLiveRoomVoiceChatPure
import com.lorraro.providence.ext.visible
import com.lorraro.providence.mvvm.vm.MainViewModel
import com.lorraro.providence.mvvm.vm.MineViewModel
import com.lorraro.providence.mvvm.vm.OrderViewModel
import com.lorraro.providence.view.MyTextView
import java.math.BigDecimal
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The `MineViewModel` from `createVm` is reached as `vm` and serves master settings and mine data.
 * The other two view models are built directly as fields.
 */
class SystemSetActivity : BaseVmActivity<MineViewModel>() {
    private lateinit var binding: ActivitySetBinding
    /**
     * Share content from the server. It stays null until the first `loadSystemInfo` result
     * arrives, and the share button checks it to decide between loading and showing the dialog.
     */
    private var system: SystemInfoBean? = null

    override fun createVm(): MineViewModel {
        return MineViewModel()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_set
    }

    /**
     * The layout id argument is ignored and the view-binding root is set instead. `binding` is
     * assigned only when this runs, so nothing may read it earlier.
     */
    override fun setContentView(layoutResID: Int) {
        binding = ActivitySetBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    /**
     * Used here only to fetch system info for the share dialog.
     */
    private val viewModel: MainViewModel = MainViewModel()

    private val orderViewModel = OrderViewModel()

    /**
     * Set when the ranking-refresh order comes back. Its `id` and `payType` feed both the balance
     * payment and `getPayMsg`.
     */
    private var refreshRankingOrder: HideCommentOrderBean? = null

    /**
     * Created on first access, so the callbacks set in `initViews` and every later use share one
     * dialog.
     */
    private val payDialog: PayDialog by lazy {
        PayDialog.getInstance(this)
    }

    override fun initViews() {

        sTitle("系统设置")

        // Each switch posts `act` plus `status` "1" or "0". For example, turning this one off
        // sends act=IsOrder, status=0. Values from the server are applied in `initObserver`
        // through `setCheckedImmediatelyNoEvent` rather than through these listeners.
        binding.switchOnlineAsk.setOnCheckedChangeListener { buttonView, isChecked ->
            // 我们的线上咨询开关   是0即关闭，是1的才打开
            tvStatusChange(binding.onLineStatusTest, isChecked)
            val map = HashMap<String, String>()
            map["act"] = "IsOrder"
            map["status"] = if (isChecked) "1" else "0"
            vm?.postMasterSet(map)

            // Stores the same "1"/"0" flag locally so that other screens can read the order-taking
            // state without a request.
            this.setG_IS_ORDER((if (!isChecked) "0" else "1").toString())

            // The warning appears only when ordering is switched off.
            if (!isChecked)
                showShortMsg("您已关闭线上咨询，用户将不能下单。")
        }

        // Busy-state toggle. The message appears only when it is switched on.
        binding.switchYyAsk.setOnCheckedChangeListener { buttonView, isChecked ->
            tvStatusChange(binding.yyStatusText, isChecked)
            val map = HashMap<String, String>()
            map["act"] = "IsBusy"
            map["status"] = if (isChecked) "1" else "0"
            vm?.postMasterSet(map)

            if (isChecked)
                showLongMsg("您已开启忙碌状态，列表展示排名将靠后。")
        }

        // Toggle for `IsXinke`. Its row is shown or hidden from server data in `initObserver`.
        binding.switchNewClient.setOnCheckedChangeListener { buttonView, isChecked ->
            tvStatusChange(binding.statusNewClient, isChecked)
            val map = HashMap<String, String>()
            map["act"] = "IsXinke"
            map["status"] = if (isChecked) "1" else "0"
            vm?.postMasterSet(map)

            if (isChecked)
                showLongMsg("您已开启新客。")
        }

        // Starts the paid ranking refresh by requesting a type "23" order. The reply arrives as
        // `hideCommentOrderBean` in `initObserver`, which opens `payDialog`.
        binding.masterRefreshRankingLayout.singleClickListener {
            orderViewModel.createOrderOfDeletePosts(
                mapOf(
                    "type" to "23"
                )
            )
        }

        // `ExitEventBean` is posted and the voice chat is unbound before `exitMyApp`, so
        // subscribers can react while the app is still running.
        binding.exit.singleClickListener {
            EventBus.getDefault().post(ExitEventBean())
            unBindLiveRoomVoiceChatPure()
            exitMyApp(this)
        }

        binding.accountSet.singleClickListener {
            ActivityUtils.startActivity(AccountSetActivity::class.java)
        }

        binding.accountToggle.singleClickListener {
            ActivityUtils.startActivity(ToggleBoundAccountActivity::class.java)
        }

        binding.feedback.singleClickListener { ActivityUtils.startActivity(FeedbackActivity::class.java) }
        binding.newUserNeed.singleClickListener {
            startWebViewActivity(this, "http://wap.appsite.example/index.php?m=ZTM&c=Index&a=usinghelp")
        }
        binding.myService.singleClickListener {
            startWebViewActivity(this, "http://wap.appsite.example/index.php?m=ZTM&c=Index&a=promise")
        }
        binding.aboutMy.singleClickListener {
            startAboutUsActivity(this)
        }
        binding.notificationSet.singleClickListener {
            startNotificationSetActivity(this)
        }
        // The first tap with no cached `system` shows a loader and requests it, and the
        // `viewModel` observer then opens the dialog. Later taps open it directly.
        binding.shareApp.singleClickListener {
            if (system == null) {
                this.showLoading2()
                viewModel.loadSystemInfo()
            } else {
                showShareDialog()
            }
        }
        binding.myBankCardLayout.singleClickListener {
            ActivityUtils.startActivity(MeBankCardListActivity::class.java)
        }

        // Master-only: shows the refresh entry and fetches mine data (the refresh price) and
        // master settings (the switch states).
        if (getIS_MASTER()) {
            binding.masterRefreshRankingLayout?.visible()
            vm?.getMineData()
            vm?.getMasterSet()
        }

        // Every emission hides the loader. The dialog opens only when the emission carries
        // `systemInfoBean`, which is also cached for later taps.
        viewModel.liveData.observe(this, Observer {
            this.hideLoading2()
            it.systemInfoBean?.let { data ->
                system = data
                showShareDialog()
            }
        })

        // When `needAudit()` is true, several entries are hidden and `privateBtn` is shown
        // instead, opening a web page.
        if (needAudit()) {
            binding.newUserNeed?.gone()
            binding.masterNewClientLayout?.gone()
            binding.masterRefreshRankingLayout?.gone()
            binding.myBankCardLayout?.gone()
            binding.shareApp?.gone()
            binding.aboutMy?.gone()

            binding.privateBtn?.visible()
            binding.privateBtn?.singleClickListener {
                startWebViewActivity(this, "https://www.appsite.example/index.php?m=ZTM&c=Active&a=newsShow&nid=ZTM6502D1912E109")
            }
        }
        // The divider and destroy button are hidden regardless of role or audit state.
        binding.zhzxLine?.gone()
        binding.destroyBtn?.gone()
        binding.destroyBtn?.singleClickListener {
            val dialog = CommonDialog.getInstance()
            dialog.showInActivity(this)
            dialog.title("请联系客服确认，我们会在1-2工作日内为您注销账号。")
            dialog.enterText("确定")
            dialog.cancelText("取消")
            dialog.setOnClick {
                // A result of 0 from `CommonDialog` is treated as confirm and opens a chat with
                // `MyConstants.ADMIN`. Any exception from opening the chat is swallowed.
                if (it == 0) {
                    try {
                        startChatActivity(this@SystemSetActivity, MyConstants.ADMIN)
                    } catch (e: Exception) {
                    }
                }
            }
        }

        // The callback's boolean picks the route. `true` pays from the balance, using the order id
        // as `doid` together with its `payType`. `false` goes to `getPayMsg` for a third-party
        // channel.
        payDialog?.setCallback {
            if (it) {
                val map = HashMap<String, String>()
                map["doid"] = refreshRankingOrder?.id.toString()
                map["type"] = refreshRankingOrder?.payType.toString()
                orderViewModel.payBalance(map)
            } else {
                getPayMsg()
            }
        }

        // Shows a loader while the quick-pay result is fetched. The loader is hidden when
        // `quickPayResult` arrives.
        payDialog?.setQuickPayCheckListener {
            this.showLoading2()
            orderViewModel.getQuickPayResult(it)
        }
    }

    /**
     * Share fields come from `system` and are null if it was never loaded. `setShareData` is
     * called after `show()`. The listener ignores callbacks once the activity is no longer alive
     * and hops to the UI thread.
     */
    private fun showShareDialog() {
        val dialog = ShareDialog.getInstance(this)
        dialog.shareListener {
            if (!ActivityUtils.isActivityAlive(this)) return@shareListener

            runOnUiThread {
                if (it != null && it == 0) {
                } else if (it != null) {

                }
            }
        }
        dialog.show()
        dialog.setShareData(
            system?.shareTitle,
            system?.shareDesc, null,
            system?.shareURL,
            system?.shareImage
        )
    }

    /**
     * Shows the open or closed label, coloured with the primary colour when open and grey when
     * closed.
     */
    private fun tvStatusChange(tv: MyTextView, isOpen: Boolean) {
        if (isOpen) {
            tv.text = "已开启"
            tv.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary))
        } else {
            tv.text = "已关闭"
            tv.setTextColor(ContextCompat.getColor(this, R.color.aeaeae))
        }
    }


    override fun initObserver() {
        super.initObserver()
        vm?.liveData?.observe(this, Observer {

            // Reveals the master block and syncs each switch: "1" means on, and any other value,
            // including null, means off.
            it.masterSetBean?.let {
                binding.masterNeedLayout.visible()
                if (it.isOrder == "1") {
                    binding.switchOnlineAsk.setCheckedImmediatelyNoEvent(true)
                    tvStatusChange(binding.onLineStatusTest, true)
                } else {
                    tvStatusChange(binding.onLineStatusTest, false)
                    binding.switchOnlineAsk.setCheckedImmediatelyNoEvent(false)
                }

                if (it.isBusy == "1") {
                    tvStatusChange(binding.yyStatusText, true)
                    binding.switchYyAsk.setCheckedImmediatelyNoEvent(true)
                } else {
                    tvStatusChange(binding.yyStatusText, false)
                    binding.switchYyAsk.setCheckedImmediatelyNoEvent(false)
                }

                // The `IsXinke` row is hidden when the server omits the value or audit mode is on.
                // Otherwise it follows the same "1" rule.
                if (it.isXinke == null || needAudit()) {
                    binding.masterNewClientLayout?.gone()
                } else {
                    binding.masterNewClientLayout?.visible()
                    if (it.isXinke == "1") {
                        tvStatusChange(binding.statusNewClient, true)
                        binding.switchNewClient.setCheckedImmediatelyNoEvent(true)
                    } else {
                        tvStatusChange(binding.statusNewClient, false)
                        binding.switchNewClient.setCheckedImmediatelyNoEvent(false)
                    }
                }

            }

            it.updateSuccess?.let {

            }

            // For example, `reRankPrice` "5" shows as "(5元/次)".
            it.mineBean?.let {
                binding.refreshRankingPrice.text = "(" + it.reRankPrice + "元/次)"
            }
        })

        orderViewModel.liveData.observe(this, Observer {
            // Keeps the order for the payment step and stores the balance, using "0" when it is
            // null. It then opens the dialog with the order amount.
            it.hideCommentOrderBean?.let { data ->
                refreshRankingOrder = data
                setG_BALANCE(data.balance ?: "0")
                payDialog?.show()
                payDialog?.setPrice(data?.amount)
            }

            // A balance payment reports success by calling `paySuccess` directly with platform
            // "YE", not through EventBus.
            it.payBalanceSuccess?.let { data ->
                if (data) {
                    val paySuccess = PaySuccess()
                    paySuccess.platform = "YE"
                    paySuccess(paySuccess)
                }
            }

            // Third-party payment data is passed to the dialog, and any exception there shows a
            // failure toast.
            it.payResultDataVo?.let {
                try {
                    payDialog?.pay(it)
                } catch (e: Exception) {
                    showShortMsg("支付失败")
                }
            }

            it.fastPayResultDataVo?.let { data ->
                this.hideLoading2()
                payDialog?.fastPay(data)
            }

            // The dialog is dismissed whatever the result, but success is reported only when the
            // result is `true`.
            it.quickPayResult?.let { data ->
                this.hideLoading2()
                payDialog.dismiss()
                if (data)
                    paySuccess(null)
            }
        })

    }

    /**
     * Guards: the activity must be alive and `payPageSign` must equal the tag set in `onResume`.
     * The tag check drops payment successes meant for other pages. The event argument itself is
     * not read, so null is accepted.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun paySuccess(event: PaySuccess?) {
        if (!ActivityUtils.isActivityAlive(this)) return
        if (appInstance()?.payPageSign != "PAY_MASTER_REFRESH_RANKING") return
        showShortMsg("支付成功", this) {
            payDialog?.dismiss()
        }
    }

    /**
     * Builds the third-party payment request. The price in yuan is converted to fen with
     * `BigDecimal`. For example, "12.5" becomes 1250.0 and "12" becomes 1200. Any exception, such
     * as a non-numeric price, ends the method silently with no request sent.
     */
    private fun getPayMsg() {
        try {
            val map = HashMap<String, String>()
            map["order_no"] = refreshRankingOrder?.id.toString()
            // 这里是元，要转化为分
            val payPrice = payDialog?.getFormerPayPrice().toString() ?: "0"
            val rechargePrice = BigDecimal(payPrice)
            val calculate = rechargePrice.multiply(BigDecimal.valueOf(100))
            map["amount"] = calculate.toString()
            map["channel"] = payDialog?.getChannel() ?: ""
            map["type"] = refreshRankingOrder?.payType.toString()
            // Only the `fast_pay` channel carries a `token_no`.
            if (map["channel"] == "fast_pay") {
                map["token_no"] = payDialog?.quickPayTokenNo() ?: ""
            }

            // The PayPal bean is handed to the dialog for every channel, using the same id, type
            // and fen amount.
            payDialog?.setPaypalPayBean(
                PaypalPayBean(
                    refreshRankingOrder?.id.toString(),
                    refreshRankingOrder?.payType.toString(),
                    map["amount"] ?: ""
                )
            )

            // The order-payment request is sent only when `isWeChatMiniAvailable()` returns false.
            if (payDialog?.isWeChatMiniAvailable() == false) {
                orderViewModel.getPayMsg(map)
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Re-tags the app on every resume so that `paySuccess` accepts results while this page is in
     * front.
     */
    override fun onResume() {
        super.onResume()
        appInstance()?.payPageSign = "PAY_MASTER_REFRESH_RANKING"
    }

    override fun fetchData() {
    }

    override fun onCreateV(savedInstanceState: Bundle?) {

    }

}
