/*
 * Lists free-study articles page by page in a pull-to-refresh list, or zodiac articles when the
 * IS_AUDIT extra is true. refresh resets the page counter, and load advances it and asks the view
 * model for that page. The observer then either replaces the list for page 1 or appends to it, and
 * tells the controller whether more pages remain. Tapping an article opens its detail page.
 */
package com.lorraro.providence.ui.activity

import android.os.Bundle
import com.lorraro.providence.R
import com.lorraro.providence.base.BaseVmActivity
import com.lorraro.providence.databinding.ActivityFreeStyduListBinding
import com.lorraro.providence.epoxy.controller.FreeStudyListController
import com.lorraro.providence.ext.fullArticleUrl
import com.lorraro.providence.ext.startArticleDetailActivity
import com.lorraro.providence.mvvm.vm.EClassViewModel

class FreeStudyListActivity : BaseVmActivity<EClassViewModel>() {

    override fun createVm(): EClassViewModel {
        return EClassViewModel()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_free_stydu_list
    }

    override fun fetchData() {
        refresh()
    }

    //生肖文章
    var isAudit = false
    override fun setContentView(layoutResID: Int) {
        binding = ActivityFreeStyduListBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initViews() {
        // This flag picks the title here and, in load, decides whether the ntid filter is sent.
        isAudit = intent.getBooleanExtra("IS_AUDIT", false)
        if(isAudit){
            sTitle("生肖文章")
        }else{
            sTitle("免费学习")
        }
        val viewParent = binding.smartRefreshLayout
        showViewLoadSir(viewParent)

        binding.smartRefreshLayout.setOnRefreshListener {
            refresh()
        }
        binding.smartRefreshLayout.setOnLoadMoreListener {
            load()
        }
        binding.recyclerView.setControllerAndBuildModels(freeStudyListController)
        (freeStudyListController.setRefreshLayout(binding.smartRefreshLayout))
        freeStudyListController.setBlock {
            startArticleDetailActivity(this, it.NID?.fullArticleUrl())
        }
    }

    /**
     * Sets the counter to 0 so the load that follows requests page 1.
     */
    fun refresh() {
        currentPage = 0
        load()
    }
    var currentPage = 1

    /**
     * Increments before building the request, so currentPage holds the page last asked for; for
     * example, after refresh and one load-more it is 2.
     */
    fun load() {
        currentPage++
        val map: MutableMap<String, String> = HashMap()
        map["p"] = currentPage.toString()
        if(isAudit){
            // Only zodiac mode narrows the request with this ntid value.
            map["ntid"] = "3"
        }
        vm?.getNewsList(map)
    }

    override fun onCreateV(savedInstanceState: Bundle?) {
    }

    internal val  freeStudyListController : FreeStudyListController by lazy { FreeStudyListController() }
    override fun initObserver() {
        super.initObserver()
        vm?.liveData?.observe(this) {
            it.newsBean?.let { newsBean ->
                hideViewLoadSir()
                // Compares the requested page with the total page count from the response.
                freeStudyListController.showNoMore(currentPage, newsBean.pages)
                // Later pages are appended; page 1 replaces the data and scrolls the list back to
                // the top.
                if (currentPage > 1) {
                    freeStudyListController.addData(newsBean.list)
                } else {
                    freeStudyListController.setData(newsBean.list)
                    // Posted so the scroll is queued on the view's message queue behind the
                    // current update instead of running immediately.
                    binding.recyclerView?.post {
                        binding.recyclerView?.scrollToPosition(0)
                    }
                }
            }
        }
    }

    private lateinit var binding: ActivityFreeStyduListBinding
}
