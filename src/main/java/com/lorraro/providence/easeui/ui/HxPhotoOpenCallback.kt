/*
 * After a permission request, opens the image gallery only when every permission was granted and
 * sends the picked images through the fragment. A denied request does nothing and shows no
 * message.
 */
package com.lorraro.providence.easeui.ui

import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.permissionx.guolindev.callback.RequestCallback
import com.lorraro.providence.util.GlideEngine

/**
 * 进入相册
 */
class HxPhotoOpenCallback(
    private val fragment: HuaweiOnlyEaseChatFragment
) :
    RequestCallback {
    override fun onResult(
        allGranted: Boolean,
        grantedList: MutableList<String>,
        deniedList: MutableList<String>
    ) {
        if (allGranted) {
            // Opens a single-selection image picker on the fragment's activity that compresses and
            // does not crop. The camera shortcut inside the picker is shown only when
            // fragment.hasKid is true.
            PictureSelector.create(fragment.mActivity)
                .openGallery(PictureMimeType.ofImage())
                .selectionMode(PictureConfig.SINGLE)
                .isWeChatStyle(true)
                .maxSelectNum(3)
                .isPreviewImage(true)
                .isCamera(fragment.hasKid)
                .isEnableCrop(false)// 是否裁剪
                .isCompress(true)// 是否压缩
                .minimumCompressSize(1)// 小于限制KB的图片不压缩
                .queryMaxFileSize(5f)// 只查询指定大小限制M的图片
                .imageEngine(GlideEngine.createGlideEngine())
                .forResult(object : OnResultCallbackListener<LocalMedia> {
                    // The result list may be null and is passed on unchanged; cancelling the
                    // picker is ignored.
                    override fun onResult(result: MutableList<LocalMedia>?) {
                        fragment.sendMyImageMessage(result)
                    }

                    override fun onCancel() {

                    }

                })
        }
    }
}
