/*
 * Shows a paged list fetched through MineViewModel in an Epoxy-driven RecyclerView inside a
 * SmartRefreshLayout. Pull-to-refresh and resume reset the page counter, and load-more advances
 * it. The view model's LiveData observer reads that same shared counter to decide whether a
 * response replaces or extends the list.
 */
package com.lorraro.providence.ui.fragment

import android.os.Bundle
import android.view.View
import com.lorraro.providence.MyConstants
import com.lorraro.providence.R
import com.lorraro.providence.base.BaseVmFragment
import com.lorraro.providence.databinding.FragmentMasterListBinding
import com.lorraro.providence.epoxy.controller.MasterListController
import com.lorraro.providence.ext.startMasterActivity
import com.lorraro.providence.mvvm.vm.MineViewModel

class MasterListFragment : BaseVmFragment<MineViewModel>() {
    private lateinit var binding: FragmentMasterListBinding
    private var currentPage = 1
    private val masterListController: MasterListController by lazy { MasterListController() }

    override fun createVm(): MineViewModel {
        return MineViewModel()
    }

    override fun onCreateV(savedInstanceState: Bundle?) {

    }

    companion object {
        fun createInstance(): MasterListFragment {
            return MasterListFragment()
        }
    }

    override fun fetchData() {
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_master_list
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentMasterListBinding.bind(view)
    }

    override fun initViews() {
        binding.smartRefreshLayout.setOnLoadMoreListener {
            load()
        }
        binding.smartRefreshLayout.setOnRefreshListener {
            refresh()
        }
        binding.recyclerView.setControllerAndBuildModels(masterListController)
        // Sets the shared PAY_CHANNEL before opening the detail screen, and passes a null item id
        // on as an empty string.
        masterListController.setOnItemClickListener {
            MyConstants.PAY_CHANNEL = "app-collect-master"
            startMasterActivity(mActivity, it ?: "")
        }
        masterListController.setRefreshLayout(binding.smartRefreshLayout)
        showViewLoadSir(binding.smartRefreshLayout)
    }

    fun refresh() {
        // Set to 0 so that load's increment requests page 1: after three load-mores currentPage is
        // 4, refresh drops it to 0, and load sends p=1.
        currentPage = 0
        load()
    }

    fun load() {
        currentPage++
        val map = hashMapOf<String, String>()
        map["p"] = currentPage.toString()
        map["type"] = 99.toString()
        vm?.getUserCollectMasterList(map)
    }

    override fun initObserver() {
        super.initObserver()
        super.initObserver()
        vm?.liveData?.observe(this) {
            it.userCollectMasterListBean?.let { bean ->
                masterListController.showNoMore(currentPage, bean.pages)
                // Page 1 replaces the list and later pages append, so this check relies on load
                // having already incremented currentPage before the response arrives.
                if (currentPage > 1) {
                    masterListController.addData(bean.list)
                } else {
                    masterListController.setData(bean.list)
                }
                hideViewLoadSir()
            }
        }
    }

    override fun onShow(show: Boolean) {

    }

    override fun onResume() {
        super.onResume()
        // Reloads from page 1 on every resume, discarding any pages loaded earlier.
        refresh()
    }
}
