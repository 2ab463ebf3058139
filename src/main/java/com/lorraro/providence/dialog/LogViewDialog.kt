/*
 * A centred dialog that shows the log view layout on a transparent window with no padding and
 * closes when its content is tapped.
 */
package com.lorraro.providence.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import androidx.appcompat.app.AppCompatDialog
import com.coder.zzq.smartshow.dialog.NormalDialog
import com.lorraro.providence.R
import com.lorraro.providence.ext.getDp
import com.lorraro.providence.ext.getScreenWidth
import com.lorraro.providence.ext.singleClickListener

class LogViewDialog : NormalDialog<LiveRoomGiftDialog>() {

    override fun provideContentLayout(): Int {
        return R.layout.dialog_log_view
    }

    override fun provideDialogWidth() =
        getScreenWidth(this) - getDp(104)

    override fun initView(dialog: AppCompatDialog?, contentView: View?) {
        super.initView(dialog, contentView)
        val window = dialog?.window
        //内容居中
        window?.setGravity(Gravity.CENTER)
        //设置对话框背景为透明
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        //设置对话框中的内容没有间距
        window?.decorView?.setPadding(0, 0, 0, 0)
        // A tap anywhere on the content view dismisses the dialog through singleClickListener.
        contentView?.singleClickListener {
            dismiss()
        }
    }
}
