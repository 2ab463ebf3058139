/*
 * Shows a pull-to-refresh, paged list of special offers and opens a web page for a tapped entry.
 * Pull-to-refresh and load-more both end in load(), which raises currentPage and asks the view
 * model for that page. The observer then replaces the controller's data for page 1 or appends it
 * for later pages. currentPage is shared by the request path and the observer, so each response is
 * handled against the page requested most recently.
 */
package com.lorraro.providence.ui.activity

import android.os.Bundle
import android.view.View
import com.lorraro.providence.R
import com.lorraro.providence.base.BaseVmActivity
import com.lorraro.providence.databinding.ActivitySpecialOfferBinding
import com.lorraro.providence.epoxy.controller.SpecialOfferController
import com.lorraro.providence.ext.startWebViewActivity
import com.lorraro.providence.mvvm.vm.MessageViewModel
import com.lorraro.providence.view.RefreshFooterView
import com.lorraro.providence.view.RefreshHeaderView

class SpecialOfferActivity : BaseVmActivity<MessageViewModel>() {
    override fun createVm(): MessageViewModel {
        return MessageViewModel()
    }

    val controller: SpecialOfferController by lazy {
        SpecialOfferController()
    }
    private lateinit var binding: ActivitySpecialOfferBinding
    override fun getLayoutId(): Int {
        return R.layout.activity_special_offer
    }

    /**
     * Inflates through view binding rather than the passed layout id, so binding is set before
     * initViews reads it.
     */
    override fun setContentView(layoutResID: Int) {
        binding = ActivitySpecialOfferBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initToolbar() {
        super.initToolbar()
        sTitle("优惠活动")
    }

    override fun onCreateV(savedInstanceState: Bundle?) {
    }

    override fun initViews() {
        controller.setRefreshLayout(binding.smartRefreshLayout)
        controller.setOnClick {
            // Taps with a null item do nothing, and items whose isEnd is "1" open no page.
            it ?: return@setOnClick
            if (it.isEnd == "1") {
                return@setOnClick
            }
            this.startWebViewActivity(this, it.url)
        }
        (binding.smartRefreshLayout.refreshHeader as RefreshHeaderView).setBgColor(R.color.transparency)
        (binding.smartRefreshLayout.refreshFooter as RefreshFooterView).setBgColor(R.color.transparency)
        binding.smartRefreshLayout.setOnRefreshListener {
            refresh()
        }
        binding.smartRefreshLayout.setOnLoadMoreListener {
            load()
        }
        binding.recyclerView.setControllerAndBuildModels(controller)
        showViewLoadSir(binding.smartRefreshLayout)
        // The first load moves currentPage from 1 to 0 and back to 1, so page 1 is requested.
        refresh()
    }

    var currentPage = 1

    // Resets to 0 so that load() requests the first page
    fun refresh() {
        currentPage = 0
        load()
    }

    fun load() {
        // Increments before building the request, so after page 2 is shown a load-more sends p=3.
        currentPage += 1
        val map = HashMap<String, String>()
        map["p"] = currentPage.toString()
        vm?.getActivityList(map)
    }

    override fun fetchData() {

    }

    override fun initObserver() {
        super.initObserver()
        vm?.liveData?.observe(this) {
            it.specialOfferListBean?.let { bean ->
                hideViewLoadSir()
                controller.showNoMore(currentPage, bean.pages)
                // Only page 1 replaces the list; each later page is appended to what is already
                // shown.
                if (currentPage > 1) {
                    controller.addData(bean.list)
                } else {
                    controller.setData(bean.list)
                }
            }
        }
    }
}
