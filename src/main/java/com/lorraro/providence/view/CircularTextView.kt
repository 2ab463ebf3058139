/*
 * Draws a circular progress ring behind the text of a MyTextView. onDraw rotates the canvas by -90
 * degrees so arcs start at the top, fills a white disc, strokes a full grey ring and then a
 * primary-coloured arc of toValue degrees. It then restores the canvas so the superclass draws its
 * text unrotated on top. setValue turns a percentage string into that sweep angle and asks for a
 * redraw.
 */
package com.lorraro.providence.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import com.lorraro.providence.R
import com.lorraro.providence.ext.getDp

class CircularTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet?=null, defStyleAttr: Int=0) :
    MyTextView(context, attrs, defStyleAttr) {
    /**
     * Stroke width of both rings; the arc rectangle is inset by this amount so the stroke stays
     * inside the view.
     */
    val cWidth: Float = getDp( 3).toFloat()//转化成像素
    val paint = Paint()
    val cPaint = Paint()
    var rectF: RectF? = null
    var toValue = 0f

    init {
        cPaint.color = ContextCompat.getColor(context,R.color.colorPrimary)
        cPaint.strokeWidth = cWidth
        cPaint.strokeCap = Paint.Cap.ROUND
        cPaint.isAntiAlias = true
        cPaint.style = Paint.Style.STROKE
        paint.isAntiAlias = true
    }



    override fun onDraw(canvas: Canvas?) {
        canvas?.save()
        // The pivot uses width/2 for both x and y, which is the view centre only when width equals
        // height.
        canvas?.rotate(-90f,(width/2).toFloat(),(width / 2).toFloat())
        paint.color = Color.WHITE
        //背景
        canvas?.drawCircle((width / 2).toFloat(), (width / 2).toFloat(), (width / 2 - cWidth).toFloat(), paint)
        //不可修改
        if (rectF == null) {
            // Built on the first draw only and reused on every later draw.
            rectF = RectF(
                cWidth, cWidth,
                (width - cWidth).toFloat(), (height - cWidth).toFloat()
            )
        }
        //填充颜色
        //灰色外圈
        cPaint.color = ContextCompat.getColor(context, R.color.f0f0f0)
        if (rectF != null)
            canvas?.drawArc(rectF!!, 0f, 360f, false, cPaint)
        //实际进度
        cPaint.color = ContextCompat.getColor(context, R.color.colorPrimary)
        if (rectF != null)

            canvas?.drawArc(rectF!!, 0f, toValue, false, cPaint)
        canvas?.restore()
        super.onDraw(canvas)
    }
    /**
     * 按百分比（0-100）设置进度并重绘
     */
    fun setValue(
        value: String? = null) {
        value?.let {
            // Example: "50" gives 0.5 × 360 = 180 degrees, a half ring; text that does not parse
            // gives 0, and null leaves the current value as it is.
            toValue =  ((value.toFloatOrNull()
                ?:0f) / 100f) * 360f
            invalidate()
        }
    }


}
