/*
 * Function object whose invoke returns getDp(28) as an Int.
 */
package com.lorraro.providence.ui.activity

import com.lorraro.providence.ext.getDp

object Dp28Lambda : (() -> Int) {
    override fun invoke(): Int {
        return getDp(28)
    }
}
