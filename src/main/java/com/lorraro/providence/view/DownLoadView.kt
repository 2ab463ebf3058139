/*
 * Draws the same progress ring as CircularTextView on a plain View with no text. It draws a white
 * disc, a full grey ring and a primary-coloured arc whose sweep is toValue degrees. setValue
 * converts a 0–100 percentage string into that sweep and redraws.
 */
package com.lorraro.providence.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.lorraro.providence.R
import com.lorraro.providence.ext.getDp

class DownLoadView@JvmOverloads constructor(context: Context, attrs: AttributeSet?=null, defStyleAttr: Int=0) : View(context, attrs, defStyleAttr) {
    val cWidth: Float = getDp(3).toFloat()//转化成像素
    val paint = Paint()
    val cPaint = Paint()
    var rectF: RectF? = null
    var toValue = 0.0f
    init {
        cPaint.color = ContextCompat.getColor(context,R.color.colorPrimary);
        cPaint.strokeWidth = cWidth;
        cPaint.strokeCap = Paint.Cap.ROUND;
        cPaint.isAntiAlias = true;
        cPaint.style = Paint.Style.STROKE;
        paint.isAntiAlias = true;
    }


    override fun onDraw(canvas: Canvas?) {
        canvas?.save();
        // The rotation makes arc angle 0 point to the top, so progress grows clockwise from twelve
        // o'clock.
        canvas?.rotate(-90f, (width/ 2).toFloat(), (width / 2).toFloat());
//背景色
        paint.color = Color.WHITE

        // The radius is reduced by the stroke width so the white disc sits inside the ring.
        canvas?.drawCircle((width / 2).toFloat(), (width / 2).toFloat(), width / 2 - cWidth, paint)
//不可修改
        if (rectF == null) {
            // Created once on the first draw; later size changes keep this rectangle.
            rectF = RectF(
                cWidth,
                cWidth,
                width.toFloat() - cWidth,
                height.toFloat() - cWidth
            )
        }
//灰色外圈
        cPaint.color = ContextCompat.getColor(context, R.color.f0f0f0)
        // rectF is always assigned by the block above before either arc is drawn.
        canvas?.drawArc(rectF!!, 0f, 360f, false, cPaint)
        cPaint.color = ContextCompat.getColor(context,R.color.colorPrimary)
        canvas?.drawArc(rectF!!, 0f, toValue, false, cPaint)

        canvas?.restore()
        super.onDraw(canvas)
    }

    /**
     * 按百分比（0-100）设置进度并重绘
     */
    fun setValue(value: String? = null) {
        value?.let {
            // Example: "25" gives 0.25 × 360 = 90 degrees, a quarter ring.
            toValue = ((value.toFloatOrNull() ?: 0f) / 100f) * 360f
            invalidate()
        }
    }
}
