/*
 * Ties the image's height to its width by a ratio of width to height, set in XML or in code. A
 * ratio of 0 keeps the normal height measurement.
 */
package com.lorraro.providence.view

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import com.lorraro.providence.R

/**
 * 一个等比例的ImageView
 */
class RatioImageView : MyImageView {

    private var mRatio: Float = 0F

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) :
            super(context!!, attrs, defStyleAttr)

    /**
     * Only this constructor reads the ratio attribute; the other two start at 0.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val typeArray = context.obtainStyledAttributes(attrs, R.styleable.RatioImageView)
        mRatio = typeArray.getFloat(R.styleable.RatioImageView_ratio, 0F)
        typeArray.recycle()
    }

    constructor(context: Context?) : super(context!!)

    fun setRatio(ratio: Float) {
        mRatio = ratio
    }

    /**
     * The JVM name keeps the property setter from clashing with setRatio(Float).
     */
    @set:JvmName("ratioValue")
    var ratio: Float get() = mRatio
        set(value) = setRatio(value)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthMode = MeasureSpec.EXACTLY
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val width = widthMeasureSpec
        // For example, a measured width of 300 and a ratio of 1.5 give an exact height of 200.
        val height =
            if (mRatio == 0F) heightMeasureSpec else MeasureSpec.makeMeasureSpec(
                (widthSize / mRatio).toInt(),
                widthMode
            )
        super.onMeasure(width, height)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
    }
}
