/*
 * Runtime-permission helpers built on PermissionX that work from any receiver, each taking a
 * nullable BaseActivity and doing nothing when it is null. The internet check requests INTERNET,
 * then runs up to two asynchronous pings and shows or hides a CommonDialog on the UI thread from
 * their outcome. The voice-chat check goes through showRequestPermissionTipDialog, whose second
 * lambda makes the RECORD_AUDIO request, runs the caller's block once it is granted and otherwise
 * offers a settings-or-finish dialog.
 */
package com.lorraro.providence.ext

import android.Manifest
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.PermissionUtils
import com.permissionx.guolindev.PermissionX
import com.lorraro.providence.base.BaseActivity
import com.lorraro.providence.dialog.CommonDialog

/**
 * 检查联网权限
 */
fun Any.checkInternetPermission(context: BaseActivity?, dialog: CommonDialog) {
    // Returns before any request if the activity is already gone. The ping callbacks below repeat
    // this check because they run asynchronously and may arrive after the activity has closed.
    if (!ActivityUtils.isActivityAlive(context)) return
    context?.let {
        PermissionX.init(it)
            .permissions(Manifest.permission.INTERNET)
            .onExplainRequestReason { _, _ ->
            }
            .request { allGranted, _, _ ->
                if (allGranted) {
                    try {
                        // A successful first ping ends here without touching the dialog. Only a
                        // failed first ping starts a second one, so the warning appears only after
                        // two failures in a row.
                        NetworkUtils.isAvailableByPingAsync { isAvailable ->
                            if (!ActivityUtils.isActivityAlive(context)) return@isAvailableByPingAsync
                            if (!isAvailable) {
                                NetworkUtils.isAvailableByPingAsync { isAvailableByPing ->
                                    if (!ActivityUtils.isActivityAlive(context)) return@isAvailableByPingAsync
                                    if (!isAvailableByPing) {
                                        //网络不可用，弹窗提醒去设置
                                        context.runOnUiThread {
                                            // The isShowing guard keeps repeated checks from
                                            // showing the same dialog again. Click code 0 opens
                                            // this app's details settings page.
                                            if (!dialog.isShowing) {
                                                dialog.showInActivity(context)
                                                dialog.title("网络不可用，请手动打开网络连接")
                                                dialog.enterText("去设置")
                                                dialog.setOnClick {
                                                    if (it == 0) {
                                                        PermissionUtils.launchAppDetailsSettings()
                                                    }
                                                }
                                                dialog.cancelableOnTouchOutside(true)
                                            }
                                        }
                                    } else {
                                        // When the retry ping succeeds, any dialog still showing
                                        // from an earlier check is closed.
                                        context.runOnUiThread {
                                            if (dialog.isShowing) {
                                                dialog.dismiss()
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    } catch (e: Exception) {
                    }
                } else {
                    this.showShortMsg("您拒绝了联网请求")
                }
            }

    }
}

//点对点语音聊天所需的录音权限
fun Any.checkOne2oneVoiceChatPermission(
    context: BaseActivity?,
    block: () -> Unit
) {
    val permission = arrayOf(Manifest.permission.RECORD_AUDIO)
    context?.let {
        // The first lambda finishes the activity. The second holds the actual permission request,
        // and the same permission array is forwarded as the last argument.
        showRequestPermissionTipDialog(context, "", {
            context.finish()
        }, ({
            PermissionX.init(it)
                .permissions(*permission)
                .onExplainRequestReason { _, _ ->
                }
                .request { allGranted, grantedList, deniedList ->
                    if (allGranted) {
                        block()
                    } else {
                        // Nothing is shown unless RECORD_AUDIO is among the denied permissions, so
                        // an empty or null denied list also returns silently.
                        if (deniedList == null || deniedList.size <= 0) return@request
                        if (!deniedList.contains(Manifest.permission.RECORD_AUDIO)) return@request
                        val permistionDialog = CommonDialog.getInstance()
                        permistionDialog.showInActivity(context)
                        permistionDialog.title("您拒绝了录音权限，如需完整体验请重新赋予权限")
                        permistionDialog.enterText("去设置")
                        permistionDialog.cancelText("取消")
                        // Click code 0 opens the app details settings and swallows any failure;
                        // code 1 finishes the calling activity.
                        permistionDialog.setOnClick {
                            when (it) {
                                0 -> {
                                    try {
                                        PermissionUtils.launchAppDetailsSettings()
                                    } catch (e: Exception) {
                                    }
                                }
                                1 -> {
                                    context.finish()
                                }
                            }
                        }
                    }
                }
        }), *permission)
    }

}
