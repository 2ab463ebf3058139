/*
 * Open LinearLayout base exposing the standard view constructors through JvmOverloads, with an
 * empty private init hook run at construction.
 */
package com.lorraro.providence.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

open class MyLinearLayout @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attributeSet, defStyleAttr) {
    init {
        init(context, attributeSet)
    }

    private fun init(context: Context, attributeSet: AttributeSet?) {

    }
}
