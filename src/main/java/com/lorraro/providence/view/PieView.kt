/*
 * Draws a pie chart. setValue turns a list of numeric strings into sweep angles stored in
 * elementArray. onDraw paints one filled wedge per angle, each starting where the earlier ones
 * end. getElementPercentage turns the stored angles back into whole percentages.
 */
package com.lorraro.providence.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

class PieView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * The oval for the wedges is built from the view size on the first onDraw and then reused, so
     * it is not rebuilt when the size changes later.
     */
    var rectF: RectF? = null
    var total = 0f
    var elementArray = arrayListOf<Float>()
    var piePaint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.FILL
    }


    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        canvas?.apply {
            save()
        }
        // drawArc counts 0° from three o'clock, so turning the canvas -90° about its centre makes
        // the first wedge start at the top.
        canvas?.rotate(-90f, (width / 2).toFloat(), (height / 2).toFloat())
        val w = width
        val h = height
        if (rectF == null) {
            rectF = RectF(0f, 0f, w.toFloat(), h.toFloat())
        }

        elementArray.forEachIndexed { index, fl ->
            val arc = fl
            // 起始角度为之前所有扇形角度之和
            val pos = elementArray.slice(0 until index).sum()
            // Only indices 0 to 4 get their own colour; a sixth or later wedge keeps the colour
            // left from the wedge before it.
            when (index) {
                0 ->
                    piePaint.color = 0xFFF4CC93.toInt()
                1 ->
                    piePaint.color = 0xFF87D37D.toInt()
                2 ->
                    piePaint.color = 0xFFA7D4EE.toInt()
                3 ->
                    piePaint.color = 0xFFFF8D8D.toInt()
                4 ->
                    piePaint.color = 0xFFA19377.toInt()
            }
            rectF?.apply {
                canvas?.drawArc(this, pos, arc, true, piePaint)
            }
        }
        canvas?.restore()
    }

    fun getElementPercentage(): List<Int> {
        // Each angle is a share of 360°, so 90° gives 25; toInt truncates, so the results need not
        // add up to 100.
        return elementArray.map { (it / 360F * 100).toInt() }
    }

    /**
     * Null entries are skipped and unparseable ones count as 0. For example, ["1", "3"] gives a
     * total of 4 and angles of 90 and 270.
     */
    fun setValue(wx: List<String?>? = null) {
        total = 0f
        elementArray.clear()
        wx?.forEach {
            if (it != null) {
                total += it.toFloatOrNull() ?: 0F
            }
        }
        wx?.forEach {
            if (it != null) {
                val angle = (it.toFloatOrNull() ?: 0F) / total * 360F
                elementArray.add(angle)
            }
        }
        if (wx != null) {
            invalidate()
        }
    }
}
