/*
 * A full-screen loading dialog that waits 100 ms before appearing and, once shown, stays up for at
 * least 700 ms. showDialog and hideDialog post or cancel two Runnables on one Handler and share
 * the flags mStartTime, mDismissed, mPostedShow and mPostedHide. The runnables end in the
 * overridden show and dismiss, which also start and stop the loading view. If hideDialog follows
 * showDialog within 100 ms, the pending show is cancelled and the dialog never appears.
 * onDetachedFromWindow drops any task still queued.
 */
package com.lorraro.providence.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import com.lorraro.providence.R
import com.lorraro.providence.ext.getScreenHeight
import com.lorraro.providence.view.MyFrameLayout
import com.lorraro.providence.view.WaveView

/**
 * 请求中对话框，继承自[AlertDialog]
 */
class LoadingViewDialog private constructor(context: Context, themeResId: Int) :
    AlertDialog(context, themeResId) {
    companion object {
        /**
         * 获取实例，注意context强引用问题
         */
        fun getInstance(context: Context): LoadingViewDialog {
            // Each call builds a new dialog with the custom_dialog3 theme; nothing is cached.
            return LoadingViewDialog(context, R.style.custom_dialog3)
        }
    }

    private var loadingView: WaveView? = null
    private var rootView: MyFrameLayout? = null
    //最小显示时间
    private val MIN_SHOW_TIME: Long = 700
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
    /**
     * The no-argument Handler binds to the Looper of the thread that builds the dialog, so both
     * runnables run on that thread.
     */
    private val mHandler = Handler()
    //延迟隐藏操作
    private val mDelayedHide = Runnable {
        // Clearing mStartTime makes a later hideDialog dismiss at once until the next delayed show
        // sets a real start time.
        mPostedHide = false
        mStartTime = -1
        dismiss()
    }
    //延迟显示操作
    private val mDelayedShow = Runnable {
        mPostedShow = false
        // Skips showing if a hide was requested in the meantime; the start time is recorded only
        // when the dialog really appears.
        if (!mDismissed) {
            mStartTime = System.currentTimeMillis()
            show()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_loadingview)
        val dialogWindow = window
        dialogWindow?.setBackgroundDrawable(ColorDrawable(Color.parseColor("#f0f0f0")))
        dialogWindow?.setWindowAnimations(R.style.dialogWindowAnimAlpha)
        setCanceledOnTouchOutside(false)
        val params = dialogWindow?.attributes
        // The height comes from getScreenHeight and the width matches the parent, so the window
        // covers the screen.
        params?.height = getScreenHeight(this)
        params?.width = WindowManager.LayoutParams.MATCH_PARENT
        dialogWindow?.attributes = params
        initView()
    }

    private fun initView() {
        loadingView = findViewById(R.id.view_loading)
        rootView = findViewById(R.id.root_view)
    }

    /**
     * 调用show和dismiss时分别调用loadingView的start和stop方法
     */
    override fun show() {
        // Any exception from super.show is caught and ignored, and in that case the loading view
        // is not started.
        try {
            super.show()
            loadingView?.start()
        } catch (e: Exception) {
        }
    }

    override fun dismiss() {
        try {
            super.dismiss()
            loadingView?.stop()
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
        // The start time is reset so that a hideDialog arriving before the delayed show fires
        // takes the immediate-dismiss branch.
        mStartTime = -1
        mDismissed = false
        // Cancels a leftover delayed hide so that a quick re-show is not closed by it.
        mHandler.removeCallbacks(mDelayedHide)
        mPostedHide = false
        // mPostedShow keeps repeated showDialog calls from queueing more than one show task.
        if (!mPostedShow) {
            mHandler.postDelayed(mDelayedShow, MIN_DELAY)
            mPostedShow = true
        }
    }

    /**
     * 隐藏对话框
     */
    fun hideDialog() {
        mDismissed = true
        mHandler.removeCallbacks(mDelayedShow)
        mPostedShow = false
        //已显示的时长
        val diff: Long = System.currentTimeMillis() - mStartTime
        // A start time of -1 means the dialog never appeared, so it is dismissed at once.
        // Otherwise, if it has shown for 300 ms, 300 < 700 and a hide is posted 400 ms later.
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
