/*
 * Shows a paged list of shares, optionally filtered by a muid, and lets the user pay to hide a
 * comment. Pull-to-refresh and load-more call refresh and load, which set currentPage and ask
 * ShareViewModel for that page; its LiveData result either replaces or extends the controller's
 * data. A click of type 8 creates an order through a separate OrderViewModel, and the returned
 * order opens PayDialog. The dialog's callbacks then trigger balance, channel or quick payment,
 * and their results come back through the same LiveData. paySuccess reacts only while payPageSign
 * still holds the mark set in onResume.
 */
package com.lorraro.providence.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ActivityUtils
import com.lorraro.providence.R
import com.lorraro.providence.base.BaseVmFragment
import com.lorraro.providence.databinding.ActivityShareAllBinding
import com.lorraro.providence.dialog.PayDialog
import com.lorraro.providence.dialog.showHideCommentDialogFormMaster
import com.lorraro.providence.entity.HideCommentOrderBean
import com.lorraro.providence.entity.PaySuccess
import com.lorraro.providence.entity.PaypalPayBean
import com.lorraro.providence.epoxy.controller.ShareListController
import com.lorraro.providence.ext.getDp
import com.lorraro.providence.ext.gone
import com.lorraro.providence.ext.hideLoading2
import com.lorraro.providence.ext.setG_BALANCE
import com.lorraro.providence.ext.showLoading2
import com.lorraro.providence.ext.showShortMsg
import com.lorraro.providence.ext.startMasterActivity
import com.lorraro.providence.ext.startShareOrderDetail
import com.lorraro.providence.mvvm.vm.OrderViewModel
import com.lorraro.providence.mvvm.vm.ShareViewModel
import com.lorraro.providence.ui.activity.AllOrderReviewActivity
import com.lorraro.providence.util.DataDisposeUtil
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.math.BigDecimal

class AllShareFragment : BaseVmFragment<ShareViewModel>() {

    private lateinit var binding: ActivityShareAllBinding
    private lateinit var controller: ShareListController
    /**
     * Number of the last page requested, counting from 1; 0 means no page has been requested yet,
     * because load increments it before sending.
     */
    private var currentPage: Int = 0

    private val payDialog by lazy {
        PayDialog.getInstance(requireContext())
    }

    /**
     * Kept apart from the view model built in createVm; it handles order creation, balance payment
     * and payment results.
     */
    private val orderViewModel = OrderViewModel()

    /**
     * The order being paid for; the payment parameters read its ID and payType.
     */
    private var hideCommentOrderBean: HideCommentOrderBean? = null

    /**
     * Set in initViews from the arguments; a null or empty value is sent as an empty muid.
     */
    var muid: String? = null

    override fun onCreateV(savedInstanceState: Bundle?) {

    }

    override fun onShow(show: Boolean) {
    }

    override fun onResume() {
        super.onResume()
        // Marks this page as where the payment started; paySuccess does nothing unless this mark
        // is still set, so a page that sets its own mark on resume stops this one from reacting.
        appInstance().payPageSign = "PAY_HIDE_COMMENT_OF_MASTER_DETAIL"
    }

    override fun createVm(): ShareViewModel {
        return ShareViewModel()
    }

    override fun fetchData() {
        refresh()
    }

