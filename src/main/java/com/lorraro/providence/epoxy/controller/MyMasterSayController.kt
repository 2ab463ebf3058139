/*
 * Turns a list of MasterSayBean into one Epoxy model per item and adds a white 16dp spacer after
 * them, but builds nothing when the list is empty. setData replaces or clears the list and sets
 * the empty state, and addData appends; both request a rebuild. A click on an item reports its
 * bean and index to the stored listener.
 */
package com.lorraro.providence.epoxy.controller

import android.graphics.Color
import com.lorraro.providence.entity.MasterSayBean
import com.lorraro.providence.epoxy.view.SpaceViewModel_
import com.lorraro.providence.epoxy.view.master.MasterSayViewModel_
import com.lorraro.providence.ext.getDp

class MyMasterSayController:BaseListEpoxyController() {
    private var list = mutableListOf<MasterSayBean>()
    private var block: ((MasterSayBean, Int) -> Unit)? = null

    override fun buildViews() {

        if (list.isNotEmpty()){
            // A divider line shows under every item except the last. With 3 items, indices 0 and 1
            // show it and index 2 does not.
            list.forEachIndexed { index, _ ->
                MasterSayViewModel_()
                    .id("masterSayView${index}")
                    .showLine(index != list.size - 1)
                    .bean(list[index])
                    .showTag(false)
                    .onClick { bean ->
                        block?.invoke(bean,index)
                    }
                    .needReset(true)
                    .addTo(this)
            }
            // The spacer is added once, after all items, and only inside the non-empty branch.
            SpaceViewModel_()
                .id("space-view-16")
                .color(Color.WHITE)
                .viewHeight(getDp(16))
                .addTo(this)
        }
    }
    /**
     * Null or empty input is ignored, so the list, the empty state and the models stay as they
     * are.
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
            // The caller's list object is kept as it is, not copied.
            this.list = list
            requestModelBuild()
        }
        else {
            this.list.clear()
            setEmptyData(true)
            requestModelBuild()
        }
    }

    fun setOnItemClickListener(block: ((MasterSayBean, Int) -> Unit)? = null) {
        this.block = block
    }
}
