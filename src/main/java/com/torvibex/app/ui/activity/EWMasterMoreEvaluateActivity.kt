/*
 * Shows a master's evaluation list with three filter menus and pull-to-refresh paging. Refresh,
 * load-more and menu clicks all go through refresh or load. These set currentPage and call
 * getMasterEvaluateList, which requests that page from MasterViewModel. The observer on liveData
 * then either replaces the controller's data for the first page or appends to it for later pages.
 */
package com.torvibex.app.ui.activity

import android.os.Bundle
import androidx.lifecycle.Observer
import com.torvibex.app.R
import com.torvibex.app.base.BaseVmActivity
import com.torvibex.app.entity.TransBean
import com.torvibex.app.epoxy.controller.EWMoreMasterEvaluateController
import com.torvibex.app.ext.gone
import com.torvibex.app.mvvm.vm.MasterViewModel
import kotlinx.android.synthetic.main.ew_activity_master_more_evaluate.*

/**
 * 大师更多评价列表
 */
class EWMasterMoreEvaluateActivity : BaseVmActivity<MasterViewModel>() {

    private var mTransBean : TransBean ? = null
    // Page last requested. It starts at 1, but refresh resets it, and the observer reads it to
    // choose between replacing and appending.
    internal var currentPage = 1
    //当前选中的菜单 (1、2、3)
    private var mCheckIndex = 1
    private val controller by lazy { EWMoreMasterEvaluateController()}

    override fun fetchData() {
        super.fetchData()
        showViewLoadSir(smartRefreshLayout)
        // The launching intent must carry a TransBean under "data", otherwise this cast throws;
        // its aValue is sent as muid.
        mTransBean = intent.getSerializableExtra("data") as TransBean
        refresh()
    }

    override fun createVm(): MasterViewModel = MasterViewModel()

    override fun getLayoutId(): Int =R.layout.ew_activity_master_more_evaluate

    override fun onCreateV(savedInstanceState : Bundle ?) {
        sTitle("更多评价")
        toolbarLine?.gone()
        smartRefreshLayout.setOnRefreshListener {
            refresh()
        }
        smartRefreshLayout.setOnLoadMoreListener {
            load()
        }
        recycler_view.setControllerAndBuildModels(controller)
        controller.refreshLayout = smartRefreshLayout
        controller.setOnEWMasterEvaluateClickListener(object : EWMoreMasterEvaluateController.OnEWMasterEvaluateClickListener{
            override fun clickMenuItem(index: Int) {
                when(index){
                    1-> switchMenu(1)
                    2-> switchMenu(2)
                    3-> switchMenu(3)
                }
            }
        })
    }

    /** 根据菜单切换重新加載  */
    private fun switchMenu(index: Int) {
        // Clicking the menu that is already selected does not reload.
        if (mCheckIndex == index) return

        mCheckIndex = index

        refresh()
    }

    /** 从第一页重新加載 */
    fun refresh(){
        // Set to 0 because load increments before requesting, so the first request asks for page
        // 1.
        currentPage = 0
        load()
    }

    /** 加載下一页 */
    fun load() {
        currentPage++
        getMasterEvaluateList()
    }

    private fun getMasterEvaluateList(){
        val map = mutableMapOf<String, String>()
        map["muid"] = "${mTransBean?.aValue}"
        //菜单索引对应接口的 flag 值
        map["flag"] = when(mCheckIndex) {
            1-> "2"
            2-> "1"
            3-> "9"
            else -> "2"
        }
        map["p"] = "$currentPage"
        vm?.getMasterEvaluateList(map)
    }

    override fun initObserver() {
        super.initObserver()
        vm?.liveData?.observe(this, Observer { data ->
            data?.evaluateListBean?.let {
                hideViewLoadSir()
                //没有更多
                controller.showNoMore(currentPage,it.pages)
                // Pages after the first are appended. Page 1 replaces the list and scrolls back to
                // the top, for example after switching menus.
                if (currentPage > 1) {
                    controller.addData(it.list)
                } else {
                    controller.setData(it.list)
                    recycler_view.post {
                        recycler_view?.scrollToPosition(0)
                    }
                }
            }
        })
    }
}
