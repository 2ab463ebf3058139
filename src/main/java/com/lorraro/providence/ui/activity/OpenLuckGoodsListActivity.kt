package com.lorraro.providence.ui.activity

import android.os.Bundle

import androidx.core.app.ActivityCompat

import com.lorraro.providence.R
import com.lorraro.providence.base.BaseVmActivity
import com.lorraro.providence.entity.StoreHomeBean
import com.lorraro.providence.epoxy.controller.EaseOpenLuckGoodsController
import com.lorraro.providence.mvvm.vm.MessageViewModel
import com.lorraro.providence.view.MyTextView

class OpenLuckGoodsListActivity : BaseVmActivity<MessageViewModel>() {

    var currentPage = 1

    val controller by lazy {
        EaseOpenLuckGoodsController()
    }

    private var cateId = ""

    private var keyword = ""

    override fun createVm(): MessageViewModel {
        return MessageViewModel()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_open_luck_goods_list
    }

    override fun initViews() {

    }

    override fun initObserver() {
        super.initObserver()
    }

    /**
     * Restarts paging at page 0 before reloading, so the next load begins from the first page.
     */
    private fun refresh() {
        currentPage = 0
        load()
    }

    /**
     * Switches a tab between its selected look (primary color on the red background) and its plain
     * look. Callers that omit isSelect get the selected look.
     */
    private fun selectTv(
        tv: MyTextView,
        isSelect: Boolean = true
    ) {
        if(isSelect) {
            tv.setTextColor(ActivityCompat.getColor(this, R.color.colorPrimary))
            tv.setBackgroundResource(R.drawable.open_luck_goods_bg_red)
        } else {
            tv.setTextColor(ActivityCompat.getColor(this, R.color.black333))
            tv.setBackgroundResource(R.drawable.open_luck_goods_bg)
        }
    }

    private fun createTv(
        index: Int,
        goodsCategoryBean: StoreHomeBean.CategoryClassBean
    ) {

    }

    private fun load() {

    }

    override fun fetchData() {

    }

    override fun onCreateV(savedInstanceState: Bundle?) {

    }
}
