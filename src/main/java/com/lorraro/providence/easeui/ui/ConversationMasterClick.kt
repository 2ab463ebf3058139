/*
 * Click handler for a MasterListBean.ListBean item. A non-empty DPID leads, after a login check,
 * to order confirmation with that DPID and UID. Otherwise a non-empty UID opens that user's master
 * page. A null item, or one with both fields empty, does nothing.
 */
package com.lorraro.providence.easeui.ui

import android.content.Context
import android.text.TextUtils
import com.lorraro.providence.entity.MasterListBean
import com.lorraro.providence.ext.needLoginIISuccessCallback
import com.lorraro.providence.ext.startConfirmOrderActivity
import com.lorraro.providence.ext.startMasterActivity

class ConversationMasterClick(private val fragment: EaseConversationListFragment) : (MasterListBean.ListBean?) -> Unit {

    override fun invoke(item: MasterListBean.ListBean?) {
        //是门店展示下单界面，不是门店显示达人个人页
        if (!TextUtils.isEmpty(item?.DPID)) {
            // The order screen opens only from inside the needLoginIISuccessCallback callback.
            fragment.needLoginIISuccessCallback {
                fragment.startConfirmOrderActivity(fragment.mActivity as Context, item?.DPID ?: "", item?.UID ?: "")
            }
        } else if (!TextUtils.isEmpty(item?.UID)) {
            fragment.startMasterActivity(fragment.mActivity as Context, item?.UID ?: "")
        }
    }
}
