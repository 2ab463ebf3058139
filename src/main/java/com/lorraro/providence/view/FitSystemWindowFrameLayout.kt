package com.lorraro.providence.view

import android.content.Context
import android.util.AttributeSet
import android.view.WindowInsets
import android.widget.FrameLayout

/**
 * A FrameLayout that hands the window insets to each of its children (a plain FrameLayout stops
 * at the first child that consumes them), so every fragment page it hosts can fit the system bars.
 */
open class FitSystemWindowFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    override fun dispatchApplyWindowInsets(insets: WindowInsets): WindowInsets {
        for (i in 0 until childCount) {
            getChildAt(i).dispatchApplyWindowInsets(WindowInsets(insets))
        }
        return insets
    }

    override fun onViewAdded(child: android.view.View?) {
        super.onViewAdded(child)
        requestApplyInsets()
    }
}
