/*
 * Click callback that opens the live room screen for one live list item, through the observer's
 * fragment.
 */
package com.lorraro.providence.ui.fragment

import android.view.View
import com.lorraro.providence.entity.OpenLuckBean
import com.lorraro.providence.ext.startLiveRoomActivity

internal class LiveRoomClickAction(
    private val liveItem: OpenLuckBean.LiveListBean,
    private val width: Int,
    private val handler: OpenLuckFragmentObserver,
) : (View) -> Unit {
    override fun invoke(v: View) {
        // The whole item bean is passed on, not just an id.
        handler.fragment.startLiveRoomActivity(handler.fragment.mActivity, liveItem)
    }
}
