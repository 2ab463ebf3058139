package com.lorraro.providence.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ScrollView

/**
 * A ScrollView that reports its vertical scroll offset to one listener.
 */
open class MyScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ScrollView(context, attrs, defStyleAttr) {

    private var scrollYListener: ((Int) -> Unit)? = null

    /** Called with the new scrollY on every scroll change; a later call replaces the listener. */
    fun setScrollYListener(listener: ((Int) -> Unit)?) {
        scrollYListener = listener
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        scrollYListener?.invoke(t)
    }
}
