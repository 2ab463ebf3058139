/*
 * Epoxy recycler view with overscroll effects turned off and no item animator, so list changes are
 * applied without change animations.
 */
package com.lorraro.providence.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.airbnb.epoxy.EpoxyRecyclerView

class MyEpoxyRecyclerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : EpoxyRecyclerView(
    context, attrs, defStyleAttr
) {


    init {

        overScrollMode = View.OVER_SCROLL_NEVER
        itemAnimator=null
    }


    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }
}
