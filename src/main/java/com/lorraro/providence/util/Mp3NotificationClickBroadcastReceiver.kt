package com.lorraro.providence.util

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.blankj.utilcode.util.ActivityUtils
import com.google.android.exoplayer2.Player
import com.lorraro.providence.MyApplication
import com.lorraro.providence.ui.activity.Mp3PlayerActivity

class Mp3NotificationClickBroadcastReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        // Dispatches on the "Type" extra; a missing or unknown value matches no branch.
        val result = intent?.getStringExtra("Type")
        // The buttons act on the app's player; without one there is nothing to play or advance.
        val app = context?.applicationContext as? MyApplication
        val playerManager = app?.exoPlayerManager ?: return
        // next/previous go through the player screen when it is on top; otherwise next follows the
        // lesson list as Mp3Util does when a track ends.
        val activity = ActivityUtils.getTopActivity() as? Mp3PlayerActivity
        when(result) {
            "playOrPause" -> {
                // As the floating play bar's button: pause while playing, restart an ended track.
                if (playerManager.isPlaying) {
                    playerManager.player?.playWhenReady = false
                } else if (playerManager.player?.playbackState == Player.STATE_ENDED) {
                    playerManager.startPlayer()
                } else {
                    playerManager.player?.playWhenReady = true
                }
            }
            "next" -> {
                if (activity != null) {
                    activity.funNext()
                } else {
                    Mp3Util.xunhuan(app) { index ->
                        app.currentVideo = app.allBean?.directory?.get(index)
                        Mp3Util.play(app)
                    }
                }
            }
            "previous" -> {
                activity?.funNext(false)
            }
        }
    }

}
