/*
 * Shows a master ranking screen: a row of rank-type shortcuts above an Epoxy list of masters.
 * onCreateV asks the view model for rank data. When a rankBean arrives, the observer rebuilds the
 * shortcut row and passes the master list to the controller. Tapping a shortcut opens the rank
 * screen for that type, and tapping a list entry opens that master's page through the controller
 * block set in initViews.
 */
package com.lorraro.providence.ui.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.lorraro.providence.R
import com.lorraro.providence.base.BaseVmActivity
import com.lorraro.providence.databinding.ActivityFindMasterRankBinding
import com.lorraro.providence.epoxy.controller.RankMasterNewController
import com.lorraro.providence.ext.dp
import com.lorraro.providence.ext.fullImageUrl
import com.lorraro.providence.ext.getBarHeight
import com.lorraro.providence.ext.loadNormal
import com.lorraro.providence.ext.screenWidth
import com.lorraro.providence.ext.singleClickListener
import com.lorraro.providence.ext.startMasterActivity
import com.lorraro.providence.ext.startRankActivity
import com.lorraro.providence.mvvm.vm.OpenLuckViewModel
import com.lorraro.providence.view.MyImageView
import com.lorraro.providence.view.MyTextView

class FindMasterRankActivity:BaseVmActivity<OpenLuckViewModel>(){

    /**
     * Assigned only in setContentView; because it is lateinit, reading it before that call throws.
     */
    private lateinit var binding: ActivityFindMasterRankBinding

    override fun fetchData() {

    }

    override fun createVm(): OpenLuckViewModel {
        return OpenLuckViewModel()

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_find_master_rank
    }

    /**
     * Each emission that carries a rankBean replaces both the shortcut row and the list contents;
     * emissions without one are ignored here.
     */
    override fun initObserver() {
        super.initObserver()

        vm?.liveData?.observe(this){
            it.rankBean?.let { rankBean ->
                hideViewLoadSir()
                val typeList = rankBean.type ?: arrayListOf()
                // five rank types per row
                val w = (screenWidth - 10.dp)/5
                val layoutInflater = LayoutInflater.from(binding.rankLayout.context)
                // Clearing first stops repeated emissions from stacking duplicate shortcut rows.
                if(binding.rankLayout.childCount>0) binding.rankLayout.removeAllViews()
                typeList.indices.forEach { i ->
                    val typeEntity = typeList[i]
                    // Inflated with no parent, so the view has no layout params until it is added
                    // to rankLayout below.
                    val rankTypeView = layoutInflater.inflate(R.layout.fragment_main_menu_item2, null)
                    val imgView: MyImageView = rankTypeView.findViewById(R.id.src)
                    val textView: MyTextView = rankTypeView.findViewById(R.id.text)
                    imgView.loadNormal(typeEntity?.icon?.fullImageUrl())
                    textView.text = typeEntity?.name
                    binding.rankLayout.addView(rankTypeView)
                    // The cast relies on rankLayout being a LinearLayout, whose addView supplies
                    // default params of that type; only the width is then overwritten.
                    val layoutParams = rankTypeView.layoutParams as LinearLayout.LayoutParams
                    layoutParams.width = w
                    rankTypeView.layoutParams = layoutParams
                    rankTypeView.singleClickListener {
                        // A missing type ID is passed on as an empty string.
                        startRankActivity(this, typeEntity?.ID ?: "", 0, false)
                    }
                }
                val list = rankBean.list ?: arrayListOf()
                controller.setData(list)
            }
        }
    }


    /**
     * Ignores layoutResID and uses the view binding's root instead, which is also where binding
     * gets initialized.
     */
    override fun setContentView(layoutResID: Int) {
        binding = ActivityFindMasterRankBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }
    override fun initViews() {
        sTitle("找大师")
        val view = binding.smartRefreshLayout
        showViewLoadSir(view)
        // Top padding equal to the status bar height keeps the content below the bar.
        binding.rootView.setPadding(0, getBarHeight(this),0,0)
        controller.block = {
            startMasterActivity(this, it)

        }
    }

    override fun onCreateV(savedInstanceState: Bundle?) {
        getData()
    }

    /**
     * Binds the RecyclerView to the shared controller, then starts the rank request whose result
     * is handled in initObserver.
     */
    private fun getData() {
        binding.recyclerView.setControllerAndBuildModels(controller)
        vm?.getRankMaster()

    }

    /**
     * Created on first access and shared by initViews, getData and the observer.
     */
    val controller : RankMasterNewController by lazy { RankMasterNewController() }
}
