/*
 * Epoxy controller for a paged master list whose row clicks go to one listener. Pages arrive
 * through setData(list, refresh): a refresh replaces the list, and a later page is appended by
 * addData. Both paths request a model build. buildViews skips null entries and passes each row's
 * click through to the listener.
 */
package com.lorraro.providence.epoxy.controller

import com.lorraro.providence.entity.MasterListBean
import com.lorraro.providence.epoxy.view.master.AdminOnlyMasterListItemView_

class AdminOnlyMasterListController: BaseListEpoxyController() {

    private var list: MutableList<MasterListBean.ListBean?> = mutableListOf()

    /**
     * Read when a row is clicked, not when it is built, so a listener set after the rows exist
     * still gets the clicks.
     */
    private var block :((MasterListBean.ListBean?) -> Unit)? = null

    public override fun buildViews() {
        this.list.forEach {
            if(it != null) {
                // The id is uid; an item without a uid falls back to its hashCode as a string.
                AdminOnlyMasterListItemView_().id(it.uid?:it.hashCode().toString())
                    .itemBean(it)
                    .clickB { t ->
                        block?.invoke(t)
                    }
                    .addTo(this@AdminOnlyMasterListController)
            }
        }
    }

    /**
     * 加载更多
     */
    fun addData(list: List<MasterListBean.ListBean?>? = null) {
        if(list != null && list.isNotEmpty()) {
            this.list.addAll(list)
        } else {
            // A null or empty page returns before any rebuild is requested.
            return
        }
        requestModelBuild()
    }
    /**
     * 刷新
     */
    fun setData(list: List<MasterListBean.ListBean?>? = null) {
        if(list != null && list.isNotEmpty()) {
            setEmptyData(false)
            // A copy: addData later appends to it, not to the caller's list.
            this.list = list.toMutableList()
            requestModelBuild()
        } else {
            // No data: the list is emptied and the empty state is flagged, and the rebuild then
            // shows no rows.
            this.list.clear()
            setEmptyData(true)
            requestModelBuild()
        }
    }

    /**
     * A page of results: the first page (refresh) replaces the list, a later one is appended.
     */
    fun setData(list: List<MasterListBean.ListBean?>?, refresh: Boolean) {
        if (refresh) setData(list) else addData(list)
    }

    fun setOnItemClickListener(block : ((MasterListBean.ListBean?) -> Unit)? = null) {
        this.block = block
    }
}
