/*
 * Draws a circular progress indicator: a wave-topped fill rises with progress, and a bitmap is
 * drawn over it. init builds the paints and a bitmap scaled to SIZE. onMeasure fixes the size and
 * the wave's starting point. Each onDraw clips to a circle, builds the wave path from progress and
 * startPoint.x, and then moves x forward and steps progress. While runAnim is true, each frame
 * schedules the next one after 35 ms. start and stop turn this loop on and off and reload or
 * recycle the bitmap.
 */
package com.lorraro.providence.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import com.blankj.utilcode.util.ImageUtils
import com.lorraro.providence.R
import com.lorraro.providence.ext.getDp

class WaveView : View {

    constructor(context: Context) : super(context){
        init(context)
    }
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs){
        init(context)
    }

    /**
     * Side length that the bitmap is scaled to, from 60.getDp().
     */
    private val SIZE = 60.getDp()
    //当前进度
    private var progress = 0
    //控件宽度
    private var mWidth = 0
    //控件高度
    private var mHeight = 0
    //波长|周期
    private var cycle = 160
    //波动高度
    private var waveHeight = 20
    //底图
    private var mBitmap: Bitmap? = null
    //画笔
    private lateinit var imagePaint: Paint
    private lateinit var paint: Paint
    private lateinit var circlePaint: Paint
    //路径
    private var path: android.graphics.Path? = null
    private lateinit var circlePath: android.graphics.Path
    //和控件一样大小的矩形
    private var r1: Rect? = null
    private var startPoint = android.graphics.Point()

    /**
     * Horizontal pixels the wave moves per frame.
     */
    private var translateX = 40 // 速度

    private fun init(context: Context?) {
        path = android.graphics.Path()
        circlePath = android.graphics.Path()
        imagePaint = Paint()
        paint = Paint()
        paint.isAntiAlias = true
        //设置样式为填充
        paint.style = Paint.Style.FILL
        paint.color = Color.parseColor("#f85f48")
        circlePaint = Paint()
        circlePaint.strokeWidth = 5.getDp().toFloat()
        circlePaint.style = Paint.Style.STROKE
        circlePaint.isAntiAlias = true
        circlePaint.color = Color.parseColor("#FFFFFF")
        circlePaint.color = Color.TRANSPARENT
        imagePaint.isAntiAlias = true
        imagePaint.color = Color.WHITE

        //加载底图
        val bit = ImageUtils.getBitmap(R.mipmap.jz_logo, 180, 180)
        // Only the scaled copy is kept in mBitmap; the source is recycled.
        mBitmap = ImageUtils.scale(bit, SIZE, SIZE)
        bit.recycle()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // This backdrop circle uses the sizes from onMeasure and is drawn before the clip, so it
        // is not limited by it.
        canvas.drawCircle(mWidth / 2f, mHeight / 2f, mWidth / 2f, imagePaint)

        // The circle path is rebuilt every frame and reset at the end of onDraw, so circles do not
        // pile up.
        circlePath.addCircle(this.getWidth() / 2f, this.getHeight() / 2f, this.getWidth() / 2f, android.graphics.Path.Direction.CW)
        canvas.clipPath(circlePath)

        canvas.drawPaint(circlePaint)
        canvas.drawCircle(this.getWidth() / 2f, this.getHeight() / 2f, this.getWidth() / 2f, circlePaint)

        //通过progress，计算出波对应的startY坐标
        startPoint.y = (this.getHeight() - ((progress / 100.0) * this.getHeight())).toInt()
        //以当前ViewStartY为中心，在其上下波动出波纹，顾第一个控制点为Y轴坐标是：startPoint.y-waveHeight
        path?.moveTo(startPoint.x.toFloat(), startPoint.y.toFloat())
        var flag = 1
        // Segment i ends at x+2·cycle·i, and its control point lies at the midpoint
        // x+cycle·(2i−1). Odd segments bulge up by waveHeight and even ones bulge down, so one
        // full wave spans 4·cycle and the path spans 16·cycle.
        for (i in 1..8) {
            if (i % 2 == 0) {
                path?.quadTo(
                    startPoint.x + cycle * flag.toFloat(), startPoint.y + waveHeight.toFloat(),
                    startPoint.x + cycle * 2f * i, startPoint.y.toFloat()
                )
            } else {
                path?.quadTo(
                    startPoint.x + cycle * flag.toFloat(), startPoint.y - waveHeight.toFloat(),
                    startPoint.x + cycle * 2f * i, startPoint.y.toFloat()
                )
            }
            flag += 2
        }
        //形成密封性的Path
        path?.lineTo(this.getWidth().toFloat(), this.getHeight().toFloat())
        path?.lineTo(startPoint.x.toFloat(), this.getHeight().toFloat())
        path?.lineTo(startPoint.x.toFloat(), startPoint.y.toFloat())
        path?.close()
        path?.let { canvas.drawPath(it, paint) }
        //绘制底图
        if (mBitmap != null && mBitmap!!.isRecycled.not()) {
            // The bitmap is drawn at the top-left corner; it is skipped once stop has recycled it.
            canvas.drawBitmap(mBitmap!!, 0f, 0f, null)
        }
        //背景色平移
        if (startPoint.x + translateX >= 0) {
            // The wave jumps back exactly one period (4·cycle) before x would reach 0, so its
            // shape does not change. With cycle=160 and translateX=40, x goes from −40 to
            // −640+40=−600 instead of 0.
            startPoint.x = -cycle * 4
        }
        startPoint.x += translateX

        //循环增加进度
        if (autoIncrement) {
            // Progress runs from 0 up to 100 and then restarts at 0, one step per frame, so a full
            // sweep takes at least 101 frames of 35 ms.
            if (progress >= 100) {
                progress = 0
            } else {
                progress += 1
            }
        }
        path?.reset()
        circlePath.reset()

        if (runAnim) {
            // This delayed redraw drives the animation; when runAnim is false, the frame after
            // stop is the last.
            postInvalidateDelayed(35)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // AT_MOST and EXACTLY both take the spec size, and UNSPECIFIED falls back to 400. The
        // measured dimension is still the one set by super.onMeasure.
        mWidth = getViewSize(400, widthMeasureSpec)
        mHeight = getViewSize(400, heightMeasureSpec)
        r1 = Rect(0, 0, mWidth, mHeight)
        //设置波纹开始的原点
        startPoint = android.graphics.Point(-cycle * 3, mHeight / 2)
    }

    private fun getViewSize(defaultSize: Int, measureSpec: Int): Int {
        val mode = MeasureSpec.getMode(measureSpec)
        val size = MeasureSpec.getSize(measureSpec)

        return when (mode) {
            MeasureSpec.AT_MOST,
            MeasureSpec.EXACTLY -> {
                size
            }
            else -> defaultSize
        }
    }

    fun setWaveHeight(waveHeight: Int) {
        this.waveHeight = waveHeight
        invalidate()
    }

    fun setCycle(cycle: Int) {
        // cycle also sets the wrap distance in onDraw, so the wave's shape stays consistent.
        this.cycle = cycle
        invalidate()
    }

    @Throws(Throwable::class)
    fun setProgress(progress: Int) {
        // Progress must lie in 0..100 inclusive. A valid call also turns autoIncrement off for
        // good, because nothing in this class sets it back to true.
        if (progress > 100 || progress < 0) {
            throw RuntimeException(this.javaClass.name + "请设置[0,100]之间的值")
        }
        this.progress = progress
        this.autoIncrement = false
        invalidate()
    }

    fun setTranslateX(translateX: Int) {
        // There is no invalidate here; the new speed applies from the next frame.
        this.translateX = translateX
    }

    private var runAnim = false
    fun start() {
        try {
            runAnim = true
            // The bitmap is rebuilt after stop has recycled it; runAnim is set first, so the
            // onDraw that follows schedules the next frame.
            if (mBitmap == null || mBitmap!!.isRecycled) {
                val bit = ImageUtils.getBitmap(R.mipmap.jz_logo)
                mBitmap = ImageUtils.scale(bit, SIZE, SIZE)
                bit.recycle()
            }
            invalidate()
        } catch (e: Exception) {

        }
    }

    fun isStart(): Boolean {
        return runAnim
    }

    fun stop() {
        try {
            runAnim = false
            // The bitmap is recycled while the view stays attached; onDraw checks isRecycled
            // before drawing it.
            mBitmap?.recycle()
        } catch (e: Exception) {

        }
    }

    /**
     * true by default, so progress keeps cycling until setProgress is called.
     */
    private var autoIncrement = true
}
