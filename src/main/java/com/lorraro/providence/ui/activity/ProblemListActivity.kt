/*
 * Shows a paged list of questions and answers through an Epoxy controller, fed by MainViewModel.
 * initViews reads the section id and name from the intent and hooks pull-to-refresh to refresh()
 * and load-more to load(). fetchData starts with refresh(). Each load raises the page number and
 * asks the view model for that page. The observer then replaces or appends the list depending on
 * that number. A successful delete of an own item reloads from the first page.
 */
package com.lorraro.providence.ui.activity

import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.ItemTouchHelper
import com.lorraro.providence.R
import com.lorraro.providence.base.BaseVmActivity
import com.lorraro.providence.epoxy.controller.QaProblemListController
import com.lorraro.providence.ext.showShortMsg
import com.lorraro.providence.ext.startQaDetailActivity
import com.lorraro.providence.view.MyEpoxyRecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.lorraro.providence.mvvm.vm.MainViewModel

class ProblemListActivity : BaseVmActivity<MainViewModel>() {
    var act: String? = null
    private var builder: ItemTouchHelper? = null
    override fun createVm(): MainViewModel = MainViewModel()
    private var currentPage = 0
    private val controller by lazy { QaProblemListController() }
    private var dpid: String = ""
    private var dpName: String = ""
    override fun getLayoutId(): Int = R.layout.activity_list_problem
    override fun onCreateV(savedInstanceState: Bundle?) {
    }

    override fun initViews() {
        dpid = intent.getStringExtra("MASTER_DPID") ?: dpid
        dpName = intent.getStringExtra("MASTER_DPNAME") ?: dpName
        act = intent.getStringExtra("KEY")
        // Mine "我的问答" opens this list with dpid "-999".
        isFromMine = dpid == "-999"
        sTitle(dpName)
        controller.isFromMine(isFromMine)
        controller.setOnClick { startQaDetailActivity(this, it.BID ?: "") }
        findViewById<MyEpoxyRecyclerView>(R.id.recycler_view).setController(controller)
        findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).apply {
            controller.setRefreshLayout(this)
            setOnRefreshListener { refresh() }
            setOnLoadMoreListener { load() }
        }
    }

    override fun fetchData() {
        refresh()
    }

    private var isFromMine = false

    fun load() {
        // The page starts at 0, so the first load after refresh() sends p=1 and each load-more
        // sends the next number.
        currentPage++
        val m = hashMapOf<String, String>()
        m["p"] = currentPage.toString()
        m["dpid"] = dpid
        // The act filter from the KEY extra is sent only in mine mode and only when it is
        // non-empty.
        if (isFromMine && !TextUtils.isEmpty(act)) {
            m["act"] = "$act"
        }
        // Mine mode uses its own endpoint with the same page parameters.
        if (!isFromMine)
            vm?.getTieListData(m)
        else
            vm?.getTieListDataForMy(m)
    }

    override fun networkComplete() {
        super.networkComplete()
    }

    override fun initObserver() {
        super.initObserver()
        vm?.liveData?.observe(this, Observer {
            it.problemListBean?.let { p ->
                controller.showNoMore(currentPage, p.pages)
                // Page 1 replaces the list, while page 2 and later append; for example, the first
                // load-more after a refresh adds to what is already shown.
                if (currentPage > 1) {
                    controller.addData(p.list)
                } else {
                    controller.setData(p.list)
                }
            }
            it.deleteMyQaSuccess?.run {
                showShortMsg("删除成功！")
                refresh()
            }
        })
    }

    fun refresh() {
        currentPage = 0;load()
    }
}
