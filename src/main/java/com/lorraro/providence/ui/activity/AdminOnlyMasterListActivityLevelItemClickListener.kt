/*
 * Applies a level chosen from the popup. Taps on views without a SelectProjectBean tag are
 * ignored. The handler shows loading, clears the default button's selection, stores the bean as
 * levelBean, updates the level label, closes the popup, and reloads the list through refresh.
 */
package com.lorraro.providence.ui.activity

import android.view.View
import com.lorraro.providence.entity.SelectProjectBean
import com.lorraro.providence.ext.showLoading2

internal class AdminOnlyMasterListActivityLevelItemClickListener(private val listener: AdminOnlyMasterListActivityLevelClickListener) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        if (v?.tag != null && v.tag is SelectProjectBean) {
            listener.activity.showLoading2()
            listener.activity.binding.defaultBtn.isSelected = false
            listener.activity.levelBean = v.tag as SelectProjectBean
            listener.activity.setLevelText()
            listener.activity.popupWindow?.dismiss()
            listener.activity.refresh()
        }
    }
}
