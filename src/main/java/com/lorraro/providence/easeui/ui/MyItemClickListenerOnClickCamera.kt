/*
 * After the camera permission request, opens the camera for one photo and sends the compressed,
 * uncropped image through the listener's fragment. Unlike the gallery path, a denial shows a short
 * message to the user.
 */
package com.lorraro.providence.easeui.ui

import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.permissionx.guolindev.callback.RequestCallback
import com.lorraro.providence.ext.showShortMsg
import com.lorraro.providence.util.GlideEngine

/**
 * 拍照
 */
internal class MyItemClickListenerOnClickCamera(
    private val listener: HuaweiOnlyEaseChatFragment.MyItemClickListener
) :
    RequestCallback {
    override fun onResult(
        allGranted: Boolean,
        grantedList: MutableList<String>,
        deniedList: MutableList<String>
    ) {
        if (allGranted) {
            PictureSelector.create(listener.fragment.mActivity)
                .openCamera(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .isCompress(true)
                .isEnableCrop(false)
                .forResult(object : OnResultCallbackListener<LocalMedia> {
                    // A null result is passed on as it is; cancelling the camera does nothing.
                    override fun onResult(result: MutableList<LocalMedia>?) {
                        listener.fragment.sendMyImageMessage(result)
                    }

                    override fun onCancel() {

                    }

                })
        } else {
            // Shown whenever any requested permission is denied, because allGranted is then false.
            listener.showShortMsg("您拒绝了相机拍照的请求")
        }
    }

}
