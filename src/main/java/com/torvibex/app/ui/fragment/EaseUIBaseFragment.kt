package com.torvibex.app.ui.fragment

import com.lorraro.providence.base.BaseFragment

abstract class EaseUIBaseFragment : BaseFragment() {
    // A missing host activity counts as disabled
    protected fun isActivityDisable(): Boolean {
        // A finishing host activity also counts as disabled.
        return mActivity?.isFinishing ?: true
    }
}
