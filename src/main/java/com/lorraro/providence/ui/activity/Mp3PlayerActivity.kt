/*
 * Plays the audio tracks of one course through a player that lives on the application object, so
 * playback outlasts this screen. initViews reads the course and the chosen track from the intent,
 * creates the shared player once if the application has none, and binds the track list and the
 * play-mode button. fetchData then starts the chosen track unless it is already the application's
 * current one. canPlay is the one path that changes tracks: it records the track, hands it to the
 * application, restarts the player, retitles the screen and refreshes the notification. Stepping
 * back honours free tracks when the course status is not "200"; stepping forward is left to
 * Mp3Util.
 */
package com.lorraro.providence.ui.activity

import android.os.Bundle
import android.util.Log
import chuangyuan.ycj.videolibrary.video.ExoUserPlayer
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.GsonUtils
import com.lorraro.providence.R
import com.lorraro.providence.base.BaseActivity
import com.lorraro.providence.dialog.ItemSelectDialog
import com.lorraro.providence.entity.OnLineVideoBean
import com.lorraro.providence.epoxy.controller.OnLineMp3Controller
import com.lorraro.providence.ext.MP3_PLAY_SPEED
import com.lorraro.providence.ext.MP3_PLAY_MODE
import com.lorraro.providence.ext.showShortMsg
import com.lorraro.providence.util.Mp3Util
import com.lorraro.providence.ext.singleClickListener
import com.lorraro.providence.view.MyEpoxyRecyclerView
import com.lorraro.providence.view.MyTextView
import com.lorraro.providence.view.MyImageView
import com.google.android.exoplayer2.ui.PlayerControlView
import android.view.View
import chuangyuan.ycj.videolibrary.listener.VideoInfoListener
import com.google.android.exoplayer2.ExoPlaybackException
import com.lorraro.providence.entity.Mp3BroadcastBean
import org.greenrobot.eventbus.EventBus

class Mp3PlayerActivity : BaseActivity() {
    override fun getLayoutId(): Int = R.layout.activity_mp3_player
    companion object {
    }

    var allBean: OnLineVideoBean? = null
    /**
     * The course's track list, taken from allBean.directory; every index handed to xunhuanPlay
     * refers to this list.
     */
    var arrayVideo: ArrayList<OnLineVideoBean.DirectoryBean>? = null
    var exoPlayerManager: ExoUserPlayer? = null
    private var currentMode: String = ""
    private var countDownDialog: ItemSelectDialog? = null
    /**
     * The order of this list is the order in which the mode button cycles.
     */
    private val allMode = listOf(Mp3Util.XUNHUAN, Mp3Util.SHUNXU, Mp3Util.DANQU)

    val controller: OnLineMp3Controller by lazy { OnLineMp3Controller() }



    var totalTime: Long = 0L // 总时长
    var currentLongTime: Long = 0L
    /**
     * Fifteen seconds in milliseconds, the jump used by timeStep.
     */
    val TIME_STEP: Long = 15 * 1000L
    private var speedDialog: ItemSelectDialog? = null

    private val modeToastRunnable = Runnable { }




    private fun resetSpeedStatus() {
        MP3_PLAY_SPEED
    }
    private var currentVideoIndex: Int = 0

