/*
 * Drives audio lesson playback on the application's shared player: choosing the next directory
 * entry, starting it and posting a notification with controls. xunhuan finds the entry in
 * app.allBean.directory whose avUrl matches app.currentVideo and hands a chosen index to a
 * callback, which sets currentVideo and calls play. play rewinds, loads currentVideo's avUrl,
 * starts the player, refreshes the notification, updates a BaseActivity on top and reapplies
 * MP3_PLAY_SPEED. withModePlayMp3 picks the step by MP3_PLAY_MODE, deferring to Mp3PlayerActivity
 * when that is on top.
 */
package com.lorraro.providence.util

import android.app.Activity
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.util.Log
import android.widget.FrameLayout
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import com.blankj.utilcode.util.ActivityUtils
import com.google.android.exoplayer2.PlaybackParameters
import com.lorraro.providence.MyApplication
import com.lorraro.providence.MyConstants
import com.lorraro.providence.R
import com.lorraro.providence.base.BaseActivity
import com.lorraro.providence.ext.MP3_PLAY_MODE
import com.lorraro.providence.ext.MP3_PLAY_SPEED
import com.lorraro.providence.ui.activity.Mp3PlayerActivity
import com.lorraro.providence.ui.activity.MyPlayerActivity
import com.lorraro.providence.ui.activity.SplashActivity
import com.lorraro.providence.ui.activity.VoiceChatActivity

class Mp3Util {

    companion object {
        /**
         * withModePlayMp3 compares MP3_PLAY_MODE against these values. XUNHUAN wraps from the last
         * entry to the first, SHUNXU stops at the end, and DANQU replays the current entry.
         */
        val XUNHUAN = "0"
        val SHUNXU = "1"
        val DANQU = "2"
        /**
         * 判断activity是否是指定的
         */
        fun noShow(activity: Activity): Boolean {
            // Returns true for the splash, player, voice chat and MP3 player screens, and play
            // skips the view update for these.
            return if (activity is SplashActivity
                || activity is MyPlayerActivity
                || activity is VoiceChatActivity
                || activity is Mp3PlayerActivity
            ) {
                true
            } else {
                false
            }
        }

        /**初始化MP3的倍速**/
        fun resetSpeed(app: MyApplication? = null) {
            app?.exoPlayerManager?.player?.apply {
                playbackParameters = PlaybackParameters(MP3_PLAY_SPEED)
            }
        }

        //获取下一集
        fun xunhuan(app: MyApplication? = null, isLooper: Boolean = true, block : ((index: Int) -> Unit)? = null) {
            val currentVideo = app?.currentVideo
            val allBean = app?.allBean
            val directory = allBean?.directory
            // When the current entry, allBean or the directory is absent, xunhuan returns without
            // calling the callback.
            if (currentVideo == null || allBean == null || directory == null) {
                return
            }
            // The first entry whose avUrl matches the current one decides the next index. Invoking
            // the callback ends the whole function through return@xunhuan.
            directory.forEachIndexed { index, videoBean ->
                if (currentVideo.avUrl == videoBean?.avUrl) {
                    // Without looping, playback stops at the end. With status "200" that is the
                    // last entry; otherwise it is the last entry whose isFree is "1".
                    if (!isLooper) {//若是播放所有的时候，就需要播放到最后一条就停了
                        //若是全部权限，就直接做播放最后一条终止
                        if (allBean.status == "200") {
                            if(index == directory.size - 1){
                                return@xunhuan
                            }
                        } else {//若不是vip,就获取最后一个可播的，若最后一个可用的视频播完，停止
                            // The scan runs from the end and keeps its first hit, so isFree values
                            // "1","0","1","0" give lastAvailableIndex 2.
                            var lastAvailableIndex = -100
                            for (i in directory.size - 1 downTo 0) {
                                if ("1" == directory[i]?.isFree && lastAvailableIndex == -100) {
                                    lastAvailableIndex = i
                                }
                            }
                            if (currentVideo.avUrl == directory[lastAvailableIndex]?.avUrl) {
                                return@xunhuan
                            }
                        }
                    }

                    // With five entries and a match at index 4, needIndex wraps to 0 when looping;
                    // otherwise xunhuan returns with no callback.
                    var needIndex = index + 1//默认是下一个视频
                    if (index == directory.size - 1) {
                        //是否为最后一集
                        if (isLooper) {
                            needIndex = 0
                        } else {
                            return@xunhuan
                        }
                    }

                    // Status "200" takes needIndex as is. Otherwise needIndex must have isFree
                    // "1", or else the first later entry that does is taken.
                    if (allBean.status == "200") {//是vip状态
                        block?.invoke(needIndex)
                        return@xunhuan
                    } else {
                        if ("1" == directory[needIndex]?.isFree) {//需要播放的视频可以播
                            block?.invoke(needIndex)
                            return@xunhuan
                        } else {//需要播放的视频不能播
                            for (index in directory.indices) {
                                if (index > needIndex && "1" == directory[index]?.isFree) {
                                    block?.invoke(index)
                                    return@xunhuan
                                }

                            }
                        }
                    }
                    if (!isLooper) {
                        return@xunhuan
                    }
                    // When looping and no free entry follows needIndex, the first free entry from
                    // the start is taken. For five entries with free ones at 1 and 3 and a match
                    // at 3, the callback gets 1.
                    directory.forEachIndexed { index, videoBean ->
                        run {
                            if ("1" == videoBean?.isFree) {
                                block?.invoke(index)
                                return@xunhuan
                            }
                        }
                    }
                }
            }
        }

        /**
         * 播放，通过 播放位置为0，
         * 通过avUrl 设置歌曲地址
         * 调用播放器开始
         * 判断activity 是否需要更换
         * */
        fun play(app: MyApplication?) {
            // A failure in any step is logged and skips the steps after it, including the speed
            // reset.
            try {
                app?.exoPlayerManager?.setPosition(0)
                app?.exoPlayerManager?.setPlayUri(app.currentVideo?.avUrl ?: "")
                app?.exoPlayerManager?.startPlayer()
                showNotification(app)

                //不需要显示mp3试听悬浮 的页面 ，要做相应的页面切换
                if (ActivityUtils.isActivityAlive(ActivityUtils.getTopActivity())
                    && !noShow(ActivityUtils.getTopActivity())
                ) {
                    // Only a BaseActivity gets setViewStatus, which receives the content
                    // FrameLayout found under its window's decor view.
                    val topActivity:Activity = ActivityUtils.getTopActivity()
                    if(topActivity is BaseActivity){

                        val rootView = topActivity.window.decorView as FrameLayout
                        val childView: FrameLayout = rootView.findViewById(android.R.id.content)
                        topActivity.setViewStatus(childView)
                    }

                }
                resetSpeed(app)
            } catch (e: Exception) {
                Log.e("Mp3Util", "play failed", e)
            }
        }



        /**
         * Posts (or refreshes) the notification of the app's player: the current lesson's title and
         * play/pause, next and previous, whose taps MP3_BROADCAST_ACTION brings to
         * Mp3NotificationClickBroadcastReceiver (registered by MainActivity).
         */
        fun showNotification(app: MyApplication?) {
            app ?: return
            val views = RemoteViews(app.packageName, R.layout.mp3_notifaction_layout)
            views.setTextViewText(R.id.noti_title, app.currentVideo?.title ?: "")
            // Each button gets its own request code (0, 1, 2) so that the three broadcast
            // PendingIntents stay separate. With one shared code, FLAG_UPDATE_CURRENT would make
            // all three carry the last "Type" extra.
            listOf(R.id.exo_play to "playOrPause", R.id.next to "next", R.id.previous to "previous").forEachIndexed { i, (id, type) ->
                val intent = Intent(MyConstants.MP3_BROADCAST_ACTION).setPackage(app.packageName).putExtra("Type", type)
                views.setOnClickPendingIntent(id, PendingIntent.getBroadcast(app, i, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE))
            }
            val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // On Android O and later a notification needs a channel, so "mp3" is created at low
            // importance.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                manager.createNotificationChannel(NotificationChannel("mp3", "音频播放", NotificationManager.IMPORTANCE_LOW))
            }
            val notification = NotificationCompat.Builder(app, "mp3").setSmallIcon(R.mipmap.wd_gy_logo)
                .setCustomContentView(views).setOngoing(true).build()
            // Posting under the fixed MP3_NOTIFICATION_CODE replaces the earlier notification
            // instead of adding another.
            manager.notify(MyConstants.MP3_NOTIFICATION_CODE, notification)
        }

