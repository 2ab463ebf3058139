/*
 * Shows the user's coupons in a paged list with pull-to-refresh and load-more, fed by
 * MineViewModel. fetchData and refresh reset currentPage and call load, which moves to the next
 * page and asks the view model for coupons, using lookTimeOut to pick the request type. The
 * LiveData observer replaces the controller's data for page 1 and appends it for later pages. On
 * the view where lookTimeOut is false, an empty list reveals a link to the other coupon list, and
 * a COUPON_LIST_REFRESH EventBus event reloads the list.
 */
package com.lorraro.providence.ui.activity

import android.os.Bundle
import com.blankj.utilcode.util.ActivityUtils
import com.lorraro.providence.R
import com.lorraro.providence.base.BaseVmActivity
import com.lorraro.providence.databinding.ActivityUserCouponBinding
import com.lorraro.providence.entity.CommonBusBean
import com.lorraro.providence.entity.ConfirmOrderBean
import com.lorraro.providence.epoxy.controller.CouponListController
import com.lorraro.providence.ext.gone
import com.lorraro.providence.ext.singleClickListener
import com.lorraro.providence.ext.startCouponListActivity
import com.lorraro.providence.ext.startExchangeCouponActivity
import com.lorraro.providence.ext.startMasterActivity
import com.lorraro.providence.ext.visible
import com.lorraro.providence.mvvm.vm.MineViewModel
import com.lorraro.providence.view.RefreshFooterView
import com.lorraro.providence.view.RefreshHeaderView
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * desc   : 我的优惠券
 */
class UserCouponActivity : BaseVmActivity<MineViewModel>() {

    private lateinit var binding: ActivityUserCouponBinding

    /**
     * Read from the "KEY" intent extra in initViews; it picks the request type and decides whether
     * the empty-list link and event refresh apply.
     */
    var lookTimeOut = false
    /**
     * Page number last requested. refresh sets it to 0 so that load's increment makes the first
     * request page 1.
     */
    private var currentPage = 1

    val couponController: CouponListController by lazy {
        CouponListController()
    }

    override fun onCreateV(savedInstanceState: Bundle?) {

    }

    override fun createVm(): MineViewModel {
        return MineViewModel()
    }

    override fun getLayoutId() = R.layout.activity_user_coupon

    /**
     * Ignores layoutResID and inflates the view binding instead; initViews and the observer rely
     * on binding being set here.
     */
    override fun setContentView(layoutResID: Int) {
        binding = ActivityUserCouponBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initViews() {
        lookTimeOut = intent.getBooleanExtra("KEY", false)
        sTitle("优惠券")

        binding.recyclerView.setControllerAndBuildModels(couponController)
        couponController.setRefreshLayout(binding.smartRefreshLayout)
        couponController.setLookTimeOut(lookTimeOut)

        (binding.smartRefreshLayout.refreshHeader as RefreshHeaderView).setBgColor(R.color.f0f0f0)
        (binding.smartRefreshLayout.refreshFooter as RefreshFooterView).setBgColor(R.color.f0f0f0)
        binding.smartRefreshLayout.setOnRefreshListener { refresh() }
        binding.smartRefreshLayout.setOnLoadMoreListener { load() }
        // Action code 0 with a UseMuid payload opens the master screen with its UID, or with an
        // empty string when UID is null; code 1 opens the coupon list with true. Any other code
        // does nothing.
        couponController.setOnItemClick { i, any ->
            when (i) {
                0 -> {
                    if (any is ConfirmOrderBean.CouponBean.UseMuid) {
                        startMasterActivity(this, any.UID ?: "")
                    }
                }
                1 -> {
                    startCouponListActivity(this, true)
                }
            }
        }

        binding.toolbarLayout.commonRightTv?.visible()
        binding.toolbarLayout.commonRightTv?.text = "兑换"
        binding.toolbarLayout.commonRightTv?.singleClickListener { startExchangeCouponActivity(this) }


    }


    override fun fetchData() {
        showViewLoadSir(binding.smartRefreshLayout)
        refresh()
    }

    //下拉刷新
    fun refresh() {
        // Set to 0 rather than 1 because load increments before building the request: refresh
        // gives 0 -> 1.
        currentPage = 0
        load()
    }

    //加载更多
    fun load() {
        currentPage++
        val map = hashMapOf<String, String>()
        // For example, after a refresh p is "1", and each load-more then sends "2", "3" and so on.
        map["p"] = currentPage.toString()
        map["type"] = if (lookTimeOut) "1" else "0"
        vm?.getUserCoupon(map)
    }

    override fun initObserver() {
        super.initObserver()
        vm?.liveData?.observe(this) {
            it ?: return@observe
            // If the result or its couponListBean is null, the observer returns before
            // hideViewLoadSir, so the loading view stays.
            it.couponListBean ?: return@observe

            hideViewLoadSir()
            // Passes the current page with the total page count so the controller can tell whether
            // more pages remain.
            couponController.showNoMore(currentPage, it.couponListBean!!.pages)
            // Page 1 replaces the list and scrolls to the top. The scroll is posted so it runs
            // after the current pass of the message loop.
            if (currentPage > 1) {
                couponController.addData(it.couponListBean!!.list)
            } else {
                couponController.setData(it.couponListBean!!.list)
                binding.recyclerView?.run {
                    post {
                        scrollToPosition(0)
                    }
                }
            }

            try {
                if (lookTimeOut) return@observe
                // Runs 500 ms later, so it checks again that the activity is alive and lookTimeOut
                // is false. It shows the link only when the controller reports empty data.
                binding.lookTimeOutCoupon?.postDelayed({
                    if (!ActivityUtils.isActivityAlive(this)) return@postDelayed
                    if (lookTimeOut) return@postDelayed
                    if (couponController.emptyData) {
                        binding.lookTimeOutCoupon.visible()
                        binding.lookTimeOutCoupon.singleClickListener {
                            startCouponListActivity(this, true)
                        }
                    } else {
                        binding.lookTimeOutCoupon.gone()
                    }
                }, 500)
            } catch (e: Exception) {
            }
        }
    }

    /**
     * EventBus回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun commonBeanGet(commonBean: CommonBusBean) {
        if (!ActivityUtils.isActivityAlive(this)) return
        // Only the list with lookTimeOut false reloads on this event; other event types are
        // ignored.
        if (commonBean.type == "COUPON_LIST_REFRESH" && !lookTimeOut) {
            refresh()
        }
    }

    override fun openEventBus() = true

}
