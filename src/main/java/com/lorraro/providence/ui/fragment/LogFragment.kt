/*
 * Shows a paged log list for MineViewModel, with each month's entries placed under a year-month
 * header row. The TYPE and FLAG arguments decide which view model request load makes and which
 * filter it sends. refresh resets currentPage so that load asks for page 1. The liveData observer
 * turns each page into header and entry beans, then replaces or extends the controller's list
 * depending on currentPage. A scroll listener keeps a floating year-month label in step with the
 * first visible row and toggles a LogActivity host's content layout.
 */
package com.lorraro.providence.ui.fragment

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ActivityUtils
import com.lorraro.providence.R
import com.lorraro.providence.base.BaseVmFragment
import com.lorraro.providence.databinding.FragmentLogBinding
import com.lorraro.providence.entity.LogBean
import com.lorraro.providence.epoxy.controller.LogController
import com.lorraro.providence.ext.dp
import com.lorraro.providence.ext.gone
import com.lorraro.providence.ext.visible
import com.lorraro.providence.mvvm.vm.MineViewModel
import com.lorraro.providence.ui.activity.LogActivity
import com.lorraro.providence.util.MyTimeUtils

class LogFragment : BaseVmFragment<MineViewModel>() {
    /**
     * Selects the request: 0 asks getUserFinanceLog and 1 asks getUserCreditLog, while any other
     * value makes load send nothing.
     */
    private var type = 0
    /**
     * Chooses the filter value within the selected request; values other than 0 and 1 add no
     * filter key.
     */
    private var flag = 0

    override fun createVm() = MineViewModel()

    override fun getLayoutId(): Int {
        return R.layout.fragment_log
    }

