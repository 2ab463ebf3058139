/*
 * Shows offers page by page in an Epoxy controller on a SmartRefreshLayout. Both refresh and
 * load-more go through load, which bumps currentPage and asks MineViewModel.getActivityList for
 * that page. When the list arrives, the liveData observer replaces the controller's data for page
 * 1 and appends it for later pages.
 */
package com.torvibex.app.ui.activity

import android.os.Bundle
import com.torvibex.app.R
import com.torvibex.app.base.BaseVmActivity
import com.torvibex.app.epoxy.controller.SpecialOfferController
import com.torvibex.app.ext.gone
import com.torvibex.app.ext.isAuditSwitch
import com.torvibex.app.ext.startWebViewActivity
import com.torvibex.app.mvvm.vm.MineViewModel
import com.torvibex.app.mvvm.vm.MineViewModel.MineUiModel
import kotlinx.android.synthetic.main.ew_activity_special_offer.*

class SpecialOfferActivity : BaseVmActivity<MineViewModel>() {

    override fun getLayoutId() = R.layout.ew_activity_special_offer

    // Page of the latest request. The observer reads it again when a response arrives, so it also
    // decides whether the list is replaced or appended.
    private var currentPage = 1

    private val mSpecialOfferController by lazy { SpecialOfferController() }

    override fun onCreateV(savedInstanceState: Bundle?) {
        sTitle(if (isAuditSwitch(this@SpecialOfferActivity))"平台公告" else "优惠活动")
        gone(toolbarLine)

        smartRefreshLayout.setOnRefreshListener { refresh() }
        smartRefreshLayout.setOnLoadMoreListener {  load() }

        recycler_view.setControllerAndBuildModels(mSpecialOfferController)
        mSpecialOfferController.apply {
            var r_v = smartRefreshLayout
            setRefreshLayout(r_v)
            // Items whose isEnd is "1" ignore taps, and any other item opens its url in a web
            // view.
            setBlock {
                if(it.isEnd.equals("1")){
                    return@setBlock
                }
                startWebViewActivity(this@SpecialOfferActivity,this@SpecialOfferActivity,it.url)
            }
        }

    }

    override fun createVm() = MineViewModel()

    override fun fetchData() {
        super.fetchData()
        val r_v = smartRefreshLayout
        showViewLoadSir(r_v)
        refresh()
    }

    fun refresh() {
        // Reset to 0 rather than 1 because load increments first, so a refresh after pages 1 to 3
        // requests page 1 again.
        currentPage = 0
        load()
    }

    fun load() {
        currentPage++
        getSpecialOfferList()
    }

    /**
     * 加载优惠活动列表
     */
    private fun getSpecialOfferList() {
        hashMapOf<String, String>(
            "p" to currentPage.toString()
        ).let {
            getVm()?.getActivityList(it)
        }
    }

    override fun initObserver() {
        super.initObserver()
        getVm()?.liveData?.observe(this, object : androidx.lifecycle.Observer<MineUiModel> {
            override fun onChanged(uiModel: MineUiModel?) {
                uiModel?.let { it ->
                    it.specialOfferListBean?.let {
                        hideViewLoadSir()
                        // The controller gets the current page and the total page count from the
                        // response.
                        mSpecialOfferController.showNoMore(currentPage,it.pages)
                        if (currentPage > 1) {
                            mSpecialOfferController.addData(it.list)
                        } else {
                            mSpecialOfferController.setData(it.list)
                            // Scrolling is posted so it runs after the recycler has taken the
                            // replaced list.
                            recycler_view.post {
                                recycler_view?.scrollToPosition(0)
                            }
                        }
                    }

                }
            }
        })
    }
}
