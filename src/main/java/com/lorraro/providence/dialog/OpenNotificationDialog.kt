/*
 * Shows a full-screen, non-cancelable prompt: its enter view opens the app's system details
 * settings, and its close view writes a marker into G_NOTIFICATION_DIALOG_TIME and then dismisses.
 * Both show and dismiss do nothing once the hosting activity is no longer alive, and exceptions in
 * either are swallowed.
 */
package com.lorraro.providence.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.lorraro.providence.R
import com.lorraro.providence.ext.G_NOTIFICATION_DIALOG_TIME
import com.lorraro.providence.ext.singleClickListener

class OpenNotificationDialog private constructor(context: Context, themeResId: Int) :
    AlertDialog(context, themeResId) {

    var openNotificationEnter: View? = null
    var openNotificationClose: View? = null

    companion object {
        fun getInstance(context: Context): OpenNotificationDialog {
            return OpenNotificationDialog(context, R.style.custom_dialog3)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_open_notification)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // With back presses and outside touches both disabled, the close view is the only path in
        // this class that dismisses the dialog; the enter view leaves it open.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        window?.setWindowAnimations(R.style.dialogWindowAnimAlpha)
        // MATCH_PARENT on both axes, together with the zero decor padding below, makes the content
        // fill the whole window.
        val p = window?.attributes
        p?.height = ViewGroup.LayoutParams.MATCH_PARENT
        p?.width = ViewGroup.LayoutParams.MATCH_PARENT
        window?.attributes = p
        window?.decorView?.setPadding(0, 0, 0, 0)
        openNotificationEnter=findViewById(R.id.open_notification_enter)
        openNotificationClose=findViewById(R.id.open_notification_close)
        openNotificationEnter?.singleClickListener {
           try {
               AppUtils.launchAppDetailsSettings()
           }catch (e:Exception){}
        }
        openNotificationClose?.singleClickListener {
            try {
              // When the stored value is empty, this close writes a "1|" prefix; on any later
              // close it writes "2|". Either prefix is followed by the current time in epoch
              // milliseconds.
              if(G_NOTIFICATION_DIALOG_TIME==""){
                  G_NOTIFICATION_DIALOG_TIME= "1|${System.currentTimeMillis()}"
              }else{G_NOTIFICATION_DIALOG_TIME = "2|${System.currentTimeMillis()}"}
                dismiss()
            }catch (e:Exception){}

        }


    }

    override fun show() {
        try {
            // Showing on a finished or destroyed activity would fail when the window is added, so
            // the call returns early instead.
            if (!ActivityUtils.isActivityAlive(context)) return
            super.show()
        } catch (e: Exception) {
        }
    }

    override fun dismiss() {
        try {
            if (!ActivityUtils.isActivityAlive(context)) return
            super.dismiss()
        } catch (e: Exception) {
        }
    }


}
