/*
 * Text view that paints a filled pill behind its text, in a color set by setPColor.
 */
package com.lorraro.providence.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import com.lorraro.providence.ext.checkStringColor

class MyRoundCornerTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : MyTextView(context, attrs, defStyleAttr) {

    private var cornerRadius: Int = 0
    private val mRectF = RectF()
    private val paint = Paint()

    /**
     * The shape is drawn before super.onDraw so the text lands on top, and it spans the full
     * measured size. The radius uses integer division, so a 41 px height gives 20.
     */
    override fun onDraw(canvas: Canvas?) {
        mRectF.left = 0f
        mRectF.top = 0f + 0
        mRectF.right = measuredWidth.toFloat() - 0
        mRectF.bottom = measuredHeight.toFloat() - 0
        // Pill-shaped background: corner radius is half the height
        canvas?.drawRoundRect(
            mRectF,
            (measuredHeight / 2).toFloat(),
            (measuredHeight / 2).toFloat(),
            paint
        )

        super.onDraw(canvas)
    }

    init {
        paint.apply {
            isAntiAlias = true
        }
    }

    /**
     * The string goes through checkStringColor before Color.parseColor, and invalidate redraws the
     * view with the new fill.
     */
    fun setPColor(color: String?) {
        paint.color = Color.parseColor(checkStringColor(color))
        invalidate()
    }
}
