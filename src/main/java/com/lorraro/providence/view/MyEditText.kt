/*
 * Edit text that makes itself focusable and takes focus as soon as it is constructed, unless the
 * openFocusable attribute is set to false.
 */
package com.lorraro.providence.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import com.lorraro.providence.R

class MyEditText @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatEditText(context, attributeSet, defStyleAttr) {
    init {
        init(context, attributeSet)
    }

    private fun init(context: Context, attributeSet: AttributeSet?) {
        // The TypedArray is recycled after apply returns, so no attribute may be read from it
        // later.
        context.obtainStyledAttributes(attributeSet, R.styleable.MyEditText).apply {
            if (getBoolean(R.styleable.MyEditText_openFocusable, true)) {
                isFocusable = true
                isFocusableInTouchMode = true
                requestFocus()
                requestFocusFromTouch()
            }

        }.recycle()
    }

}
