/*
 * Opens the voice recording layout once audio and storage permissions are granted. A master whose
 * post has surplusReplyNumber "0" is stopped with a message before any request is made. Otherwise
 * PermissionX asks for all three permissions. On a full grant it calls showVoiceLayout(), and on a
 * denial it may show a dialog that leads to the app's settings page.
 */
package com.lorraro.providence.ui.activity

import android.Manifest
import android.view.View
import com.blankj.utilcode.util.PermissionUtils
import com.permissionx.guolindev.PermissionX
import com.lorraro.providence.dialog.CommonDialog
import com.lorraro.providence.ext.IS_MASTER
import com.lorraro.providence.ext.showShortMsg

class VoiceRecordPermissionRequest(private val owner: QaProblemDetailActivity) : (View) -> Unit {

    override fun invoke(view: View) {
        if (owner.IS_MASTER && owner.tieBean?.surplusReplyNumber == "0") {
            owner.showShortMsg("本帖回复次数已用完")
            return
        }
        PermissionX.init(owner)
            .permissions(
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
            .onExplainRequestReason { scope, deniedList ->
            }
            .request { allGranted, grantedList, deniedList ->
                if (allGranted) {
                    owner.showVoiceLayout()
                } else {
                    deniedList?.let {
                        if (it.size > 0) {
                            // recordAudioDenied and storeDenied are true when that permission is
                            // not in deniedList, so a denial of only WRITE_EXTERNAL_STORAGE
                            // returns with no dialog.
                            val recordAudioDenied = !it.contains(Manifest.permission.RECORD_AUDIO)
                            val storeDenied =
                                !it.contains(Manifest.permission.READ_EXTERNAL_STORAGE)
                            if (recordAudioDenied && storeDenied) return@request
                            // Each added line names a permission found in deniedList; for example,
                            // a denied RECORD_AUDIO adds the recording line.
                            val permissionMsg = StringBuilder()
                            permissionMsg.append("您拒绝了如下权限")
                            if (!recordAudioDenied) {
                                permissionMsg.append("\n*录音权限")
                            }
                            if (!storeDenied) {
                                permissionMsg.append("\n*存储权限")
                            }
                            permissionMsg.append("\n如需完整体验请重新赋予权限")
                            CommonDialog.getInstance().apply {
                                showInActivity(owner)
                                title(permissionMsg.toString())
                                enterText("去设置")
                                cancelText("取消")
                                // Button index 0 opens the app details settings page, and any
                                // exception thrown there is caught and ignored.
                                setOnClick { which ->
                                    if (which == 0) {
                                        try {
                                            PermissionUtils.launchAppDetailsSettings()
                                        } catch (exception: Exception) {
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
