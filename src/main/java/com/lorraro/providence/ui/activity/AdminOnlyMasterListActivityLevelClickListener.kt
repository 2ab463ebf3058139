/*
 * Shows a dropdown popup for choosing a level and highlights the current choice. On the first
 * click, it fills a layout with one text item per levelList entry, puts thin dividers between
 * items, and creates the PopupWindow. Each item carries its SelectProjectBean as a tag and uses
 * AdminOnlyMasterListActivityLevelItemClickListener. Every click shows the popup under
 * levelBtnLayout and recolours the items against activity.levelBean.
 */
package com.lorraro.providence.ui.activity

import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import androidx.core.widget.PopupWindowCompat
import com.lorraro.providence.R
import com.lorraro.providence.entity.SelectProjectBean
import com.lorraro.providence.ext.dp
import com.lorraro.providence.ext.requestWh
import com.lorraro.providence.view.MyTextView

internal class AdminOnlyMasterListActivityLevelClickListener(val activity: AdminOnlyMasterListActivity) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        // A new view is inflated on every click, but it is used only when the layout has not been
        // built yet.
        var contentView: View = activity.inf.inflate(R.layout.publish_popupwindow_root1, null)
        if (activity.levelPopLayout == null) {
            activity.levelPopLayout = contentView.findViewById(R.id.l)
            activity.levelPopLayout?.gravity = Gravity.CENTER
            // The width is read only to assert that the clicked view is non-null; the value itself
            // is not used.
            val width = v!!.width
            val pWidth = 240.dp
            val itemHeight = 38.5.dp
            val lineHeight = 12.5.dp
            // The popup height is this 66dp plus 10dp, which gives 76dp.
            val popWdith = 66.dp //弹窗高度（另加10dp）
            var num = 0
            val size = activity.levelList.size
            while (num < size) {
                val bean = activity.levelList[num]
                val tv = MyTextView(activity)
                activity.levelPopLayout?.addView(tv)
                tv.text = bean.name
                tv.setBackgroundColor(Color.WHITE)
                tv.gravity = Gravity.CENTER
                // Five items plus four 0.5dp dividers fill the 240dp popup exactly: 5 × (238dp /
                // 5) + 4 × 0.5dp = 240dp.
                val tvWidth = (240.dp - 2.dp) / 5
                val tvHeight = itemHeight
                tv.requestWh(tvWidth, tvHeight)
                tv.textSize = 14f
                tv.setTextColor(ContextCompat.getColor(activity, R.color.black333))
                // The tag lets both the item listener and the highlight pass recover the level
                // bean.
                tv.tag = bean
                tv.setOnClickListener(AdminOnlyMasterListActivityLevelItemClickListener(this))
                // A divider is added after every item except the last, so n items get n − 1
                // dividers.
                if (num != activity.levelList.size - 1) {
                    val lineView = View(activity)
                    activity.levelPopLayout?.addView(lineView)
                    lineView.requestWh(0.5.dp, lineHeight)
                    lineView.setBackgroundColor(0xFFE4E4E4.toInt())
                }
                num++
            }
            // This is nested under the layout check, so the popup is created at most once,
            // together with the layout.
            if (activity.popupWindow == null) {
                // The content is one row 240dp wide and one item height (38.5dp) tall.
                activity.levelPopLayout?.requestWh(pWidth, 38.5.dp)
                activity.popupWindow =
                    PopupWindow(contentView, pWidth, popWdith + 10.dp)
                // Outside taps plus focus let the popup close when the user taps elsewhere.
                activity.popupWindow?.isOutsideTouchable = true
                activity.popupWindow?.isFocusable = true
                activity.popupWindow?.setOnDismissListener(
                    AdminOnlyMasterListActivityDismissListener
                )
            }
        }
        if (activity.popupWindow != null) {
            // Drops the popup below the level button, shifted 9dp left and 2dp up.
            PopupWindowCompat.showAsDropDown(
                activity.popupWindow!!, activity.binding.levelBtnLayout, (-9).dp, (-2).dp,
                Gravity.CENTER
            )
        }
        // Runs on every show, so the highlight follows any levelBean change made since the last
        // opening.
        if (activity.levelPopLayout != null && activity.popupWindow != null && activity.levelBean != null) {
            activity.levelPopLayout?.run {
                var num = 0
                val size = childCount
                while (num < size) {
                    val v = activity.levelPopLayout?.getChildAt(num)
                    // The type and tag checks skip divider views, which are plain Views without a
                    // bean.
                    if (v != null && v is MyTextView) {
                        if (v.tag != null && v.tag is SelectProjectBean
                        ) {
                            val bean = v.tag as SelectProjectBean
                            // Items are matched by dpId. The matching item gets the primary colour
                            // and all others get black333.
                            if (bean.dpId == activity.levelBean?.dpId) {
                                v.setTextColor(
                                    ContextCompat.getColor(
                                        activity,
                                        R.color.colorPrimary
                                    )
                                )
                            } else {
                                v.setTextColor(ContextCompat.getColor(activity, R.color.black333))
                            }
                        }
                    }
                    num++
                }
            }
        }
    }
}
