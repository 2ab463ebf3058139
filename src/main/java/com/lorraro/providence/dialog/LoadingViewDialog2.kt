/*
 * A full-screen loading dialog with a spinning image, using the same delayed-show and
 * minimum-visible timing as the first loading dialog: a 100 ms delay before showing and a 500 ms
 * minimum time on screen. showDialog and hideDialog post or cancel mDelayedShow and mDelayedHide
 * on one Handler, guided by the shared flags. Those runnables call the overridden show and
 * dismiss, which start or stop a rotation animation loaded in initView. Both show and dismiss
 * check that the context is a live activity through ActivityUtils, and they do nothing when it is
 * not. Pending tasks are removed in onDetachedFromWindow.
 */
package com.lorraro.providence.dialog

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import androidx.appcompat.app.AlertDialog
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ScreenUtils
import com.lorraro.providence.R
import com.lorraro.providence.view.MyFrameLayout
import com.lorraro.providence.view.MyImageView

/**
 * 进度条dialog2 自定义的旋转样式
 */
class LoadingViewDialog2 private constructor(context: Context) :
    AlertDialog(context) {
    companion object {
        /**
         * 获取实例，注意context强引用问题(销毁页面时请执行onDetachedFromWindow)
         */
        fun getInstance(context: Context): LoadingViewDialog2 {
            // Each call creates a new dialog bound to the given context.
            return LoadingViewDialog2(context)
        }
    }

    private var loadingView: MyImageView? = null
    private var rootView: MyFrameLayout? = null
    //最小显示时间
    private val MIN_SHOW_TIME: Long = 500
    //最小延迟时间
    private val MIN_DELAY: Long = 100
    //开始显示时刻
    private var mStartTime: Long = -1
    //已被要求关闭
    private var mDismissed = false
    //发出了显示命令
    private var mPostedShow = false
    //发出了隐藏命令
    private var mPostedHide = false
    private val mHandler = Handler()
    //延迟隐藏操作
    private val mDelayedHide = Runnable {
        // Clearing the start time sends the next hideDialog down the immediate-dismiss branch.
        mPostedHide = false
        mStartTime = -1
        dismiss()
    }
    //延迟显示操作
    private val mDelayedShow = Runnable {
        mPostedShow = false
        // If a hide was requested first, the start time stays -1 and nothing is shown.
        if (!mDismissed) {
            mStartTime = System.currentTimeMillis()
            this?.show()
        }
    }
    private var rotate: Animation? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_loadingview2)
        val dialogWindow = window
        // A colour value of zero is fully transparent, so only the layout's own drawing is
        // visible.
        dialogWindow?.setBackgroundDrawable(ColorDrawable(0))
        setCanceledOnTouchOutside(false)
        val params = dialogWindow?.attributes
        // The window is sized to the app screen height and width reported by ScreenUtils.
        params?.height = ScreenUtils.getAppScreenHeight()
        params?.width = ScreenUtils.getAppScreenWidth()
        dialogWindow?.attributes = params
        initView()
    }

    private fun initView() {
        loadingView = findViewById(R.id.view_loading)
        rootView = findViewById(R.id.root_view)
        // The rotation is loaded from R.anim.rotate_anim and given a linear interpolator below, so
        // it spins at a constant speed.
        rotate = AnimationUtils.loadAnimation(context, R.anim.rotate_anim);
        //设置动画插值器--
        //LinearInterpolator(匀速)
        //AccelerateDecelerateInterpolator(其动画速率是以一个开始较慢，逐渐加快到中途，再快慢到结束的方式运行的)
        //以下插值器的作用类似
        //ShakeInterpolator,SineInterpolator,OvershootInterpolator,DecelerateInterpolator,CycleInterpolator
        //AnticipateInterpolator(向后拉动，然后向前运行,会过头)

        val lin = LinearInterpolator()
        rotate?.interpolator = lin
    }

    override fun show() {
        try {
            //传入的上下文不是存活的活动页，不显示
            if (ActivityUtils.isActivityAlive(context) == false) {
                this.dismiss()
                return
            }
            // Returning when the dialog is already showing keeps the animation from being
            // restarted.
            if (isShowing) return
            if (ActivityUtils.isActivityAlive(context)) {
                super.show()
                startAnim()
            }
        } catch (e: Exception) {
        }
    }

    /**
     * 开始动画
     */
    private fun startAnim() {
        rotate?.let { loadingView?.startAnimation(it) }
    }

    /**
     * 停止动画
     */
    private fun stopAnim() {
        // rotate is set only in initView, so before onCreate has run this does nothing.
        if (rotate != null) {
            loadingView?.clearAnimation()
            loadingView?.animation?.cancel()
        }
    }

    override fun dismiss() {
        try {
            // When the activity is no longer alive, dismissal is skipped entirely, and so is
            // stopping the animation.
            if (ActivityUtils.isActivityAlive(context) == false) {
                return
            }
            super.dismiss()
            stopAnim()
        } catch (e: Exception) {
        }
    }

    override fun hide() {
        try {
            super.hide()
        } catch (e: Exception) {
        }
    }

    /**
     * 显示这个对话框
     */
    fun showDialog() {
        // Any exception while scheduling is caught and ignored.
        try {
            mStartTime = -1
            mDismissed = false
            mHandler.removeCallbacks(mDelayedHide)
            mPostedHide = false
            if (!mPostedShow) {
                mHandler.postDelayed(mDelayedShow, MIN_DELAY)
                mPostedShow = true
            }
        } catch (e: Exception) {
        }
    }

    /**
     * 隐藏对话框
     */
    fun hideDialog() {
        try {
            mDismissed = true
            mHandler.removeCallbacks(mDelayedShow)
            mPostedShow = false
            //已显示的时长
            val diff: Long = System.currentTimeMillis() - mStartTime
            // A start time of -1 means the dialog never appeared, so it is dismissed at once.
            // Otherwise, if it has shown for 200 ms, 200 < 500 and a hide is posted 300 ms later.
            if (diff >= MIN_SHOW_TIME || mStartTime == -1L) {
                //本次显示时间超过最小显示时间，应立即关闭
                dismiss()
            } else {
                //否则延迟剩余时间后隐藏
                if (!mPostedHide) {
                    mHandler.postDelayed(mDelayedHide, MIN_SHOW_TIME - diff)
                    mPostedHide = true
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * 移除待执行的显示/隐藏任务
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        mHandler.removeCallbacks(mDelayedHide)
        mHandler.removeCallbacks(mDelayedShow)
    }
}
