/*
 * Makes a ScrollView whose first child is pulled down while the content sits at the top, then
 * springs back on release. onTouchEvent measures a downward drag and moves the child by a quarter
 * of it through setT. onScrollChanged records the offset in mScrolly, which gates stretching, and
 * holds the scroll at 0 while stretched. On release, reset animates the child's translationY back
 * to 0. Every touch event is still passed to ScrollView, so normal scrolling keeps working.
 */
package com.lorraro.providence.view

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.util.Property
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.ScrollView
import com.lorraro.providence.ext.getDp

/**
 *  theme： 一款顶部拉伸、收缩的ScrollView
 */

class CommonSpringScrollView : ScrollView {
    //childView
    private var mChildView: View? = null

    //ViewGroup
    private var mHeaderView: ViewGroup? = null

    // Y轴滚动的距离
    private var mScrolly = 0

    // 拖动轨迹Y值
    private var startY = 0f

    //拖动的距离
    private var distance = 0f

    // 是否是第一次触屏，并记录
    private var isTouchOne = false

    //是否是拉伸状态
    private var isElongate = false
    private var oa: ObjectAnimator? = null//回弹动画
    //banner 名称
    private var banner: RelativeLayout? = null
    private var cancelAnimRes: IntArray? = null
    private var bannerHeight = -1

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    init {
        init()
    }

    /**
     * Called from the init block of every constructor; turning off the platform overscroll effect
     * leaves the stretch as the only edge feedback.
     */
    private fun init(context: Context? = null, attrs: AttributeSet? = null) {
        if (bannerHeight==-1)
            bannerHeight = getDp(201.5)
        overScrollMode = OVER_SCROLL_NEVER
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        when (ev.getAction()) {
            MotionEvent.ACTION_DOWN -> startY = ev.rawY
            MotionEvent.ACTION_MOVE -> {
                // Stretching happens only while the last reported scroll offset is at the top.
                if (mScrolly<=0){
                    // On the first move at the top, the origin is reset, so distance counts from
                    // where the top was reached rather than from ACTION_DOWN.
                    if (!isTouchOne) {
                        startY = ev.rawY
                        isTouchOne = true
                    }
                    distance = ev.rawY - startY
                    if (distance > 0) {
                        isElongate = true
                        // Example: a 200 px drag moves the child 50 px.
                        setT((distance / 4).toInt())
                    }
                }
            }
            MotionEvent.ACTION_UP,MotionEvent.ACTION_CANCEL -> {
                isTouchOne = false
                if (isElongate) {
                    // The rebound starts before the flag is cleared, so no further scroll pinning
                    // happens after release.
                    reset()
                    isElongate = false
                }
            }
            else -> {}
        }
        return super.onTouchEvent(ev)
    }



    /**
     * theme:回弹的动画
     */
    private fun reset() {
        // A rebound already running is not restarted.
        if (oa != null && oa!!.isRunning()) return
        // ObjectAnimator drives setT through the Property "t". It starts from distance/4, the same
        // offset setT last applied.
        val tProperty = object : Property<CommonSpringScrollView, Int>(Int::class.javaObjectType, "t") {
            override fun get(view: CommonSpringScrollView): Int = view.mChildView?.translationY?.toInt() ?: 0
            override fun set(view: CommonSpringScrollView, value: Int) = view.setT(value)
        }
        // Example: after a 200 px drag this animates from 50 to 0 over 150 ms.
        oa = ObjectAnimator.ofInt(this, tProperty, distance.toInt() / 4, 0)
        oa!!.duration = 150
        oa!!.start()
    }
    /**
     * theme:设置Y轴的拉伸
     */
    private fun setT(t: Int) {
        mChildView?.translationY = t.toFloat()
    }



    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        mScrolly = t
        if (isElongate)
            // While stretched, any scroll is undone, so the content stays at the top during the
            // pull.
            scrollTo(0,0)
    }

    /**
     * 取第一个子 View 作为拉伸对象
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        // Only the first child is moved; a ScrollView hosts a single direct child.
        mChildView = getChildAt(0)
    }

}
