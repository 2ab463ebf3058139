/*
 * Centres an image on the text's vertical midpoint. getSize widens the line's font metrics when
 * the image is taller than the text, and draw shifts the canvas so the image's middle lands on
 * that same midpoint.
 */
package com.lorraro.providence.view

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.ImageSpan

/**
 * An image span (the drawable's bounds must be set) centred vertically on the text line.
 */
open class CenteredImageSpan(drawable: Drawable) : ImageSpan(drawable) {

    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        val rect = drawable.bounds
        if (fm != null) {
            val pfm = paint.fontMetricsInt
            // Ascent is negative, so the centre is above the baseline. For example, ascent -30 and
            // descent 10 give a centre of -10, and a 40 px image then needs exactly ascent -30 and
            // descent 10.
            val centerY = (pfm.ascent + pfm.descent) / 2
            val half = (rect.bottom - rect.top) / 2
            fm.ascent = minOf(pfm.ascent, centerY - half)
            fm.descent = maxOf(pfm.descent, centerY + half)
            fm.top = fm.ascent
            fm.bottom = fm.descent
        }
        // The width is rect.right, which equals the image width only when the bounds start at x 0.
        return rect.right
    }

    override fun draw(canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {
        val d = drawable
        canvas.save()
        val pfm = paint.fontMetricsInt
        val transY = y + (pfm.ascent + pfm.descent) / 2 - (d.bounds.bottom - d.bounds.top) / 2
        canvas.translate(x, transY.toFloat())
        d.draw(canvas)
        canvas.restore()
    }
}
