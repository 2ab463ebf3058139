/*
 * Shows a list of items, one ItemViewOpenLuckStore_ row per entry, and forwards each row's id
 * string through block. setData replaces the list and sets the empty flag, while addData appends a
 * page to the list.
 */
package com.lorraro.providence.epoxy.controller

import com.lorraro.providence.entity.StoreHomeBean
import com.lorraro.providence.epoxy.view.store.ItemViewOpenLuckStore_

class StoreOpenLuckListController : BaseListEpoxyController() {
    private var list: MutableList<StoreHomeBean.KaiyuntuiClassBean> = ArrayList()

    public var block: ((String) -> Unit)? = null

    override fun buildViews() {
        list.forEachIndexed { index, dataBean ->
            ItemViewOpenLuckStore_().apply {
                // Ids are list positions, so each entry keeps a stable id only while the entries
                // ahead of it stay the same.
                id(index)
                kaiyunBean(dataBean)

                blockFun { gid ->
                    block?.invoke(gid)
                }
            }.addTo(this)
        }
    }

    /**
     * A null or empty page changes nothing and triggers no rebuild.
     */
    fun addData(list: List<StoreHomeBean.KaiyuntuiClassBean>? = null) {
        if (list == null || list.isEmpty()) {
            return
        }
        this.list.addAll(list)
        requestModelBuild()
    }

    /**
     * A non-empty list is kept by reference rather than copied, so a later addData appends into
     * the caller's list. A null or empty list clears the current list and marks the empty state.
     */
    fun setData(list: MutableList<StoreHomeBean.KaiyuntuiClassBean>? = null) {
        if (list == null || list.isEmpty()) {
            this.list.clear()
            setEmptyData(true)
        } else {
            setEmptyData(false)
            this.list = list
        }
        requestModelBuild()
    }
}
