/*
 * Pages through a master's order reviews and lets the user pay to hide one of their own reviews.
 * initViews reads the MUID and FLAG arguments and wires pull-to-refresh and load-more to load.
 * load requests the next page from MasterViewModel, and its observer either replaces the list or
 * appends to it. Choosing to hide a review creates an order through OrderViewModel, whose observer
 * opens the PayDialog. The dialog then pays from the balance or through a payment channel, and a
 * successful payment ends in paySuccess, which refreshes the list.
 */
package com.lorraro.providence.ui.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ActivityUtils
import com.lorraro.providence.R
import com.lorraro.providence.base.BaseVmFragment
import com.lorraro.providence.databinding.FragmentAllOrderreviewBinding
import com.lorraro.providence.dialog.PayDialog
import com.lorraro.providence.dialog.showHideCommentDialogFormMaster
import com.lorraro.providence.entity.HideCommentOrderBean
import com.lorraro.providence.entity.MasterInfoBean
import com.lorraro.providence.entity.PaySuccess
import com.lorraro.providence.entity.PaypalPayBean
import com.lorraro.providence.epoxy.controller.AllOrderReviewController
import com.lorraro.providence.ext.getDp
import com.lorraro.providence.ext.hideLoading2
import com.lorraro.providence.ext.setG_BALANCE
import com.lorraro.providence.ext.showLoading2
import com.lorraro.providence.ext.showShortMsg
import com.lorraro.providence.mvvm.vm.MasterViewModel
import com.lorraro.providence.mvvm.vm.OrderViewModel
import com.lorraro.providence.ui.activity.AllOrderReviewActivity

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import java.math.BigDecimal

class AllOrderReviewFragment : BaseVmFragment<MasterViewModel>() {

    companion object {
        /**
         * Stores muid and flag under the keys "MUID" and "FLAG", which initViews reads back.
         */
        fun createInstance(muid: String?,flag:String?): AllOrderReviewFragment {
            val fragment = AllOrderReviewFragment()
            val args = Bundle()
            args.putString("MUID", muid)
            args.putString("FLAG", flag)
            fragment.arguments = args
            return fragment
        }
    }

    var muid: String? = null
    var flag: String? = null

    private lateinit var binding: FragmentAllOrderreviewBinding

    /**
     * Holds the last page requested; refresh sets it to 0 so that load's increment asks for page
     * 1.
     */
    var currentPage = 1

    val controller: AllOrderReviewController by lazy {
        AllOrderReviewController()
    }

    override fun getLayoutId(): Int = R.layout.fragment_all_orderreview

    override fun onCreateV(bundle: Bundle?) {

    }

    override fun createVm(): MasterViewModel = MasterViewModel()

    override fun fetchData() {
        refresh()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initViews reads binding, so it throws if it runs before this lateinit assignment.
        binding = FragmentAllOrderreviewBinding.bind(view)
    }

