/*
 * A pull-to-refresh header for SmartRefreshLayout. Its logo grows and fades in with the drag and
 * then spins while refreshing. The spin animation is loaded once in init with a linear
 * interpolator, so it turns at an even speed. onStartAnimator starts it on the logo, and onFinish
 * clears it 600 ms later and returns the same 600 so the layout waits that long.
 */
package com.lorraro.providence.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.Interpolator
import android.view.animation.LinearInterpolator
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ActivityUtils
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshKernel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.constant.SpinnerStyle
import com.lorraro.providence.R

class RefreshHeaderView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, styleRes: Int = 0
) : MyFrameLayout(context, attributeSet, styleRes), RefreshHeader {

    /**
     * Loaded once and reused on every refresh.
     */
    private var anim_2: Animation? = null
    private val loadImageView: MyImageView

    init {
        inflate(context, R.layout.grh_refresh_header_view, this)
        anim_2 = AnimationUtils.loadAnimation(context, R.anim.loading_anim)
        val lin: Interpolator = LinearInterpolator()
        anim_2?.interpolator = lin
        loadImageView = findViewById(R.id.logo)
    }

    override fun setPrimaryColors(vararg colors: Int) {
    }

    /**
     * color is a colour resource id, resolved through ContextCompat; null leaves the background as
     * it is.
     */
    fun setBgColor(color: Int? = null) {
        if (color != null) {
            findViewById<MyFrameLayout>(R.id.load_layout)?.setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    color
                )
            )
        }
    }

    override fun getSpinnerStyle(): SpinnerStyle {
        return SpinnerStyle.Translate
    }


    override fun onInitialized(kernel: RefreshKernel, height: Int, maxDragHeight: Int) {
    }

    override fun onMoving(
        isDragging: Boolean, percent: Float, offset: Int, height: Int, maxDragHeight: Int
    ) {
        // percent is the drag distance relative to the header height; the scale is capped at 1.3
        // and the alpha at 1. For example, 0.5 gives a scale and alpha of 0.5, and 1.5 gives a
        // scale of 1.3 and full alpha.
        val rate = 1.3f
        loadImageView?.scaleX = if (percent > rate) rate else percent
        loadImageView?.scaleY = if (percent > rate) rate else percent
        loadImageView?.alpha = if (percent > 1) 1f else percent
    }

    override fun onStateChanged(
        refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState
    ) {
    }

    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
        postDelayed(object : Runnable {
            override fun run() {
                try {
                    // The activity is checked before the view is touched, because this runs 600 ms
                    // after the finish call.
                    if (ActivityUtils.isActivityAlive(context)) {
                        loadImageView?.clearAnimation()
                    }
                } catch (e: Exception) {
                }
            }

        }, 600)
        return 600
    }

    override fun onHorizontalDrag(percentX: Float, offsetX: Int, offsetMax: Int) {
    }

    override fun isSupportHorizontalDrag(): Boolean {
        return false
    }

    override fun getView(): View {
        return this
    }

    override fun onReleased(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {
    }

    override fun onStartAnimator(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {
        loadImageView.startAnimation(anim_2)
    }
}
