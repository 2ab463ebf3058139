/*
 * Shows a paged list of goods orders in an Epoxy controller inside a pull-to-refresh layout,
 * loading pages through MineViewModel. refresh resets the page counter and load advances it and
 * chooses the request: for non-regular accounts not viewing their own purchases it calls
 * getRecommendShopOrderList, otherwise getShopOrderList with the act filter. The observer passes
 * each list bean that arrives to handlerData, which replaces or appends controller data depending
 * on the page. load reads act and isMeBuy, which initViews copies from the arguments set by
 * createInstance.
 */
package com.lorraro.providence.ui.fragment

import android.os.Bundle
import android.view.View
import com.lorraro.providence.R
import com.lorraro.providence.base.BaseVmFragment
import com.lorraro.providence.databinding.FragmentGoodsOrderListBinding
import com.lorraro.providence.entity.BaseListBean
import com.lorraro.providence.entity.DecorationsGoodsItemBean
import com.lorraro.providence.epoxy.controller.DecorationsGoodsListController
import com.lorraro.providence.ext.IS_MASTER
import com.lorraro.providence.ext.IS_NOT_USER
import com.lorraro.providence.ext.startGoodsOrderDetailActivity
import com.lorraro.providence.mvvm.vm.MineViewModel

class GoodsOrderListFragment : BaseVmFragment<MineViewModel>() {
    private lateinit var binding: FragmentGoodsOrderListBinding

    /**
     * Chooses which request load sends for non-regular accounts and, for masters, whether item
     * clicks are wired.
     */
    private var isMeBuy = false
    // True for any account that is not a regular user
    private val isMaster = IS_NOT_USER
    val controller: DecorationsGoodsListController by lazy { DecorationsGoodsListController() }

    var currentPage = 1
    /**
     * Sent as the "act" parameter on every request except the recommend list.
     */
    private var act: String = ""

    override fun createVm(): MineViewModel = MineViewModel()
    override fun getLayoutId(): Int = R.layout.fragment_goods_order_list

    override fun onResume() {
        super.onResume()
        // Reloads from page 1 on every resume, so the list is refetched when the screen is shown
        // again.
        refresh()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentGoodsOrderListBinding.bind(view)
    }

    override fun initViews() {
        showViewLoadSir(binding.smartRefreshLayout)
        act = arguments?.getString("KEY", "") ?: ""
        isMeBuy = arguments?.getBoolean("isMeBuy") ?: false
        binding.smartRefreshLayout.setOnRefreshListener {
            refresh()
        }
        binding.smartRefreshLayout.setOnLoadMoreListener {
            load()
        }
        // Listeners are only set for masters viewing their own purchases or for regular users; the
        // go-pay listener opens the same detail screen with an extra true argument.
        if (IS_MASTER && isMeBuy) {
            controller.setOnItemClickListener {
                startGoodsOrderDetailActivity(mActivity, it.soid)
            }
            controller.setOnItemGoPayClickListener {
                startGoodsOrderDetailActivity(mActivity, it.soid, true)
            }
        }
        if (!IS_NOT_USER) {
            controller.setOnItemClickListener {
                startGoodsOrderDetailActivity(mActivity, it.soid)
            }
            controller.setOnItemGoPayClickListener {
                startGoodsOrderDetailActivity(mActivity, it.soid, true)
            }
        }
        binding.recyclerView.setControllerAndBuildModels(controller)
        controller.setRefreshLayout(binding.smartRefreshLayout)
        controller.isMeBuy = isMeBuy
    }

    override fun fetchData() {
    }

    private fun refresh() {
        // Set to 0 rather than 1 because load increments before building the request, so a refresh
        // asks for page 1.
        currentPage = 0
        load()
    }

    private fun load() {
        // After a refresh and two load-more gestures, "p" is sent as 1, 2, then 3.
        currentPage += 1
        val map = hashMapOf<String, String>()
        map["p"] = currentPage.toString()

        if (isMaster) {
            if (isMeBuy) {
                map["act"] = act
                vm?.getShopOrderList(map)
            } else {
                vm?.getRecommendShopOrderList(map)
            }
        } else {
            map["act"] = act
            vm?.getShopOrderList(map)
        }
    }

    override fun initObserver() {
        super.initObserver()
        vm?.liveData?.observe(this) { model ->
            model.decorationsListBean?.let {
                handlerData(it)
            }
            model.masterDecorationsListBean?.let {
                handlerData(it)
            }
            hideViewLoadSir()
        }

    }

    private fun handlerData(listBean: BaseListBean<DecorationsGoodsItemBean>) {
        // Gets the current page and the total page count.
        this.controller.showNoMore(currentPage, listBean.pages)
        // Page 1 replaces the list, while later pages are appended to it.
        if (currentPage > 1) {
            this.controller.addData(listBean.list)
        } else {
            this.controller.setData(listBean.list)
        }
    }

    companion object {
        fun createInstance(act: String, isMeBuy: Boolean): GoodsOrderListFragment {
            return GoodsOrderListFragment().apply {
                // Keys must match the ones read in initViews.
                arguments = Bundle().apply {
                    putString("KEY", act)
                    putBoolean("isMeBuy", isMeBuy)
                }
            }
        }
    }

    override fun onCreateV(savedInstanceState: Bundle?) {
    }

    override fun onShow(show: Boolean) {
    }

}
