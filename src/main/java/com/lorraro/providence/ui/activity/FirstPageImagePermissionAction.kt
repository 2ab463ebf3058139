/*
 * Requests the given permissions through PermissionX. When all are granted, it loads the first
 * page of images only once per activity; when any is denied, it shows a dialog that offers the
 * app's settings page. The activity's isNotFirstOpenImage flag is the shared state that stops a
 * second load.
 */
package com.lorraro.providence.ui.activity

import com.blankj.utilcode.util.PermissionUtils
import com.permissionx.guolindev.PermissionX
import com.lorraro.providence.dialog.CommonDialog

/**
 * 初始化图片数据
 */
internal class FirstPageImagePermissionAction(
    private val activity: QaPublishActivity,
    private val permissions: Array<String>
) : () -> Unit {
    override fun invoke() {
        // The explain-reason callback is empty, so no rationale is shown for denied permissions.
        PermissionX.init(activity).permissions(*permissions).onExplainRequestReason { _, _ ->
        }.request { allGranted: Boolean, _: List<String?>?, _: List<String?>? ->

            // 第一次进入页面直接加载数据
            if (allGranted) {
                // On the first grant the flag is false, so it is set to true, mPage is reset to 0
                // and loadData runs. Any later grant returns here without reloading.
                if (activity.isNotFirstOpenImage) {
                    return@request
                } else if (!activity.isNotFirstOpenImage) {
                    activity.isNotFirstOpenImage = true
                }
                activity.mPage = 0
                activity.loadData()
            } else {
                val commonDialog: CommonDialog = CommonDialog.getInstance()
                commonDialog.showInActivity(activity)
                commonDialog.title("您拒绝了打开相册权限，如需完整体验请重新赋予权限")
                commonDialog.enterText("去设置")
                commonDialog.cancelText("取消")
                commonDialog.setOnClick { choose: Int ->
                    if (choose == 0) {
                        try {
                            PermissionUtils.launchAppDetailsSettings()
                        } catch (e: Exception) {
                            // 无法打开设置页时忽略
                        }
                    }
                }
            }
        }
    }
}
