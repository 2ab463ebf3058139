package com.lorraro.providence.service

import com.blankj.utilcode.util.ActivityUtils
import com.lorraro.providence.R
import com.lorraro.providence.ext.startLiveRoomActivity
import com.lorraro.providence.view.MyRelativeLayout
import com.lorraro.providence.view.floatingview.FloatingMagnetView
import com.lorraro.providence.view.floatingview.MagnetViewListener

/**
 * The live room's floating window: a tap goes back into the bound room, and after a drag the
 * background follows the edge the window snapped to.
 */
class InitFloatingListener(private val binder: LiveRoomChatService.MyBinder) : MagnetViewListener {

    override fun onRemove(magnetView: FloatingMagnetView?) {
    }

    override fun onMoveUp(magnetView: FloatingMagnetView?) {
        val layout = magnetView?.findViewById<MyRelativeLayout>(R.id.ll_open_voice_chat) ?: return
        layout.setBackgroundResource(
            if (magnetView.isNearestLeft) R.drawable.btn_voice_chat_bg_l else R.drawable.btn_voice_chat_bg
        )
    }

    override fun onClick(magnetView: FloatingMagnetView?) {
        binder.startLiveRoomActivity(ActivityUtils.getTopActivity(), binder.liveItem)
    }
}
