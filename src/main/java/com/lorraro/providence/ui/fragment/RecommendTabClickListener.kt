/*
 * Handles taps on the recommend screen's tabs through the observer's fragment. Index 0 opens
 * profile editing with the cached mineBean, or loads that data first when none is cached. Index 1
 * switches a MainActivity host to its main fragment.
 */
package com.lorraro.providence.ui.fragment

import com.lorraro.providence.ext.showLoading2
import com.lorraro.providence.ext.startUpdateInfoActivity
import com.lorraro.providence.ui.activity.MainActivity

internal class RecommendTabClickListener(private val outer: OpenLuckObserver) : (Int) -> Unit{
    private val fragment: EClassFragmentRecommend
        get() = outer.fragment

    override fun invoke(it: Int) {
        when (it) {
            0 -> {
                if (fragment.mineBean != null) {
                    fragment.startUpdateInfoActivity(fragment.mActivity, fragment.mineBean)
                } else {
                    // With no mineBean yet, shows loading and asks the view model for it; a null
                    // vm skips the request.
                    fragment.showLoading2()
                    fragment.vm?.getMineData()
                }
            }
            1 -> {
                // Other indices and hosts that are not a MainActivity do nothing.
                if (fragment.mActivity != null && fragment.mActivity is MainActivity) {
                    val mainActivity: MainActivity? = fragment.mActivity as MainActivity
                    mainActivity?.showMainFragment()
                }
            }
        }
    }

}
