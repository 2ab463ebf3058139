/*
 * Collects an optional amount in a screen-wide, non-cancelable dialog and reports it through
 * block. Leading zeros are stripped as the user types. On confirm, an empty field reports 0, a
 * non-integer value shows an error, a value under 80 shows a minimum-amount message, and any other
 * value is reported and closes the dialog. initFunc focuses the field and opens the keyboard after
 * a short delay, and has effect only once initView has bound the field.
 */
package com.lorraro.providence.dialog

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.appcompat.app.AppCompatDialog
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ThreadUtils
import com.coder.zzq.smartshow.dialog.NormalDialog
import com.lorraro.providence.R
import com.lorraro.providence.ext.getScreenWidth
import com.lorraro.providence.ext.rFocus
import com.lorraro.providence.ext.showShortMsg
import com.lorraro.providence.ext.singleClickListener
import com.lorraro.providence.view.MyEditText
import com.lorraro.providence.view.MyTextView

class MasterInviteAppreciate : NormalDialog<MasterInviteAppreciate>() {
    /**
     * Receives the confirmed amount, or 0 when the field was empty. It is read on each tap, so it
     * can be set at any time before confirm.
     */
    var block: ((Int) -> Unit)? = null
    var editText: MyEditText? = null
    var cancel: MyTextView? = null
    var enter: MyTextView? = null

    override fun provideContentLayout(): Int {
        return R.layout.dialog_master_invite_appreciate
    }

    override fun provideDialogWidth(): Int {
        return getScreenWidth()
    }

    override fun initView(dialog: AppCompatDialog?, contentView: View?) {
        super.initView(dialog, contentView)
        windowBackground(R.drawable.transparency)
        enter = contentView?.findViewById(R.id.enter)
        cancel = contentView?.findViewById(R.id.cancel)
        editText = contentView?.findViewById(R.id.edit_text)
        editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                if(s.toString().isNotEmpty() && s.toString().startsWith("0")){
                    // Changing the Editable inside afterTextChanged runs this watcher again, so
                    // "007" becomes "07" and then "7", and a lone "0" becomes empty.
                    s?.replace(0,1,"")
                }
            }
        })
        cancel?.singleClickListener {
            dismiss()
        }
        enter?.singleClickListener {
            val value = editText?.text?.toString()?.trim()?: ""
            if(value == ""){
                block?.invoke(0)
                dismiss()
                return@singleClickListener
            }
            // toIntOrNull gives null for text that is not a whole number or that exceeds Int
            // range, such as "12.5" or "99999999999".
            val amount = value.toIntOrNull()
            when {
                amount == null -> {
                    showShortMsg("请输入正确的金额")
                }
                // The minimum is inclusive: "79" is rejected, while "80" is passed to block.
                amount < 80 -> {
                    showShortMsg("输入金额最少80元")
                }
                else -> {
                    block?.invoke(amount)
                    dismiss()
                }
            }
        }
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)

    }

    fun initFunc() {
        // Focus and the keyboard request run on the main thread 100 ms after this call; if
        // editText is still null by then, nothing happens.
        ThreadUtils.runOnUiThreadDelayed({
            editText?.rFocus(true)
            editText?.let { KeyboardUtils.showSoftInput(it) }
        }, 100)
    }


}
