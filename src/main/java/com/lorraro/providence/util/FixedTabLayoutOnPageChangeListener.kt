/*
 * Keeps a TabLayout in step with a ViewPager but forwards scroll offsets to the tab indicator only
 * while a drag is in progress. State changes always reach the base listener first, then toggle the
 * flag that onPageScrolled checks.
 */
package com.lorraro.providence.util

import androidx.viewpager.widget.ViewPager.SCROLL_STATE_DRAGGING
import androidx.viewpager.widget.ViewPager.SCROLL_STATE_IDLE
import com.google.android.material.tabs.TabLayout

open class FixedTabLayoutOnPageChangeListener constructor(tabLayout: TabLayout) :
    TabLayout.TabLayoutOnPageChangeListener(tabLayout) {

    /**
     * Set on SCROLL_STATE_DRAGGING and cleared on SCROLL_STATE_IDLE; SCROLL_STATE_SETTLING leaves
     * it as it was, so a settle right after a drag still moves the indicator.
     */
    private var isTouchState: Boolean = false

    override fun onPageScrollStateChanged(state: Int) {
        super.onPageScrollStateChanged(state)
        when (state) {
            SCROLL_STATE_DRAGGING -> isTouchState = true
            SCROLL_STATE_IDLE -> isTouchState = false
        }
    }

    // Only follow scroll offsets while the user is dragging the pager
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        if (isTouchState) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels)
        }
    }

}
