/*
 * Shows a centered confirm/cancel dialog and reports the choice through the two callbacks passed
 * to getInstance. Only confirm stores the "permission_tip" flag as true in SharedPreferences, and
 * it does so before its callback runs. Both buttons then dismiss.
 */
package com.lorraro.providence.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.blankj.utilcode.util.SPStaticUtils
import com.blankj.utilcode.util.SizeUtils
import com.lorraro.providence.R
import com.lorraro.providence.ext.singleClickListener

class PermissionTipDialog private constructor(
    val mContext: Context,
    private val callbackCancel:()->Unit,
    private val callbackConfirm:()->Unit,
    val title: String = "",
    themeResId: Int,
) : AlertDialog(mContext, themeResId) {

    companion object {
        fun getInstance(
            context: Context,
            title: String = "",
            callbackCancel:()->Unit,
            callbackConfirm:()->Unit
        ) =
            PermissionTipDialog(context,callbackCancel,callbackConfirm, title, R.style.custom_dialog3)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_permission_tip)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // The 30dp side padding, together with the MATCH_PARENT width set below, leaves a 30dp
        // margin on each side of the screen.
        window?.decorView?.setPadding(SizeUtils.dp2px(30f), 0, SizeUtils.dp2px(30f), 0)
        window?.setGravity(Gravity.CENTER)
        window?.setWindowAnimations(R.style.itemAnim)
        window?.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)
        // An outside touch or a back press closes the dialog without running either callback.
        setCanceledOnTouchOutside(true)

        val lp = window?.attributes
        lp?.width = ViewGroup.LayoutParams.MATCH_PARENT
        window?.attributes = lp


        findViewById<TextView>(R.id.cancel)?.singleClickListener {
            callbackCancel()
            dismiss()
        }
        findViewById<TextView>(R.id.confirm)?.singleClickListener {
            // The flag is written before callbackConfirm, so it is already stored if the callback
            // reads it.
            SPStaticUtils.put("permission_tip",true)
            callbackConfirm()
            dismiss()
        }
    }


}