    override fun getLayoutId(): Int = R.layout.activity_share_all

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = ActivityShareAllBinding.bind(view)
    }

    private fun refresh() {
        // Reset to 0 so that load asks for page 1, and the observer then replaces the list instead
        // of appending to it.
        currentPage = 0

        load()
    }

    private fun load() {

        // Incremented before the request, so after page 2 a load-more sends p=3.
        currentPage++

        val param = HashMap<String, String>()
        param["p"] = "$currentPage"

        // Both branches send muid, so a null muid goes out as an empty string.
        if (muid != null) {
            param["muid"] = muid ?: ""
        } else {
            param["muid"] = ""
        }

        getVm()?.getShareListData(param)
    }

    override fun initViews() {

        binding.toolbarLayout.toolbar?.gone()

        showViewLoadSir(binding.smartRefreshLayout)

        // Bundle.getString returns the default "" when the key is missing or holds null, so
        // createInstance(null) gives an empty muid; muid stays null only when there are no
        // arguments at all.
        muid = arguments?.getString("MUID", "")

        controller = ShareListController()
        controller.dontNeedMasterLayout()
        controller.needHideCommentView()
        binding.recyclerView.setControllerAndBuildModels(controller)
        controller.setRefreshLayout(binding.smartRefreshLayout)
        // Type 3 opens a master, 5 opens a share's detail and 8 starts the hide-comment purchase;
        // other types are ignored.
        controller.setOnClick { type, tag ->
            when (type) {
                3 -> { //点击达人
                    tag?.toString()?.let { startMasterActivity(mActivity, it) }
                }
                5 -> { //点击分享
                    startShareOrderDetail(
                        mActivity,
                        tag.toString()
                    )
                }
                // Runs only after the user confirms in the dialog; the order result arrives in the
                // orderViewModel observer, which opens the pay dialog.
                8 -> {
                    requireActivity().showHideCommentDialogFormMaster {
                        val orderParam = HashMap<String, String>()
                        orderParam["type"] = "22"
                        orderParam["subject"] = "2"
                        orderParam["extra"] = tag.toString()
                        orderViewModel.createOrderOfDeletePosts(orderParam)
                    }
                }
            }
        }
        binding.smartRefreshLayout.setOnRefreshListener {
            refresh()
        }
        binding.smartRefreshLayout.setOnLoadMoreListener {
            load()
        }
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Checked only when scrolling stops, not on every frame; the host's top layout is
                // shown while the offset is at most getDp(10), for example at offset 0.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val heightOffset = recyclerView.computeVerticalScrollOffset()
                    if (ActivityUtils.isActivityAlive(mActivity)) {
                        if (mActivity is AllOrderReviewActivity) {
                            (mActivity as AllOrderReviewActivity).showTopLayout(
                                heightOffset <= getDp(
                                    10
                                )
                            )
                        }
                    }
                }
            }
        })

        payDialog?.apply {
            setCallback {
                // true means payment from the balance, false means an external channel, whose
                // order details getPayMsg requests.
                if (it) { //段位余额支付
                    val payParam = HashMap<String, String>()
                    payParam["doid"] = "${hideCommentOrderBean?.ID}"
                    payParam["type"] = "${hideCommentOrderBean?.payType}"
                    orderViewModel.payBalance(payParam)
                } else {
                    getPayMsg()
                }
            }
        }
        payDialog?.apply {
            setQuickPayCheckListener { tokenNo ->
                showLoading2()
                orderViewModel.getQuickPayResult(tokenNo)
            }
        }
    }

    override fun initObserver() {
        super.initObserver()
        getVm()?.liveData?.observe(this) {
            it?.let {
                it.shareListBean?.let { shareListBean ->
                    val dataList =
                        DataDisposeUtil.allShareDataDispose(shareListBean.list?.toMutableList())
                    // The choice between replace and append depends on currentPage still being the
                    // page just requested: page 1 replaces the data, higher pages append to it.
                    controller.showNoMore(
                        currentPage,
                        shareListBean.pages
                    )
                    if (currentPage > 1) {
                        controller.addData(dataList)
                    } else {
                        controller.setData(dataList)
                    }
                    hideViewLoadSir()
                }
            }
        }

        orderViewModel.liveData.observe(this) {

            it.hideCommentOrderBean?.let { bean -> //获取订单信息
                hideCommentOrderBean = bean
                setG_BALANCE(bean.balance ?: "0")
                payDialog.apply {
                    show()
                    setPrice(bean.amount)
                }
            }

            if (it.payBalanceSuccess == true) { //段位余额支付
                // Payment from the balance goes through the same paySuccess checks as an event,
                // with the platform set to "YE".
                val paySuccess = PaySuccess()
                paySuccess.platform = "YE"
                paySuccess(paySuccess)
            }

            it.payResultDataVo?.let { payResult -> //支付信息
                try {
                    payDialog?.pay(payResult)
                } catch (e: Exception) {
                    showShortMsg("支付失败")
                }
            }

            it.fastPayResultDataVo?.let { payResult -> //获取快捷支付结果
                hideLoading2()
                payDialog.fastPay(payResult)
            }

            it.quickPayResult?.let { success -> //检查快捷支付结果
                hideLoading2()
                // The dialog closes whatever the result, but the list refreshes only on success.
                payDialog.dismiss()
                if (success) {
                    paySuccess()
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun paySuccess(paySuccess: PaySuccess? = null) {
        if (!ActivityUtils.isActivityAlive(requireActivity())) return
        if (appInstance().payPageSign != "PAY_HIDE_COMMENT_OF_MASTER_DETAIL") return
        showShortMsg("支付成功", requireActivity()) {
            refresh()
            payDialog.dismiss()
        }
    }

    private fun getPayMsg() {
        try {
            val hashMap = HashMap<String, String>()
            hashMap["order_no"] = "${hideCommentOrderBean?.ID}"
            hashMap["amount"] =
                "${BigDecimal(payDialog?.getFormerPayPrice().toString()).multiply(BigDecimal.valueOf(100))}"
            hashMap["channel"] = payDialog?.getChannel() ?: ""
            hashMap["type"] = "${hideCommentOrderBean?.payType}"
            // A token is added only for the fast_pay channel.
            if (hashMap["channel"].equals("fast_pay")) {
                hashMap["token_no"] = payDialog?.quickPayTokenNo() ?: ""
            }
            // Stored on the dialog whether or not a pay-message request follows.
            payDialog?.setPaypalPayBean(
                PaypalPayBean(
                    "${hideCommentOrderBean?.ID}",
                    "${hideCommentOrderBean?.payType}",
                    hashMap["amount"] ?: ""
                )
            )
            // A pay message is requested only when the WeChat mini option is not available; an
            // exception anywhere above, such as an unparsable price, skips the request without any
            // message.
            if (!payDialog.isWeChatMiniAvailable()) {
                orderViewModel.getPayMsg(hashMap)
            }
        } catch (e: java.lang.Exception) {
        }
    }


    companion object {
        /**
         * Stores muid under "MUID", the key initViews reads.
         */
        fun createInstance(muid: String?) : AllShareFragment {
            val fragment = AllShareFragment()
            val bundle = Bundle()
            bundle.putString("MUID", muid)
            fragment.arguments = bundle
            return fragment
        }
    }
}