        fun withModePlayMp3(app: MyApplication? = null) {
            var activity: Mp3PlayerActivity? = null
            // When Mp3PlayerActivity is on top, it handles the mode through its own xunhuan or
            // danqu.
            if (ActivityUtils.getTopActivity() is Mp3PlayerActivity) {
                activity = ActivityUtils.getTopActivity() as Mp3PlayerActivity
            }
            Log.e("activity==null","${activity == null}")
            Log.e("当前模式","$MP3_PLAY_MODE")
            // A mode that matches none of the three constants does nothing.
            val playMode = MP3_PLAY_MODE
            if (playMode == XUNHUAN) {
                if (activity == null) {
                    //循环模式
                    xunhuan(app){ index->
                        app?.currentVideo = app?.allBean?.directory?.get(index)
                        play(app)
                    }
                } else {
                    activity.xunhuan()
                }
            } else if (playMode == SHUNXU) {
                if (activity == null) {
                    //顺序播放，就通过获取数据去判断是否有下一个
                    xunhuan(app,false){index->
                        app?.currentVideo = app?.allBean?.directory?.get(index)
                        play(app)
                    }
                } else {
                    activity.xunhuan(false)
                }
            } else if (playMode == DANQU) {
                // DANQU replays currentVideo from position 0 without changing the entry.
                if (activity == null) {
                    //单曲循环 通过当前的播放歌曲就是
                    play(app)
                } else {
                    activity.danqu()
                }
            }

        }
    }

}
