/*
 * Function object that applies the resetScale extension to an image view, using the given MySize.
 */
package com.lorraro.providence.ui.fragment

import android.widget.ImageView
import com.lorraro.providence.entity.MySize
import com.lorraro.providence.ext.resetScale

private object ResetScaleAction : (MySize, ImageView) -> Unit {
    override fun invoke(
        imgParams: MySize,
        view: ImageView,
    ) {
        view.resetScale(imgParams)
    }
}
