/*
 * View whose @ModelProp setters Epoxy's generated model calls on bind, giving it a background
 * color, from a string or an int, and a height.
 */
package com.lorraro.providence.epoxy.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView

/*
 * 预留间距的view
 * */
@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class SpaceView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

  @ModelProp
  fun setColor(color: String) {
    // Color.parseColor throws IllegalArgumentException for a string it cannot parse, such as one
    // missing the leading #.
    setBackgroundColor(Color.parseColor(color))
  }

  @ModelProp
  fun setColor(color: Int) {
    setBackgroundColor(color)
  }

  @ModelProp
  fun setViewHeight(height: Int) {
    layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height)
  }

}