    /**
     * With next false, moves to the previous track the user may play. Status "200" allows every
     * track; any other status allows only tracks whose isFree is "1". The current track is found
     * by matching aVUrl, and the return inside forEachIndexed leaves the whole method at the first
     * match.
     */
    fun funNext(next: Boolean = true) {

        if (next) {
            xunhuan(true)
        } else {
            val hasFreeItem = ArrayList<Int>()
            if (allBean?.status != "200") {
                arrayVideo?.forEachIndexed { index, directoryBean ->
                    if (directoryBean.isFree == "1") {
                        hasFreeItem.add(index)
                    }
                }
            }
            arrayVideo?.forEachIndexed { index, directoryBean ->
                if (directoryBean.aVUrl == currentVideo?.aVUrl) {
                    // From the first track, the step wraps to the last track, or for a limited
                    // course to the last free track; if there is no free track it stays at index
                    // 0.
                    val cIndex = if (index == 0) {
                        if (allBean?.status == "200") {
                            (arrayVideo?.size ?: 0) - 1
                        } else {
                            if (hasFreeItem.size > 0) {
                                hasFreeItem[hasFreeItem.size - 1]
                            } else {
                                index
                            }
                        }
                    } else {
                        index - 1
                    }
                    if (cIndex == -1) return
                    Log.e("Current_is", "${cIndex} ${GsonUtils.toJson(hasFreeItem)}")
                    if (allBean?.status == "200") {
                        xunhuanPlay(cIndex)
                        return
                    }
                    // If the previous track is locked, the nearest free track below it is chosen,
                    // else the highest free track in the list. Example: free tracks [0, 2, 5],
                    // current 4, so cIndex is 3, which is locked; scanning down, 5 is not below 3
                    // and 2 is, so track 2 plays.
                    val dIsFree = arrayVideo?.get(cIndex)?.isFree
                    if (dIsFree == "1") {
                        xunhuanPlay(cIndex)
                        return
                    }

                    Log.e("Current_is_开始循环外层", "${cIndex} ${GsonUtils.toJson(hasFreeItem)}")
                    for (i in hasFreeItem.size - 1 downTo 0) {
                        Log.e("Current_is_开始循环111", "${i} ${hasFreeItem[i]}")
                        if (hasFreeItem[i] < cIndex) {
                            xunhuanPlay(hasFreeItem[i])
                            return
                        }
                    }
                    for (i in (arrayVideo?.size ?: 0) - 1 downTo 0) {
                        Log.e("Current_is_开始循环222", "${i}}")
                        val dIsFree = arrayVideo?.get(i)?.isFree
                        if (dIsFree == "1") {
                            xunhuanPlay(i)
                            return
                        }
                    }
                    return
                }
            }
        }
    }

    /**
     * Replays the current track from its start, because canPlay resets the position to 0.
     */
    fun danqu() {
        currentVideo?.let { canPlay(it) }

    }

    var currentVideo: OnLineVideoBean.DirectoryBean? = null

    // Shows the play mode's icon and word; with showToast (a tap) the new mode is told too.
    private fun resetSelectTvAndIcon(current: String? = null, showToast: Boolean = true) {
        // Any other value, null included, shows list looping.
        val (icon, word) = when (current) {
            Mp3Util.DANQU -> R.mipmap.yxt_xh_dq to "单曲循环"
            Mp3Util.SHUNXU -> R.mipmap.yxt_xh_sx to "顺序播放"
            else -> R.mipmap.yxt_xh_lb to "列表循环"
        }
        findViewById<MyImageView>(R.id.mp3_mode_icon).setImageResource(icon)
        findViewById<MyTextView>(R.id.mp3_mode_tv).text = word
        if (showToast) showShortMsg(word)
    }

    /**
     * Does nothing once the activity is no longer alive, so no view lookup or player restart runs
     * on a finished screen.
     */
    private fun canPlay(itemBean: OnLineVideoBean.DirectoryBean?) {
        if (!ActivityUtils.isActivityAlive(this)) {
            return
        }
        currentVideo = itemBean
        appInstance()?.setPlayerMp3DataSource(currentVideo, allBean)
        // The position is reset before the new URI is set, so the next track starts from the
        // beginning rather than from the last track's offset.
        exoPlayerManager?.setPosition(0)
        exoPlayerManager?.setPlayUri(itemBean?.aVUrl ?: "")
        exoPlayerManager?.startPlayer()
        findViewById<MyTextView>(R.id.m_title).text = itemBean?.title ?: ""
        Mp3Util.showNotification(appInstance())
    }

