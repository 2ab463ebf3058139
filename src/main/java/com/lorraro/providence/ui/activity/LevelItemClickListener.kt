/*
 * Handles a tap on one level entry in the popup, and acts only when the view's tag is a
 * SelectProjectBean. It shows loading and deselects the default button, then stores the bean as
 * levelBean and updates the level label. It then dismisses the popup and refreshes, so load sends
 * that bean's dpId as rank.
 */
package com.lorraro.providence.ui.activity

import android.view.View
import com.lorraro.providence.entity.SelectProjectBean
import com.lorraro.providence.ext.showLoading2

internal class LevelItemClickListener(private val outer: LevelPopupClickListener) : View.OnClickListener {
    override fun onClick(v: View?) {
        v?.tag?.let {
            if (it is SelectProjectBean) {
                outer.activity.showLoading2()
                outer.activity.binding.defaultBtn.isSelected = false
                outer.activity.levelBean = v.tag as SelectProjectBean
                outer.activity.setLevelText()
                outer.activity.popupWindow?.dismiss()
                outer.activity.refresh()
            }
        }
    }
}
