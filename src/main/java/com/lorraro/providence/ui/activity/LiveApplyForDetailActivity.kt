package com.lorraro.providence.ui.activity

import android.os.Bundle
import com.lorraro.providence.R
import com.lorraro.providence.base.BaseVmActivity
import com.lorraro.providence.entity.LiveApplyDetailBean
import com.lorraro.providence.ext.startLiveRoomActivity
import com.lorraro.providence.mvvm.vm.LiveViewModel

class LiveApplyForDetailActivity : BaseVmActivity<LiveViewModel>() {
    /**
     * Source of the room id that openLive passes on.
     */
    var liveDetail: LiveApplyDetailBean? = null
    override fun getLayoutId(): Int {
        return R.layout.activity_live_apply_for_detail
    }

    override fun createVm(): LiveViewModel {
        return LiveViewModel()
    }

    override fun onCreateV(savedInstanceState: Bundle?) {
    }

    override fun initToolbar() {
        super.initToolbar()
        sTitle("直播申请")
    }

    override fun initViews() {

    }

    override fun fetchData() {

    }

    private fun setData() {

    }

    override fun initObserver() {
        super.initObserver()
    }

    fun openLive() {
        // If liveDetail is null, the room is started with a null id.
        startLiveRoomActivity(this, liveDetail?.LID)
    }
}
