/*
 * RecyclerView that turns off the overscroll effect during construction. Unlike
 * MyEpoxyRecyclerView, it keeps the default item animator.
 */
package com.lorraro.providence.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class MyRecycleView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(
    context, attrs, defStyleAttr
) {


    init {
        init(context, attrs)
    }

    private fun init(context: Context, attrs: AttributeSet?) {
        overScrollMode = View.OVER_SCROLL_NEVER
    }
}
