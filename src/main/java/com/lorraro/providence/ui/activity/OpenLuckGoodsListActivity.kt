/*
 * Shows a searchable, paged goods list filtered by category and returns the tapped item to the
 * caller as the "KEY" extra. fetchData asks the view model for categories. The observer turns them
 * into selectable text chips, selects the first one and calls refresh. Refresh, load-more, search
 * and chip taps all go through load, which builds the request from the shared currentPage, cateId
 * and keyword. The same observer then either replaces or appends the controller's data, depending
 * on the page.
 */
package com.lorraro.providence.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo

import androidx.core.app.ActivityCompat

import com.lorraro.providence.R
import com.lorraro.providence.base.BaseVmActivity
import com.lorraro.providence.databinding.ActivityOpenLuckGoodsListBinding
import com.lorraro.providence.entity.StoreHomeBean
import com.lorraro.providence.epoxy.controller.EaseOpenLuckGoodsController
import com.lorraro.providence.mvvm.vm.MessageViewModel
import com.lorraro.providence.view.MyTextView

class OpenLuckGoodsListActivity : BaseVmActivity<MessageViewModel>() {

    /**
     * Holds the page number of the last request. load increments it before sending, so refresh
     * resets it to 0 to make the next request page 1.
     */
    var currentPage = 1

    val controller by lazy {
        EaseOpenLuckGoodsController()
    }

    /**
     * Sent as cateid. It is set to the first category when categories arrive and replaced when a
     * chip is tapped.
     */
    private var cateId = ""

    /**
     * Sent only when non-empty. It stays set when the user switches category, so both filters
     * apply together.
     */
    private var keyword = ""

    override fun createVm(): MessageViewModel {
        return MessageViewModel()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_open_luck_goods_list
    }

    private val binding by lazy {
        // Binds to the first child of the content view, so it works only after the layout from
        // getLayoutId has become the content.
        ActivityOpenLuckGoodsListBinding.bind(findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
    }

    override fun initViews() {
        binding.recyclerView.setControllerAndBuildModels(controller)
        controller.setRefreshLayout(binding.smartRefreshLayout)
        binding.smartRefreshLayout.setOnRefreshListener { refresh() }
        binding.smartRefreshLayout.setOnLoadMoreListener { load() }
        // The picked goods go back to the chat, which sends them as a goods message (request code 110).
        controller.setOnItemClickListener {
            setResult(Activity.RESULT_OK, Intent().putExtra("KEY", it))
            finish()
        }
        binding.editText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId != EditorInfo.IME_ACTION_SEARCH) return@setOnEditorActionListener false
            keyword = binding.editText.text.toString().trim()
            refresh()
            true
        }
    }

    override fun initObserver() {
        super.initObserver()
        vm?.liveData?.observe(this) { model ->
            model.goodsCategoryList?.category?.let { list ->
                binding.flexBoxLayout.removeAllViews()
                list.forEachIndexed { index, bean -> createTv(index, bean) }
                // An empty category list leaves cateId empty, but refresh still runs and requests
                // goods with no category.
                cateId = list.firstOrNull()?.scid ?: ""
                refresh()
            }
            model.openLuckGoodsBean?.let {
                // showNoMore gets the current and total page counts so the controller can end
                // load-more. Page 1 replaces the list and later pages append to it.
                controller.showNoMore(currentPage, it.pages)
                if (currentPage > 1) controller.addData(it.list) else controller.setData(it.list?.toMutableList())
            }
        }
    }

    private fun refresh() {
        currentPage = 0
        load()
    }

    private fun selectTv(
        tv: MyTextView,
        isSelect: Boolean = true
    ) {
        // The default argument is true, so selectTv(tv) highlights the chip and passing false
        // restores the plain look.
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
        val tv = MyTextView(this)
        tv.text = goodsCategoryBean.catname
        tv.setPadding(24, 8, 24, 8)
        selectTv(tv, index == 0)
        tv.setOnClickListener {
            // Clears every chip before highlighting the tapped one. The cast requires the flexbox
            // to hold only MyTextView children.
            for (i in 0 until binding.flexBoxLayout.childCount) selectTv(binding.flexBoxLayout.getChildAt(i) as MyTextView, false)
            selectTv(tv)
            cateId = goodsCategoryBean.scid ?: ""
            refresh()
        }
        binding.flexBoxLayout.addView(tv)
    }

    private fun load() {
        currentPage++
        val map = hashMapOf("p" to currentPage.toString(), "cateid" to cateId)
        if (keyword.isNotEmpty()) map["keyword"] = keyword
        vm?.getEaseGoodsList(map)
    }

    override fun fetchData() {
        vm?.getCategoryList()
    }

    override fun onCreateV(savedInstanceState: Bundle?) {

    }
}
