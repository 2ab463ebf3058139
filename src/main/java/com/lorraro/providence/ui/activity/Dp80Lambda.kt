/*
 * Function object whose invoke returns getDp(80) as an Int.
 */
package com.lorraro.providence.ui.activity

import com.lorraro.providence.ext.getDp

object Dp80Lambda : (() -> Int) {
    override fun invoke(): Int {
        return getDp(80)
    }
}
