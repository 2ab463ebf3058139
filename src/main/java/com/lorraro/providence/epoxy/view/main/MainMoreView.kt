/*
 * Renders a titled row with an optional bottom divider and a "more" control that invokes a
 * callback when tapped. Epoxy binds the title through setName, the divider through showLine and
 * the more control's visibility through hideMore. The views are looked up once in init, before any
 * prop is set, and the more control's click listener is attached there too.
 */
package com.lorraro.providence.epoxy.view.main

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.TextProp
import com.lorraro.providence.R
import com.lorraro.providence.ext.gone
import com.lorraro.providence.ext.singleClickListener
import com.lorraro.providence.ext.visible
import com.lorraro.providence.view.MyFrameLayout
import com.lorraro.providence.view.MyTextView

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class MainMoreView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : MyFrameLayout(context, attrs, defStyleAttr) {

    private val name: MyTextView
    private val line: View
    private val arrow: View
    private var click: (() -> Unit)? = null
    /**
     * Declared before the init block, so it holds its default of false when init runs.
     */
    private var hideMore: Boolean? = false
    @TextProp
    fun setName(c: CharSequence) {
        name.text = c
    }

    @ModelProp
    fun showLine(show: Boolean = false) {
        if (show) {
            line.visible()
        } else {
            line.gone()
        }
    }

    /**
     * Despite the parameter name, passing true hides both the more view and the arrow; false shows
     * them.
     */
    @ModelProp
    fun hideMore(show: Boolean = false) {
        this.hideMore = show
        if (hideMore == true) {
            findViewById<View>(R.id.more).gone()
            arrow.gone()
        } else {
            findViewById<View>(R.id.more).visible()
            arrow.visible()
        }
    }

    init {
        inflate(context, R.layout.main_more_view_epoxy, this)
        name = findViewById(R.id.name)
        line = findViewById(R.id.bottom_line)
        arrow = findViewById(R.id.arrow)


        // A fresh view starts with the more view and arrow shown until hideMore is bound.
        if (hideMore == true) {
            findViewById<View>(R.id.more).gone()
            arrow.gone()
        } else {
            findViewById<View>(R.id.more).visible()
            arrow.visible()
        }

        // Only the more view gets the listener; the callback is read at tap time, so a null
        // callback makes taps do nothing.
        findViewById<View>(R.id.more).apply {
            singleClickListener {
                click?.invoke()
            }
        }
    }


    @CallbackProp
    @JvmOverloads
    fun onClickListener(click: (() -> Unit)? = null) {
        this.click = click
    }

}
