/*
 * Shared popup dismiss listener that does nothing; the level popup registers it.
 */
package com.lorraro.providence.ui.activity

import android.widget.PopupWindow

internal object DismissListener : PopupWindow.OnDismissListener {
    override fun onDismiss() {
    }
}
