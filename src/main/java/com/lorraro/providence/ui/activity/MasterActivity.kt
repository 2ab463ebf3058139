/*
 * Shows one master's profile page and lets the user follow, tip, share, order, or pay to delete a
 * review. fetchData reads the master id and an optional preselected service id from the intent and
 * asks MasterViewModel for the profile. initObserver turns each LiveData result into UI state:
 * order button, follow state, share image and online reminder. MasterController renders the list
 * and reports clicks by an integer code, which onCreateV routes to navigation, service selection
 * or a delete-review order. That order's results arrive through OrderViewModel, open PayDialog and
 * drive balance, channel or quick payment, and paySuccess then reloads the profile.
 */
package com.lorraro.providence.ui.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.SizeUtils
import com.lorraro.providence.R
import com.lorraro.providence.base.BaseVmActivity
import com.lorraro.providence.databinding.ActivityMasterBinding
import com.lorraro.providence.dialog.CommonDialog
import com.lorraro.providence.dialog.PayDialog
import com.lorraro.providence.dialog.ShareDialog
import com.lorraro.providence.dialog.showHideCommentDialogFormMaster
import com.lorraro.providence.entity.EClassRoomDetailBean
import com.lorraro.providence.entity.HideCommentOrderBean
import com.lorraro.providence.entity.MasterInfoBean
import com.lorraro.providence.entity.MasterSayBean
import com.lorraro.providence.entity.PaySuccess
import com.lorraro.providence.entity.PaypalPayBean
import com.lorraro.providence.epoxy.controller.MasterController
import com.lorraro.providence.ext.G_BALANCE
import com.lorraro.providence.ext.IS_ADMIN
import com.lorraro.providence.ext.IS_MASTER
import com.lorraro.providence.ext.dp
import com.lorraro.providence.ext.fullImageUrl
import com.lorraro.providence.ext.hideLoading2
import com.lorraro.providence.ext.inVisible
import com.lorraro.providence.ext.loadAvatar
import com.lorraro.providence.ext.loadBitmapForResult
import com.lorraro.providence.ext.needAudit
import com.lorraro.providence.ext.needLoginIISuccessCallback
import com.lorraro.providence.ext.showLoading2
import com.lorraro.providence.ext.showShortMsg
import com.lorraro.providence.ext.singleClickListener
import com.lorraro.providence.ext.startAllEClassByMUidActivity
import com.lorraro.providence.ext.startAllMasterSay
import com.lorraro.providence.ext.startAllOrderReviewActivity
import com.lorraro.providence.ext.startConfirmOrderActivity
import com.lorraro.providence.ext.startMasterSayDetailActivity
import com.lorraro.providence.ext.startOnLineVideoDetailActivity
import com.lorraro.providence.ext.visible
import com.lorraro.providence.mvvm.vm.MasterViewModel
import com.lorraro.providence.mvvm.vm.OrderViewModel
import com.lorraro.providence.util.MasterNameAndLevelIconSetUtils
import java.math.BigDecimal
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MasterActivity : BaseVmActivity<MasterViewModel>() {

    /*大师信息*/
    private var masterInfo: MasterInfoBean? = null

    /*是否关注*/
    private var attention = false
    /**
     * Created on the first cover-image result; callers check isInitialized before reusing it, and
     * showShare assumes it already exists.
     */
    lateinit var shareDialog: ShareDialog

    /**
     * Selected service item id, taken from the MASTER_DPID extra or from controller click code 1;
     * while it is empty, the order button refuses to proceed.
     */
    private var dpid = ""
    override fun createVm() = MasterViewModel()
    private var masterId = ""
    /**
     * Scroll offset in pixels beyond which the top title bar is shown, for example 90px at a
     * density of 3.
     */
    val markeValue = 30.dp

    var scrollTop = true

    private var titleHeight = 0

    /**
     * Order created for deleting a review; its id and payType feed both balance payment and
     * getPayMsg, and it stays null until OrderViewModel emits one.
     */
    private var hideCommentOrderBean: HideCommentOrderBean? = null

    private val payDialog: PayDialog? by lazy { PayDialog.getInstance(this) }

    private lateinit var binding: ActivityMasterBinding

    override fun bottomSpace() = 49.dp

    override fun statusTextColorIsBlack(): Boolean {
        return false
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_master
    }

    /**
     * Ignores layoutResID and inflates the view binding instead, so every later binding access
     * depends on this having run.
     */
    override fun setContentView(layoutResID: Int) {
        binding = ActivityMasterBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }


    override fun initViews() {
        // Tipping requires login and a loaded profile, since the master uid is the only extra
        // passed on.
        binding.masterBottomZsView.singleClickListener {
            needLoginIISuccessCallback {
                //赞赏
                masterInfo?.uid?.let {
                    ActivityUtils.startActivity(Intent(this, AppreciatedMasterActivity::class.java).apply {
                        putExtra("MASTER_ID", it)
                    })
                }
            }
        }
        // Sends the current isFans value as act, or an empty string before the profile loads; the
        // observer then flips isFans locally instead of reloading.
        binding.masterBottomGzView.singleClickListener {
            needLoginIISuccessCallback {
                //关注/取消关注
                vm?.postFans(hashMapOf("act" to (masterInfo?.isFans ?: ""), "type" to "99", "did" to masterId))
            }
        }
        // The share button is hidden while needAudit returns true.
        if (needAudit()) {
            binding.share.inVisible()
        } else {
            binding.share.visible()
        }
        binding.share.singleClickListener {
            if (needLoginIISuccessCallback()) {
                return@singleClickListener
            }
            if (masterInfo == null) return@singleClickListener
            // Reuses the cached cover only when both the dialog and a non-empty path exist;
            // otherwise it fetches the cover, and the observer builds the dialog and shows it once
            // the bitmap loads.
            if (this::shareDialog.isInitialized && !coverShareImage.isNullOrEmpty()) {
                showShare()
            } else {
                showLoading2()
                this.vm?.getCoverImage(hashMapOf("muid" to (masterInfo?.uid ?: ""), "act" to "1"))
            }
        }
        binding.placeOrder.singleClickListener {
            if (needLoginIISuccessCallback()) {
                return@singleClickListener
            }
            // Master accounts and admin accounts are both refused before any order state is
            // checked.
            if (IS_MASTER) {
                showShortMsg("大师身份无法下单")
                return@singleClickListener
            }
            if (IS_ADMIN()) {
                showShortMsg("小秘书无法下单")
                return@singleClickListener
            }
            // When the master cannot take orders, the same button requests an online reminder
            // instead.
            if (!isCanOrder) {
                setMasterOnLineAlert()
                return@singleClickListener
            }
            // With no service chosen, it scrolls item 1 to 60dp below the top and, 50ms later,
            // clicks the service tag view so the user can pick one; childCount > 1 ensures that
            // item exists.
            if (dpid.isEmpty()) {
                showShortMsg("请选择服务项目")
                try {
                    if (binding.recycleView.childCount > 1) {
                        (binding.recycleView.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(1, 60.dp)
                        binding.recycleView.postDelayed({
                            binding.recycleView.findViewById<View>(R.id.master_tagitem_fwxm).performClick()
                        }, 50)
                    }
                } catch (e: Exception) {

                }
                return@singleClickListener
            }
            // A busy master gets a confirmation dialog first, and only button index 0 goes on to
            // place the order.
            if (isBusy) {
                CommonDialog.getInstance().apply {
                    showInActivity(this@MasterActivity)
                    title("当前老师为忙碌状态，请您下单后与老师预约沟通时间")
                    setOnClick {
                        if (it == 0) {
                            placeOrder()
                        }
                    }
                }
            } else {
                placeOrder()
            }
        }
        // true pays from the balance using the order id and pay type; false builds a channel
        // payment through getPayMsg.
        payDialog?.setCallback {
            if (it) {
                orderViewModel.payBalance(hashMapOf("doid" to hideCommentOrderBean?.id.toString(), "type" to hideCommentOrderBean?.payType.toString()))
            } else {
                getPayMsg()
            }
        }
        // The loading shown here is hidden when quickPayResult arrives in the order observer.
        payDialog?.setQuickPayCheckListener {
            showLoading2()
            orderViewModel.getQuickPayResult(it)
        }
    }

    /**
     * Success is reported through setMasterOnlineStatus in the profile observer.
     */
    private fun setMasterOnLineAlert() {
        this.vm?.setMasterOnline(hashMapOf("muid" to (masterInfo?.uid ?: "")))
    }

    /**
     * Login is checked again here, because the busy-dialog path also reaches this method.
     */
    private fun placeOrder() {
        needLoginIISuccessCallback {
            startConfirmOrderActivity(this, dpid, masterInfo?.uid ?: "")
        }
    }


    private lateinit var masterController: MasterController

    override fun onCreateV(savedInstanceState: Bundle?) {
        masterController = MasterController()
        masterController.click { model, data ->
            when (model) {
                // Code 0 scrolls item 1 to just below the title bar, the same offset the order
                // button uses.
                0 -> {
                    //头部点击进行滑动
                    if (data is Int) {
                        try {
                            if (binding.recycleView.childCount > 1) {
                                (binding.recycleView.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(1, 60.dp)
                            }
                        } catch (e: Exception) {
                        }
                    }
                }
                1 -> {
                    if (data is String) {
                        // Only the local selection changes; the controller receives dpid again on
                        // the next setData.
                        dpid = data
                    }
                }
                2 -> {
                    masterInfo?.uid?.let {
                        //跳转到全部点评
                        startAllOrderReviewActivity(this, it)
                    }
                }
                3 -> {
                    if (data is MasterSayBean) {
                        startMasterSayDetailActivity(this, data.tid ?: "")
                    }
                }
                4 -> {
                    startAllMasterSay(this, masterId = masterId)
                }
                5 -> {
                    //进入视频教学
                    if (data is EClassRoomDetailBean.VideoDataBean) {
                        startOnLineVideoDetailActivity(this, data)
                    }
                }
                6 -> {
                    startAllEClassByMUidActivity(this, masterId)
                }

                7 -> {
                    showHideCommentDialogFormMaster {
                        //删除点评
                        (data as MasterInfoBean.ReviewsBean).let {
                            // Requests an order of type 22, subject 1, keyed by the review's doid;
                            // the response's hideCommentOrderBean then opens the pay dialog.
                            orderViewModel.createOrderOfDeletePosts(mapOf("type" to "22", "subject" to "1", "extra" to it.doid.orEmpty()))
                        }
                    }
                }
            }
        }
        binding.recycleView.setControllerAndBuildModels(masterController)
        // Disables item animations when models are rebuilt.
        binding.recycleView.itemAnimator = null
        // If the status bar height reads 0, it falls back to titleHeight minus 40dp. For example,
        // a 200px title with 40.dp = 120px gives 80px of top padding.
        SizeUtils.forceGetViewSize(binding.topTitleLayout) { view ->
            titleHeight = view.height
            var statusBarHeight = BarUtils.getStatusBarHeight()
            if (statusBarHeight == 0) {
                statusBarHeight = titleHeight - 40.dp
            }
            binding.commonBackLayout.setPadding(0, statusBarHeight, 0, 0)
        }

        binding.recycleView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(r: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(r, dx, dy)
                // Example at density 3: an offset of 91px shows the title bar, and 90px or less
                // hides it again.
                if (r.computeVerticalScrollOffset() > markeValue) {
                    binding.topTitleLayout.visible()
                } else {
                    binding.topTitleLayout.inVisible()
                }
            }

            override fun onScrollStateChanged(r: RecyclerView, newState: Int) {
                super.onScrollStateChanged(r, newState)
            }
        })
    }

    override fun fetchData() {
        // Missing extras become empty strings, so the profile request still runs.
        masterId = intent.getStringExtra("MASTER_ID") ?: ""
        dpid = intent.getStringExtra("MASTER_DPID") ?: ""
        vm?.getMasterInfo(masterId)
    }

    /**
     * Keeps the empty page state until the first profile arrives.
     */
    override val isEmptyPage: Boolean
        get() = masterInfo == null

    override fun openLoadSir(): Boolean {
        return true
    }

    /*权限是否可以下单*/
    var isCanOrder = true

    /*是否忙碌中*/
    var isBusy = false
    /*下单管理ViewModel*/
    private val orderViewModel = OrderViewModel()



    override fun initObserver() {
        super.initObserver()
        vm?.liveData?.observe(this, Observer {
            if (it.masterInfoBean != null) {
                //大师信息
                masterInfo = it.masterInfoBean
                // Only an isOrder of "0" blocks ordering; null or any other value allows it, while
                // isBusy needs exactly "1".
                isCanOrder = masterInfo?.isOrder != "0"
                isBusy = masterInfo?.isBusy == "1"
                //设置是否为忙
                if (isCanOrder) {
                    // The button has three states: busy (book first), free (order now), or
                    // unorderable (set an online reminder).
                    if (isBusy) {
                        binding.placeOrder.setBackgroundColor(Color.parseColor("#006cbd"))
                        binding.placeOrder.text = "下单预约咨询"
                    } else {
                        binding.placeOrder.setBackgroundColor(Color.parseColor("#f85f48"))
                        binding.placeOrder.text = "立即下单咨询"
                    }
                } else {
                    binding.placeOrder.setBackgroundColor(Color.parseColor("#3bb475"))
                    binding.placeOrder.text = "设置上线提醒"
                }
                // Passes dpid along so a service preselected from the intent shows as chosen.
                masterController.setData(masterInfo!!, dpid)
                binding.smallHead.loadAvatar(masterInfo!!.photoURL?.fullImageUrl())
                MasterNameAndLevelIconSetUtils.setNameAndRankIcon(binding.smallNickName, (masterInfo!!.byName ?: ""), (masterInfo!!.rank ?: "0"))
                setAttention()
            }
            //关注
            if (it?.fans == true) {
                // "0" becomes "1", and any other value, null included, becomes "0"; setAttention
                // then treats every value except "0" as followed.
                var isFans = masterInfo?.isFans
                masterInfo?.isFans = if (isFans == "0") "1" else "0"
                setAttention(true)
            }
            //分享图
            if (it?.coverImageBean != null) {
                this.coverShareImage = it.coverImageBean!!.path
                // The dialog is built once; its listener toggles loading on the UI thread, with
                // key 0 showing it and key 1 hiding it, and only while the activity is alive.
                if (!this::shareDialog.isInitialized) {
                    shareDialog = ShareDialog.getInstance(this)
                    shareDialog.shareListener { key ->
                        if (ActivityUtils.isActivityAlive(this)) {
                            runOnUiThread {
                                if (key == 0) {
                                    showLoading2()
                                } else if (key == 1) {
                                    hideLoading2()
                                }
                            }
                        }
                    }
                }
                // The share dialog opens only after the full-URL bitmap has loaded, which also
                // clears the loading started by the share click.
                coverShareImage?.fullImageUrl()?.apply {
                    loadBitmapForResult(this@MasterActivity) {
                        hideLoading2()
                        showShare()
                    }
                }
            }
            //设置上线提醒
            if (it?.setMasterOnlineStatus == true) {
                showShortMsg("设置上线提醒成功")
            }
        })
        orderViewModel.liveData.observe(this, Observer {
            if (it.hideCommentOrderBean != null) {
                hideCommentOrderBean = it.hideCommentOrderBean
                // Stores the order's balance in the global G_BALANCE, using "0" when it is absent,
                // before the dialog is shown with the order amount.
                G_BALANCE = hideCommentOrderBean?.balance ?: "0"
                payDialog?.show()
                payDialog?.setPrice(hideCommentOrderBean!!.amount)
            }
            // A balance payment bypasses EventBus and calls paySuccess directly with platform YE.
            if (it.payBalanceSuccess == true) {
                var paySuccess = PaySuccess()
                paySuccess.platform = "YE"
                paySuccess(paySuccess)
            }
            if (it.payResultDataVo != null) {
                try {
                    // Any exception thrown by the dialog's payment call is turned into a failure
                    // message.
                    payDialog?.pay(it.payResultDataVo!!)
                } catch (e: Exception) {
                    showShortMsg("支付失败")
                }
            }
            if (it.fastPayResultDataVo != null) {
                hideLoading2()
                payDialog?.fastPay(it.fastPayResultDataVo!!)
            }
            // Quick pay always dismisses the dialog, and only a true result counts as paid.
            if (it.quickPayResult != null) {
                hideLoading2()
                payDialog?.dismiss()
                if (it.quickPayResult!!) {
                    paySuccess(null)
                }
            }
        })
    }

    /**
     * Must not be called before shareDialog is initialized.
     */
    fun showShare() {
        shareDialog.show()
        shareDialog.setShareData(masterInfo?.shareTitle, masterInfo?.shareDesc, coverShareImage, masterInfo?.shareURL, masterInfo?.shareIMG)
    }

    /**
     * Every value except "0", null included, shows the followed text and icon.
     */
    private fun setAttention(isFansClick: Boolean = false) {
        attention = masterInfo?.isFans != "0"
        if (!attention) {
            binding.masterBottomGzTv.text = "关注"
            binding.masterBottomGzImg.setImageResource(R.mipmap.empty)
        } else {
            binding.masterBottomGzTv.text = "已关注"
            binding.masterBottomGzImg.setImageResource(R.mipmap.filled)
        }
    }

    /**
     * Ignores the event unless the activity is alive and the app-wide payPageSign still equals
     * this page's marker, which onResume writes; on success it reloads the profile and closes the
     * dialog.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun paySuccess(msg: PaySuccess?) {
        if (!ActivityUtils.isActivityAlive(this)) {
            return
        }
        val string = "PAY_HIDE_COMMENT_OF_MASTER_DETAIL"
        if (appInstance()?.payPageSign != string) {
            return
        }
        showShortMsg("支付成功", this) {
            vm?.getMasterInfo(masterId)
            payDialog?.dismiss()
        }
    }

    /*组装支付参数并发起支付*/
    private fun getPayMsg() {
        try {
            val params = HashMap<String, String>()
            params["order_no"] = hideCommentOrderBean?.id.toString()
            val bigDecimal = BigDecimal(payDialog?.getFormerPayPrice().toString() ?: "0")
            params["amount"] = bigDecimal.multiply(BigDecimal.valueOf(100)).toString()
            params["channel"] = payDialog?.getChannel() ?: ""
            params["type"] = hideCommentOrderBean?.payType.toString()
            // Only the fast_pay channel adds the saved token number.
            if (params["channel"] == "fast_pay") {
                params["token_no"] = payDialog?.quickPayTokenNo() ?: ""
            }
            payDialog?.setPaypalPayBean(PaypalPayBean(hideCommentOrderBean?.id.toString(), hideCommentOrderBean?.payType.toString(), params["amount"] ?: ""))
            // The server payment request is sent only when isWeChatMiniAvailable returns false.
            if (payDialog?.isWeChatMiniAvailable() == false) {
                orderViewModel.getPayMsg(params)
            }
        } catch (e: Exception) {

        }
    }

    /**
     * Claims payment events for this page on every resume and clears any loading left over from a
     * payment flow.
     */
    override fun onResume() {
        super.onResume()
        try {
            appInstance()?.payPageSign = "PAY_HIDE_COMMENT_OF_MASTER_DETAIL"
            hideLoading2()
        } catch (e: Exception) {

        }
    }


    var awkwardScrollY = false

    /*分享封面图*/
    var coverShareImage: String? = null
}
