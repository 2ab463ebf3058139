/*
 * Shows a ranked list of masters and switches its category with a row of tab labels. Intent extras
 * choose the starting tab, the starting rank type and whether the tab row is shown. Tapping a tab
 * restyles the labels, stores that tab's tag as the type, requests data again and slides the
 * underline under it. fetchData registers the loading overlay before the first request, and
 * initObserver feeds each result into the list controller.
 */
package com.lorraro.providence.ui.activity

import android.os.Bundle
import android.os.Handler

import androidx.constraintlayout.widget.ConstraintLayout

import com.blankj.utilcode.util.ActivityUtils
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir
import com.lorraro.providence.R
import com.lorraro.providence.base.BaseVmActivity
import com.lorraro.providence.databinding.ActivityMasterRankBinding
import com.lorraro.providence.epoxy.controller.RankListController
import com.lorraro.providence.ext.getScreenWidth
import com.lorraro.providence.ext.gone
import com.lorraro.providence.ext.hideLoading2
import com.lorraro.providence.ext.requestWidth
import com.lorraro.providence.ext.showLoading2
import com.lorraro.providence.ext.startMasterActivity
import com.lorraro.providence.mvvm.vm.MainViewModel
import com.lorraro.providence.view.MyTextView

import java.util.HashMap

class MasterRankActivity : BaseVmActivity<MainViewModel>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_master_rank
    }
    private lateinit var binding : ActivityMasterRankBinding
    override fun createVm(): MainViewModel {
        return MainViewModel()
    }

    /**
     * The resource id passed in is ignored, and the layout comes from view-binding inflation. The
     * call below goes to the View overload, so it does not recurse.
     */
    override fun setContentView(layoutResID: Int) {
        binding = ActivityMasterRankBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }
    /**
     * Zero-based position of the tab highlighted at start. It also sets the underline's starting
     * offset.
     */
    private var index = 0
    val controller: RankListController by lazy{
       RankListController()
   }
    override var load: LoadService<Any>?=null
    /**
     * Sent as the "type" request parameter. The intent's TYPE extra replaces it, and tapping a tab
     * overwrites it with that tab's tag.
     */
    var type = "2"

    override fun initViews() {
       index =  intent.getIntExtra("INDEX",index)
        type = intent.getStringExtra("TYPE") ?: type
        val bool = intent.getBooleanExtra("BOOL",true)
        // When BOOL is false, the tab row and underline are hidden, and the list shows only the
        // type from the intent.
        if (!bool){
            binding.layout_2?.gone()
            binding.moveLine?.gone()
        }
        sTitle("榜上有名")
        binding.recyclerView.setControllerAndBuildModels(controller)
        controller.setOnClick {
            startMasterActivity(this@MasterRankActivity, it)
        }
        // Each tab is one fifth of the screen wide, so a 1080 px screen gives 216 px.
        val itemWidth = getScreenWidth()/5
        // An INDEX past the last child is skipped, which leaves no tab highlighted and the
        // underline at its default margin.
        if (index < binding.layout_2.childCount){

        val child = binding.layout_2.getChildAt(index)
        if (child is MyTextView)run {
            child.textSize = 15f
            child.paint.isFakeBoldText = true
            moveLine(itemWidth,index)
        }}
        binding.layout_2?.run {
            (0 until this.childCount).forEach { i ->
                this.getChildAt(i).setOnClickListener { view ->
                    showLoading2()
                    // Only MyTextView children restyle and reload. The underline still moves for
                    // any tapped child.
                    if(view is MyTextView){
                        resetAllDefault(view)
                        type = view.tag?.toString() ?:""
                        loadData()
                    }
                    moveLine(itemWidth,i)
                }
            }
        }
        binding.moveLine.requestWidth(itemWidth)
    }
    /**
     * The underline's left margin is itemWidth times the tab position. With 216 px tabs, tab 2
     * puts it at 432 px.
     */
    fun moveLine(itemWidth: Int, index: Int){
        val layoutParams = binding.moveLine.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.leftMargin = (itemWidth * index )
        binding.moveLine.layoutParams = layoutParams
    }
    /**
     * Every label returns to 13sp regular, and only the tapped label becomes 15sp fake-bold.
     */
    fun resetAllDefault(currentTextView: MyTextView){
        binding.layout_2?.run {
            (0 until this.childCount).forEach {it->
                if(this.getChildAt(it) is MyTextView){
                    (this.getChildAt(it) as MyTextView).run {
                        textSize = 13f
                        this.paint.isFakeBoldText = false
                    }

                }
            }
        }
        currentTextView.run {
            textSize = 15f
            paint.isFakeBoldText = true
        }
    }

    /**
     * The overlay must be registered on smartRefreshLayout before loadData, because the observer
     * clears it only while load is non-null.
     */
    override fun fetchData() {
        load = LoadSir.getDefault().register(binding.smartRefreshLayout)
        loadData()
    }

    fun loadData(){
        val map: MutableMap<String, String> = HashMap()
        map["type"] = type
        vm?.getRankListData(map)
    }


    override fun onCreateV(savedInstanceState: Bundle?) {

    }

    override fun initObserver() {
        super.initObserver()
        // A null result or a null rankList leaves the list and the loading indicator as they are.
        vm?.liveData?.observe(this,  {
            it?.run {
                this.rankList?.run {
                    controller.setData(this)
                    hideLoading2()
                    // The scroll is posted so it runs after the controller has rebuilt the list
                    // with the new data.
                    binding.recyclerView?.post {
                        binding.recyclerView?.scrollToPosition(0)
                    }
                    // The overlay is dismissed only once, 500 ms after the first result. Setting
                    // load to null makes later reloads skip this block, and the alive check stops
                    // a finished activity from being touched.
                    if (load != null) {
                        Handler().postDelayed({
                            if(!ActivityUtils.isActivityAlive(this@MasterRankActivity)){
                                return@postDelayed
                            }
                            load?.showSuccess()
                            load = null
                        },500)
                    }
                }
            }
        })
    }
}
