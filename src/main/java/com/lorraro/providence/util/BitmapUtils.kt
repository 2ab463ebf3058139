/*
 * Downloads a remote image with Glide, saves it to the system album as a JPEG and asks the media
 * scanner to index the saved file. The optional listener gets true only when both the download and
 * the save succeed.
 */
package com.lorraro.providence.util

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ImageUtils
import com.bumptech.glide.Glide
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object BitmapUtils {
    fun getBmpAndSaveSystemGallery(
        activity: ComponentActivity,
        remoteImagePath: String,
        saveResultListener: ((Boolean) -> Unit)? = null
    ) {
        // Runs in the activity's lifecycle scope, so the work is cancelled when the activity is
        // destroyed; it uses the IO dispatcher because submit().get() blocks.
        activity.lifecycleScope.launch(Dispatchers.IO) {
            val bmp = try {
                Glide.with(activity)
                    .asBitmap()
                    .centerCrop()
                    .load(remoteImagePath)
                    .submit()
                    .get()
            } catch (e: Exception) {
                null
            }
            bmp?.apply {
                ImageUtils.save2Album(this, Bitmap.CompressFormat.JPEG)?.let {
                    activity.sendBroadcast(
                        Intent(
                            Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                            Uri.fromFile(it)
                        )
                    )
                    // The listener is invoked on the IO thread, not the main thread.
                    saveResultListener?.invoke(true)
                } ?: run {
                    saveResultListener?.invoke(false)
                }
            } ?: saveResultListener?.invoke(false)
        }
    }
}
