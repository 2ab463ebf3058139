/*
 * Open RelativeLayout base that adds nothing beyond the three standard view constructors.
 */
package com.lorraro.providence.view

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout

open class MyRelativeLayout @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attributeSet, defStyleAttr) {

}
