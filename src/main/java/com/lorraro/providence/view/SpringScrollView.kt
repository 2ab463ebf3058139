/*
 * Lets a drag past the top of a ScrollView stretch a header RelativeLayout found by id inside the
 * first child, then springs it back on release. onTouchEvent measures the downward drag only while
 * the last scroll offset in mScrolly is at or above zero. It feeds a damped value to setT, which
 * grows the header's height and shifts its visible children. On release, reset runs an
 * ObjectAnimator that calls setT through the "t" property until it reaches 0. While stretched,
 * isElongate makes onScrollChanged keep the content pinned at the top.
 */
package com.lorraro.providence.view

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.ScrollView
import com.lorraro.providence.R
import com.lorraro.providence.ext.getDp

class SpringScrollView : ScrollView {

    private var distance = 0f
    private var mChildView: View? = null
    private var startY: Float = 0f
    private var isElongate: Boolean = false
    private var isTouchOne: Boolean = false
    private var mScrolly: Int = 0
    private var mHeaderView: ViewGroup? = null
    /**
     * Base header height in pixels; -1 marks it as not yet set, so init assigns 201.5.getDp() only
     * once.
     */
    private var bannerHeight = -1

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attr: AttributeSet?) : super(context, attr) {
        init()

    }

    constructor(context: Context, attr: AttributeSet?, defStyle: Int) : super(context, attr, defStyle) {
        init()
    }

    private fun init(context: Context? = null, attr: AttributeSet? = null) {
        if (bannerHeight == -1) {
            bannerHeight = 201.5.getDp()
        }
        //禁止父ScrollView掉弹
        overScrollMode = 2//OVER_SCROLL_NEVER    //SDK>=9
    }


    override fun onTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            //如果下拉第一个item，并且没有上拉操作
            MotionEvent.ACTION_MOVE -> {
                if (mScrolly <= 0) {
                    // The first move after reaching the top re-anchors startY, so a drag that
                    // began lower in the content is measured from where the top was reached.
                    if (!isTouchOne) {
                        startY = ev.rawY
                        isTouchOne = true
                    }
                    distance = ev.rawY - startY

                    if (distance > 0) {
                        isElongate = true
                        // The stretch is damped by four: a 200 px drag gives t=50, so the header
                        // grows by 100 px.
                        val i = (distance / 4).toInt()
                        setT(i)
                    }
                }
            }

            MotionEvent.ACTION_DOWN -> {
                startY = ev.rawY
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // Clearing isTouchOne makes the next drag re-anchor; the header only springs back
                // if this gesture actually stretched it.
                isTouchOne = false
                if (isElongate) {
                    reset()
                    isElongate = false
                }
            }
        }

    return super.onTouchEvent(ev)
    }

    private var oa: ObjectAnimator? = null

    /**
     * 恢复原位
     */
    private fun reset() {
        // A release during the 150 ms spring-back does not restart it.
        if (oa != null && oa!!.isRunning) {
            return
        }
        // The start value repeats the last distance/4 that was passed to setT, so the animation
        // begins at the current stretch and runs down to 0.
        oa = ObjectAnimator.ofInt(this, "t", (distance / 4).toInt(), 0)
        oa!!.duration = 150
        oa!!.start()
    }


    //由ObjectAnimator通过"t"属性反射调用，需为public
    fun setT(t: Int) {
        //给头部的RelativeLayout 做动画
        if (banner != null) {
            // Holds the content at the top while the header grows, so the stretch does not also
            // scroll.
            scrollTo(0, 0)//scrollTo 是瞬间的   smoothScroll 是慢慢的

            if (t >= 0) {//设置banner的高度
                val params: ViewGroup.LayoutParams? = banner!!.layoutParams
                if (params != null) {
                    // The height grows by 2t; requestLayout below applies it.
                    params.height = bannerHeight + (t * 2)
                }
                banner!!.requestLayout()

                // Child 0 and GONE children never move.
                for (i in 0 until banner!!.childCount) {//第一个子View以外的可见子View做位移

                    if (banner!!.getChildAt(i).visibility == View.GONE) {
                        continue
                    }

                    if (i == 0) {
                        continue
                    }
                    val translationY: Float
                    if (cancelAnimRes != null && cancelAnimRes!!.contains(banner!!.getChildAt(i).id)) {
                        // Children listed through setNormalAnimRes follow t exactly.
                        translationY = t.toFloat()
                        val childAt: View? = banner!!.getChildAt(i)
                        childAt?.translationY = translationY
                        continue
                    }

                    // Other children shift by t·√(i/2), so later children move further: for t=50,
                    // child 1 moves about 35 px and child 2 moves 50 px.
                    translationY = t * Math.sqrt(i.toDouble() / 2).toFloat()
                    val childAt: View? = banner!!.getChildAt(i)
                    childAt?.translationY = translationY
                }
            }
        }
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        // This records the offset that onTouchEvent checks before starting a stretch.
        this.mScrolly = t
        if (isElongate) {
            scrollTo(0, 0)
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        this.mChildView = getChildAt(0)
        // The header is looked up once after inflation; if the first child or the id is missing,
        // banner stays null and setT does nothing.
        this.banner = if (mChildView == null) null else try {
            mChildView!!.findViewById(R.id.banner_layout)
        } catch (e: Exception) {
            null
        }
    }

    private var banner: RelativeLayout? = null

    private var cancelAnimRes: IntArray? = null

    /**
     * 设置不动的layout原件   滑动时，
     * @param res
     */
    fun setNormalAnimRes(res: IntArray) {
        // Holds child ids that setT moves by exactly t instead of the graded offset.
        this.cancelAnimRes = res
    }

    fun doNothing() {

    }

}
