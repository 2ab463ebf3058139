/*
 * Background work that pauses or tears down the app's MP3 playback, depending on which screen is
 * on top when it runs. If the playback screen is frontmost, or no activity is on top, playback is
 * only paused. Otherwise the application-level player is released, and if that throws, the
 * ExoPlayer manager's player is released directly instead.
 */
package com.lorraro.providence.util

import android.content.Context
import android.util.Log
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.blankj.utilcode.util.ActivityUtils
import com.lorraro.providence.MyApplication
import com.lorraro.providence.ui.activity.Mp3PlayerActivity

/*
*
* @Description: 在播放Mp3时,退出播放Mp3页面时.重置播放器
* */
class Mp3Worker(context: Context, workParams: WorkerParameters) : Worker(context, workParams) {
    override fun doWork(): Result {
        val topActivity = ActivityUtils.getTopActivity()
        // A null top activity also lands here, and then the safe call below does nothing because
        // the top activity is read again and is still null.
        if (topActivity == null || topActivity is Mp3PlayerActivity) {
            (ActivityUtils.getTopActivity() as Mp3PlayerActivity?)?.pauseMp3()
        } else {
            if (applicationContext is MyApplication) {
                try {
                    Log.e("doWork","is MyApplication")
                    (applicationContext as MyApplication).releaseMp3Player()
                }catch (e:Exception){
                    (applicationContext as MyApplication).exoPlayerManager?.player?.release()
                    (applicationContext as MyApplication).exoPlayerManager = null
                }

            }
        }
        Log.e("DOWORK","DOWORK---")
        // Success is returned in every branch, including after a caught exception.
        return Result.success()
    }

}
