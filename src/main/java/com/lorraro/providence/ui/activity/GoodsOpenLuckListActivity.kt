/*
 * Shows a paged, searchable goods list filtered by a row of category chips, with a cart badge and
 * a rotating notice bar. Each resume asks the view model for category data. The observer uses that
 * result to set the cart badge, build the chips and fill the notice flipper, and it builds the
 * chips and notices only once. Building the chips picks the starting category and calls refresh,
 * which resets the page and sends a request through getListData. Chip taps, search, clear,
 * pull-to-refresh and load-more all end in refresh or load, and they share currentPage,
 * currentselectScid and currentInputContent.
 */
package com.lorraro.providence.ui.activity

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.blankj.utilcode.util.KeyboardUtils
import com.lorraro.providence.R
import com.lorraro.providence.base.BaseVmActivity
import com.lorraro.providence.databinding.ActivityStoreOpenLuckListBinding
import com.lorraro.providence.entity.StoreHomeBean
import com.lorraro.providence.epoxy.controller.StoreOpenLuckListController
import com.lorraro.providence.ext.getDp
import com.lorraro.providence.ext.getIS_MASTER
import com.lorraro.providence.ext.getScreenWidth
import com.lorraro.providence.ext.gone
import com.lorraro.providence.ext.hideLoading2
import com.lorraro.providence.ext.requestWidth
import com.lorraro.providence.ext.rFocus
import com.lorraro.providence.ext.showLoading2
import com.lorraro.providence.ext.singleClickListener
import com.lorraro.providence.ext.startStoreCartActivity
import com.lorraro.providence.ext.startStoreGoodsDetailActivity
import com.lorraro.providence.ext.startWebViewActivity
import com.lorraro.providence.ext.textChange
import com.lorraro.providence.ext.visible
import com.lorraro.providence.mvvm.vm.GoodsViewModel
import com.lorraro.providence.view.MyTextView

class GoodsOpenLuckListActivity : BaseVmActivity<GoodsViewModel>() {
    private lateinit var binding: ActivityStoreOpenLuckListBinding

    override fun createVm(): GoodsViewModel {
        return GoodsViewModel()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_store_open_luck_list
    }

    /**
     * Inflates the view binding and ignores layoutResID; binding is lateinit, so this must run
     * before any other member reads it.
     */
    override fun setContentView(layoutResID: Int) {
        binding = ActivityStoreOpenLuckListBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun fetchData() {
    }

    var storeCategoryList: StoreHomeBean? = null
    override fun initViews() {
        binding.toolbarLayout.toolbar.rFocus(true)
        // Empty when the "KEY" extra is absent; fillMain then falls back to the first category.
        externalScid = intent.getStringExtra("KEY") ?: ""
        // fillMain inflates the chips with inf, so this must be set before the first category
        // result arrives.
        inf = LayoutInflater.from(this)
        binding.recyclerView?.setControllerAndBuildModels(controller)
        controller.requestModelBuild()
        controller.setRefreshLayout(binding.smartRefreshLayout)
        showViewLoadSir(binding.rootView)
        // Load-more moves to the next page, while pull-to-refresh goes back to page 1 through
        // refresh.
        binding.smartRefreshLayout.setOnLoadMoreListener {
            load()
        }
        binding.smartRefreshLayout.setOnRefreshListener { refresh() }
        binding.toolbarLayout.commonRightImage?.visible()
        binding.toolbarLayout.commonRImage?.setImageResource(R.mipmap.sc_gwc)
        binding.toolbarLayout.commonRImage?.scaleX = 1.0f
        binding.toolbarLayout.commonRImage?.scaleY = 1.0f
        binding.toolbarLayout.commonRightImage?.singleClickListener {
            startStoreCartActivity(this@GoodsOpenLuckListActivity)
        }
        // The controller calls this block with the tapped item, and the block passes that item
        // straight to the detail screen.
        controller.block = {
            startStoreGoodsDetailActivity(this@GoodsOpenLuckListActivity, it)
        }
        binding.closeAlert?.singleClickListener {
            binding.alertLayout?.gone()
        }
        // Typing only records the text; a request goes out on the keyboard search action, or when
        // a chip tap or refresh picks the text up.
        binding.searchEdit?.textChange { s ->
            currentInputContent = s
        }

        binding.searchEdit?.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                refresh()
                return@setOnEditorActionListener true
            }
            false
        }

        // Clears the keyword and reloads page 1, so getListData takes the category branch and
        // shows the chips again.
        binding.chacha?.singleClickListener {
            currentInputContent = ""
            binding.searchEdit?.setText("")
            binding.searchEdit?.rFocus(false)
            refresh()
        }

