/*
 * Handles the user's answer to a voice link-up invitation. Either answer first cancels the shared
 * countdown so the dialog is no longer auto-dismissed. Agreeing either notifies the open live room
 * over EventBus or returns to the main activity and reopens the room with the mic-up flag set.
 * Refusing reports act "1" for the invitation's loid.
 */
package com.lorraro.providence.ui.activity

import android.app.Activity
import android.os.CountDownTimer
import com.blankj.utilcode.util.ActivityUtils
import com.lorraro.providence.entity.LiveRoomEventBusBean
import com.lorraro.providence.entity.LiveRoomInfoBean
import com.lorraro.providence.ext.finish2MainActivity
import com.lorraro.providence.ext.startLiveRoomActivity
import com.lorraro.providence.mvvm.vm.LiveViewModel
import kotlin.jvm.internal.Ref
import org.greenrobot.eventbus.EventBus

class LianMaiAgreeCallback(private val countDownTimer: Ref.ObjectRef<CountDownTimer?>, private val topActivity: Activity, private val lianmaiBean: LiveRoomInfoBean.LianMaiListBean, private val roomId: String, private val listener: ChatListListener) : (Int) -> Unit {
    override fun invoke(select: Int) {
        when(select) {
            0 -> {
                countDownTimer.element?.cancel()
                // An open LiveRoomActivity is told through the posted "agreeLianmai" event. From
                // anywhere else, the room is launched again from the binder's current liveItem.
                when (topActivity) {
                    is LiveRoomActivity -> {
                        listener.activity.appInstance()?.liveRoomVoiceChatBinder?.setCurrentPaimaiBean(lianmaiBean)
                        LiveRoomEventBusBean().apply {
                            this.roomId = this@LianMaiAgreeCallback.roomId
                            this.action = "agreeLianmai"
                            this.lianmaiBean = this@LianMaiAgreeCallback.lianmaiBean
                            EventBus.getDefault().post(this)
                        }
                    }
                    else -> {
                        listener.finish2MainActivity()
                        val masterid = lianmaiBean.loid ?: ""
                        // isUpMic is set on the binder's liveItem before that same object is
                        // passed to startLiveRoomActivity, so the new room starts with the mic up.
                        listener.activity.appInstance()?.liveRoomVoiceChatBinder?.liveItem?.isUpMic = true
                        listener.startLiveRoomActivity(ActivityUtils.getTopActivity(), listener.activity.appInstance()?.liveRoomVoiceChatBinder?.liveItem)
                    }
                }
            }
            1 -> {
                countDownTimer.element?.cancel()
                val paramsMap = HashMap<String, String?>()
                // A null loid is sent as an empty string rather than left out of the map.
                paramsMap["loid"] = lianmaiBean.loid ?: ""
                paramsMap["act"] = "1"
                LiveViewModel().postLiveOrderStatus(paramsMap, false)
            }
        }
    }
}
