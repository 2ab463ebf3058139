/*
 * Shows all live rooms in a two-column grid with pull-to-refresh and load-more paging. refreshList
 * and loadList ask LiveViewModel for a page number. The liveData observer then replaces or appends
 * the adapter's items depending on that page, and tells the refresh layout whether more pages
 * remain. currentPage is shared between request and response: it is bumped before each request and
 * read when the response arrives.
 */
package com.lorraro.providence.ui.activity

import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.lorraro.providence.R
import com.lorraro.providence.adapter.AllLiveRoomAdapter
import com.lorraro.providence.adapter.LiveRecycleGridDivider
import com.lorraro.providence.base.BaseVmActivity
import com.lorraro.providence.databinding.ActivityAllLiveroomBinding
import com.lorraro.providence.entity.OpenLuckBean
import com.lorraro.providence.ext.gone
import com.lorraro.providence.ext.hideLoading2
import com.lorraro.providence.ext.startLiveRoomActivity
import com.lorraro.providence.ext.visible
import com.lorraro.providence.mvvm.vm.LiveViewModel

class AllLiveRoomActivity : BaseVmActivity<LiveViewModel>() {
    private lateinit var binding: ActivityAllLiveroomBinding
    /**
     * Page number of the latest request; the observer compares it with the response's total page
     * count.
     */
    private var currentPage = 1
    val adapter by lazy { AllLiveRoomAdapter() }

    override fun createVm() = LiveViewModel()

    override fun getLayoutId() = R.layout.activity_all_liveroom

    /**
     * The passed layout id is not used; the view binding is inflated and its root becomes the
     * content.
     */
    override fun setContentView(layoutResID: Int) {
        binding = ActivityAllLiveroomBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun onCreateV(savedInstanceState: Bundle?) {

    }

    override fun initViews() {
        binding.smartRefreshLayout.setOnRefreshListener {
            refreshList()
        }
        binding.smartRefreshLayout.setOnLoadMoreListener {
            loadList()
        }
        // The "no more" footer is inflated without being attached to the list. It is hidden on
        // refresh and shown once the last page has loaded.
        adapter.setFooterView(LayoutInflater.from(this).inflate(R.layout.no_more_view, binding.recyclerView, false))
        // Items are cast to OpenLuckBean.LiveListBean before opening the room; any exception from
        // the cast or launch is caught, and the click then does nothing.
        adapter.setOnItemClickListener { _, _, i ->
            try {
                this.startLiveRoomActivity(this,adapter.data[i] as OpenLuckBean.LiveListBean)
            }catch (e:Exception){

            }
        }
        binding.recyclerView.layoutManager = GridLayoutManager(this, 2)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addItemDecoration(LiveRecycleGridDivider())
        refreshList()
    }

    override fun initObserver() {
        super.initObserver()
        vm?.liveData?.observe(this, Observer {
            // Only responses carrying a liveList are handled; otherwise loading and refresh state
            // stay as they are.
            it.liveList?.let {
                this.hideLoading2()
                // Page 1 replaces the list, while later pages append to it.
                if(currentPage>1){
                    adapter.addData(it.list ?: arrayListOf())
                }else{
                    adapter.setList(it.list ?: arrayListOf())
                }
                // Example: with pages = 3, the third load leaves currentPage at 3, so the footer
                // shows and load-more stops.
                if (currentPage >= it.pages) {
                    adapter.footerLayout?.visible()
                    binding.smartRefreshLayout?.setNoMoreData(true)
                    binding.smartRefreshLayout?.finishLoadMoreWithNoMoreData()
                } else {
                    binding?.smartRefreshLayout?.setNoMoreData(false)
                    binding?.smartRefreshLayout?.finishLoadMore()
                }
                // The refresh spinner is finished only when a pull-to-refresh started this load.
                if (binding.smartRefreshLayout?.isRefreshing == true) {
                    //刷新完成
                    binding?.smartRefreshLayout?.finishRefresh()
                }
            }
        })
    }

    fun refreshList() {
        // Reset to 0 because loadList increments before building the request. A refresh therefore
        // always asks for page 1, and the observer replaces the list.
        currentPage = 0
        adapter.footerLayout?.gone()
        loadList()
    }

    fun loadList() {
        // The counter advances before the request, so currentPage names the page in flight when
        // the observer reads it.
        currentPage++
        val params = HashMap<String, String?>()
        params["p"] = currentPage.toString()
        vm?.getLiveList(params)
    }

    override fun initToolbar() {
        super.initToolbar()
        sTitle("全部直播")
    }

    override fun fetchData() {
    }
}