        binding.ssBg?.singleClickListener {
            KeyboardUtils.showSoftInput(binding.searchEdit)
        }

        // For non-master users the search bar and clear button are hidden, and the chip row gets
        // an 18dp top margin; the cast expects the chip row's parent to be a LinearLayout.
        val isMaster = getIS_MASTER(this)
        if (isMaster) {
            binding.ssBg?.visible()
            binding.chacha?.visible()
        } else {
            binding.ssBg?.gone()
            binding.chacha?.gone()
            val flexboxParams = binding.flexBoxLayout?.layoutParams as LinearLayout.LayoutParams
            flexboxParams.topMargin = 18.getDp()
            binding.flexBoxLayout.layoutParams = flexboxParams
        }
    }


    /**
     * Null or "" hides the badge through isEmpty, "0" also hides it, and any other string is shown
     * as given, so "3" shows "3".
     */
    fun refreshCartNum(cartNum: String? = null) {
        if (TextUtils.isEmpty(cartNum)) {
            binding.toolbarLayout.commonTvMarkNum?.gone()
            return
        }
        when (cartNum) {
            "0", "" -> {
                binding.toolbarLayout.commonTvMarkNum?.gone()
            }
            else -> {
                binding.toolbarLayout.commonTvMarkNum?.visible()
                binding.toolbarLayout.commonTvMarkNum?.text = cartNum.toString()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Requested on every resume so the cart badge updates after returning from the cart; the
        // guards in the observer and fillMain stop chips and notices from being added twice.
        vm?.getMainCategoryList()
    }

    private fun load() {
        currentPage++
        getListData()
    }

    fun refresh() {
        currentPage = 1
        getListData()
    }

    override fun initToolbar() {
        super.initToolbar()
        sTitle("饰品商城")
    }


    /**
     * Counts from 1; the observer uses it to choose between replacing and appending goods.
     */
    var currentPage = 1
    var currentselectScid: String = ""
    var externalScid: String = ""// 外面携带数据来的
    var currentInputContent: String = ""
    override fun initObserver() {
        super.initObserver()
        // One liveData carries both the category payload and the goods payload, and each is
        // handled only when non-null.
        vm?.liveData?.observe(this) {
            it.storeCategoryList?.let { mStoreCateData ->
                mStoreCateData.let {
                    storeCategoryList = it
                    refreshCartNum(storeCategoryList?.cartnumber)
                    storeCategoryList?.let {
                        hideViewLoadSir()
                        fillMain()
                    }
                }
                // Notices are built only while the bar is visible and the list is non-null; once
                // closeAlert hides the bar, later results leave it hidden.
                if (binding.alertLayout?.visibility == View.VISIBLE && mStoreCateData.notice != null) {
                    // The flipper already has notices from an earlier result; return@observe
                    // leaves the whole lambda, so a goodsList in this same emission is not
                    // handled.
                    if (binding.alertViewFlipper.childCount > 0) {
                        return@observe
                    }
                    if (mStoreCateData.notice?.size == 0) {
                        binding.alertLayout?.gone()
                    } else {
                        mStoreCateData.notice?.forEach { bean ->
                            if (bean != null) {
                                // Each non-null notice becomes one single-line, end-ellipsized
                                // text view; tapping it opens bean.url, or an empty URL when that
                                // is null.
                                val childTwoTextView = MyTextView(this)
                                childTwoTextView.text = bean.title
                                binding.alertViewFlipper?.addView(childTwoTextView)
                                val childTwoLayoutParams = FrameLayout.LayoutParams(
                                    FrameLayout.LayoutParams.MATCH_PARENT,
                                    FrameLayout.LayoutParams.MATCH_PARENT
                                )
                                childTwoTextView.layoutParams = childTwoLayoutParams
                                childTwoTextView.gravity = Gravity.CENTER_VERTICAL
                                childTwoTextView.textSize = 12f
                                childTwoTextView.setTextColor(Color.parseColor("#538EFD"))
                                childTwoTextView.setSingleLine(true)
                                childTwoTextView.setLines(1)
                                childTwoTextView.ellipsize = TextUtils.TruncateAt.END
                                childTwoTextView.singleClickListener {
                                    startWebViewActivity(
                                        this,
                                        bean.url ?: ""
                                    )
                                }
                            }
                        }
                        // With 0 views (all entries null) the bar hides, with 1 it stays still,
                        // and with 2 or more it flips every 3000 ms; the isFlipping check keeps a
                        // running flip from being restarted.
                        val count = binding.alertViewFlipper.childCount
                        if (count == 0) {
                            binding.alertLayout?.gone()
                        } else if (count > 1) {
                            if (!binding.alertViewFlipper.isFlipping) {
                                binding.alertViewFlipper.setFlipInterval(3000)
                                binding.alertViewFlipper.startFlipping()
                            }
                        }
                    }
                } else {
                    binding.alertLayout?.gone()
                }
            }
            it.goodsList?.let {
                hideLoading2()
                // Gets the current page and the total page count so the controller can tell when
                // no more pages remain.
                controller.showNoMore(currentPage, it.pages)
                // Page 2 and later append. Page 1 replaces the list and scrolls to the top in a
                // post, after the new data is laid out.
                if (currentPage > 1) {
                    controller.addData(it.list)
                } else {
                    controller.setData(it.list)
                    binding.recyclerView?.post {
                        binding.recyclerView?.scrollToPosition(0)
                    }
                }
            }
        }
    }

    lateinit var inf: LayoutInflater
    fun fillMain() {
        storeCategoryList?.let {
            val mCategoryList = it.category
            val mCarNum = it.cartnumber
            if (mCategoryList == null || mCategoryList.size == 0) {
                return
            }
            // Chips are built only the first time; later category results leave the existing row
            // alone.
            if (binding.flexBoxLayout.childCount != 0) {
                return
            }
            // Four chips per row: screen width minus 15dp on each side and three 19dp gaps,
            // divided by 4; on a 360dp screen that is (360 − 30 − 57) / 4, about 68dp.
            val itemWidth = (getScreenWidth(this) - 15.getDp() * 2 - 19.getDp() * (4 - 1)) / 4
            mCategoryList.forEach { bean ->
                val category = inf.inflate(
                    R.layout.item_store_category,
                    binding.flexBoxLayout,
                    false
                ) as MyTextView
                binding.flexBoxLayout?.addView(category)
                // The tag holds the category id, and updateStyle compares it with
                // currentselectScid.
                category.tag = bean?.scid ?: ""
                category.requestWidth(itemWidth)
                category.text = bean?.catname.toString()
                // A tap selects this category, shows the loading view, restyles the chips and
                // reloads page 1; a typed keyword still takes priority in getListData.
                category.singleClickListener {
                    currentselectScid = bean?.scid ?: ""
                    showLoading2()
                    updateStyle()
                    refresh()
                }
            }
            // Starts on the category passed in by the caller if there is one, otherwise on the
            // first category.
            if (TextUtils.isEmpty(externalScid)) {
                currentselectScid = mCategoryList[0]?.scid ?: ""
            } else {
                currentselectScid = externalScid
            }
            updateStyle()
            refresh()

        }
    }

    /**
     * Marks as selected each chip whose tag equals currentselectScid and clears the rest; if the
     * id matches no chip, none is selected.
     */
    fun updateStyle() {
        if (binding.flexBoxLayout == null) {
            return
        }
        if (binding.flexBoxLayout.childCount > 0) {
            val parent = binding.flexBoxLayout
            val childCount = parent.childCount
            for (i in 0 until childCount) {
                val view = parent.getChildAt(i)
                val tag = view.tag
                if (tag is String) {
                    if (tag == currentselectScid) {
                        view.isSelected = true
                    } else {
                        view.isSelected = false
                    }
                }
            }
        }
    }

    private fun getListData() {
        val map = HashMap<String, String>()
        // Trimming only decides the branch; the keyword branch sends currentInputContent as typed.
        val trim = currentInputContent.trim()
        // With no keyword, the request filters by page and category, shows the chips and clears
        // the search box. With a keyword, only the keyword and page are sent and the chips are hidden.
        if (TextUtils.isEmpty(trim)) {
            map["p"] = currentPage.toString()
            map["cateid"] = currentselectScid
            map["sort"] = "0"
            // This branch resets the search state, so a whitespace-only entry is wiped and treated
            // as no keyword.
            binding.flexBoxLayout?.visible()
            currentInputContent = ""
            binding.searchEdit?.setText("")
            binding.searchEdit?.rFocus(false)
        } else {
            map["p"] = currentPage.toString()
            map["keyword"] = currentInputContent
            binding.flexBoxLayout?.gone()
        }
        // The keyboard is hidden before every list request, whichever branch ran.
        KeyboardUtils.hideSoftInput(binding.searchEdit)
        vm?.getStoreGoodsList(map)
    }

    override fun needUseSoftInput(): Boolean {
        return true
    }

    override fun onCreateV(savedInstanceState: Bundle?) {
    }

    /**
     * Created on first access, which happens in initViews when the recycler view gets it.
     */
    val controller: StoreOpenLuckListController by lazy {
        StoreOpenLuckListController()
    }
}
