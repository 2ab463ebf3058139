/*
 * Resets the selectJ image on the owner's activity to hd_gd1 whenever the project popup is
 * dismissed, whichever way it closes.
 */
package com.lorraro.providence.ui.activity

import android.widget.PopupWindow
import com.lorraro.providence.R

/**
 * 弹窗监听
 */
class PopupDismissListener(
    private val owner: QaPublishActivitySelectProjectClick
) : PopupWindow.OnDismissListener {
    override fun onDismiss() {
        owner.activity.binding.selectJ.setImageResource(R.mipmap.hd_gd1)
    }
}
