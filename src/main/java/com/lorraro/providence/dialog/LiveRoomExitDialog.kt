/*
 * Presents a full-width panel anchored to the top of the screen, with report, minimize and exit
 * buttons. initView positions the window and then wires each button to dismiss the dialog and pass
 * a fixed action string to myBlock. A tap elsewhere on the content only dismisses it.
 */
package com.lorraro.providence.dialog

import android.view.Gravity
import android.view.View
import androidx.appcompat.app.AppCompatDialog
import com.coder.zzq.smartshow.dialog.NormalDialog
import com.lorraro.providence.R
import com.lorraro.providence.ext.getScreenWidth
import com.lorraro.providence.ext.singleClickListener
import com.lorraro.providence.view.MyImageView

class LiveRoomExitDialog : NormalDialog<LiveRoomExitDialog>() {
    override fun provideDialogWidth(): Int = getScreenWidth()

    override fun provideContentLayout(): Int = R.layout.dialog_live_room_exit

    /**
     * Read at click time, so it can be set or replaced through setBlock at any point before a
     * button is tapped. While it is null, the buttons only dismiss.
     */
    var myBlock: ((String) -> Unit)? = null

    fun setBlock(block: ((String) -> Unit)? = null) {
        myBlock = block
    }

    override fun initView(dialog: AppCompatDialog?, contentView: View?) {
        super.initView(dialog, contentView)
        val window = dialog?.window
        window?.setGravity(Gravity.TOP)
        windowBackground(R.drawable.live_room_exit)
        window?.setWindowAnimations(R.style.itemAnimFromTop)
        val report = contentView?.findViewById<MyImageView>(R.id.btnReport)
        val minimize = contentView?.findViewById<MyImageView>(R.id.btnMinimize)
        val exit = contentView?.findViewById<MyImageView>(R.id.btnExit)
        report?.singleClickListener {
            dismiss()
            myBlock?.invoke("report")
        }
        minimize?.singleClickListener {
            dismiss()
            myBlock?.invoke("minimize")
        }
        exit?.singleClickListener {
            dismiss()
            myBlock?.invoke("exit")
        }

        contentView?.singleClickListener {
            dismiss()
        }
    }
}
