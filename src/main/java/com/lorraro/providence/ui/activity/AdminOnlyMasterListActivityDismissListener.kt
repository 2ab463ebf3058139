/*
 * Dismiss listener that does nothing; closing the level popup triggers no extra work.
 */
package com.lorraro.providence.ui.activity

import android.widget.PopupWindow

internal object AdminOnlyMasterListActivityDismissListener : PopupWindow.OnDismissListener {
    override fun onDismiss() = Unit
}
