/*
 * Makes the ViewPager2 pages near the centre shrink to no less than 90% and fade to no less than
 * 90% opacity, and hides pages more than one page width away.
 */
package com.lorraro.providence.ui.fragment

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs

private const val MIN_SCALE = 0.9f
private const val MIN_ALPHA = 0.9f

class ZoomOutPageTransformer : ViewPager2.PageTransformer {

    override fun transformPage(view: View, position: Float) {
        val pageWidth = view.width
        val pageHeight = view.height

        view.apply {
            when {
                position < -1 -> { //最左边的边界
                    alpha = 0f
                }
                position <= 1 -> {
                    // Scale falls linearly to MIN_SCALE; alpha rises from MIN_ALPHA to 1 with it.
                    // At position 0.05, scale is 0.95 and alpha is 0.9 + 0.5 × 0.1 = 0.95.
                    val scaleFactor = MIN_SCALE.coerceAtLeast(1 - abs(position))
                    val vertMargin = pageHeight * (1 - scaleFactor) / 2
                    val horizMargin = pageWidth * (1 - scaleFactor) / 2
                    translationX = if (position < 0) {
                        horizMargin - vertMargin / 2
                    } else {
                        horizMargin + vertMargin / 2
                    }

                    scaleX = scaleFactor
                    scaleY = scaleFactor

                    alpha = (MIN_ALPHA + (((scaleFactor - MIN_SCALE) / (1 - MIN_SCALE)) * (1 - MIN_ALPHA)))
                }
                else -> { //最右边的边界
                    alpha = 0f
                }
            }
        }
    }
}
