/*
 * Reveals a horizontal strip of a bitmap whose width follows a scale value, growing from the left
 * or the right edge. The first onMeasure decodes a drawable into defaultBitmapWhite at the view's
 * measured size. setValue turns a scale into valueWidth and redraws. draw then copies that many
 * pixels over the image view's own content. draw relies on onMeasure having run first, since
 * defaultBitmapWhite is lateinit.
 */
package com.lorraro.providence.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.ResourceUtils
import com.blankj.utilcode.util.Utils
import com.lorraro.providence.R
import com.lorraro.providence.ext.getDp

class MusicAnimView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MyImageView(context, attributeSet, defStyleAttr) {

    /**
     * Guards the one-time bitmap creation, so the bitmap keeps its first measured size even if the
     * view is remeasured later.
     */
    private var isMeasure = false

    var valueWidth = 0

    lateinit var defaultBitmap: Bitmap
    lateinit var defaultBitmapWhite: Bitmap
    val dp60 by lazy { getDp(60) }

    var selectColor = Color.WHITE

    private var isLeft = true


    init {
        init(context, attributeSet)
    }

    fun setValue(scale: Float,isLeft:Boolean=true) {
        this.isLeft = isLeft
        // Scale is a fraction of 60 dp: if dp60 is 180 px, a scale of 0.5 gives 90, and toInt
        // truncates any fraction.
        valueWidth = (dp60 * scale).toInt()
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (!isMeasure) {
            isMeasure = true
            defaultBitmapWhite = createB(R.drawable.default_bg_2)
        }
    }


    private fun createB(res: Int): Bitmap {

        // Decodes in two passes: the first reads only the bounds, to pick a subsample factor for
        // the measured size. The second does the real decode, and the result is then scaled
        // exactly to measuredWidth by measuredHeight. Setting inScaled to false stops density
        // scaling of the resource.
        val options = BitmapFactory.Options()
        val resources = Utils.getApp().resources
        options.inJustDecodeBounds = true
        options.inScaled = false
        options.inPreferredConfig = Bitmap.Config.ARGB_8888
        BitmapFactory.decodeResource(resources, res, options)
        options.inSampleSize = ImageUtils.calculateInSampleSize(
            options,
            measuredWidth,
            measuredHeight
        )
        options.inJustDecodeBounds = false
        options.inScaled = false
        var source = BitmapFactory.decodeResource(
            resources,
            res,
            options
        )
        source.density = resources.displayMetrics.densityDpi
        return Bitmap.createScaledBitmap(
            source,
            measuredWidth,
            measuredHeight,
            true
        )
    }

    private fun createDrawable(res: Int): Drawable {
        return ResourceUtils.getDrawable(res).apply {
            setBounds(0, 0, getDp(60), getDp(13))
        }
    }

    // Draws a valueWidth-wide strip of the bitmap, anchored at the left or right edge.
    override fun draw(canvas: Canvas?) {
        super.draw(canvas)
        if (isLeft){
            val src = Rect(0, 0, valueWidth, measuredHeight)
            val dst = Rect(0, 0, valueWidth, measuredHeight)
            canvas?.drawBitmap(defaultBitmapWhite, src, dst, null)
        }
        else {
            // Right-anchored: with a width of 300 and a valueWidth of 90, both rects span x 210 to
            // 300, so the strip is copied unscaled in place.
            val src = Rect(measuredWidth - valueWidth, 0, measuredWidth, measuredHeight)
            val dst = Rect(measuredWidth - valueWidth, 0, measuredWidth, measuredHeight)
            canvas?.drawBitmap(defaultBitmapWhite, src, dst, null)
        }
    }

    fun init(context: Context, attributeSet: AttributeSet?) {}

}
