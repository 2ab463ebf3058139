/*
 * Keeps a dot count and a selected index set from outside, and draws that many circles in one row,
 * centred in the padded area. A new count triggers a re-measure because the width depends on it;
 * colour and selection changes only redraw.
 */
package com.lorraro.providence.view.banner

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * A row of dots, one per banner page, the current one drawn in the selector colour.
 */
open class IndicatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val density = resources.displayMetrics.density
    private val radius = 3f * density
    /**
     * Radius and spacing are fixed in dp and converted to pixels once from the screen density.
     */
    private val spacing = 6f * density
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var normalColor = Color.parseColor("#88FFFFFF")
    private var selectedColor = Color.WHITE
    private var count = 0
    private var selected = 0

    fun setIndicatorColor(color: Int) {
        normalColor = color
        invalidate()
    }

    fun setIndicatorSelectorColor(color: Int) {
        selectedColor = color
        invalidate()
    }

    fun setCount(count: Int) {
        // An unchanged count returns early, which avoids a relayout each time the banner syncs.
        if (this.count == count) return
        this.count = count
        requestLayout()
        invalidate()
    }

    fun getCount(): Int = count

    fun setSelectedPosition(position: Int) {
        // There is no range check: a position outside 0 until count leaves every dot in the normal
        // colour.
        selected = position
        invalidate()
    }

    fun getSelectedPosition(): Int = selected

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The width is count diameters plus the gaps between them. For example, 3 dots at density
        // 2 give 3*12 + 2*12 = 60 px.
        val w = if (count == 0) 0 else (count * radius * 2 + (count - 1) * spacing).toInt()
        val h = (radius * 2).toInt()
        setMeasuredDimension(
            resolveSize(w + paddingLeft + paddingRight, widthMeasureSpec),
            resolveSize(h + paddingTop + paddingBottom, heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (count == 0) return
        val total = count * radius * 2 + (count - 1) * spacing
        // Starts one radius into the centred row, because circles are drawn by their centre. Any
        // extra width from the measure spec is split equally on both sides.
        var cx = paddingLeft + (width - paddingLeft - paddingRight - total) / 2 + radius
        val cy = paddingTop + (height - paddingTop - paddingBottom) / 2f
        for (i in 0 until count) {
            paint.color = if (i == selected) selectedColor else normalColor
            canvas.drawCircle(cx, cy, radius, paint)
            cx += radius * 2 + spacing
        }
    }
}
