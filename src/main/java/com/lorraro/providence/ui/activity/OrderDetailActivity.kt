/*
 * Shows one order's details and drives its share and delay-chat payment flows. The order id comes
 * from the "DOID" intent extra, and the order is reloaded through OrderViewModel on every resume.
 * Scrolling shrinks the status header step by step. Sharing loads system info through
 * MainViewModel once and keeps it. For payment, One2oneViewModel's live data opens PayDialog, and
 * the dialog's callback starts either a balance payment or an external payment request. EventBus
 * success events count only while payPageSign still holds the marker that onResume sets.
 */
package com.lorraro.providence.ui.activity

import android.animation.ObjectAnimator
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.blankj.utilcode.util.ActivityUtils
import com.google.android.flexbox.FlexboxLayout
import com.lorraro.providence.MyConstants
import com.lorraro.providence.R
import com.lorraro.providence.base.BaseVmActivity
import com.lorraro.providence.databinding.ActivityOrderDetailBinding
import com.lorraro.providence.dialog.ItemSelectDialog
import com.lorraro.providence.dialog.PayDialog
import com.lorraro.providence.dialog.ShareDialog
import com.lorraro.providence.entity.ItemBean
import com.lorraro.providence.entity.One2oneCreateRenewOrderBean
import com.lorraro.providence.entity.OrderDetailBean
import com.lorraro.providence.entity.PaySuccess
import com.lorraro.providence.entity.PaypalPayBean
import com.lorraro.providence.entity.SystemInfoBean
import com.lorraro.providence.ext.getDp
import com.lorraro.providence.ext.getDp18
import com.lorraro.providence.ext.getDp7
import com.lorraro.providence.ext.getIS_MASTER
import com.lorraro.providence.ext.gone
import com.lorraro.providence.ext.hideLoading2
import com.lorraro.providence.ext.loadNormal
import com.lorraro.providence.ext.setG_BALANCE
import com.lorraro.providence.ext.showLoading2
import com.lorraro.providence.ext.showShortMsg
import com.lorraro.providence.ext.singleClickListener
import com.lorraro.providence.ext.startChatActivity
import com.lorraro.providence.ext.startChatHistoryActivity
import com.lorraro.providence.ext.startMasterActivity
import com.lorraro.providence.ext.visible
import com.lorraro.providence.mvvm.vm.MainViewModel
import com.lorraro.providence.mvvm.vm.One2oneViewModel
import com.lorraro.providence.mvvm.vm.OrderViewModel
import com.lorraro.providence.view.MyTextView
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.math.BigDecimal

class OrderDetailActivity : BaseVmActivity<OrderViewModel>() {
    lateinit var binding: ActivityOrderDetailBinding
    /**
     * Order id read in initViews and sent as "doid" by refresh, goHistory and realApplyDelayChat.
     */
    var doid: String? = null
    /**
     * Read for MUID and UID when opening the master page or a chat; when it is null, an empty id
     * or null is passed instead.
     */
    var orderDetailBean: OrderDetailBean? = null
    var rotateAnimation: ObjectAnimator? = null
    override fun getLayoutId(): Int = R.layout.activity_order_detail
    /**
     * Built directly rather than through createVm; here it serves the share flow by loading system
     * info.
     */
    private val viewModel = MainViewModel()

