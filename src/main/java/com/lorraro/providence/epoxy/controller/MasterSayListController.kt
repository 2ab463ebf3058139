/*
 * Turns a list of MasterSayBean into Epoxy models, two for each item: a header model followed by a
 * body model, both keyed by the item's index. setData replaces or clears the list and sets the
 * empty state, and addData appends. Each rebuild wires clicks back to the stored listener.
 */
package com.lorraro.providence.epoxy.controller

import com.lorraro.providence.entity.MasterSayBean
import com.lorraro.providence.epoxy.view.master.MasterSayViewHeaderModel_
import com.lorraro.providence.epoxy.view.master.MasterSayViewModel_

class MasterSayListController:BaseListEpoxyController() {
    private var list = mutableListOf<MasterSayBean>()
    private var block: ((MasterSayBean, Int,isFromDetail:Boolean) -> Unit)? = null

    fun getListData()=list
    override fun buildViews() {
        // The index is built into each id, so item 2 yields masterSayViewHeader2 and
        // masterSayView2, which keeps ids unique within one build.
        list.forEachIndexed { index, data ->
            MasterSayViewHeaderModel_()
                .id("masterSayViewHeader$index")
                .bean(data)
                .onClick{
                    // Header and avatar clicks both pass false for isFromDetail.
                    block?.invoke(it,index,false)
                }
                .onMasterHeadClick {
                    block?.invoke(it,index,false)
                }
                .addTo(this)

            // A click on the body passes true for isFromDetail, which is how the listener tells it
            // apart from a header click.
            MasterSayViewModel_()
                .needReset(true)
                .id("masterSayView$index")
                .showLine(true)
                .bean(data)
                .showTag(true)
                .onClick { mBean  ->
                    block?.invoke(mBean,index,true)
                }
                .addTo(this)
        }

    }
    /**
     * Null or empty input is ignored: no rebuild happens and the empty state is left unchanged.
     */
    fun addData(list: MutableList<MasterSayBean>? = null) {
        if (!list.isNullOrEmpty()) {
            this.list.addAll(list)
            requestModelBuild()
        }
    }

    /**
     * 设置列表数据，为空时显示空状态
     */
    fun setData(list: MutableList<MasterSayBean>? = null) {
        if (!list.isNullOrEmpty()) {
            setEmptyData(false)
            // The caller's list object is kept as it is, not copied, so later addData calls append
            // into that same list.
            this.list = list
            requestModelBuild()
        }
        else {
            this.list.clear()
            setEmptyData(true)
            requestModelBuild()
        }
    }

    fun setOnItemClickListener(block: ((MasterSayBean, Int,isFromDetail:Boolean) -> Unit)? = null) {
        this.block = block
    }
}
