/*
 * Lists MasterListBean.ListBean entries as FansItemView_ rows, each followed by a thin #f0f0f0
 * divider row. setData and addData drop null entries before storing them, and each change calls
 * requestModelBuild.
 */
package com.lorraro.providence.epoxy.controller

import com.lorraro.providence.entity.MasterListBean
import com.lorraro.providence.epoxy.view.SpaceViewModel_
import com.lorraro.providence.epoxy.view.mine.FansItemView_
import com.lorraro.providence.ext.getDp

class FansListController : BaseListEpoxyController() {
    var clickBlock: ((MasterListBean.ListBean) -> Unit)? = null

    override fun buildViews() {
        list.forEachIndexed { index, data ->

            val master = FansItemView_()
            // The two prefixes keep row and divider ids distinct for the same index, e.g. index 2
            // gives fansView-2 and space-view-2.
            master.id("fansView-${index}")
            master.data(data)
            add(master)

            val space = SpaceViewModel_()
            space.id("space-view-${index}")
            space.viewHeight(0.5.getDp())
            space.color("#f0f0f0")
            add(space)
        }
    }

    var list: MutableList<MasterListBean.ListBean> = mutableListOf()

    /**
     * Null or empty input clears the list and sets the empty flag; otherwise nulls are dropped, so
     * [a, null, b] is stored as [a, b].
     */
    fun setData(list: List<MasterListBean.ListBean?>?) {
        if (list.isNullOrEmpty()) {
            this.list.clear()
            setEmptyData(true)
            requestModelBuild()
            return
        }
        setEmptyData(false)
        // list is public and holds a copy of the caller's entries.
        this.list = list.filterNotNull().toMutableList()
        requestModelBuild()
    }

    /**
     * Empty or null input returns without a rebuild and does not touch the empty flag.
     */
    fun addData(list: List<MasterListBean.ListBean?>? = null) {
        if (list.isNullOrEmpty()) {
            return
        }
        this.list.addAll(list.filterNotNull())
        requestModelBuild()
    }

    override fun useEmptyCustomView(): Boolean {
        return true
    }
}
