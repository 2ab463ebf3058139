/*
 * Plays a single video whose address arrives as the "KEY" string extra, reusing the course player
 * layout with the project selector hidden. initViews stores the URL and builds the player, which
 * starts at once with an empty title and vertical full screen turned off. The listeners attached
 * afterwards close the activity from the back button or when full screen is exited, and hide the
 * full-screen button while in landscape. Lifecycle events are forwarded to the player through safe
 * calls.
 */
package com.lorraro.providence.ui.activity

import android.content.res.Configuration
import android.os.Bundle
import android.text.SpannableString
import android.view.View
import chuangyuan.ycj.videolibrary.listener.ExoPlayerViewListener
import chuangyuan.ycj.videolibrary.video.ExoUserPlayer
import chuangyuan.ycj.videolibrary.video.VideoPlayerManager
import com.blankj.utilcode.util.ActivityUtils
import com.google.android.exoplayer2.SimpleExoPlayer
import com.lorraro.providence.R
import com.lorraro.providence.base.BaseActivity
import com.lorraro.providence.ext.gone
import com.lorraro.providence.ext.visible
import com.lorraro.providence.view.MyVideoPlayerView

/**
 * 按传入地址播放视频的界面
 */
class MyUrlPlayerActivity : BaseActivity() {
    private var exoPlayerManager: ExoUserPlayer? = null

    override fun getLayoutId(): Int = R.layout.activity_player

    override fun onBackPressed() {
        // A null player yields null, which is not false, so back reaches the activity; only an
        // explicit false from the player keeps the activity open.
        if (exoPlayerManager?.onBackPressed() != false) {
            super.onBackPressed()
        }
    }

    override fun onCreateV(savedInstanceState: Bundle?) {
    }

    override fun onResume() {
        super.onResume()
        exoPlayerManager?.onResume()
    }

    override fun onPause() {
        super.onPause()
        exoPlayerManager?.onPause()
    }

    override fun initViews() {
        // There is no course list here, so the selector view is hidden.
        findViewById<View>(R.id.select_project).gone()
        // A missing extra becomes an empty string, so url is not null when initPlayer reads it.
        url = intent.getStringExtra("KEY") ?: ""
        initPlayer()
    }

    /**
     * Assigned in initViews before initPlayer reads it, so that call order must be kept.
     */
    private var url: String? = null
    override fun fetchData() {
    }

    override fun onDestroy() {
        super.onDestroy()
        exoPlayerManager?.onDestroy()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        exoPlayerManager?.onConfigurationChanged(newConfig)
        super.onConfigurationChanged(newConfig)
    }

    private fun initPlayer() {
        val playerView = findViewById<MyVideoPlayerView>(R.id.player_view)
        // NoOpVideoWindowListener satisfies the builder's window listener and ignores its index
        // callbacks.
        exoPlayerManager = VideoPlayerManager.Builder(1, playerView)
                .setPlayUri(url ?: "")
                .addOnWindowListener(NoOpVideoWindowListener)
                .setTitle("")
                .setVerticalFullScreen(false)
                .create()
                .startPlayer()
        // Replaces the player view's back button action so that it finishes this activity.
        playerView.resetBackClick {
            ActivityUtils.finishActivity(this, true)
        }
        // PlayerInfoListener has empty callbacks, so player events cause no reaction here.
        exoPlayerManager?.addVideoInfoListener(PlayerInfoListener())
        exoPlayerManager?.addExoPlayerViewListener(object : ExoPlayerViewListener {
            // The full-screen button is looked up by id on each change, hidden in landscape and
            // shown again in portrait.
            override fun onConfigurationChanged(isLand: Boolean) {
                if (isLand) {
                    findViewById<View>(R.id.exo_video_fullscreen).gone()
                } else {
                    findViewById<View>(R.id.exo_video_fullscreen).visible()
                }
            }

            // Leaving full screen closes the activity instead of returning to an inline player.
            override fun exitFull() {
                finish()
            }

            // Returns a fixed 0, and every callback below is left empty.
            override fun getHeight(): Int = 0

            override fun onDestroy() {}

            override fun onPrepared() {}

            override fun onResumeStart() {}

            override fun reset() {}

            override fun setBrightnessPosition(mMax: Int, currIndex: Int) {}

            override fun setControllerHideOnTouch(onTouch: Boolean) {}

            override fun setOpenSeek(openSeek: Boolean) {}

            override fun setPlayer(player: SimpleExoPlayer?) {}

            override fun setPlayerBtnOnTouch(isTouch: Boolean) {}

            override fun setSeekBarOpenSeek(isOpenSeek: Boolean) {}

            override fun setShowWitch(showVideoSwitch: Boolean) {}

            override fun setSwitchName(name: List<String>, switchIndex: Int) {}

            override fun setTag(position: Int?) {}

            override fun setTimePosition(body: SpannableString) {}

            override fun setUseController(useController: Boolean) {}

            override fun setVolumePosition(mMaxVolume: Int, currIndex: Int) {}

            override fun showBtnContinueHintView(visibility: Int) {}

            override fun showErrorStateView(visibility: Int) {}

            override fun showGestureView(visibility: Int) {}

            override fun showLoadStateView(visibility: Int) {}

            override fun showNetSpeed(netSpeed: String?) {}

            override fun showPreview(visibility: Int, isPlayer: Boolean) {}

            override fun showReplayView(visibility: Int) {}

            override fun startPlayer(exoUserPlayer: ExoUserPlayer?) {}

            override fun toggoleController(isShowFull: Boolean, isShow: Boolean) {}
        })
    }
}
