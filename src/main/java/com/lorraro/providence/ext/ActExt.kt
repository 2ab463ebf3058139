/*
 * Provides screen helpers: loading-dialog toggles that check the screen is still alive, image
 * compression, saving a view to the album, and chat notifications. compressImage shows the loading
 * dialog when the context is a BaseActivity. On Android 10 and above it first copies content-URI
 * media into app storage on an IO thread, then passes the list to compressToLuban. compressToLuban
 * compresses one item at a time, starting the next item from each success callback and adding
 * every output file to one shared list. The callback gets 2 with that list after the last item, or
 * 0 and null at the first error.
 */
package com.lorraro.providence.ext

import android.Manifest
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import android.os.Environment
import android.text.TextUtils
import android.view.View

import androidx.core.app.NotificationCompat

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ScreenUtils
import com.hyphenate.chat.EMMessage
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.thread.PictureThreadUtils
import com.luck.picture.lib.tools.AndroidQTransformUtils
import com.luck.picture.lib.tools.SdkVersionUtils
import com.permissionx.guolindev.PermissionX
import com.lorraro.providence.R
import com.lorraro.providence.base.BaseActivity
import com.lorraro.providence.base.BaseFragment
import com.lorraro.providence.entity.NotificationBean
import com.lorraro.providence.ui.activity.MainActivity

import java.io.File

import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

/**
 * Does nothing once the activity is finishing or destroyed, and also skips a null mLoadingView2.
 */
fun BaseActivity.showLoading2() {
    if (ActivityUtils.isActivityAlive(this)) {
        mLoadingView2?.showDialog()
    }
}

fun BaseActivity.hideLoading2() {
    if (ActivityUtils.isActivityAlive(this)) {
        mLoadingView2?.hideDialog()
    }
}

/**
 * The fragment variants check the host mActivity rather than the fragment itself.
 */
fun BaseFragment.showLoading2() {
    if (ActivityUtils.isActivityAlive(mActivity)) {
        mLoadingView2?.showDialog()
    }
}

fun BaseFragment.hideLoading2() {
    if (ActivityUtils.isActivityAlive(mActivity)) {
        mLoadingView2?.hideDialog()
    }
}

fun Any.compressImage(
    context: Context,
    result: List<LocalMedia>?,
    block: ((Int, ArrayList<File>?) -> Unit)? = null
) {
    // This one list is passed through every recursive compressToLuban call, so each success adds
    // to the same result.
    val arrayList = ArrayList<File>()
    if (context is BaseActivity) {
        context.showLoading2()
    }
    //是否是Android10以上版本
    if (SdkVersionUtils.checkedAndroid_Q()) {
        PictureThreadUtils.executeByIo(object : PictureThreadUtils.SimpleTask<List<LocalMedia?>?>() {
            override fun doInBackground(): List<LocalMedia?>? {
                // A null result counts as zero items, so result!! is only reached when the list is
                // non-empty.
                for (i in 0 until (result?.size ?: 0)) {
                    val media = result!![i]
                    // Only content-scheme paths are copied; other items keep androidQToPath unset,
                    // and compressToLuban falls back to path for them.
                    if (media != null && PictureMimeType.isContent(result[i]!!.path)) {
                        //Android10以上且是content开头的uri,那么获取绝对路径是行不通的，需要拷贝到自己的files目录下,再从这里获取的沙盒绝对路径
                        val androidQToPath = AndroidQTransformUtils.copyPathToAndroidQ(
                            context, media.id, media!!.path,
                            media!!.getWidth(), media!!.getHeight(),
                            media!!.getMimeType(),
                            "copy_" + media!!.getFileName()
                        )
                        media.setAndroidQToPath(androidQToPath)
                    }
                }
                return result
            }

            // Receives the same list that doInBackground returned, now with sandbox paths set. A
            // null list produces no callback at all.
            override fun onSuccess(result: List<LocalMedia?>?) {
                if (result != null) {
                    compressToLuban(context, result, block, 0, arrayList)
                }
            }
        })
    } else if (result != null) {
        // Below Android 10, paths are compressed directly; a null result again ends with no
        // callback.
        compressToLuban(context, result, block, 0, arrayList)
    }
}

/**
 * Recursion replaces a loop, so each item starts only after the previous item has finished.
 */
