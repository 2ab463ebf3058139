/*
 * Shows the paged review list for one goods id, with pull-to-refresh and load-more on a
 * SmartRefreshLayout feeding a GoodsEvaluateController. Both gestures go through loadMore(), which
 * bumps currentPage and asks the view model for that page. The LiveData observer treats page 1 as
 * a fresh list and any later page as an append, so currentPage must match the page being returned.
 */
package com.lorraro.providence.ui.activity

import android.os.Bundle
import androidx.lifecycle.Observer
import com.lorraro.providence.R
import com.lorraro.providence.base.BaseVmActivity
import com.lorraro.providence.databinding.ActivityGoodsAllEvaluateBinding
import com.lorraro.providence.epoxy.controller.GoodsEvaluateController
import com.lorraro.providence.mvvm.vm.GoodsViewModel

class GoodsAllEvaluateActivity : BaseVmActivity<GoodsViewModel>() {
    override fun createVm(): GoodsViewModel = GoodsViewModel()

    override fun getLayoutId(): Int = R.layout.activity_goods_all_evaluate
    private lateinit var binding: ActivityGoodsAllEvaluateBinding
    /**
     * The layout id is ignored; the view comes from the inflated binding.
     */
    override fun setContentView(layoutResID: Int) {
        binding = ActivityGoodsAllEvaluateBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun onCreateV(savedInstanceState: Bundle?) {
    }

    var currentPage = 1
    var gid = ""
    override fun initViews() {
        // A missing extra leaves gid empty, and it is still sent as the "gid" parameter.
        gid = intent.getStringExtra("KEY") ?: ""
        binding.recyclerView.setControllerAndBuildModels(controller)
        binding.smartRefreshLayout.setOnRefreshListener { refresh() }
        binding.smartRefreshLayout.setOnLoadMoreListener { loadMore() }
        controller.setRefreshLayout(binding.smartRefreshLayout)
        showViewLoadSir(binding.smartRefreshLayout)
    }

    private fun loadMore() {
        currentPage++
        getVm()?.getGoodsReviewList(hashMapOf("gid" to gid, "p" to currentPage.toString()))
    }

    override fun initObserver() {
        super.initObserver()
        getVm()?.liveData?.observe(this, Observer {
            val item = it?.allEvaluateList
            item?.let {
                // Passes the current page and the total page count so the controller can decide
                // whether more pages remain.
                controller.showNoMore(currentPage, item.pages)
                // For example, the first refresh gives 0 then 1 and replaces the list, and the
                // next load-more gives 2 and appends.
                if (currentPage > 1) {
                    controller.addData(item.list)
                } else {
                    // The loading placeholder is only hidden on a first-page result.
                    hideViewLoadSir()
                    controller.setData(item.list)
                }
            }
        })
    }

    val controller: GoodsEvaluateController by lazy { GoodsEvaluateController() }

    // Resets to page 0 so that loadMore() requests the first page
    private fun refresh() {
        currentPage = 0
        loadMore()
    }

    override fun initToolbar() {
        super.initToolbar()
        sTitle("全部评价")
    }

    override fun fetchData() {
        refresh()
    }

}
