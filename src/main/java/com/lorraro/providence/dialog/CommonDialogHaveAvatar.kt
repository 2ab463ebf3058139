/*
 * Confirm/cancel dialog with an optional avatar, drawn on a transparent window background.
 * initView finds the title, buttons, divider and avatar and wires each button to dismiss and then
 * report DIALOG_ENTER or DIALOG_CANCEL to the callback from setOnClick, while any close reports
 * DIALOG_DISMISS. The chainable setters only touch views that initView has already found, so they
 * do nothing before it runs.
 */
package com.lorraro.providence.dialog

import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.AppCompatDialog
import com.coder.zzq.smartshow.dialog.NormalDialog
import com.lorraro.providence.R
import com.lorraro.providence.ext.dp
import com.lorraro.providence.ext.getScreenWidth
import com.lorraro.providence.ext.gone
import com.lorraro.providence.ext.loadAvatar
import com.lorraro.providence.ext.visible
import com.lorraro.providence.view.MyImageView
import com.lorraro.providence.view.MyTextView

class CommonDialogHaveAvatar : NormalDialog<CommonDialogHaveAvatar>() {
    private var title: MyTextView? = null
    private var cancel: MyTextView? = null
    private var enter: MyTextView? = null
    private var line: View? = null
    private var avatar: MyImageView? = null
    private var block: ((Int) -> Unit)? = null

    override fun provideContentLayout(): Int {
        return R.layout.dialog_common_haveavatar
    }

    override fun initView(dialog: AppCompatDialog?, contentView: View?) {
        super.initView(dialog, contentView)
        windowBackground(R.drawable.transparency)

        title = contentView?.findViewById(R.id.title)
        cancel = contentView?.findViewById(R.id.cancel)
        enter = contentView?.findViewById(R.id.enter)
        line = contentView?.findViewById(R.id.line2)
        avatar = contentView?.findViewById(R.id.avatar)

        // Dismisses first and then reports; a button press may also trigger DIALOG_DISMISS through
        // the listener below.
        enter?.setOnClickListener {
            dismiss()
            block?.invoke(DIALOG_ENTER)
        }
        cancel?.setOnClickListener {
            dismiss()
            block?.invoke(DIALOG_CANCEL)
        }

        dialogDismissListener {
            block?.invoke(DIALOG_DISMISS)
        }
    }


    override fun provideDialogWidth(): Int = getScreenWidth() - 100.dp

    fun avatar(str: String?): CommonDialogHaveAvatar {
        this.apply {
            // A null or empty URL hides the avatar view; any other value shows it and loads the
            // image.
            if (TextUtils.isEmpty(str)) {
                avatar?.gone()
            } else {
                avatar?.visible()
                // isEmpty has already ruled out null, so toString yields the URL itself.
                avatar?.loadAvatar(str.toString())
            }
        }
        return this
    }

    fun title(str: String): CommonDialogHaveAvatar {
        this.apply {
            title?.text = str
        }
        return this
    }

    fun title(builder: SpannableStringBuilder): CommonDialogHaveAvatar {
        this.apply {
            title?.text = builder
        }
        return this
    }

    /**
     * Hides the cancel button and the line2 divider together so no stray separator remains beside
     * enter.
     */
    fun cancleGone(): CommonDialogHaveAvatar {
        this.apply {
            cancel?.gone()
            line?.gone()
        }
        return this
    }

    fun enterText(str: String): CommonDialogHaveAvatar {
        this.apply {
            enter?.text = str
        }
        return this
    }

    fun cancelText(str: String): CommonDialogHaveAvatar {
        this.apply {
            cancel?.text = str
        }
        return this
    }

    /**
     * Spannable overload, so the cancel label can carry styled text.
     */
    fun cancelText(builder: SpannableStringBuilder): CommonDialogHaveAvatar {
        this.apply {
            cancel?.text = builder
        }
        return this
    }

    fun setOnClick(block: ((Int) -> Unit)? = null): CommonDialogHaveAvatar {
        this.block = block
        return this
    }

    companion object {
        /**
         * Every read returns a fresh dialog rather than a shared one.
         */
        val instance: CommonDialogHaveAvatar
            get() = CommonDialogHaveAvatar()
    }
}
