/*
 * NormalDialog subclass that shows the dialog_yebuzu layout at full screen width, centred on a
 * transparent window. One view only closes it, while the enter button opens the top-up screen from
 * the current top activity and then closes it.
 */
package com.lorraro.providence.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View

import androidx.appcompat.app.AppCompatDialog

import com.blankj.utilcode.util.ActivityUtils
import com.coder.zzq.smartshow.dialog.NormalDialog
import com.lorraro.providence.R
import com.lorraro.providence.ext.getScreenWidth
import com.lorraro.providence.ext.singleClickListener
import com.lorraro.providence.ext.startTopUpActivity
import com.lorraro.providence.view.MyTextView

class YueBuzuDialog : NormalDialog<YueBuzuDialog>() {

    var enter: MyTextView? = null
    var img1: View? = null

    override fun provideContentLayout() = R.layout.dialog_yebuzu

    override fun provideDialogWidth() = getScreenWidth()

    /**
     * Views are looked up from contentView here, so enter and img1 stay null until the library
     * calls initView.
     */
    override fun initView(dialog: AppCompatDialog?, contentView: View?) {
        windowBackground(R.drawable.transparency)
        val window = dialog?.window
        window?.setGravity(Gravity.CENTER)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.decorView?.apply {
            setPadding(0, 0, 0, 0)
        }


        enter = contentView?.findViewById(R.id.enter)
        img1 = contentView?.findViewById(R.id.img1)

        img1?.singleClickListener {
            dismiss()
        }

        enter?.singleClickListener {
            // Navigation uses whichever activity is on top rather than a stored context, and the
            // second argument 1 is passed through unchanged.
            startTopUpActivity(ActivityUtils.getTopActivity(), 1)
            dismiss()
        }

    }
}
