/*
 * Opens the project picker popup under the selectProject view. On the first click, it builds the
 * popup's item list from arrayListSelectProjects, filtered when needAudit() is true, and creates
 * the PopupWindow; later clicks reuse both. Each row's tag holds its SelectProjectBean, which
 * ProjectItemClickListener and the highlight loop read. After showing, the arrow icon changes and
 * the current project's row is coloured by matching dpId.
 */
package com.lorraro.providence.ui.activity

import android.graphics.Color
import android.os.Build
import android.view.Gravity
import android.view.View
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import androidx.core.widget.PopupWindowCompat
import com.blankj.utilcode.util.KeyboardUtils
import com.lorraro.providence.R
import com.lorraro.providence.entity.SelectProjectBean
import com.lorraro.providence.ext.getDp
import com.lorraro.providence.ext.getScreenWidth
import com.lorraro.providence.ext.needAudit
import com.lorraro.providence.ext.requestWh
import com.lorraro.providence.view.MyTextView

class QaPublishActivitySelectProjectClick(val activity: QaPublishActivity) :
    (View?) -> Unit {
    override fun invoke(it: View?) {
        // The keyboard is hidden first so it does not cover the popup.
        if (KeyboardUtils.isSoftInputVisible(activity)) {
            KeyboardUtils.hideSoftInput(activity.binding.content)
        }

        // Runs only while selectProjectLinearLayout is null, so rows are added once and never
        // duplicated by later clicks.
        if (activity.selectProjectLinearLayout == null) {
            val popView: View = activity.inf.inflate(R.layout.publish_popupwindow_root, null)
            activity.selectProjectLinearLayout = popView.findViewById(R.id.l)
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    activity.binding.cardView.elevation = 10f
                }
            } catch (e: java.lang.Exception) {
            }
            if (activity.needAudit()) {
                // The filtered copy replaces the activity's own list, so later lookups such as
                // refreshInitProjectStatus see only the remaining entries.
                activity.arrayListSelectProjects = activity.arrayListSelectProjects.filter {
                    !(it.name.orEmpty().contains("梦")
                            || it.name.orEmpty().contains("一事") || it.name.orEmpty()
                        .contains("一断") ||
                            it.name.orEmpty().contains("占卜"))
                }.toMutableList()
            }
            val width: Int = getDp(117)
            val itemHeight: Int = getDp(32)
            val dividerWidth: Int = getDp(0.5)
            // Counts one row height plus one divider per entry; four entries give 4 × (32dp +
            // 0.5dp).
            var popHeight = (itemHeight + dividerWidth) * activity.arrayListSelectProjects.size

            for (i in activity.arrayListSelectProjects.indices) {
                val selectProjectBean: SelectProjectBean = activity.arrayListSelectProjects[i]
                val itemTextView = MyTextView(activity)
                itemTextView.text = selectProjectBean.name
                itemTextView.setBackgroundColor(Color.WHITE)
                activity.selectProjectLinearLayout?.addView(itemTextView)
                itemTextView.requestWh(width, itemHeight)
                itemTextView.gravity = Gravity.CENTER
                itemTextView.textSize = 14f
                itemTextView.setTextColor(ContextCompat.getColor(activity, R.color.black333))
                // The bean is stored as the tag so a click, and the highlight pass below, can tell
                // which project a row stands for.
                itemTextView.tag = selectProjectBean
                itemTextView.setOnClickListener(ProjectItemClickListener(this))
                // A divider follows every row except the last.
                if (i != activity.arrayListSelectProjects.size - 1) {
                    val dividerView = View(activity)
                    activity.selectProjectLinearLayout?.addView(dividerView)
                    dividerView.requestWh(width, dividerWidth)
                    dividerView.setBackgroundColor(
                        Color.parseColor("#F0F0F0")
                    )
                }
            }
            // The popup is 5dp wider and 10dp taller than the list; outside touches and focus let
            // it be dismissed by tapping elsewhere.
            if (activity.popupWindow == null) {
                activity.selectProjectLinearLayout?.requestWh(width, popHeight)
                activity.popupWindow = PopupWindow(
                    popView, width + getDp(5),
                    popHeight + getDp(10)
                )
                activity.popupWindow?.isOutsideTouchable = true
                activity.popupWindow?.isFocusable = true
                activity.popupWindow?.setOnDismissListener(PopupDismissListener(this))
            }
        }
        // Shown as a drop-down from selectProject, shifted right by the screen width minus 132dp
        // (15dp margin plus the 117dp width) and up by 5dp.
        PopupWindowCompat.showAsDropDown(
            activity.popupWindow!!,
            activity.binding.selectProject,
            getScreenWidth(activity) - (getDp(15) + getDp(117)),
            getDp(-5), Gravity.CENTER
        )
        if (activity.selectProjectLinearLayout != null && activity.popupWindow != null) {
            activity.binding.selectJ.setImageResource(R.mipmap.hd_gd_2)
            // With no project chosen yet, every row keeps its default colour.
            if (activity.selectProjectBean == null) {
                return
            }
            val itemCount: Int = activity.selectProjectLinearLayout?.childCount ?: 0
            for (i in 0 until itemCount) {
                val childAt = activity.selectProjectLinearLayout?.getChildAt(i)
                if (childAt is MyTextView) {
                    val tag = childAt.tag
                    if (tag is SelectProjectBean) {
                        if (tag.dpId == activity.selectProjectBean?.dpId) {
                            childAt.setTextColor(
                                ContextCompat.getColor(activity, R.color.colorPrimary)
                            )
                        } else {
                            childAt.setTextColor(
                                ContextCompat.getColor(activity, R.color.black333)
                            )
                        }
                    }
                }
            }
        }
    }
}
