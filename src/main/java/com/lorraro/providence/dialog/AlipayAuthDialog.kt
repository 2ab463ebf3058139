/*
 * Dialog on SmartShow's NormalDialog that inflates the auth layout on a rounded white background,
 * with a width of the screen width minus 100.dp. It wires no clicks itself; callers fetch the
 * enter button through getEnterBtn and attach their own handling.
 */
package com.lorraro.providence.dialog

import android.view.View
import androidx.appcompat.app.AppCompatDialog
import com.coder.zzq.smartshow.dialog.NormalDialog
import com.lorraro.providence.R
import com.lorraro.providence.ext.dp
import com.lorraro.providence.ext.getScreenWidth

class AlipayAuthDialog : NormalDialog<CommonDialog>() {
    private var block: ((Int) -> Unit)? = null
    private var enter: View? = null
    override fun provideContentLayout(): Int {
        return R.layout.dialog_alipay_auth
    }

    override fun initView(dialog: AppCompatDialog?, contentView: View?) {
        super.initView(dialog, contentView)
        windowBackground(R.drawable.round_white_4)

        // enter stays null until initView runs, so getEnterBtn returns null before that point.
        enter = contentView?.findViewById(R.id.enter)
    }

    fun getEnterBtn(): View? {
        return enter
    }


    override fun provideDialogWidth(): Int = getScreenWidth() - 100.dp
}