private fun compressToLuban(
    context: Context,
    result: List<LocalMedia?>,
    block: ((Int, ArrayList<File>?) -> Unit)? = null,
    index: Int = 0,
    arrayList: ArrayList<File>
) {
    // Worked case: three media run with index 0, 1 and 2, each adding one file, then index 3
    // reports 2 with three files. An empty list reports 2 with an empty list right away.
    if (index >= result.size) {
        block?.invoke(2, arrayList)
        return
    }
    // Prefers the sandbox copy made for content URIs.
    val path = result[index]?.androidQToPath ?: result[index]?.path

    // ignoreBy(1) sets a 1 KB size threshold for skipping compression. The filter excludes empty
    // paths and .gif files from compression.
    Luban.with(context)
        .load(path)
        .ignoreBy(1)
        .setTargetDir(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)?.absolutePath)
        .filter { path ->
            TextUtils.isEmpty(path)
                .not() && !path.lowercase().endsWith(".gif")
        }
        .setCompressListener(object : OnCompressListener {
            override fun onStart() {
            }

            override fun onSuccess(file: File) {
                arrayList.add(file)
                compressToLuban(
                    context, result, block, index + 1, arrayList
                )
            }

            // The chain stops here: later items are never processed, and files already compressed
            // are not passed to the callback.
            override fun onError(e: Throwable?) {
                block?.invoke(0, null)
            }
        }).launch()
}



/**
 * A lazy delegate on an extension property is one shared instance, so the value is read on first
 * access and never updated afterwards.
 */
val Any.screenWidth: Int by lazy { ScreenUtils.getScreenWidth() }
val Any.screenHeight: Int by lazy { ScreenUtils.getScreenHeight() }


/**
 * Returns silently if the activity is no longer alive or the view is null.
 */
fun Any.saveView2File(activity: BaseActivity, view: View?) {
    if (ActivityUtils.isActivityAlive(activity)) {
        if (view == null) return
        try {
            // Below API 29, writing to the album needs the WRITE_EXTERNAL_STORAGE runtime grant,
            // so saving happens inside the permission result callback.
            if (Build.VERSION.SDK_INT < 29) {
                PermissionX.init(activity)
                    .permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .onExplainRequestReason { scope, deniedList -> }
                    .request { allGranted, _, _ ->
                        if (allGranted) {
                            val bitmap = ImageUtils.view2Bitmap(view)
                            val file = ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.JPEG)
                            // Frees the bitmap's pixel memory once the JPEG is written; the check
                            // avoids acting on a null or already recycled bitmap.
                            if (bitmap != null && bitmap.isRecycled.not()) {
                                bitmap.recycle()
                            }
                            // The success message appears only when a real file was produced;
                            // otherwise nothing is shown.
                            if (FileUtils.isFile(file)) {
                                LogUtils.eTag("save_success<Q", file?.absolutePath ?: "")
                                showShortMsg("保存成功")
                            }
                        } else {
                            showShortMsg("您拒绝了写入图片的请求")
                        }
                    }
            } else {
                val bitmap = ImageUtils.view2Bitmap(view)
                val file = ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.JPEG)
                if (bitmap != null && bitmap.isRecycled.not()) {
                    bitmap.recycle()
                }
                if (FileUtils.isFile(file)) {
                    LogUtils.eTag("save_success>=Q", file?.absolutePath ?: "")
                    showShortMsg("保存成功")
                }
            }
        }catch (e: Exception) {
            LogUtils.e(e)
            showShortMsg("保存失败")
        }
    }
}



/**
 * Chat room messages never notify; a null message still produces a notification.
 */
fun Context.showNotification(message: EMMessage?) {
    if (message?.chatType == EMMessage.ChatType.ChatRoom) {
        return
    }
    val manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    // Android 8 and above require a channel before posting; the builder below uses the same
    // channel id.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        val importance = NotificationManager.IMPORTANCE_HIGH //Set the importance level
        val notificationChannel =
            NotificationChannel("channel_id_1", "channel_name_1", importance)
        notificationChannel.description = "易问君"
        manager.createNotificationChannel(notificationChannel)
    }
    val b = NotificationCompat.Builder(this, "channel_id_1")
        .setSmallIcon(R.mipmap.wd_gy_logo)
        .setContentTitle(packageManager.getApplicationLabel(applicationInfo))
        .setContentText("有新聊天消息")
        .setAutoCancel(true)

    val intent = Intent(this, MainActivity::class.java)


    val bean = NotificationBean()
    bean.pagetype = "999"
    intent.putExtra("KEY", bean)

    // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent and replaces its extras
    // with this latest bean.
    val pendingIntent = PendingIntent.getActivity(
        this, 0, intent,
        PendingIntent.FLAG_UPDATE_CURRENT
    )
    b.setContentIntent(pendingIntent)
    // The fixed id 1 replaces any earlier chat notification instead of stacking a new one.
    manager.notify(1, b.build())
}
