/*
 * Edits a user remark name in a non-cancelable dialog. The field starts with the given default
 * name, with the cursor placed after it and the keyboard opened, and a counter shows the current
 * length against 8. Confirm trims the text and rejects an empty result with a short message.
 * Otherwise it hides the keyboard, passes the text to the listener and dismisses; cancel just
 * dismisses.
 */
package com.lorraro.providence.dialog

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import com.blankj.utilcode.util.KeyboardUtils
import com.coder.zzq.smartshow.dialog.NormalDialog
import com.lorraro.providence.R
import com.lorraro.providence.ext.showShortMsg
import com.lorraro.providence.ext.singleClickListener

class MasterChangeUserRemarkNameDialog(
    private val defaultName: String,
    private val listener: (name: String) -> Unit
) : NormalDialog<MasterInviteAppreciate>() {
    private lateinit var cancel: TextView
    private lateinit var confirm: TextView
    private lateinit var input: EditText
    private lateinit var limit: TextView

    override fun provideContentLayout(): Int {
        return R.layout.dialog_master_change_user_remark_name
    }

    override fun initView(dialog: AppCompatDialog?, contentView: View?) {
        super.initView(dialog, contentView)
        // All view lookups and wiring happen only when the content view is non-null; otherwise the
        // lateinit fields stay uninitialized.
        contentView?.let { contentView->
            cancel = contentView.findViewById(R.id.cancel)
            confirm = contentView.findViewById(R.id.confirm)
            input = contentView.findViewById(R.id.input)
            limit = contentView.findViewById(R.id.limit)

            windowBackground(R.color.transparency)
            cancel.singleClickListener {
                dismiss()
            }
            dialog?.setCancelable(false)
            dialog?.setCanceledOnTouchOutside(false)

            input.setText(defaultName)
            // Selecting at defaultName.length puts the cursor at the end; for "Tom" it lands at
            // index 3.
            input.setSelection(defaultName.length)
            KeyboardUtils.showSoftInput(input)
            input.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // The length is read again after every edit, so typing "Anna" shows "4/8".
                    val l = input.text.length
                    limit.text = "$l/8"
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }
            })
            confirm.singleClickListener {
                val text = input.text.toString().trim()
                // Trimming happens first, so input of only spaces counts as empty and the listener
                // is not called.
                if (text.isEmpty()) {
                    showShortMsg("请填写备注名")
                    return@singleClickListener
                }
                // The keyboard is hidden before the listener runs and the dialog closes.
                KeyboardUtils.hideSoftInput(input)
                listener(text)
                dismiss()
            }
        }
    }
}
