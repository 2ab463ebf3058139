/*
 * Open AppCompatImageView base and the parent of MusicAnimView. Its init is private and does
 * nothing, so MusicAnimView's own init is a separate method, not an override.
 */
package com.lorraro.providence.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

open class MyImageView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attributeSet, defStyleAttr) {
    init {
        init(context, attributeSet)
    }

    private fun init(context: Context, attributeSet: AttributeSet?) {}

}
