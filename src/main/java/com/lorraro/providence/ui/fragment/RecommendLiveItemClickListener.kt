/*
 * Handles a click on one live-list item by opening the live room for that item, using the fragment
 * and its activity reached through the observer.
 */
package com.lorraro.providence.ui.fragment

import android.view.View
import com.lorraro.providence.entity.OpenLuckBean
import com.lorraro.providence.ext.startLiveRoomActivity

internal class RecommendLiveItemClickListener(private val liveItem: OpenLuckBean.LiveListBean, private val width: Int, private val outer: OpenLuckObserver): (View) ->Unit {
    /**
     * Read through the observer on each access, not stored.
     */
    private val fragment: EClassFragmentRecommend
        get() = outer.fragment

    override fun invoke(it: View) {
        fragment.startLiveRoomActivity(fragment.mActivity, liveItem)
    }

}
