/*
 * A load-more footer for SmartRefreshLayout that lights three dots in turn while loading.
 * onStartAnimator resets index and posts the view itself as a Runnable. run lights one dot per
 * step and reposts itself every 330 ms while the hosting activity is alive. onFinish removes the
 * pending callbacks to stop the cycle, and setNoMoreData hides the whole footer once there is no
 * more data.
 */
package com.lorraro.providence.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ActivityUtils
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.api.RefreshKernel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.constant.SpinnerStyle
import com.lorraro.providence.R
import com.lorraro.providence.ext.gone
import com.lorraro.providence.ext.visible

class RefreshFooterView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, styleRes: Int = 0
) :
    MyFrameLayout(context, attributeSet, styleRes), RefreshFooter, Runnable {

    private val img1: MyImageView
    private val img2: MyImageView
    private val img3: MyImageView
    private val loadLayout: View

    init {
        inflate(context, R.layout.grh_refresh_footer_view, this)
        img1 = findViewById(R.id.img1)
        img2 = findViewById(R.id.img2)
        img3 = findViewById(R.id.img3)
        loadLayout = findViewById(R.id.load_layout)
    }

    override fun setPrimaryColors(vararg colors: Int) {}

    /**
     * color is a colour resource id, resolved through ContextCompat; null leaves the background
     * unchanged.
     */
    fun setBgColor(color: Int? = null) {
        if (color != null) {
            findViewById<MyLinearLayout>(R.id.load_layout)?.setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    color
                )
            )
        }
    }

    /**
     * Translate makes the footer move along with the content.
     */
    override fun getSpinnerStyle(): SpinnerStyle {
        return SpinnerStyle.Translate
    }


    override fun onInitialized(kernel: RefreshKernel, height: Int, maxDragHeight: Int) {
    }

    override fun onMoving(
        isDragging: Boolean,
        percent: Float,
        offset: Int,
        height: Int,
        maxDragHeight: Int
    ) {
    }

    override fun onStateChanged(
        refreshLayout: RefreshLayout,
        oldState: RefreshState,
        newState: RefreshState
    ) {
        when (newState) {
            RefreshState.None -> {
            }
            RefreshState.PullDownToRefresh -> {
            }
            RefreshState.Refreshing -> {
            }
            RefreshState.ReleaseToRefresh -> {
            }
            else -> {}
        }
    }

    /**
     * Removing this Runnable stops the dot cycle. The returned 100 is the time in milliseconds the
     * refresh layout allows for the finish step.
     */
    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
        removeCallbacks(this)
        return 100
    }

    /**
     * Returning true tells the refresh layout that the footer handles the no-more-data state
     * itself.
     */
    override fun setNoMoreData(noMoreData: Boolean): Boolean {
        if (noMoreData) {
            gone()
        } else {
            visible()
        }
        return true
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
        // Resetting index makes every load start with the first dot lit.
        index = 0
        post(this)
    }

    /**
     * Step counter for run; index % 3 picks the lit dot, so 4 lights the second one.
     */
    var index = 0

    // 三个圆点轮流高亮，每 330ms 切换一次
    override fun run() {
        try {
            // Each branch lights one dot and greys the other two, so no earlier highlight stays
            // on.
            when (index % 3) {
                0 -> {
                    img1?.setImageResource(R.drawable.refresh_footer_img_bg)
                    img2?.setImageResource(R.drawable.refresh_footer_img_bg_gray)
                    img3?.setImageResource(R.drawable.refresh_footer_img_bg_gray)
                }
                1 -> {
                    img2?.setImageResource(R.drawable.refresh_footer_img_bg)
                    img1?.setImageResource(R.drawable.refresh_footer_img_bg_gray)
                    img3?.setImageResource(R.drawable.refresh_footer_img_bg_gray)
                }
                2 -> {
                    img3?.setImageResource(R.drawable.refresh_footer_img_bg)
                    img1?.setImageResource(R.drawable.refresh_footer_img_bg_gray)
                    img2?.setImageResource(R.drawable.refresh_footer_img_bg_gray)
                }
            }
            index++
            if (ActivityUtils.isActivityAlive(context)) {
                postDelayed(this, 330L)
            }
        } catch (e: Exception) {
        }
    }

    private fun clearAnim() {
    }
}
