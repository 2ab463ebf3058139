/*
 * Runs once the measured view reports its size, then scales three bar views to percentages of that
 * width. It also widens a label so it can hold two sibling views.
 */
package com.lorraro.providence.ui.fragment

import android.view.View
import com.blankj.utilcode.util.SizeUtils
import com.lorraro.providence.entity.OpenLuckBean
import com.lorraro.providence.ext.requestWidth

internal class RecommendWidthSizeListener(private val openLuckBean: OpenLuckBean, private val outer: OpenLuckObserver) :SizeUtils.OnGetSizeListener {
    private val fragment: EClassFragmentRecommend
        get() = outer.fragment

    override fun onGetSize(view: View) {
        val width = view.width
        // A missing or unparsable value falls back to a tiny number, so the bar gets about zero
        // width; e.g. width 500 and charmIndex "40" gives 500 × 0.4 = 200 px.
        val cm = openLuckBean.charmIndex?.toFloatOrNull() ?: 1e-6f
        val chxkNumber = cm / 100
        // toInt truncates the fraction, so 199.9 becomes 199.
        fragment.binding.thView.requestWidth((width * chxkNumber).toInt())
        val hy = openLuckBean.stableIndex?.toFloatOrNull() ?: 1e-6f
        val hyNumber = hy / 100
        fragment.binding.hyView.requestWidth((width * hyNumber).toInt())
        val cf = openLuckBean.hillValue?.toFloatOrNull() ?: 1e-6f
        val cfNumber = cf / 100
        fragment.binding.cfView.requestWidth((width * cfNumber).toInt())
        //确定标签的宽度
        val imageW = fragment.binding.wfTempTv.width + fragment.binding.wfRating.width
        // The label only grows, never shrinks.
        if (imageW > fragment.binding.chxkTvView.width) {
            fragment.binding.chxkTvView.requestWidth(imageW)
        }
    }

}
