/*
 * Video info listener whose callbacks all do nothing; MyUrlPlayerActivity attaches it, so player
 * start, end, loading and error events produce no reaction.
 */
package com.lorraro.providence.ui.activity

import chuangyuan.ycj.videolibrary.listener.VideoInfoListener
import com.google.android.exoplayer2.ExoPlaybackException

class PlayerInfoListener : VideoInfoListener {
    override fun isPlaying(playWhenReady: Boolean) {
    }

    override fun onPlayerError(error: ExoPlaybackException?) {
    }

    override fun onPlayStart(currPosition: Long) {
    }

    override fun onPlayEnd() {
    }

    override fun onLoadingChanged() {
    }

    fun onPlayStart() {}
    fun onRepeatModeChanged(repeatMode: Int) {}
}
