/*
 * Handles the publish button. It validates the form in a fixed order; at the first gap it opens
 * the matching panel or picker, shows a message and stops. When all fields are set, it asks for
 * confirmation and then either publishes right away or starts image compression. The compression
 * callback stores compressImages before starting the uploads, so the activity's upload observer
 * knows how many paths to wait for before calling publishThis.
 */
package com.lorraro.providence.ui.activity

import android.text.Editable
import android.view.View
import com.blankj.utilcode.util.KeyboardUtils
import com.lorraro.providence.dialog.CommonDialog
import com.lorraro.providence.ext.compressImage
import com.lorraro.providence.ext.showLoading2
import com.lorraro.providence.ext.showShortMsg

class QaPublishActivitySubmitClick(private val activity: QaPublishActivity) :
    (View?) -> Unit {
    override fun invoke(it: View?) {
        // Parameters from an earlier attempt are cleared before any check runs.
        activity.valueParams.clear()
        val content: Editable? = activity.binding.content.text

        // Empty text takes priority: the keyboard is opened on the content field instead of a
        // panel.
        if (content == null || content.isEmpty()) {
            if (!KeyboardUtils.isSoftInputVisible(activity)) {
                KeyboardUtils.showSoftInput(activity.binding.content)//显示输入法
            }
            activity.showShortMsg("请描述问题")
            return
        }

        if (activity.selectProjectBean == null) {
            activity.showShortMsg("请选择项目")
            return
        }

        if (activity.sex == null) {
            activity.binding.info.performClick()
            activity.showShortMsg("请选择性别")
            return
        }

        // Clicking info first opens the info panel, and then the birthday click opens its picker
        // inside it; the address and number checks work the same way.
        if (activity.birthdayStr == null) {
            activity.binding.info.performClick()
            activity.binding.birthday.performClick()
            activity.showShortMsg("请选择出生年月日")
            return
        }

        if (activity.addressStr == null) {
            activity.binding.info.performClick()
            activity.binding.address.performClick()
            activity.showShortMsg("请选择出生地")
            return
        }

        if (activity.num1 == null || activity.num2 == null || activity.num3 == null) {
            activity.binding.info.performClick()
            activity.binding.num1.performClick()
            activity.showShortMsg("请选择数字")
            return
        }

        if (activity.creditItemBean == null) {
            activity.binding.credit.performClick()
            activity.showShortMsg("请选择悬赏积分")
            return
        }
        CommonDialog.getInstance().apply {
            showInActivity(activity)
            title("发布成功后将无法修改是否确定发布？")
            enterText("确定")
            cancelText("取消")
            setOnClick {
                // Button 0 is the confirm button, as in the exit dialog.
                if (it == 0) {
                    // Paths from an earlier attempt are dropped so the observer's count starts at
                    // zero.
                    activity.uploadImagePath.clear()
                    if (activity.selectImages.isEmpty()) {
                        // With no images there is nothing to upload, so the request is sent
                        // straight away.
                        showLoading2(activity)
                        activity.publishThis()
                    } else {
                        activity.uploadImagelist = arrayListOf()
                        for (selectImage in activity.selectImages.values) {
                            activity.uploadImagelist?.add(selectImage)
                        }
                        activity.compressImage(
                            activity,
                            activity.uploadImagelist
                        ) { code, imagePaths ->
                            if (code == 2 && imagePaths != null && imagePaths.isNotEmpty()) {
                                activity.compressImages = imagePaths
                                for (compressImagePath in imagePaths) {
                                    compressImagePath?.also {
                                        activity.imageUploadViewModel?.uploadImage(compressImagePath)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
