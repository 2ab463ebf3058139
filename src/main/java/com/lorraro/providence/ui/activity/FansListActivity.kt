/*
 * Shows a paged fans list in a pull-to-refresh layout backed by an Epoxy controller. Refresh and
 * load-more both go through load, which bumps the shared currentPage and requests that page with a
 * fixed type value. The observer reads the same currentPage to choose between replacing and
 * appending, so each response is matched to the page requested last. The list reloads from page
 * one on every onResume.
 */
package com.lorraro.providence.ui.activity

import android.os.Bundle

import com.lorraro.providence.R
import com.lorraro.providence.base.BaseVmActivity
import com.lorraro.providence.databinding.AdminOnlineReminderListBinding
import com.lorraro.providence.entity.OnLineReminderBean
import com.lorraro.providence.epoxy.controller.FansListController
import com.lorraro.providence.mvvm.vm.MasterViewModel
import com.lorraro.providence.mvvm.vm.MineViewModel

/**
 * 粉丝列表
 * */
class FansListActivity : BaseVmActivity<MineViewModel>() {
    private lateinit var binding: AdminOnlineReminderListBinding

    override fun createVm(): MineViewModel = MineViewModel()

    override fun getLayoutId(): Int = R.layout.admin_online_reminder_list

    override fun setContentView(layoutResID: Int) {
        binding =
            AdminOnlineReminderListBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    private var onLineReminderBean: OnLineReminderBean? = null

    /**
     * refresh sets this to 0 so that load's increment requests page 1; each load-more then asks
     * for the next page.
     */
    private var currentPage = 1

    private val onFansController: FansListController by lazy {
        FansListController()
    }

    private val masterViewModel: MasterViewModel = MasterViewModel()

    override fun initViews() {
        sTitle("粉丝列表")

        binding.smartRefreshLayout.setOnLoadMoreListener {
            load()
        }
        binding.smartRefreshLayout.setOnRefreshListener {
            refresh()
        }
        binding.recyclerView.setControllerAndBuildModels(onFansController)
        onFansController.setRefreshLayout(binding.smartRefreshLayout)

        showViewLoadSir(binding.smartRefreshLayout)
    }

    override fun onCreateV(savedInstanceState: Bundle?) {
    }

    override fun fetchData() {
    }

    fun refresh() {
        currentPage = 0
        load()
    }

    fun load() {
        currentPage++
        val map = HashMap<String, String>().apply {
            this["p"] = currentPage.toString()
            this["type"] = "98"
        }
        getVm()?.getUserCollectMasterList(map)
    }

    override fun initObserver() {
        super.initObserver()
        getVm()?.liveData?.observe(this) {
            hideViewLoadSir()
            it.userCollectMasterListBean?.apply {
                // Page 1 replaces the controller's data and any later page appends; for example,
                // after two load-mores currentPage is 3 and the list grows.
                onFansController.showNoMore(currentPage, pages)
                if (currentPage > 1) {
                    onFansController.addData(list)
                } else {
                    onFansController.setData(list)
                    hideViewLoadSir()
                }
            }
        }
    }

    /**
     * fetchData is empty, so this is where the first page gets loaded, and coming back from
     * another screen resets the list to page 1.
     */
    override fun onResume() {
        super.onResume()
        /**
         * 每次回到页面时刷新列表
         * */
        refresh()
    }
}
