/*
 * Click callback for a shop category entry that opens the store list for its cateid.
 */
package com.lorraro.providence.ui.fragment

import android.text.TextUtils
import android.view.View
import com.lorraro.providence.entity.OpenLuckBean
import com.lorraro.providence.ext.startStoreOpenLuckListActivity

internal class StoreClickAction(
    private val shopBean: OpenLuckBean.ShopCateBean,
    private val itemWidth: Int,
    private val width: Int,
    private val handler: OpenLuckFragmentObserver,
) : (View) -> Unit {
    override fun invoke(v: View) {
        // A null or empty url makes the click do nothing; otherwise only cateid is passed on.
        if (!TextUtils.isEmpty(shopBean.url)) {
            handler.fragment.startStoreOpenLuckListActivity(handler.fragment.mActivity, shopBean.cateid)
        }
    }
}
