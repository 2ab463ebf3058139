/*
 * Click callback that opens the store goods detail screen for one shop item, through the
 * observer's fragment.
 */
package com.lorraro.providence.ui.fragment

import android.view.View
import com.lorraro.providence.entity.OpenLuckBean
import com.lorraro.providence.ext.startStoreGoodsDetailActivity

internal class GoodsClickAction(
    private val wuxingShopBean: OpenLuckBean.WuxingShopBean,
    private val handler: OpenLuckFragmentObserver,
) : (View) -> Unit {
    override fun invoke(v: View) {
        // The clicked view is ignored; only the item's sid is passed on.
        handler.fragment.startStoreGoodsDetailActivity(handler.fragment.mActivity, wuxingShopBean.sid)
    }
}
