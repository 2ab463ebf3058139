/*
 * Shows a non-cancelable confirm dialog on this activity, titled from g_DELETE_REVIEW_INFO or a
 * built-in fallback, and runs confirm only when enter is pressed.
 */
package com.lorraro.providence.dialog

import android.app.Activity
import com.lorraro.providence.ext.g_DELETE_REVIEW_INFO

/**隐藏评价时弹出付费确认框*/
fun Activity.showHideCommentDialogFormMaster(confirm: () -> Unit) {
    CommonDialog.instance.apply {
        // Shown before the setters below, which write to views found during initView.
        showInActivity(this@showHideCommentDialogFormMaster)
        title(this@showHideCommentDialogFormMaster.g_DELETE_REVIEW_INFO?.title?: "付费 200元，将隐藏当前评价")
        cancelable(false)
        enterText("确定")
        cancelText("取消")
        setOnClick {
            // Cancel and dismiss codes are ignored, so closing without enter does nothing.
            when (it) {
                DIALOG_ENTER -> {
                    confirm()
                }
            }
        }
    }
}
