/*
 * Holds a growing list of master entries for a paged Epoxy list. setData replaces the list and
 * sets the empty state, addData appends a page, and both call requestModelBuild so that buildViews
 * draws one item for each non-null entry.
 */
package com.lorraro.providence.epoxy.controller

import com.lorraro.providence.entity.MasterListBean
import com.lorraro.providence.epoxy.view.master.MasterListItemView_

class MasterListController : BaseListEpoxyController() {
    private var list: MutableList<MasterListBean.ListBean> = mutableListOf()
    private var block: ((String) -> Unit)? = null
    override fun buildViews() {
        list.forEach { itemBean ->
            itemBean?.let {
                // Each item is keyed by its UID, or by the bean's hashCode when UID is null.
                MasterListItemView_()
                    .id((it.UID ?: it.hashCode()).toString())
                    .itemBean(it)
                    .click {
                        block?.invoke(it)
                    }
                    .addTo(this)
            }
        }
    }


    fun addData(list: List<MasterListBean.ListBean>? = null) {
        // A null or empty page is ignored, so the current items and empty state stay as they are.
        if (list.isNullOrEmpty()) {
            return
        }
        this.list.addAll(list)
        requestModelBuild()
    }

    fun setData(list: List<MasterListBean.ListBean>? = null) {
        // Null or empty input clears the items and switches the empty state on.
        if (list.isNullOrEmpty()) {
            this.list.clear()
            setEmptyData(true)
            requestModelBuild()
            return
        }
        setEmptyData(false)
        // A copy of the caller's list is kept, so a later addData appends into the copy.
        this.list = list.toMutableList()
        requestModelBuild()
    }

    fun setOnItemClickListener(block: ((String) -> Unit)? = null) {
        this.block = block
    }
}
