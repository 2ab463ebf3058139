package com.lorraro.providence.util

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import com.blankj.utilcode.util.Utils
import com.lorraro.providence.view.CenteredImageSpan

/** A bitmap drawn centred on the text line instead of on its baseline. */
class VerticalImageSpan(bitmap: Bitmap) : CenteredImageSpan(
    BitmapDrawable(Utils.getApp().resources, bitmap).apply { setBounds(0, 0, intrinsicWidth, intrinsicHeight) }
)
