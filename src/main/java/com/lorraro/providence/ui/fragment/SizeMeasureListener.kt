/*
 * After the container view has been measured, sets three bar widths from the bean's index strings
 * and widens a text row to fit its contents.
 */
package com.lorraro.providence.ui.fragment

import android.view.View
import com.blankj.utilcode.util.SizeUtils
import com.lorraro.providence.entity.OpenLuckBean
import com.lorraro.providence.ext.requestWidth

internal class SizeMeasureListener(
    private val openLuckBean: OpenLuckBean,
    private val handler: OpenLuckFragmentObserver,
) : SizeUtils.OnGetSizeListener {
    // Sizes each bar as a percentage of the measured container width
    override fun onGetSize(view: View) {
        val innerWith = view.width
        // A null or unparsable value falls back to a tiny number that truncates to width 0; the
        // next two bars follow the same rule. For example, "75" on a 400px container gives 300px.
        val charmIndex = openLuckBean.charmIndex?.toFloatOrNull() ?: 0.000001f
        val percent = charmIndex / 100f
        handler.fragment.binding.thView.requestWidth((percent * innerWith).toInt())

        val stableIndex = openLuckBean.stableIndex?.toFloatOrNull() ?: 0.000001f
        val percent1 = stableIndex / 100f
        handler.fragment.binding.hyView.requestWidth((percent1 * innerWith).toInt())

        val hillValue = openLuckBean.hillValue?.toFloatOrNull() ?: 0.000001f
        val percent2 = hillValue / 100f
        handler.fragment.binding.cfView.requestWidth((percent2 * innerWith).toInt())

        // If wfTempTv and wfRating together are wider than chxkTvView, chxkTvView grows to their
        // summed width; it is never shrunk here.
        if (handler.fragment.binding.wfTempTv.width + handler.fragment.binding.wfRating.width >
            handler.fragment.binding.chxkTvView.width
        ) {
            handler.fragment.binding.chxkTvView.requestWidth(
                handler.fragment.binding.wfTempTv.width + handler.fragment.binding.wfRating.width,
            )
        }
    }
}
