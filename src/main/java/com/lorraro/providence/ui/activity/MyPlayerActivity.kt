/*
 * Plays a course video chosen from a list and lets the user switch to another entry of the same
 * course. initViews reads the chosen entry ("BEAN") and the whole course ("KEY") from the intent.
 * It hands the course to the Epoxy controller and builds the player only when both extras are
 * present and the list is non-empty. A click on a list entry passes an access check in the
 * listener, and canPlay then restarts the player on the new URL and rebuilds the controller's
 * models. The player stays null if initViews skipped it, so every lifecycle forward uses a safe
 * call.
 */
package com.lorraro.providence.ui.activity

import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import chuangyuan.ycj.videolibrary.video.ExoUserPlayer
import chuangyuan.ycj.videolibrary.video.VideoPlayerManager
import com.lorraro.providence.view.MyVideoPlayerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.lorraro.providence.R
import com.lorraro.providence.base.BaseActivity
import com.lorraro.providence.entity.OnLineVideoBean
import com.lorraro.providence.entity.OnLineVideoBean.DirectoryBean
import com.lorraro.providence.epoxy.controller.OnLineVideoCourseDetailController
import com.lorraro.providence.ext.showShortMsg

/**
 * 课程视频播放界面
 */
class MyPlayerActivity : BaseActivity() {
    private val controller: OnLineVideoCourseDetailController by lazy { OnLineVideoCourseDetailController() }
    /**
     * Null until initPlayer runs, and stays null when the intent extras are missing.
     */
    private var exoPlayerManager: ExoUserPlayer? = null

    var allBean: OnLineVideoBean? = null

    var currentVideo: DirectoryBean? = null
    var arrayVideo: ArrayList<DirectoryBean>? = null
    var selectProject: View? = null
    private var smartRefreshLayout: SmartRefreshLayout? = null
    /**
     * Index in arrayVideo of the entry being played, set from the clicked position or by
     * getCurrentIndex.
     */
    private var currentVideoIndex = 0
    override fun getLayoutId(): Int = R.layout.activity_player

    override fun onBackPressed() {
        // A null player yields null, which is not false, so back falls through to the activity;
        // only an explicit false from the player stops it.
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
        val serializableExtra = intent.getSerializableExtra("BEAN")
        allBean = intent.getSerializableExtra("KEY") as? OnLineVideoBean
        val array = allBean?.directory
        // Both extras are required; if either is missing, the controller gets no data, no player
        // is built and the screen stays empty.
        if (serializableExtra != null && array != null) {
            // A "BEAN" extra of another type leaves currentVideo null, which then fails the check
            // below, so nothing plays.
            if (serializableExtra is DirectoryBean) {
                currentVideo = serializableExtra
            }
            arrayVideo = array
            if (currentVideo != null && array.size != 0) {
                controller.setCurrentVideoUrl(currentVideo?.avUrl ?: "")
                controller.dontTopShow()
                // The listener receives the course, the clicked entry and its position; clicking
                // the entry already playing is ignored by comparing its URL with the controller's.
                controller.setOnClassClickListener { allBean, itemBean, i ->
                    if (controller.videoUrl == itemBean.avUrl) {
                        return@setOnClassClickListener
                    }
                    // Status "200" unlocks every entry, otherwise only entries with isFree "1"
                    // play; for example, status "40044" with isFree "0" shows the toast, and any
                    // other status on a paid entry does nothing.
                    if (allBean.status == "200") {
                        currentVideoIndex = i
                        canPlay(itemBean)
                    } else if (itemBean.isFree == "1") {
                        currentVideoIndex = i
                        canPlay(itemBean)
                    } else {
                        when (allBean.status) {
                            "40044" -> {
                                showShortMsg("未购买当前课程")
                            }
                            "40944" -> {
                                showShortMsg("未购买当前课程")
                            }
                        }
                    }
                }
                // allBean is non-null here, since the list came from it.
                allBean?.let { controller.setData(it) }
                initPlayer()
            }
        }
    }

    /**
     * Restarts the player on the new entry at position 0, then updates the controller's URL and
     * rebuilds its models so the list reflects the new selection; a null item plays an empty URL.
     */
    private fun canPlay(itemBean: DirectoryBean?) {
        currentVideo = itemBean
        exoPlayerManager?.releasePlayers()
        exoPlayerManager?.setPosition(0L)
        exoPlayerManager?.setPlayUri(itemBean?.avUrl ?: "")
        exoPlayerManager?.startPlayer()
        controller.setCurrentVideoUrl(itemBean?.avUrl ?: "")
        controller.requestModelBuild()
    }

    private fun initPlayer() {
        // currentVideo is non-null here because of the check in initViews, so the title and URL
        // come from the chosen entry.
        exoPlayerManager = VideoPlayerManager.Builder(1, findViewById<MyVideoPlayerView>(R.id.player_view))
            .setTitle(currentVideo?.title ?: "").setPlayUri(currentVideo?.avUrl ?: "").create().startPlayer()
    }

    override fun onDestroy() {
        super.onDestroy()
        exoPlayerManager?.onDestroy()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        exoPlayerManager?.onConfigurationChanged(newConfig)
        super.onConfigurationChanged(newConfig)
    }

    override fun fetchData() {
    }

    /**
     * Scans the whole list, so with duplicate URLs the last match wins; if nothing matches,
     * currentVideoIndex keeps its old value.
     */
    fun getCurrentIndex() {
        val array = arrayVideo
        if (array != null) {
            var i = 0
            array.forEach {
                if (currentVideo?.avUrl == it?.avUrl) {
                    currentVideoIndex = i
                }
                i++
            }
        }
    }
}
