package com.lorraro.providence.ui.activity

import android.os.Bundle
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ServiceUtils
import com.lorraro.providence.R
import com.lorraro.providence.base.BaseVmActivity
import com.lorraro.providence.entity.LiveRoomInfoBean
import com.lorraro.providence.mvvm.vm.LiveViewModel
import com.lorraro.providence.service.LiveRoomChatService
import com.lorraro.providence.view.floatingview.FloatingView

class LiveRoomActivity : BaseVmActivity<LiveViewModel>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_live_room
    }

    override fun createVm(): LiveViewModel {
        return LiveViewModel()
    }

    override fun onCreateV(savedInstanceState: Bundle?) {
    }

    /**
     * Light status bar text for this screen.
     */
    override  fun statusTextColorIsBlack(): Boolean {
        return false
    }

    override fun initViews() {

    }

    var liveRoomInfo: LiveRoomInfoBean? = null
    override fun fetchData() {

    }

    override fun needUseSoftInput(): Boolean {
        return true
    }

    /**
     * Runs after super.onDestroy; any error while unregistering is ignored.
     */
    override fun onDestroy() {
        super.onDestroy()
        try {
            KeyboardUtils.unregisterSoftInputChangedListener(window)
        } catch (e: Exception) {
        }
    }

    /**
     * When the chat service is running, the floating voice-chat view is added and initialized
     * before finishing, so the chat stays reachable. The activity then finishes without a
     * transition animation.
     */
    fun myBackMiniPage() {
        if (ServiceUtils.isServiceRunning(LiveRoomChatService::class.java)) {
            FloatingView.get().customView(R.layout.live_voice_chat)
            FloatingView.get().add()
            appInstance()?.liveRoomVoiceChatBinder?.initFloating()
        }
        ActivityUtils.finishActivity(this, false)
    }

    override fun initObserver() {
        super.initObserver()
    }

    /**
     * super is not called, so the back key never closes this screen.
     */
    override fun onBackPressed() {

    }

    fun exeLianmaiData() {

    }
}
