/*
 * Fills and shows the invitation dialog in the top activity. The initial "拒绝 10s" label matches
 * the 10000 ms countdown that CountDownOnShowListener starts when the dialog appears. The avatar
 * comes from the current queue bean's masterPhoneURL.
 */
package com.lorraro.providence.ui.activity

import android.app.Activity
import android.text.TextUtils
import com.lorraro.providence.dialog.CommonDialogHaveAvatar
import com.lorraro.providence.ext.fullImageUrl

class LianMaiInviteAvatarRunnable(private var dialog: CommonDialogHaveAvatar, private val topActivity: Activity, private val listener: ChatListListener) : Runnable {
    override fun run() {
        dialog.showInActivity(topActivity)
        dialog.title("老师邀请你连麦，赶快连麦向老师请教吧！")
        dialog.enterText("同意")
        dialog.cancelText("拒绝 10s")
        dialog.cancelableOnTouchOutside(false)
        val masterPhoneURL = listener.activity.appInstance()?.liveRoomVoiceChatBinder?.getCurrentPaimaiBean()?.masterPhoneURL
        // A null or empty URL clears the avatar. Otherwise it is expanded with fullImageUrl.
        if (TextUtils.isEmpty(masterPhoneURL)) {
            dialog.avatar(null)
        } else {
            dialog.avatar(masterPhoneURL?.fullImageUrl().toString())
        }
    }
}
