/*
 * Hosts three pages of recorded video classes in a ViewPager, built from the arguments "-1", "0"
 * and "1", with three tab views that jump to each page. The pages are created once and kept alive
 * by the offscreen limit and an adapter that never destroys items. An EventBus event on the main
 * thread asks every attached page to fetch its data again.
 */
package com.lorraro.providence.ui.activity

import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter

import com.blankj.utilcode.util.ActivityUtils
import com.lorraro.providence.R
import com.lorraro.providence.base.BaseVmActivity
import com.lorraro.providence.entity.EventMasterRecordVideoClassBean
import com.lorraro.providence.entity.RecordClassBean
import com.lorraro.providence.mvvm.vm.EClassViewModel
import com.lorraro.providence.ui.fragment.FragmentMasterRecordVideoClass

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MasterRecordVideoClass : BaseVmActivity<EClassViewModel>() {
    override fun createVm(): EClassViewModel {
      return  EClassViewModel()
    }

    override fun getLayoutId(): Int {
       return R.layout.activity_record_video_class
    }
    private val arrayFragment = ArrayList<Fragment>()
    /**
     * Opts this activity into the event bus, which refreshData needs in order to receive events.
     */
    override fun openEventBus(): Boolean {
        return true
    }
    override fun initViews() {
    }
    override fun statusTextColorIsBlack(): Boolean {
        return false
    }
    override fun onCreateV(savedInstanceState: Bundle?) {
        arrayFragment.add(FragmentMasterRecordVideoClass.instance("-1"))
        arrayFragment.add(FragmentMasterRecordVideoClass.instance("0"))
        arrayFragment.add(FragmentMasterRecordVideoClass.instance("1"))
        val pager = findViewById<ViewPager>(R.id.mViewPager)
        // With the limit equal to the page count, all three pages stay built no matter which one
        // is visible.
        pager.offscreenPageLimit = arrayFragment.size
        pager.adapter = adapter
        // The order of this list matches the page order, so record_1 opens the page built with
        // "0".
        listOf(R.id.record_0, R.id.record_1, R.id.record_2).forEachIndexed { i, id ->
            findViewById<View>(id).setOnClickListener { pager.currentItem = i }
        }
        // The loading overlay is hidden after a fixed 500 ms, whether or not the pages have
        // loaded.
        Handler().postDelayed(
            { hideViewLoadSir() }, 500
        )
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshData(e:EventMasterRecordVideoClassBean? = null){
        if(!ActivityUtils.isActivityAlive(this)){
            return
        }
        if(e==null) return
        // The refresh runs only after onCreateV has added all three pages.
        if(arrayFragment.size != 3)return
        val act: String = e.act ?: ""
        if (!TextUtils.isEmpty(act)){
        // Neither act value does anything here, so the act only matters to this branch.
        when(act){
            "1" -> {}
            "2" -> {}
        }
       }
        // Every added page reloads, whatever the event's act
        try {
            // Pages not yet attached are skipped. Any exception from a page's fetch is swallowed,
            // and the pages after it are not refreshed.
            arrayFragment.forEachIndexed { index, fragment ->
                if(fragment == null) return@forEachIndexed
                if(!fragment.isAdded) return@forEachIndexed
                if(fragment !is FragmentMasterRecordVideoClass) return@forEachIndexed
                fragment.fetchData()
            }
        }catch (e:Exception){
        }
    }

    override fun fetchData() {

    }
   inner class MyViewPagerAdapter(): FragmentPagerAdapter(supportFragmentManager) {
        override fun getItem(position: Int): Fragment {
            return arrayFragment[position]
        }
        override fun getCount(): Int {
            return arrayFragment.size
        }
        /**
         * This is left empty, so pages are never torn down when they go offscreen, and the same
         * fragments stay in arrayFragment.
         */
        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        }
    }
    /**
     * The adapter is built lazily, on its first use in onCreateV, so it reads the already-filled
     * arrayFragment.
     */
    val adapter: MyViewPagerAdapter by lazy {
        MyViewPagerAdapter()
    }
    var recordClassBean :RecordClassBean ?=null
    fun getRecordData(recordClassBean: RecordClassBean?=null){
        if(!ActivityUtils.isActivityAlive(this)) return
    }
    var currentIndex = 0
    private fun moveLine(itemWidth: Int, index: Int) {
    }
    fun changeStyle(index: Int){
    }
}
