/*
 * Lists the current user's master-say posts page by page and lets them publish a new one from the
 * toolbar. Pull-to-refresh and load-more both lead to load, which asks EClassViewModel for the
 * page after currentPage. The LiveData observer then records the page that arrived and either
 * replaces or extends the controller's list. A tap on an item opens its detail screen.
 */
package com.lorraro.providence.ui.activity

import android.os.Bundle
import com.lorraro.providence.MyConstants
import com.lorraro.providence.R
import com.lorraro.providence.base.BaseVmActivity
import com.lorraro.providence.epoxy.controller.MyMasterSayController
import com.lorraro.providence.ext.G_UID
import com.lorraro.providence.ext.singleClickListener
import com.lorraro.providence.ext.startMasterSayDetailActivity
import com.lorraro.providence.ext.startPublishMasterSayActivity
import com.lorraro.providence.ext.visible
import com.lorraro.providence.view.MyTextView
import com.lorraro.providence.view.MyEpoxyRecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.lorraro.providence.mvvm.vm.EClassViewModel

class MyMasterSayActivity : BaseVmActivity<EClassViewModel>() {
    /**
     * load requests the page after this one, so the first page requested is 1; it advances once that page arrives.
     */
    private var currentPage: Int = 0
    /**
     * The page of the request in flight. currentPage only takes this value once data arrives, so
     * if no list comes back, the next load asks for the same page again.
     */
    private var requestedPage: Int = 0
    private val controller: MyMasterSayController by lazy { MyMasterSayController() }
    /**
     * G_UID is read once, on first use, and not again for the life of this screen.
     */
    private val uid: String by lazy { G_UID }
    override fun createVm(): EClassViewModel = EClassViewModel()

    override fun getLayoutId(): Int = R.layout.activity_my_mastersay_list

    override fun initViews() {
        sTitle("我的大师说")
        controller.setOnItemClickListener { bean, index ->
            startMasterSayDetailActivity(this, bean.TID, index, MyConstants.FROM_ECLASS_LIST)
        }
        findViewById<MyEpoxyRecyclerView>(R.id.recycler_view).setController(controller)
        findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).apply {
            controller.setRefreshLayout(this)
            setOnRefreshListener { refresh() }
            setOnLoadMoreListener { load() }
        }
    }

    /**
     * Resetting to 0 makes load ask for page 1, and page 1 replaces the whole list.
     */
    private fun refresh() {
        currentPage = 0
        load()
    }

    override fun fetchData() {
        refresh()
    }

    override fun initObserver() {
        super.initObserver()
        getVm()?.liveData?.observe(this) {
            it?.masterSayListBean?.let { p ->
                currentPage = requestedPage
                // Example: after page 2 arrives, currentPage is 2 and its items are appended; a
                // refresh then requests page 1, and setData replaces everything.
                controller.showNoMore(currentPage, p.pages)
                if (currentPage > 1) controller.addData(p.list) else controller.setData(p.list)
            }
        }
    }

    override fun initToolbar() {
        super.initToolbar()
        findViewById<MyTextView>(R.id.commonRightTv)?.apply {
            visible()
            text = "发布"
            singleClickListener { startPublishMasterSayActivity(this@MyMasterSayActivity) }
        }
    }

    private fun load() {
        // Example: with currentPage 2 this requests page 3, sent as "p" together with the user id
        // as "muid".
        requestedPage = currentPage + 1
        var map = HashMap<String, String>()
        map["p"] = requestedPage.toString()
        map["muid"] = uid
        getVm()?.getMasterSayListData(map)
    }

    override fun onCreateV(savedInstanceState: Bundle?) {

    }


}
