/*
 * Reusable confirm/cancel dialog. initView looks up the title, both buttons and the divider, then
 * wires them so each button dismisses the dialog and reports DIALOG_ENTER or DIALOG_CANCEL to the
 * callback stored by setOnClick; closing the dialog also reports DIALOG_DISMISS. The chainable
 * setters write only to views found in initView, so they have effect only after it has run, and
 * calls made before it do nothing.
 */
package com.lorraro.providence.dialog

import android.text.SpannableStringBuilder
import android.view.View
import androidx.appcompat.app.AppCompatDialog
import com.coder.zzq.smartshow.dialog.NormalDialog
import com.lorraro.providence.R
import com.lorraro.providence.ext.dp
import com.lorraro.providence.ext.getScreenWidth
import com.lorraro.providence.ext.gone
import com.lorraro.providence.view.MyTextView

/**通用dialog*/
class CommonDialog : NormalDialog<CommonDialog>() {
    private var title: MyTextView? = null
    private var cancel: MyTextView? = null
    private var enter: MyTextView? = null
    private var line: View? = null
    private var block: ((Int) -> Unit)? = null
    override fun provideContentLayout(): Int {
        return R.layout.dialog_common
    }

    override fun initView(dialog: AppCompatDialog?, contentView: View?) {
        super.initView(dialog, contentView)
        windowBackground(R.drawable.round_white_4)

        title = contentView?.findViewById(R.id.title)
        cancel = contentView?.findViewById(R.id.cancel)
        enter = contentView?.findViewById(R.id.enter)
        line = contentView?.findViewById(R.id.line2)

        enter?.setOnClickListener {
            // dismiss runs before the callback, so the callback sees the dialog already closing;
            // if the dismiss listener fires here too, the callback receives DIALOG_DISMISS as
            // well.
            dismiss()
            block?.invoke(DIALOG_ENTER)
        }
        cancel?.setOnClickListener {
            dismiss()
            block?.invoke(DIALOG_CANCEL)
        }

        // Fires on any close, including back press or outside touch when the dialog is cancelable.
        dialogDismissListener {
            block?.invoke(DIALOG_DISMISS)
        }
    }

    override fun provideDialogWidth(): Int = getScreenWidth() - 100.dp

    fun title(str: String): CommonDialog {
        this.apply {
            title?.text = str
        }
        return this
    }

    fun title(builder: SpannableStringBuilder): CommonDialog {
        this.apply {
            title?.text = builder
        }
        return this
    }

    /**
     * Hides cancel together with the line2 divider, leaving enter as the only button.
     */
    fun cancleGone(): CommonDialog {
        this.apply {
            cancel?.gone()
            line?.gone()
        }
        return this
    }

    fun enterText(str: String): CommonDialog {
        this.apply {
            enter?.text = str
        }
        return this
    }

    fun getEnterTextView(): MyTextView? {
        return enter
    }

    fun cancelText(str: String): CommonDialog {
        this.apply {
            cancel?.text = str
        }
        return this
    }

    /**
     * Passing null clears the callback; a second call replaces the first.
     */
    fun setOnClick(block: ((Int) -> Unit)? = null): CommonDialog {
        this.block = block
        return this
    }

    companion object {
        /**
         * Each read builds a new dialog, so settings never carry over between uses.
         */
        val instance: CommonDialog
            get() = CommonDialog()

        /** Same as instance: a new dialog per call. */
        @JvmStatic
        @JvmName("newInstance")
        fun getInstance(): CommonDialog = CommonDialog()
    }
}
