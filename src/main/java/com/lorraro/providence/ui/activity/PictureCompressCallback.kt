/*
 * Compression listener for the picture selector that hides the activity's loading indicator when
 * compression ends, on success or on error.
 */
package com.lorraro.providence.ui.activity

import com.luck.picture.lib.compress.OnCompressListener
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.tools.PictureFileUtils
import com.lorraro.providence.ext.hideLoading2

class PictureCompressCallback(private val activity: QaPublishActivity) :
    OnCompressListener {

    override fun onStart() {
    }

    override fun onSuccess(list: MutableList<LocalMedia>?) {
        activity.hideLoading2()
        // After a success the selector's cache directory files are cleared; the compressed list
        // itself is not used.
        PictureFileUtils.deleteAllCacheDirFile(activity)
    }

    override fun onError(e: Throwable?) {
        activity.hideLoading2()
    }
}
