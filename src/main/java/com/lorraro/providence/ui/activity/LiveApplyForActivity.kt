package com.lorraro.providence.ui.activity

import android.os.Bundle
import androidx.lifecycle.Observer
import com.bigkoo.pickerview.view.TimePickerView
import com.lorraro.providence.R
import com.lorraro.providence.base.BaseVmActivity
import com.lorraro.providence.entity.LiveApplyForTypeBean
import com.lorraro.providence.ext.finish2MainActivity
import com.lorraro.providence.ext.showShortMsg
import com.lorraro.providence.mvvm.vm.LiveViewModel
import com.lorraro.providence.util.MyTimeUtils

class LiveApplyForActivity : BaseVmActivity<LiveViewModel>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_live_apply_for
    }

    override fun createVm(): LiveViewModel {
        return LiveViewModel()
    }

    override fun onCreateV(savedInstanceState: Bundle?) {

    }

    var selectTimeStr: String? = null
    private var pvTime: TimePickerView? = null
    private var nsBean: MyTimeUtils.NSStringBean? = null
    /**
     * Each entry pairs a category code "1" to "6" with its display label, in display order.
     */
    val typeList by lazy {
        arrayListOf(
            LiveApplyForTypeBean("1", "婚恋情感"),
            LiveApplyForTypeBean("2", "事业财富"),
            LiveApplyForTypeBean("3", "婚姻家庭"),
            LiveApplyForTypeBean("4", "心理指导"),
            LiveApplyForTypeBean("5", "星座测试"),
            LiveApplyForTypeBean("6", "塔罗解惑")
        )
    }
    var tempTypeBean: LiveApplyForTypeBean? = null
    var selectTypeBean: LiveApplyForTypeBean? = null
    override fun initToolbar() {
        super.initToolbar()
        sTitle("直播申请")
    }

    override fun initViews() {

    }

    override fun needUseSoftInput(): Boolean {
        return true
    }

    override fun initObserver() {
        super.initObserver()
        getVm()?.liveData?.observe(this, Observer {
            // Only an explicit true counts; null or false leaves the page open.
            if (it.liveApplyForStatus == true) {
                showShortMsg("直播申请已提交")
                // The toast is already shown, so a failed return to the main page is ignored.
                try {
                    finish2MainActivity()
                } catch (e: Exception) {
                }
            }

        })
    }

    override fun fetchData() {

    }
}
