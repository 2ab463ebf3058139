/*
 * Shows a paged list of share posts. Pull-to-refresh and load-more both end in load(), which asks
 * the view model for the page after currentPage, and the observer advances currentPage only when a
 * page arrives. The first page replaces the controller's data and later pages are appended. A
 * LoadSir placeholder registered on the refresh layout is dismissed once, after the first
 * response.
 */
package com.lorraro.providence.ui.activity

import android.os.Bundle
import android.os.Handler
import androidx.lifecycle.Observer
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir
import com.lorraro.providence.R
import com.lorraro.providence.base.BaseVmActivity
import com.lorraro.providence.databinding.ActivityShareAllBinding
import com.lorraro.providence.epoxy.controller.ShareListController
import com.lorraro.providence.ext.startMasterActivity
import com.lorraro.providence.ext.startShareOrderDetail
import com.lorraro.providence.mvvm.vm.ShareViewModel
import com.lorraro.providence.util.DataDisposeUtil
import java.util.HashMap

class AllShareActivity : BaseVmActivity<ShareViewModel>() {
    override fun createVm(): ShareViewModel {
        return ShareViewModel()
    }
    override fun getLayoutId(): Int {
       return R.layout.activity_share_all
    }
    private lateinit var binding:ActivityShareAllBinding
    override fun setContentView(layoutResID: Int) {
        // The layout id is ignored and the view binding's root is used instead; binding is
        // lateinit and only assigned here, so reading it before this runs throws.
        binding = ActivityShareAllBinding.inflate(layoutInflater)
       super.setContentView(binding.root)

    }

    override fun onCreateV(savedInstanceState: Bundle?) {

    }
    private lateinit var controller: ShareListController
    override fun initViews() {
        sTitle("全部晒单")
        controller = ShareListController()
        val rv = binding.recyclerView
        rv.setControllerAndBuildModels(controller)
        controller.setRefreshLayout(binding.smartRefreshLayout)
        // Type 3 opens the teacher page only for a non-null payload, type 5 opens the share
        // detail, and any other type is ignored.
        controller.setOnClick { type, any ->
            when(type){
                3->any?.toString()?.let { startMasterActivity(this, it) }//老师主页
                5->startShareOrderDetail(this,any.toString())//晒单详情
            }
        }
        binding.smartRefreshLayout.setOnRefreshListener {
            refresh()
        }
        binding.smartRefreshLayout.setOnLoadMoreListener{
            load()
        }
        // Registered after the listeners are set; the observer clears this field after showing
        // success, so the placeholder is dismissed only once.
        load = LoadSir.getDefault().register(binding.smartRefreshLayout)
    }

    override fun fetchData() {
        refresh()
    }
    private var currentPage = 0
    /**
     * Reset to 0 because load() asks for the page after currentPage, so a refresh always asks for page 1.
     */
    private fun refresh(){
        currentPage = 0
        load()
    }
    private fun load(){
        val hashMap = HashMap<String,String>()
        // The page advances only when a response arrives. Load-more after page 2 asks for page 3
        // until that page is received.
        hashMap["p"] = (currentPage + 1).toString()
        vm?.getShareListData(hashMap)
    }
    override var load:LoadService<Any>? = null

    override fun initObserver() {
        super.initObserver()
        vm?.liveData?.observe(this, Observer {
            it?.shareListBean?.apply {
                // Worked example: after refresh currentPage is 0, so the first response makes it 1
                // and setData replaces the list; the next response makes it 2 and addData appends.
                currentPage++
                val shareList = DataDisposeUtil.allShareDataDispose(this.list?.toMutableList())
                // Receives the page count reached so far and the total pages reported by the
                // response.
                controller.showNoMore(currentPage,this.pages)
                if(currentPage>1){
                    controller.addData(shareList)
                }else{
                    controller.setData(shareList)
                }
                // Later responses find load null and skip this, so refreshes never touch the
                // placeholder again.
                if (load != null) {
                    Handler().postDelayed({
                        load?.showSuccess()
                        load = null
                    },500)
                }
            }
        })
    }
}
