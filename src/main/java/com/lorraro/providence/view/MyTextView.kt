/*
 * Text view base whose setText override rewrites one word before display. It also offers an
 * overridable init hook that runs from the constructor.
 */
package com.lorraro.providence.view

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.lorraro.providence.MyConstants

open class MyTextView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attributeSet, defStyleAttr) {


    init {
        init(context, attributeSet)
    }

    open fun init(context: Context, attributeSet: AttributeSet?) {}

    override fun setTextSize(size: Float) {
        super.setTextSize(size)
    }

    // Any text containing "大师" is shown with "老师" instead
    override fun setText(text: CharSequence?, type: TextView.BufferType?) {
        // The replacement goes through toString, so any spans on the incoming text are dropped.
        // Null text, or text without the word, takes the last branch unchanged.
        if (!MyConstants.NEED_AUDIT && text?.contains("大师") == true) {
            super.setText(text.toString().replace("大师", "老师"), type)
        } else if (MyConstants.NEED_AUDIT && text?.contains("大师") == true) {
            super.setText(text.toString().replace("大师", "老师"), type)
        } else {
            super.setText(text, type)
        }
    }
}
