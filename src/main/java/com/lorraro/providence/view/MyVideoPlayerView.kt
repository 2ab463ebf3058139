/*
 * Video player view that reports lock-control visibility changes to one stored callback and lets
 * callers replace the back button's click action.
 */
package com.lorraro.providence.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import chuangyuan.ycj.videolibrary.widget.VideoPlayerView

class MyVideoPlayerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : VideoPlayerView(context, attrs, defStyleAttr) {

    private var block: ((Boolean) -> Unit)? = null

    override fun showLockState(visibility: Int) {
        super.showLockState(visibility)
        if (block != null) {
            block?.invoke(visibility == View.VISIBLE)
        }
    }

    /**
     * Each call replaces the previous callback, and passing null stops the reports.
     */
    fun onControllerChange(block: ((Boolean) -> Unit)? = null) {
        this.block = block
    }


    /**
     * Clears the old listener first; with a null block the button still takes taps but does
     * nothing.
     */
    fun resetBackClick(block: (() -> Unit)? = null) {
        exoControlsBack?.run {
            setOnClickListener(null)
        }
        exoControlsBack?.setOnClickListener {
            block?.invoke()
        }
    }

}
