/*
 * Clips everything this FrameLayout's children draw to either a rounded rectangle or a circle. The
 * radius and the circle flag are read from XML attributes once, in init. The clip shape is rebuilt
 * in onSizeChanged, and each dispatchDraw then applies it around the children's drawing.
 */
package com.lorraro.providence.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.FrameLayout
import com.lorraro.providence.R

/**
 * 功能描述：圆角布局 原理是构建一个Path区域，拦截FrameLayout的绘制动作，滤掉Path以外的区域
 */
open class RoundRectView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    /**
     * Default radius in raw pixels; a rect_radius attribute replaces it with getDimension's pixel
     * value.
     */
    private var mRadius = 16F//圆角的半径
    private var mPath = Path()
    private var mRectF = RectF()
    private var isDrawCircle = false

    init {
        val obtainStyledAttributes = context.obtainStyledAttributes(attrs, R.styleable.RoundRectView)

        val indexCount = obtainStyledAttributes.indexCount
        for (i in 0 until indexCount) {
            val index = obtainStyledAttributes.getIndex(i)
            when {
                index == R.styleable.RoundRectView_rect_radius -> {
                    mRadius = obtainStyledAttributes.getDimension(index, 16F)
                }

                index == R.styleable.RoundRectView_is_draw_circle -> {
                    isDrawCircle = obtainStyledAttributes.getBoolean(index, false)
                }
            }
        }

        obtainStyledAttributes.recycle()
    }

    override fun dispatchDraw(canvas: Canvas?) {
        if (canvas == null) return
        // The save/restore pair limits the clip to the children, so the parent's later drawing is
        // not clipped.
        canvas.save()

        canvas.clipPath(mPath)//进行画布裁剪，这样子布局的内容都会在Path区域内显示

        canvas.drawColor(Color.TRANSPARENT)//透明背景

        super.dispatchDraw(canvas)

        canvas.restore()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // 绘制圆角矩形
        mPath.reset()
        // The indexed assignment calls RectF.set(left, top, right, bottom); the reset above stops
        // old shapes from piling up when the size changes.
        mRectF[0F, 0F, w.toFloat()] = h.toFloat()
        if (isDrawCircle) {
            // The radius comes only from the width, so for w=200 and h=100 the circle reaches past
            // the top and bottom and only its sides curve.
            mPath.addCircle(w / 2F, h / 2F, w / 2F, Path.Direction.CW)
        } else {
            mPath.addRoundRect(mRectF, mRadius, mRadius, Path.Direction.CW)
        }
    }
}
