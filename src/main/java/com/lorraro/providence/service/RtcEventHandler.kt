/*
 * Turns Agora RTC engine callbacks into LiveRoomEventBusBean events. Each callback goes through
 * post, which creates a bean with an action name, lets the caller fill its fields and posts it
 * with EventBus on the main thread. joinChannelSuccess records whether the engine is in a channel:
 * it is set on join and rejoin and cleared on leave, but only the first join is posted as an
 * event.
 */
package com.lorraro.providence.service

import com.blankj.utilcode.util.ThreadUtils
import com.lorraro.providence.entity.LiveRoomEventBusBean
import io.agora.rtc.IRtcEngineEventHandler
import org.greenrobot.eventbus.EventBus

/**
 * The live room's Agora callbacks, passed on to the room screens as LiveRoomEventBusBean posts
 * on the main thread: "onAudioVolumeIndication" (speakers, totalVolume; the service asks for one
 * every 100 ms), "onRtcUserJoined"/"onRtcUserOffline" (uid), "onRtcJoinSuccess" and "onRtcError".
 */
class RtcEventHandler : IRtcEngineEventHandler() {

    var joinChannelSuccess = false
        private set

    override fun onJoinChannelSuccess(channel: String?, uid: Int, elapsed: Int) {
        joinChannelSuccess = true
        post("onRtcJoinSuccess") { this.uid = uid.toString() }
    }

    override fun onRejoinChannelSuccess(channel: String?, uid: Int, elapsed: Int) {
        joinChannelSuccess = true
    }

    override fun onLeaveChannel(stats: RtcStats?) {
        joinChannelSuccess = false
    }

    override fun onUserJoined(uid: Int, elapsed: Int) {
        post("onRtcUserJoined") { this.uid = uid.toString() }
    }

    override fun onUserOffline(uid: Int, reason: Int) {
        post("onRtcUserOffline") { this.uid = uid.toString() }
    }

    override fun onAudioVolumeIndication(speakers: Array<out AudioVolumeInfo>?, totalVolume: Int) {
        // Null or empty speaker arrays are dropped, so no volume event is posted for them.
        if (speakers.isNullOrEmpty()) return
        post("onAudioVolumeIndication") {
            // A shallow copy of the array, so the posted bean does not hold the callback's own
            // array.
            this.speakers = arrayOf(*speakers)
            this.totalVolume = totalVolume
        }
    }

    override fun onError(err: Int) {
        // The error code travels in the uid field.
        post("onRtcError") { this.uid = err.toString() }
    }

    private fun post(action: String, fill: LiveRoomEventBusBean.() -> Unit) {
        val bean = LiveRoomEventBusBean().apply {
            this.action = action
            fill()
        }
        // Subscribers get the event on the main thread, whatever thread the callback ran on.
        ThreadUtils.runOnUiThread { EventBus.getDefault().post(bean) }
    }
}
