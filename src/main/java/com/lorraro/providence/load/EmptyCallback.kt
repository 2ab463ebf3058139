/*
 * LoadSir callback whose empty state shows the load_empty layout.
 */
package com.lorraro.providence.load

import com.kingja.loadsir.callback.Callback
import com.lorraro.providence.R

/**
 * LoadSir 空页面
 */
class EmptyCallback : Callback() {
    override fun onCreateView(): Int = R.layout.load_empty
}
