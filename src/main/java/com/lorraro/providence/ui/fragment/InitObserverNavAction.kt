/*
 * Navigation callback keyed by an integer code, acting through the observer's fragment.
 */
package com.lorraro.providence.ui.fragment

import com.lorraro.providence.ext.showLoading2
import com.lorraro.providence.ext.startUpdateInfoActivity
import com.lorraro.providence.ui.activity.MainActivity

internal class InitObserverNavAction(
    private val handler: OpenLuckFragmentObserver,
) : (Int) -> Unit {
    override fun invoke(nav: Int) {
        when (nav) {
            // Code 0 opens the update-info screen when mineBean is present; otherwise it shows
            // loading and asks vm to load the data, and that call is skipped when vm is null.
            0 ->
                if (handler.fragment.mineBean != null) {
                    handler.fragment.startUpdateInfoActivity(handler.fragment.mActivity, handler.fragment.mineBean)
                } else {
                    // Profile not loaded yet: fetch it first
                    handler.showLoading2()
                    handler.fragment.vm?.getMineData()
                }
            // Code 1 switches to the main fragment only when the host activity is a MainActivity;
            // any other code does nothing.
            1 -> if (handler.fragment.mActivity != null && handler.fragment.mActivity is MainActivity) {
                (handler.fragment.mActivity as MainActivity?)?.showMainFragment()
            }
            else -> { }
        }
    }
}