    override fun initToolbar() {
        super.initToolbar()
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    private fun setData() {
        allBean?.let { controller.setData(it) }
        controller.setCurrentVideoUrl(currentVideo?.aVUrl ?: "")
        // A tap on the track already playing is ignored. Other tracks play if the course status is
        // "200" or the track is free. Otherwise only the two listed statuses show a message; any
        // other status stays silent.
        controller.setOnClassClickListener { bean, itemBean, i ->
            if (controller.videoUrl == itemBean.aVUrl) return@setOnClassClickListener
            if (bean.status == "200") {
                currentVideoIndex = i
                canPlay(itemBean)
            } else if (itemBean.isFree == "1") {
                currentVideoIndex = i
                canPlay(itemBean)
            } else {
                when (bean.status) {
                    "40944" -> showShortMsg("未购买当前课程")
                    "40044" -> showShortMsg("未购买当前课程")
                }
            }
        }
    }

    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.activity_close_in_anim, R.anim.activity_close_out_anim)
    }

    /**
     * Seeks TIME_STEP forward or back, clamped to the track. Example: at 50 s of a 60 s track, 50
     * + 15 passes the end, so it seeks to 60 s. At 10 s going back, 10 − 15 is below zero, so it
     * seeks to 0. Forward does nothing while totalTime is 0.
     */
    private fun timeStep(isGo: Boolean = true) {
        if (isGo) {
            if (totalTime == 0L) return
            exoPlayerManager?.seekTo(if (currentLongTime < totalTime) {
                if (currentLongTime.toLong() + TIME_STEP >= totalTime.toLong()) {
                    totalTime.toLong()
                } else {
                    currentLongTime.toLong() + TIME_STEP
                }
            } else {
                totalTime.toLong()
            })
        } else {
            exoPlayerManager?.seekTo(if (currentLongTime > 0) {
                if (currentLongTime.toLong() - TIME_STEP >= 0) {
                    currentLongTime.toLong() - TIME_STEP
                } else {
                    0
                }
            } else {
                0
            })
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    /**
     * Mp3Util.xunhuan chooses the next index from the application state and hands it back, and the
     * callback plays it.
     */
    fun xunhuan(isLooper: Boolean = true) {
        Mp3Util.xunhuan(appInstance(), isLooper) {
            xunhuanPlay(it)
        }
    }

    /**
     * cIndex must lie within arrayVideo; get throws for an index outside it.
     */
    private fun xunhuanPlay(cIndex: Int) {
        val bean = arrayVideo?.get(cIndex)
        bean?.let {
            canPlay(it)
        }
    }

    private fun resetModeToastPosition() {
    }

    override fun fetchData() {
        // A track that is already the application's current one keeps playing; any other starts.
        val app = appInstance()
        if (exoPlayerManager?.player == null || app?.currentVideo?.aVUrl != currentVideo?.aVUrl) {
            canPlay(currentVideo)
        }
        // The on-screen controls drive the application's shared player, not a player owned by this
        // screen.
        findViewById<PlayerControlView>(R.id.mPlayerControlView).player = exoPlayerManager?.player
        Mp3Util.resetSpeed(app)
    }

    override fun initViews() {
        allBean = intent.getSerializableExtra("KEY") as? OnLineVideoBean
        currentVideo = intent.getSerializableExtra("BEAN") as? OnLineVideoBean.DirectoryBean
        arrayVideo = allBean?.directory
        // indexOfFirst gives −1 when the track is not in the list, and coerceAtLeast turns that
        // into 0.
        currentVideoIndex = arrayVideo?.indexOfFirst { it.aVUrl == currentVideo?.aVUrl }?.coerceAtLeast(0) ?: 0
        sTitle(allBean?.title ?: "")
        findViewById<MyTextView>(R.id.m_title).text = currentVideo?.title ?: ""
        findViewById<MyTextView>(R.id.master_name).text = allBean?.byName ?: ""
        findViewById<MyTextView>(R.id.master_resume).text = allBean?.resume ?: ""
        // The player belongs to the application, so the audio goes on (global play bar) after this screen closes.
        val app = appInstance()
        if (app != null && app.exoPlayerManager == null) {
            app.exoPlayerManager = ExoUserPlayer(app, null)
            // A track that ends goes on as the play mode says.
            app.exoPlayerManager?.addVideoInfoListener(object : VideoInfoListener {
                override fun isPlaying(playWhenReady: Boolean) {}
                override fun onPlayerError(e: ExoPlaybackException?) {}
                override fun onPlayStart(currPosition: Long) {}
                override fun onPlayEnd() = Mp3Util.withModePlayMp3(app)
                override fun onLoadingChanged() {}
            })
            // MainActivity listens for the notification's buttons while the app's player exists.
            EventBus.getDefault().post(Mp3BroadcastBean(true))
        }
        exoPlayerManager = app?.exoPlayerManager
        findViewById<MyEpoxyRecyclerView>(R.id.recycler_view).setController(controller)
        setData()
        // The stored mode is shown without a toast, because the user has not tapped anything.
        currentMode = MP3_PLAY_MODE
        resetSelectTvAndIcon(currentMode, false)
        findViewById<View>(R.id.player_mode).singleClickListener {
            // Loop all → sequential → single track → loop all.
            currentMode = allMode[(allMode.indexOf(currentMode) + 1) % allMode.size]
            MP3_PLAY_MODE = currentMode
            resetSelectTvAndIcon(currentMode)
        }
    }

    override fun onCreateV(savedInstanceState: Bundle?) {
    }

    fun pauseMp3() {
        // Clearing playWhenReady pauses the player but keeps its position and track.
        exoPlayerManager?.player?.playWhenReady = false
    }

}
