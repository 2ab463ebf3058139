/*
 * Builds the level popup once from activity.levelList and shows it under the level button on every
 * click. The first click fills levelPopLayout with one text view per level, separated by thin
 * dividers, and creates the PopupWindow. Both are kept on the activity, so later clicks skip
 * straight to showing. After each show, the entries are recoloured so that the one whose dpId
 * equals levelBean's dpId is highlighted.
 */
package com.lorraro.providence.ui.activity

import android.view.Gravity
import android.view.View
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import androidx.core.widget.PopupWindowCompat
import com.lorraro.providence.R
import com.lorraro.providence.entity.SelectProjectBean
import com.lorraro.providence.ext.getDp
import com.lorraro.providence.ext.requestWh
import com.lorraro.providence.view.MyTextView

internal class LevelPopupClickListener(val activity: MasterListActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        val layout = activity.inf.inflate(R.layout.publish_popupwindow_root1, null)
        // A non-null levelPopLayout marks the popup as already built; this guard is what makes the
        // build run once.
        if (activity.levelPopLayout == null) {
            activity.levelPopLayout = layout.findViewById(R.id.l)
            activity.levelPopLayout?.gravity = Gravity.CENTER
            // Requires a non-null clicked view; a null v throws here on the first build.
            val tv_width = v!!.width
            val popupwindow_max = getDp(240)
            val tv_h = getDp(38.5)
            val column_w = getDp(12.5)
            val popupwindow_min = getDp(66)
            for (i in activity.levelList.indices) {
                val bean = activity.levelList[i] as SelectProjectBean
                val tv = MyTextView(activity)
                activity.levelPopLayout?.addView(tv)
                tv.text = bean.name
                tv.setBackgroundColor(-0x1)
                tv.gravity = Gravity.CENTER
                // Each entry is one fifth of the 240dp popup width minus 2dp, so the five levels
                // fill a single row.
                tv.requestWh((getDp(240) - getDp(2)) / 5, tv_h)
                tv.textSize = 14f
                tv.setTextColor(ContextCompat.getColor(activity, R.color.black333))
                // The bean stored as tag is what LevelItemClickListener reads and what the
                // recolouring loop below compares.
                tv.tag = bean
                tv.setOnClickListener(LevelItemClickListener(this))
                // Dividers go only between entries: five levels give four dividers.
                if (i != activity.levelList.size - 1) {
                    val iv = View(activity)
                    activity.levelPopLayout?.addView(iv)
                    iv.requestWh(getDp(0.5), column_w)
                    iv.setBackgroundColor(0xFFE4E4E4.toInt())
                }
            }
            // The window is created only during the first build: 240dp wide and popupwindow_min +
            // 10dp (76dp) tall.
            if (activity.popupWindow == null) {
                activity.levelPopLayout?.requestWh(popupwindow_max, getDp(38.5))
                activity.popupWindow = PopupWindow(layout, popupwindow_max.toInt(), (popupwindow_min + getDp(10)).toInt())
                // With outside touch and focus enabled, a touch outside the popup closes it.
                activity.popupWindow?.isOutsideTouchable = true
                activity.popupWindow?.isFocusable = true
                activity.popupWindow?.setOnDismissListener(DismissListener)
            }
        }
        if (activity.popupWindow != null) {
            // Shown as a drop-down under levelBtnLayout, offset by -9dp horizontally and -2dp
            // vertically.
            PopupWindowCompat.showAsDropDown(activity.popupWindow!!, activity.binding.levelBtnLayout, getDp(-9).toInt(), getDp(-2).toInt(), Gravity.CENTER)
        }
        //分类的颜色需要刷新
        if (activity.levelPopLayout != null && activity.popupWindow != null && activity.levelBean != null) {
            // Recolouring runs on every click, so the highlight follows levelBean even after it is
            // changed elsewhere, for example when the default button resets it.
            for (i in 0 until activity.levelPopLayout!!.childCount) {
                val view = activity.levelPopLayout?.getChildAt(i)
                // The type check skips the plain divider views; only MyTextView entries carry a
                // bean tag.
                if (view != null && view is MyTextView) {
                    val bean = view.tag
                    if (bean != null && bean is SelectProjectBean) {
                        //如果是选中的
                        if (bean.dpId == activity.levelBean?.dpId) {
                            view.setTextColor(ContextCompat.getColor(activity, R.color.colorPrimary))
                        } else {
                            view.setTextColor(ContextCompat.getColor(activity, R.color.black333))
                        }
                    }
                }
            }
        }
    }

}
