/*
 * Forwards LoadSir reload taps to the fragment's repeatLoad, which is empty unless the fragment
 * overrides it.
 */
package com.lorraro.providence.base

import android.view.View
import com.kingja.loadsir.callback.Callback

class BaseFragmentReloadListener(private val fragment: BaseFragment) : Callback.OnReloadListener {
    override fun onReload(v: View?) {
        fragment.repeatLoad()
    }
}
