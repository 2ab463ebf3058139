/*
 * Pre-broadcast card for a live room, reached with a LiveListBean under "KEY". Each onResume
 * requests the room's info. The observer fills in the theme, notice, start time and the master's
 * name and avatar, then labels the follow button. Tapping the master opens the master page. Follow
 * posts the current isFans value, and a successful reply flips the flag and relabels the button.
 */
package com.lorraro.providence.ui.activity

import android.os.Bundle
import com.lorraro.providence.R
import com.lorraro.providence.base.BaseVmActivity
import com.lorraro.providence.entity.LiveRoomInfoBean
import com.lorraro.providence.entity.OpenLuckBean
import com.lorraro.providence.mvvm.vm.LiveViewModel
import android.view.View
import com.lorraro.providence.ext.fullImageUrl
import com.lorraro.providence.ext.loadAvatar
import com.lorraro.providence.ext.singleClickListener
import com.lorraro.providence.ext.startMasterActivity
import com.lorraro.providence.view.MyImageView
import com.lorraro.providence.view.MyTextView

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
        // A missing extra leaves liveItemData null, so the info request goes out with an empty
        // lid.
        liveItemData = intent.getSerializableExtra("KEY") as? OpenLuckBean.LiveListBean
        findViewById<View>(R.id.goMasterDetail).singleClickListener {
            liveRoomInfo?.masterInfo?.uid?.let { startMasterActivity(this, it) }
        }
        findViewById<View>(R.id.follow).singleClickListener {
            getVm()?.postFans(hashMapOf("act" to (liveRoomInfo?.isFans ?: ""), "type" to "99", "did" to (liveRoomInfo?.masterInfo?.uid ?: "")))
        }
    }

    private fun setFollow() {
        // "1" means already following, and any other value, null included, shows the follow label.
        findViewById<MyTextView>(R.id.follow).text = if (liveRoomInfo?.isFans == "1") "已关注" else "关注"
    }

    /**
     * The room info is fetched on every resume rather than in fetchData, so coming back from the
     * master page refreshes the follow state.
     */
    override fun onResume() {
        super.onResume()
        val map = HashMap<String, String?>()
        map["lid"] = liveItemData?.LID ?: ""
        getVm()?.getLiveInfo(map)  // 获取直播间信息
    }

    override fun initObserver() {
        super.initObserver()
        getVm()?.liveData?.observe(this) { model ->
            model?.liveInfoBean?.let { info ->
                liveRoomInfo = info
                findViewById<MyTextView>(R.id.alert_title).text = info.Theme ?: ""
                findViewById<MyTextView>(R.id.alert_info).text = info.Notice ?: ""
                findViewById<MyTextView>(R.id.startTime).text = info.StartDate ?: ""
                findViewById<MyTextView>(R.id.nickName).text = info.masterInfo?.byName ?: ""
                findViewById<MyImageView>(R.id.avatar).loadAvatar(info.masterInfo?.masterHeaderUrl?.fullImageUrl())
                setFollow()
            }
            model?.fans?.let { ok ->
                if (ok) {
                    // The server's reply carries only success, so the local flag is flipped: "1"
                    // becomes "0", and anything else becomes "1".
                    liveRoomInfo?.isFans = if (liveRoomInfo?.isFans == "1") "0" else "1"
                    setFollow()
                }
            }
        }
    }

    override fun fetchData() {
    }
}
