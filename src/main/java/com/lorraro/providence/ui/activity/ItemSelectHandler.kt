/*
 * Dispatches a pick from the activity's "more" list by comparing the item's type with the
 * activity's DELETE_ORDER, CANCEL_ORDER and HISTORY_ORDER values. Branches are checked in that
 * order, and a type matching none of them does nothing.
 */
package com.lorraro.providence.ui.activity

import com.lorraro.providence.MyConstants
import com.lorraro.providence.dialog.CommonDialog
import com.lorraro.providence.entity.ItemBean
import com.lorraro.providence.ext.startCancelORUpdateCauseActivity
import java.util.HashMap

internal class ItemSelectHandler(
        private val handler: MoreButtonClickHandler
) : (Int, ItemBean) -> Unit {
    override fun invoke(position: Int, itemBean: ItemBean) {
        when (itemBean.type) {
            handler.activity.DELETE_ORDER -> {
                val map = HashMap<String, String>()
                map["act"] = "hidden"
                map["doid"] = handler.activity.doid ?: ""
                // The doid is sent both as the argument and in the map, with act set to hidden. vm
                // is nullable, so without a view model the delete is silently skipped.
                handler.activity.vm?.deleteOrder(handler.activity.doid ?: "", map)
            }
            handler.activity.CANCEL_ORDER -> {
                val instance = CommonDialog.getInstance()
                instance.showInActivity(handler.activity)
                // Only dialog choice 0 opens the cancel-or-change-cause screen, tagged as coming
                // from the order detail.
                instance.title("确定不等待\n要更换其他老师吗？")
                        .setOnClick { if (it == 0) handler.activity.startCancelORUpdateCauseActivity(handler.activity, handler.activity.doid
                                ?: "",
                                "", MyConstants.FROM_ORDER_DETAIL) }

            }
            handler.activity.HISTORY_ORDER -> {
                handler.activity.goHistory()
            }
        }
    }

}
