/*
 * Handles taps on the QaPublishActivity image grid. The entry whose path is the "拍照" placeholder
 * asks for camera permission, first through a tip dialog and then through PermissionX, and then
 * opens the camera with PictureSelector. Any other entry opens a full-screen preview of the real
 * images. If the permission is denied, a CommonDialog offers a route to the app's system settings
 * page.
 */
package com.lorraro.providence.ui.activity

import android.view.View
import com.blankj.utilcode.util.PermissionUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.permissionx.guolindev.PermissionX
import com.permissionx.guolindev.callback.RequestCallback
import com.lorraro.providence.R
import com.lorraro.providence.dialog.CommonDialog
import com.lorraro.providence.ext.showRequestPermissionTipDialog
import com.lorraro.providence.util.GlideEngine

/**
 * 菜单条目点击事件监听
 */
class MenuItemClickListener(private val activity: QaPublishActivity) : OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The adapter's data list may hold null entries, so the path is read with a safe call.
        val localMedia = activity.imageAdapter.data[position]
        if (localMedia?.path == "拍照") {
            //照相
            val requestPermissionList = arrayOf("android.permission.CAMERA")
            // The tip dialog gets an empty message and a no-op first callback, so only the second
            // callback starts the PermissionX request.
            activity.showRequestPermissionTipDialog(
                "",
                {},
                {
                    //开始请求权限
                    PermissionX.init(activity).permissions(*requestPermissionList)
                        .onExplainRequestReason { _, _ -> }
                        .request(object : RequestCallback {
                            override fun onResult(
                                allGranted: Boolean,
                                grantedList: List<String>,
                                deniedList: List<String>
                            ) {
                                // The camera result comes back tagged with request code 909.
                                if (allGranted) {
                                    //同意了相机权限
                                    PictureSelector.create(activity)
                                        .openCamera(PictureMimeType.ofImage())
                                        .imageEngine(GlideEngine.createGlideEngine())
                                        .forResult(909)
                                }else{
                                    val dialog = CommonDialog.getInstance()
                                    dialog.showInActivity(activity)
                                    dialog.title("您拒绝了相机权限，如需完整体验请重新赋予权限")
                                    dialog.enterText("去设置")
                                    dialog.cancelText("取消")
                                    dialog.setOnClick {
                                        // Only choice 0 opens the settings page, and any exception
                                        // thrown while launching it is swallowed.
                                        if (it == 0) {
                                            try {
                                                PermissionUtils.launchAppDetailsSettings()
                                            } catch (e: Exception) {
                                            }
                                        }
                                    }
                                }
                            }
                        })
                },
                *requestPermissionList
            )
        } else {
            //预览图片
            val temp = mutableListOf<LocalMedia>()
            // Nulls are filtered out and the first entry, the camera placeholder, is dropped. That
            // is why the preview index is position - 1: tapping grid position 3 opens preview
            // index 2.
            temp.addAll(activity.imageAdapter.data.filterNotNull())
            temp.removeAt(0)
            PictureSelector.create(activity)
                .themeStyle(R.style.picture_default_style)
                .isNotPreviewDownload(true)
                .isAndroidQTransform(true)
                .imageEngine(GlideEngine.createGlideEngine())
                .openExternalPreview(position - 1, temp)
        }
    }
}
