package com.lorraro.providence.ui.activity

import android.os.Bundle
import com.lorraro.providence.R
import com.lorraro.providence.base.BaseVmActivity
import com.lorraro.providence.entity.LiveRoomInfoBean
import com.lorraro.providence.entity.OpenLuckBean
import com.lorraro.providence.mvvm.vm.LiveViewModel

class LiveRoomAlertActivity : BaseVmActivity<LiveViewModel>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_live_room_alert
    }

    override fun createVm(): LiveViewModel {
        return LiveViewModel()
    }

    override fun onCreateV(savedInstanceState: Bundle?) {

    }

    var liveItemData: OpenLuckBean.LiveListBean? = null
    var liveRoomInfo: LiveRoomInfoBean? = null
    override fun initViews() {

    }

    /**
     * Refetched on every resume. A missing item or LID sends an empty lid.
     */
    override fun onResume() {
        super.onResume()
        val map = HashMap<String, String?>()
        map["lid"] = liveItemData?.LID ?: ""
        getVm()?.getLiveInfo(map)  // 获取直播间信息
    }

    override fun initObserver() {
        super.initObserver()
    }

    override fun fetchData() {
    }
}
