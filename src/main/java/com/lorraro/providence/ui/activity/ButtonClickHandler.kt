/*
 * Adapts a no-argument block into a click callback that ignores the clicked view.
 */
package com.lorraro.providence.ui.activity

import android.view.View

internal class ButtonClickHandler(
        private val block: () -> Unit
) : (View?) -> Unit {
    override fun invoke(view: View?) {
        block.invoke()
    }
}