    /**
     * The page last requested; the observer compares it with 1 to tell a first page from an
     * appended one.
     */
    var currentPage = 1
    val controller by lazy { LogController() }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentLogBinding.bind(view)
    }

    override fun onCreateV(savedInstanceState: Bundle?) {
    }

    override fun fetchData() {
        // The loading state shown here is hidden by the observer once page 1 arrives.
        showViewLoadSir(binding.smartRefreshLayout)
        refresh()
    }

    companion object {
        fun createInstance(type: Int, flag: Int): LogFragment {
            return LogFragment().apply {
                arguments = Bundle().apply {
                    putInt("TYPE", type)
                    putInt("FLAG", flag)
                }
            }
        }
    }

    lateinit var binding: FragmentLogBinding

    override fun initViews() {
        // getInt yields 0 for a missing key, so a fragment built without createInstance falls back
        // to type 0, flag 0.
        type = arguments?.getInt("TYPE") ?: 0
        flag = arguments?.getInt("FLAG") ?: 0

        binding.recyclerView.setControllerAndBuildModels(controller)
        controller.setRefreshLayout(binding.smartRefreshLayout)
        controller.setTypeAndFlag(type, flag)

        // Pull-to-refresh first asks a LogActivity host to show its content layout, then reloads
        // from page 1; other hosts are left alone by the safe cast.
        binding.smartRefreshLayout.setOnRefreshListener {
            (mActivity as? LogActivity)?.hideContentLayout(false)
            refresh()
        }
        binding.smartRefreshLayout.setOnLoadMoreListener {
            load()
        }
        // Requires a LinearLayoutManager on the list, otherwise the cast throws.
        val linearLayoutManager = binding.recyclerView.layoutManager as LinearLayoutManager
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val firstItemPosition = linearLayoutManager.findFirstVisibleItemPosition()
                // findFirstVisibleItemPosition returns -1 on an empty list, so the range check
                // keeps the lookup in bounds.
                if (firstItemPosition >= 0 && firstItemPosition < controller.getList().size) {
                    val logBean = controller.getList()[firstItemPosition]
                    // Header rows and entry rows both carry year and month, so any first visible
                    // row can label the month.
                    binding.xfTv.text = "${logBean.year}年 ${logBean.month}月"
                    // At offset 0 the real first header is on screen, so the floating label would
                    // duplicate it.
                    if (recyclerView.computeVerticalScrollOffset() == 0) {
                        binding.xfTv.gone()
                    } else {
                        binding.xfTv.visible()

                    }
                }


            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                val scrollY = recyclerView.computeVerticalScrollOffset()
                // Runs only after dragging ends; the host hides its content layout once the list
                // is at least 10.dp from the top and shows it again above that.
                if (newState != RecyclerView.SCROLL_STATE_DRAGGING && ActivityUtils.isActivityAlive(
                        mActivity
                    ) && mActivity is LogActivity
                ) {
                    (mActivity as LogActivity).hideContentLayout(scrollY >= 10.dp)

                }
                if (scrollY == 0) {
                    binding.xfTv.gone()
                }
            }
        })
    }

    fun refresh() {
        // Set to 0 because load increments before building the request, so the first request
        // carries p=1.
        currentPage = 0
        load()
    }

    fun load() {
        currentPage += 1
        val map = HashMap<String, String>()
        map["p"] = "$currentPage"
        // Mapping: type 0 sends ftype 1035 (flag 0) or 24 (flag 1); type 1 sends type "1" (flag 0)
        // or "2" (flag 1).
        when (type) {
            0 -> {
                when (flag) {
                    0 -> {
                        map["ftype"] = "1035"
                    }
                    1 -> {
                        map["ftype"] = "24"
                    }
                }
                vm?.getUserFinanceLog(map)
            }
            1 -> {
                when (flag) {
                    0 -> {
                        map["type"] = "1"
                    }
                    1 -> {
                        map["type"] = "2"
                    }
                }
                vm?.getUserCreditLog(map)
            }
        }
    }

    override fun onShow(show: Boolean) {
    }

    override fun initObserver() {
        super.initObserver()
        vm?.liveData?.observe(
            this
        ) {
            if (currentPage == 1) {
                hideViewLoadSir()
            }
            it?.logBeanList?.list?.let { list ->
                controller.showNoMore(currentPage, it.logBeanList!!.pages)
                val dataList = ArrayList<LogBean>()
                list.forEachIndexed { index, any ->
                    val bean = any as LogBean
                    // Entries with a null createTime, or one with fewer than two "-"-separated
                    // parts, are dropped; the first part is the year and the second, after
                    // MyTimeUtils.smallToBig, is the month.
                    bean.createTime?.apply {
                        val dates = split("-")
                        if (dates.size >= 2) {
                            val year = dates[0]
                            val month = MyTimeUtils.smallToBig(dates[1])
                            // A first page always starts with a header for its first entry's
                            // month.
                            if (currentPage == 1 && dataList.isEmpty()) {
                                val logBean = LogBean().apply {
                                    this.year = year
                                    this.month = month
                                    myType = "1"
                                }
                                dataList.add(logBean)
                            }

                            //判断年月是否匹配,如果不匹配,则添加year 和 month
                            val targetBean =
                                if (index == 0) (controller.getList().lastOrNull())
                                    ?: dataList[0] else dataList.lastOrNull()
                                    ?: bean
                            // The first entry is compared with the controller's last row, so a new
                            // page continues the month shown above it. Later entries are compared
                            // with the row added just before them, and a header is inserted
                            // whenever the month changes.
                            if (targetBean.year == year && targetBean.month == month) {
                                bean.year = year
                                bean.month = month
                                dataList.add(bean)
                            } else {
                                val yearMonTitleBean = LogBean().apply {
                                    this.year = year
                                    this.month = month
                                    myType = "1"
                                }
                                dataList.add(yearMonTitleBean)
                                bean.year = year
                                bean.month = month
                                dataList.add(bean)
                            }

                        }

                    }
                }
                //断去重
                if (dataList.size > 1) {
                    // On refresh the controller still holds the old list, so a second header can
                    // follow the one added above, as in [header, header, entry]. Removing index 0
                    // leaves a single header.
                    if (dataList[0].year == dataList[1].year && dataList[0].month == dataList[1].month && dataList[0].myType == dataList[1].myType && dataList[0].myType == "1") {
                        dataList.removeAt(0)
                    }
                }
                // Later pages are appended; a first page replaces the list and scrolls to the top
                // after the next layout.
                if (currentPage > 1) {
                    controller.addData(dataList)
                } else {
                    controller.setData(dataList)
                    binding?.recyclerView?.post {
                        binding?.recyclerView?.scrollToPosition(0)
                    }
                }

                // With no rows there is no month to show, so the floating label is hidden.
                if (controller.getList().isEmpty()) {
                    binding?.xfTv?.gone()
                }
            }
        }
    }
}