    /**
     * Cached after the first successful load, so later shares open the dialog without another
     * request.
     */
    private var system: SystemInfoBean? = null
    /**
     * layoutResID is ignored and the binding's root becomes the content, so binding must be
     * assigned before any member that touches binding runs.
     */
    override fun setContentView(layoutResID: Int) {
        binding = ActivityOrderDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    /**
     * Filled from the one2one live data; its DRID and payType go into the balance and external
     * payment requests, and they become the text "null" while it is still unset.
     */
    var o2oBean: One2oneCreateRenewOrderBean? = null
    val one2oneViewModel = One2oneViewModel()

    override fun createVm(): OrderViewModel {
        return OrderViewModel()
    }

    override fun onCreateV(savedInstanceState: Bundle?) {
    }

    override fun openLoadSir(): Boolean {
        return true
    }


    override fun fetchData() {

    }

    override fun initViews() {
        doid = intent.getStringExtra("DOID") ?: ""
        // Header scaling below: at scrollY 0 the header is full size; up to MAX_DISTANCE it is
        // scaled in proportion; past that it is held at its smallest.
        singleClickListener(binding.zsButton, NeedLoginClickHandler(this))
        // 根据滚动距离缩放状态栏
        binding.scrollView.setScrollYListener {
            if (it == 0) {
                val lp = binding.statusLayout.layoutParams as RelativeLayout.LayoutParams
                lp.topMargin = MAX_MARGIN_TOP
                lp.bottomMargin = MAX_MARGIN_BOTTOM
                binding.statusLayout.layoutParams = lp
                binding.statusLayout.scaleX = 1f
                binding.statusLayout.scaleY = 1f
                binding.tempJiao.scaleX = 1f
                binding.tempJiao.scaleY = 1f
            } else if (it <= MAX_DISTANCE) {
                // Float division because MAX_DISTANCE is a Float. For example, scrollY of 50dp
                // gives ratio 0.5, a top margin of 25dp, a bottom margin of 10.5dp truncated to an
                // int, a header scale of 0.8 and a tempJiao scale of 0.5.
                val ratio = it / MAX_DISTANCE
                val lp = binding.statusLayout.layoutParams as RelativeLayout.LayoutParams
                lp.topMargin = (MAX_MARGIN_TOP - MAX_MARGIN_TOP * ratio).toInt()
                lp.bottomMargin = (MAX_MARGIN_BOTTOM - MAX_MARGIN_BOTTOM * ratio).toInt()
                binding.statusLayout.layoutParams = lp
                val scale = 1f - 0.4f * ratio
                binding.statusLayout.scaleX = scale
                binding.statusLayout.scaleY = scale
                // Keeps the tempJiao scale from going negative if ratio ever falls outside 0..1.
                if (ratio.toDouble() in 0.0..1.0) {
                    binding.tempJiao.scaleX = 1f - ratio
                    binding.tempJiao.scaleY = 1f - ratio
                }
            } else {
                val lp = binding.statusLayout.layoutParams as RelativeLayout.LayoutParams
                // Layout params are reassigned only when a margin is still non-zero, so further
                // scrolling past the limit triggers no more relayouts.
                if (lp.topMargin != 0 || lp.bottomMargin != 0) {
                    lp.topMargin = 0
                    lp.bottomMargin = 0
                    binding.statusLayout.layoutParams = lp
                }
                binding.statusLayout.scaleX = 0.6f
                binding.statusLayout.scaleY = 0.6f
                binding.tempJiao.scaleX = 0f
                binding.tempJiao.scaleY = 0f
            }
        }
        singleClickListener(binding.moreBtn, MoreButtonClickHandler(this))
        // Only non-master users can tap through to the master page, which also tags the payment
        // channel; xiaoji is shown to them and hidden from masters.
        if (!getIS_MASTER(this)) {
            singleClickListener(binding.masterLayoutMain) {
                MyConstants.PAY_CHANNEL = "app-order-details"
                this.startMasterActivity(this, orderDetailBean?.MUID ?: "")
            }
            binding.xiaoji.visible()
        } else {
            binding.xiaoji.gone()
        }
        binding.hbLayout.setOnClickListener { showHb(false) }
        // The close button reuses the overlay's own click handler, so both paths hide it the same
        // way.
        binding.closeHb.setOnClickListener { binding.hbLayout.performClick() }
        singleClickListener(binding.shareHb) {
            showHb(false)
            // Without cached system info, loading is shown and a fetch starts; the observer below
            // then opens the share dialog.
            if (system == null) {
                this.showLoading2()
                viewModel.loadSystemInfo()
            } else {
                showShareDialog()
            }
        }
        binding.hbIcon.setOnClickListener { showHb(true) }
        viewModel.liveData.observe(this) {
            // Loading is hidden on every emission, but the dialog opens only when system info is
            // present.
            this.hideLoading2()
            it.systemInfoBean?.let {
                system = it
                showShareDialog()
            }
        }
        binding.hbBg.loadNormal(R.mipmap.dd_hb_bg)
        // true means pay from balance with the order's DRID and payType; false asks for external
        // payment data through getPayMsg.
        payDialog?.setCallback {
            if (it) {
                val map = HashMap<String, String>()
                map["doid"] = o2oBean?.DRID.toString()
                map["type"] = o2oBean?.payType.toString()
                one2oneViewModel.payBalance(map)
            } else getPayMsg()
        }
        payDialog?.setQuickPayCheckListener {
            this.showLoading2()
            one2oneViewModel.getQuickPayResult(it)

        }

    }

    /**
     * Share results are dropped once the activity is dead and are otherwise handed to the UI
     * thread. If system is null, every share field is null.
     */
    private fun showShareDialog() {
        val shareDialog = ShareDialog.getInstance(this)
        shareDialog.shareListener {
            if (!ActivityUtils.isActivityAlive(this)) {
                return@shareListener
            }
            runOnUiThread(ShareStatusRunnable(it))
        }
        shareDialog.show()
        val title = system?.shareTitle;
        val subTitle = system?.shareDesc;
        val path = system?.shareURL;
        shareDialog.setShareData(title, subTitle, null, path, system?.shareImage)

    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops any running animation so it does not outlive the activity.
        rotateAnimation?.cancel()
        rotateAnimation = null
    }

    private fun showHb(boolean: Boolean) {
        if (boolean) binding.hbLayout.visible() else
            binding.hbLayout.gone()
    }

    val DELETE_ORDER = 111
    val CANCEL_ORDER = 222
    val HISTORY_ORDER = 333
    val moreList = ArrayList<ItemBean>()

    private val MAX_DISTANCE = getDp(100).toFloat() // 最大缩放距离为100dp
    private val MAX_MARGIN_TOP = getDp(50) // 最大上外边距为 50dp
    private val MAX_MARGIN_BOTTOM = getDp(21) // 最大下外边距为 21dp


    /**
     * Each return to the screen reloads the order, clears the goods pay source and sets the marker
     * that paySuccess checks, so success events are handled only while this screen holds the
     * marker.
     */
    override fun onResume() {
        super.onResume()
        refresh()
        MyConstants.GOODS_PAY_SOURCE = ""
        appInstance()?.payPageSign = "PAY_QUICK_DELAY_CHAT"
    }

    fun refresh() {
        val params = HashMap<String, String>()
        // A null doid is sent as an empty string.
        params["doid"] = doid ?: ""
        vm?.getOrderDetail(params)
    }

    override fun initObserver() {
        super.initObserver()
        vm?.liveData?.observe(this, OrderDetailInitObserver<Any>(this))
        // Each field is checked on its own, so one emission can trigger several of the branches
        // below.
        one2oneViewModel?.liveData?.observe(this) {

            //生成订单返回
            it.one2oneCreateRenewOrderBean?.let {
                o2oBean = it
                // The balance is stored, with "0" as fallback, before the dialog is shown with the
                // order amount.
                setG_BALANCE(this, it.balance ?: "0")
                payDialog?.show()
                payDialog?.setPrice(it.amount)
            }
            //余额支付结果返回
            it.payBalanceSuccess?.let {
                if (it) {
                    // A balance payment that succeeds is reported with platform "YE" and goes
                    // through the same path as EventBus successes.
                    val bean = PaySuccess().apply {
                        platform = "YE"
                    }
                    paySuccess(bean)
                }
            }
            // 获取支付方法返回
            it.payResultDataVo?.let {
                try {
                    // Any exception while handing payment data to the dialog becomes a failure
                    // toast.
                    payDialog?.pay(it)
                } catch (e: Exception) {
                    this.showShortMsg("支付失败")
                }
            }
            it.fastPayResultDataVo?.let {
                this.hideLoading2()
                payDialog?.fastPay(it)
            }
            it.quickPayResult?.let {
                this.hideLoading2()
                // The dialog is dismissed whatever the result; success handling runs only when the
                // result is true.
                payDialog?.dismiss()
                if (it) paySuccess(null)
            }

        }
    }

    /**
     * Runs on the main thread for EventBus events and is also called directly from the observer.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun paySuccess(paySuccess: PaySuccess?) {
        if (!ActivityUtils.isActivityAlive(this)) {
            return
        }
        val application = appInstance()
        val payPageSign = application?.payPageSign
        if (payPageSign != "PAY_QUICK_DELAY_CHAT") return
        // The reload and dialog dismissal run from the message's callback.
        this.showShortMsg("支付成功", this) {
            refresh()
            payDialog?.dismiss()
        }
    }

    /**
     * Created on first use, which is the callback setup in initViews.
     */
    private val payDialog: PayDialog? by lazy {
        PayDialog.getInstance(this)
    }

    private fun getPayMsg() {
        try {
            val map = HashMap<String, String>()
            map["order_no"] = o2oBean?.DRID.toString()
            var formerPayPrice = payDialog?.getFormerPayPrice().toString()
            var decimal = BigDecimal(formerPayPrice)
            // Converts the price to the smallest currency unit: "12.5" becomes BigDecimal 1250.0,
            // sent as "1250.0".
            var multiply = decimal.multiply(BigDecimal.valueOf(100)).toString()

            map["amount"] = multiply
            map["channel"] = payDialog?.getChannel() ?: ""
            map["type"] = o2oBean?.payType.toString()
            // Only the fast_pay channel sends the saved quick-pay token.
            if (map["channel"] == "fast_pay") {
                map["token_no"] = payDialog?.quickPayTokenNo() ?: ""
            }
            // The dialog keeps the same order number, type and amount for a PayPal payment.
            payDialog?.setPaypalPayBean(PaypalPayBean(o2oBean?.DRID.toString(), o2oBean?.payType.toString(), map["amount"] ?: ""))
            one2oneViewModel?.getPayMsg(map)
        } catch (e: Exception) {
        }
    }


    fun goHistory() {
        this.startChatHistoryActivity(this, doid)
    }

    fun goChat() {
        // Masters chat with the order's UID and other users with its MUID.
        if (getIS_MASTER(this)) this.startChatActivity(this, orderDetailBean?.UID) else this.startChatActivity(this, orderDetailBean?.MUID)
    }

    /**
     * Adds a full-width, 42dp-high white-text button to bottomAllLayout. The view is added before
     * its params are read because LinearLayout supplies them on addView. The first child gets no
     * top margin and later ones a 9dp gap, and clicks go through singleClickListener wrapping b.
     */
    fun createButton(text: String, bg: Int, b: () -> Unit): MyTextView {
        val textView = MyTextView(this).apply {
            binding.bottomAllLayout.addView(this)
            val lp = layoutParams as LinearLayout.LayoutParams
            lp.topMargin = if (binding.bottomAllLayout.childCount == 1) 0 else getDp(9)
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT
            lp.height = getDp(42)
            layoutParams = lp
            gravity = Gravity.CENTER
            setTextColor(Color.WHITE)
            textSize = 15f
            this.text = text
            setBackgroundResource(bg)
            singleClickListener(this, ButtonClickHandler(b))
        }
        return textView
    }

    /**
     * Appends a wrap-content, 18dp-high grey tag to the flex layout; as in createButton, params
     * are read only after addView supplies them.
     */
    fun createTag(tagLayout: FlexboxLayout, string: String) {
        val myTextView = MyTextView(tagLayout.context).apply {
            text = string
            tagLayout.addView(this)
            val lp = layoutParams as FlexboxLayout.LayoutParams
            lp.height =getDp18()
            lp.width = ViewGroup.LayoutParams.WRAP_CONTENT
            layoutParams = lp
            setBackgroundResource(R.drawable.master_list_tag)
            setPadding(getDp7(), 0, getDp7(), 0)
            gravity = Gravity.CENTER
            setTextColor(0xFF535353.toInt())
            textSize = 10f
        }
    }

    fun showDelayChatWayDialog() {
        // Index 0 is the free delay request and index 1 the fast one; DelayChatWayDialogHandler
        // acts on the choice.
        val items = arrayListOf(ItemBean("免费申请延时沟通", 0), ItemBean("极速延时沟通", 1))
        val dialog = ItemSelectDialog.getInstance(this)
        dialog?.show()
        dialog?.setItems(items, DelayChatWayDialogHandler(this))
    }

    fun realApplyDelayChat() {
        var params = HashMap<String, String>()
        params["doid"] = doid.toString()
        // Posts an after-sale request of type "4" for this order.
        params["type"] = "4"
        vm?.postOrderAftersale((params))
    }


}
