/*
 * Shows a full-width dialog anchored to the bottom that pages a list of gift strings through a
 * ViewPager2, ten per page, with a row of dots underneath. initView finds the pager and the dot
 * row, styles the window, and attaches the shared lazy adapter and the page callback. setData then
 * splits the list into pages, hands them to the adapter and rebuilds one dot per page. On every
 * page selection the callback repaints the dots, so it expects the dot row to hold one child per
 * page.
 */
package com.lorraro.providence.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatDialog
import androidx.core.view.forEach
import androidx.core.view.get
import androidx.viewpager2.widget.ViewPager2
import com.coder.zzq.smartshow.dialog.NormalDialog
import com.lorraro.providence.R
import com.lorraro.providence.adapter.LiveRoomGiftAdapter
import com.lorraro.providence.ext.dp
import com.lorraro.providence.ext.dp8
import com.lorraro.providence.ext.gone
import com.lorraro.providence.ext.screenWidth
import com.lorraro.providence.ext.visible
import com.lorraro.providence.view.MyLinearLayout

class LiveRoomGiftDialog : NormalDialog<LiveRoomGiftDialog>() {

    /**
     * Assigned in initView from the content layout. setData and the page callback both read it to
     * build or repaint the dots.
     */
    var indicator_layout: MyLinearLayout? = null

    private val adapter by lazy {
        LiveRoomGiftAdapter()
    }

    override fun provideDialogWidth(): Int {
        return screenWidth
    }

    override fun provideContentLayout(): Int {
        return R.layout.dialog_live_room_gift
    }

    fun setData(data: List<String>?) {
        if (data.isNullOrEmpty()) return
        // split the gifts into pages of 10
        val list_ = ArrayList<List<String>>()
        val sizes = data.size
        // This is ceiling division: 23 items gives 23 / 10 = 2, plus 1 for the remainder, so there
        // are 3 pages.
        var total = sizes / 10
        if (sizes % 10 != 0) {
            total += 1
        }
        var datas = arrayListOf<String>()
        // The last page ends at sizes instead of (it + 1) * 10, so a short final page never reads
        // past the list. With 23 items the pages are [0,10), [10,20) and [20,23).
        repeat(total) {
            list_.add(if (it == total - 1) {
                data.subList(it * 10, sizes)
            } else {
                data.subList(it * 10, (it + 1) * 10)
            })
        }
        adapter.setNewInstance(list_)
        // Removes dots left by an earlier call before rebuilding, so repeated setData calls never
        // stack up extra indicators.
        indicator_layout?.removeAllViews()
        // With a single page there is nothing to indicate, so the whole dot row is hidden.
        if (total == 1) {
            indicator_layout?.gone()
        } else {
            indicator_layout?.visible()
            for (i in 0 until total) {
                val view = View(indicator_layout?.context)
                // The view is added before its layoutParams are read, because addView gives it
                // LinearLayout params. The cast on the next line relies on that.
                indicator_layout?.addView(view)
                val layoutParams = view.layoutParams as LinearLayout.LayoutParams

                layoutParams.width = dp8
                layoutParams.height = dp8
                // The first dot starts highlighted to match the pager opening on page 0. Every
                // other dot gets the plain drawable and a 12dp gap on its left.
                if (i != 0) {
                    view.setBackgroundResource(R.drawable.find_master_indicator_false)
                    layoutParams.leftMargin = 12.dp
                } else {
                    view.setBackgroundResource(R.drawable.find_master_indicator)
                }
                view.layoutParams = layoutParams
            }
        }
    }


    override fun initView(dialog: AppCompatDialog?, contentView: View?) {
        super.initView(dialog, contentView)
        val view_pager = contentView?.findViewById<ViewPager2>(R.id.view_pager)
        indicator_layout = contentView?.findViewById(R.id.indicator_layout)
        dialog?.window?.run {
            setGravity(Gravity.BOTTOM)
            setWindowAnimations(R.style.itemAnim)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            decorView?.setPadding(0, 0, 0, 0)
        }
        windowBackground(R.drawable.live_room_gift_root)
        view_pager?.adapter = adapter
        // Keeps the dots in step with swipes; setData alone only sets the initial highlight.
        view_pager?.registerOnPageChangeCallback(onPageChangeCallback)
    }

    private val onPageChangeCallback =
        object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int,
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Sets every dot to the plain drawable, then highlights the child at position, so
                // one dot stands out. The position matches the dot index created in setData.
                if (indicator_layout != null && indicator_layout?.childCount != 0) {
                    indicator_layout?.forEach { child ->
                        child.setBackgroundResource(R.drawable.find_master_indicator_false)
                    }
                    indicator_layout?.get(position)
                        ?.setBackgroundResource(R.drawable.find_master_indicator)
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
            }
        }

}