    override fun initViews() {
        showViewLoadSir(binding.smartRefreshLayout)

        // Bundle.getString with a default returns "" for a missing or null value, and load then
        // returns early without requesting anything.
        muid = arguments?.getString("MUID", "")
        flag = arguments?.getString("FLAG", "")

        controller.setRefreshLayout(binding.smartRefreshLayout)

        binding.smartRefreshLayout.setOnRefreshListener {
            refresh()
        }

        binding.smartRefreshLayout.setOnLoadMoreListener {
            load()
        }

        binding.recyclerView.setControllerAndBuildModels(controller)
        controller.requestModelBuild()
        controller.click { viewId, data ->
            when (viewId) {
                // View id 7 hides the user's own review: after confirmation it creates an order of
                // type "22" and subject "1", passing the review's DOID as extra, or "" when DOID
                // is null. The created order comes back as hideCommentOrderBean in
                // orderViewModel's observer.
                7 -> {
                    //隐藏我的点评
                    requireActivity().showHideCommentDialogFormMaster() {
                        // The cast assumes id 7 always carries a ReviewsBean; any other type
                        // throws ClassCastException.
                        val orderId = (data as MasterInfoBean.ReviewsBean).DOID
                        orderViewModel.createOrderOfDeletePosts(
                            mapOf(
                            "type" to "22",
                            "subject" to "1",
                            "extra" to (orderId?:"")
                        ))
                    }
                }
            }
        }

        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Checked only once scrolling stops: an offset of 0 gives showTopLayout(true),
                    // and an offset above getDp(10) gives false.
                    val scrollToTop = recyclerView.computeVerticalScrollOffset()
                    //上滑隐藏用户信息
                    if (ActivityUtils.isActivityAlive(mActivity) && mActivity is AllOrderReviewActivity) {
                        (mActivity as AllOrderReviewActivity).showTopLayout(
                            scrollToTop <= getDp(
                                10
                            )
                        )
                    }
                }

            }
        })

        // true pays the order from the stored balance using its ID and payType; false builds a
        // payment request for the chosen channel in getPayMsg.
        payDialog.setCallback {
            if (it) {
                val map = mutableMapOf<String, String>()
                map["doid"] = hideCommentOrderBean?.ID.toString()
                map["type"] = hideCommentOrderBean?.payType.toString()
                orderViewModel.payBalance(map)
            } else {
                getPayMsg()
            }
        }
        // Shows a loading indicator until quickPayResult arrives in the observer, which hides it.
        payDialog.setQuickPayCheckListener {
            this@AllOrderReviewFragment.showLoading2()
            orderViewModel.getQuickPayResult(it)
        }
    }

    /**
     * 刷新
     */
    private fun refresh() {
        currentPage = 0
        load()
    }

    /**
     * 获取点评
     */
    private fun load() {
        // Returning before the increment leaves currentPage unchanged when there is no muid.
        if (TextUtils.isEmpty(muid)) {
            return
        }
        currentPage++
        val map = hashMapOf<String, String>()
        map["muid"] = muid ?: ""
        map["flag"] = flag ?: ""
        map["p"] = currentPage.toString()
        vm?.getAllOrderReview(map)
    }

    override fun initObserver() {
        super.initObserver()
        vm?.liveData?.observe(this, Observer {
            it.allOrderReviewBean?.let {
                // Compares the page just loaded with the total page count so the controller can
                // stop offering load-more.
                controller.showNoMore(currentPage, it.pages)
                // Pages after the first are appended. Page 1 replaces the list, scrolls back to
                // the top and pushes minfo to the host activity's header.
                if (currentPage > 1) {
                    controller.addData(it.list)
                } else {
                    controller.setData(muid ?: "", it.list)
                    // post queues the scroll on the view's message queue, so it runs after the
                    // current work rather than inside the data update.
                    binding.recyclerView?.post { binding.recyclerView?.scrollToPosition(0) }

                    //更新用户信息
                    if (ActivityUtils.isActivityAlive(mActivity) && mActivity is AllOrderReviewActivity) {
                        (mActivity as AllOrderReviewActivity).setTopData(it.minfo)
                    }

                }
                // This runs only inside the let, so a response without allOrderReviewBean leaves
                // the loading view showing.
                hideViewLoadSir()
            }
        })

        orderViewModel.liveData.observe(this, Observer {

            it.hideCommentOrderBean?.let {
                // Kept for the pay callback and getPayMsg, which read its ID and payType.
                hideCommentOrderBean = it

                //设置余额
                setG_BALANCE(this, it.balance ?: "0")

                payDialog?.show()
                payDialog?.setPrice(it.amount)
            }
            // A balance payment goes through paySuccess like any other success; paySuccess does
            // not read the event it receives.
            if (it.payBalanceSuccess == true) {
                paySuccess(PaySuccess().apply {
                    platform = "YE"
                })
            }

            // A pay call that throws shows a payment-failed message instead.
            it.payResultDataVo?.let {
                try {
                    payDialog?.pay(it)
                } catch (e: java.lang.Exception) {
                    showShortMsg("支付失败")
                }
            }

            it.fastPayResultDataVo?.let {
                this.hideLoading2()
                payDialog.fastPay(it)
            }

            it.quickPayResult?.let {
                this.hideLoading2()
                payDialog.dismiss()
                // The dialog closes whatever the result, but only true reports success.
                if (it) {
                    paySuccess(null)
                }
            }

        })
    }

    /**
     * 调起支付统一下单
     */
    private fun getPayMsg() {
        try {
            val map: MutableMap<String, String> = HashMap()
            map["order_no"] = hideCommentOrderBean?.ID.toString()
            // A null former price becomes "0". The amount is sent in hundredths, so "12.5" becomes
            // BigDecimal 12.5 × 100 = "1250.0".
            val price = BigDecimal(
                (if (payDialog?.getFormerPayPrice() == null) "0" else payDialog?.getFormerPayPrice()).toString()
            )
            map["amount"] = price.multiply(BigDecimal.valueOf(100)).toString()
            map["channel"] = payDialog?.getChannel() ?: ""
            map["type"] = hideCommentOrderBean?.payType.toString()
            // token_no is added only for the "fast_pay" channel.
            if (map["channel"] == "fast_pay") {
                map["token_no"] = payDialog?.quickPayTokenNo() ?: ""
            }
            // The dialog receives the same order ID, payType and amount string as the request map.
            payDialog?.setPaypalPayBean(PaypalPayBean(
                hideCommentOrderBean?.ID.toString(),
                (hideCommentOrderBean?.payType).toString(),
                (if (map["amount"] == null) "" else map["amount"]).toString()
            ))
            // The server request is made only when isWeChatMiniAvailable returns false. An
            // exception anywhere above ends the method without any message.
            if (payDialog?.isWeChatMiniAvailable() == false) {
                orderViewModel.getPayMsg(map)
            }
        } catch (e: java.lang.Exception) {
        }
    }

    //----------------------------支付--------------------------------

    override fun onResume() {
        super.onResume()
        // Marks this screen as the current payment page; paySuccess ignores calls while a
        // different sign is set.
        appInstance().payPageSign = "PAY_HIDE_COMMENT_OF_MASTER_DETAIL"
    }

    private var hideCommentOrderBean: HideCommentOrderBean? = null

    /**
     * Created on first use, which is the setCallback call in initViews.
     */
    private val payDialog: PayDialog by lazy {
        PayDialog.getInstance(requireContext())
    }

    override fun onShow(show: Boolean) {
    }

    /**
     * Separate from the vm returned by createVm, and created when the fragment is constructed.
     */
    val orderViewModel = OrderViewModel()

    /**
     * Marked as an EventBus subscriber that runs on the main thread, and also called directly by
     * the observer. After the activity and page-sign checks, it shows a message whose callback
     * reloads from page 1 and closes the dialog.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun paySuccess(event: PaySuccess?) {

        if (!ActivityUtils.isActivityAlive(requireActivity())) {
            return
        }

        if (appInstance().payPageSign != "PAY_HIDE_COMMENT_OF_MASTER_DETAIL") {
            return
        }

        showShortMsg("支付成功", requireActivity()) {
            refresh()
            payDialog?.dismiss()
        }
    }
}
