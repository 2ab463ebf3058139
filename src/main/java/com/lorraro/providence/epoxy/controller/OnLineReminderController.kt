/*
 * Shows reminders, each followed by an 8dp grey spacer, and tracks a cancelled flag per reminder
 * ID in statusMap. setData replaces the list, resets every flag to false and switches the empty
 * view. notifyData sets one flag to true and rebuilds, so that row is drawn as cancelled. Row
 * clicks go to clickBlock.
 */
package com.lorraro.providence.epoxy.controller

import com.lorraro.providence.entity.OnLineReminderBean
import com.lorraro.providence.epoxy.view.mine.onLineReminderItemView
import com.lorraro.providence.epoxy.view.spaceView
import com.lorraro.providence.ext.dp

class OnLineReminderController : BaseListEpoxyController() {
    override fun buildViews() {
        list.forEachIndexed { index, data ->
            onLineReminderItemView {
                id("OnLineReminderView-$index")
                data(data)
                // An ID that setData did not add gives null here.
                cancelled(statusMap[data.ID])
                listener(clickBlock)
            }
            spaceView {
                id("space-view-$index")
                viewHeight(8.dp)
                color("#f6f6f6")
            }
        }
    }

    var list: MutableList<OnLineReminderBean> = mutableListOf()

    val statusMap = hashMapOf<Int, Boolean>()

    var clickBlock: ((OnLineReminderBean) -> Unit)? = null

    fun setData(list: List<OnLineReminderBean?>?) {
        if (list.isNullOrEmpty()) {
            this.list.clear()
            // statusMap keeps its old entries on this path.
            setEmptyData(true)
            requestModelBuild()
            return
        }
        setEmptyData(false)
        // A copy of the caller's entries.
        this.list = list.filterNotNull().toMutableList()
        statusMap.clear()
        this.list.forEach {
            // Entries with the same ID share one flag.
            statusMap[it.ID] = false
        }
        requestModelBuild()
    }

    fun notifyData(data: OnLineReminderBean?) {
        if (data == null) return
        // Matching is by ID, so a different instance of the same reminder works; unknown IDs
        // return without a rebuild.
        val index = list.indexOfFirst { it.ID == data.ID }
        if (index == -1) return
        statusMap[list[index].ID] = true
        requestModelBuild()
    }

    override fun useEmptyCustomView(): Boolean {
        return true
    }
}
