/*
 * Shows a full-screen, non-cancelable advertising dialog with one image and a close button.
 * Tapping the image dismisses the dialog and then opens either a web page or a main-activity
 * screen, depending on the path string. Views are looked up in onCreate, which runs on the first
 * show(). So setData should be called after show(); before that the image field is null and
 * setData does nothing. show() and dismiss() skip their work when the hosting activity is no
 * longer alive.
 */
package com.lorraro.providence.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import com.blankj.utilcode.util.ActivityUtils
import com.lorraro.providence.R
import com.lorraro.providence.entity.NotificationBean
import com.lorraro.providence.ext.fullImageUrl
import com.lorraro.providence.ext.loadRound
import com.lorraro.providence.ext.singleClickListener
import com.lorraro.providence.ext.startMainActivity
import com.lorraro.providence.ext.startWebViewActivity
import com.lorraro.providence.view.MyImageView
import com.lorraro.providence.view.RatioImageView

class MainAdvertisingDialogC private constructor(context: Context, themeResId: Int) :
    AlertDialog(context, themeResId) {

    var image: RatioImageView? = null
    var close: MyImageView? = null

    companion object {

        /**
         * Each call builds a new dialog; no instance is shared between calls.
         */
        fun getInstance(context: Context): MainAdvertisingDialogC {

            return MainAdvertisingDialogC(context, R.style.custom_dialog3)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_advertising)
        image = findViewById(R.id.image)
        close = findViewById(R.id.close)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        close?.singleClickListener {
            this.dismiss()
        }
        // Back presses and outside taps are ignored, so the close button and the image are the
        // user's ways out of the dialog.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        // The transparent background, the MATCH_PARENT width and height, and the zero decor
        // padding together let the layout cover the whole window.
        var dialogWindow = window
        dialogWindow?.setWindowAnimations(R.style.dialogWindowAnimAlpha)
        val lp: WindowManager.LayoutParams? = dialogWindow?.attributes
        lp?.height = WindowManager.LayoutParams.MATCH_PARENT
        lp?.width = WindowManager.LayoutParams.MATCH_PARENT
        dialogWindow?.setAttributes(lp)
        dialogWindow?.decorView?.setPadding(0, 0, 0, 0)
    }

    override fun show() {
        try {
            // If the activity behind the context has finished, showing is skipped. Any exception
            // from showing or dismissing is caught and dropped, so callers never see a failure.
            if (!ActivityUtils.isActivityAlive(context)) {
                return
            }
            super.show()
        } catch (ex: Exception) {
        }
    }

    override fun dismiss() {
        try {
            if (!ActivityUtils.isActivityAlive(context)) {
                return
            }
            super.dismiss()
        } catch (ex: Exception) {
        }
    }

    fun setData(imageUrl: String? = null, path: String? = null) {
        image?.loadRound((imageUrl?.fullImageUrl() ?: ""))
        image?.singleClickListener {
            this@MainAdvertisingDialogC.dismiss()
            // The dialog is dismissed before the path is checked, so a tap on the image always
            // closes it, even when the path is null or empty and nothing else happens.
            if (TextUtils.isEmpty(path)) {
                return@singleClickListener
            }
            // Any path containing "http" anywhere is opened in the web view; every other non-empty
            // path is turned into a NotificationBean for the main activity.
            if (path?.contains("http") == true) {
                image?.context?.let {
                    startWebViewActivity(it, path)
                }
            } else {
                image?.context?.let {
                    var bean = NotificationBean()
                    if (path?.contains("|") == true) {
                        // For example, "detail|42" sets pagetype "detail" and idSTR "42". A path
                        // with three or more parts, such as "a|b|c", leaves both fields unset
                        // before startMainActivity is called.
                        var list = path.split("|")
                        if (list.size == 2) {
                            bean.pagetype = list[0]
                            bean.idSTR = list[1]
                        } else if (list.size == 1) {
                            bean.pagetype = list[0]
                        }
                    } else {
                        bean.pagetype = path
                    }
                    startMainActivity(it, bean)
                }
            }
        }
    }
}
