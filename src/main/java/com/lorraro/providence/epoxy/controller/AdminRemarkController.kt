/*
 * Epoxy controller listing admin remarks. Each row forwards its (Int, remark) callback to the
 * listener set through setBlock, and a 15dp spacer follows the last row. With no data it shows
 * only an empty-data view. setData picks between the two cases by setting hasData.
 */
package com.lorraro.providence.epoxy.controller

import com.airbnb.epoxy.AsyncEpoxyController
import com.lorraro.providence.epoxy.view.EmptyDataView_
import com.lorraro.providence.epoxy.view.SpaceViewModel_
import com.lorraro.providence.epoxy.view.message.AdminRemarkItemView_
import com.lorraro.providence.ext.getDp
import com.lorraro.providence.util.AdminRemarkRealm

class AdminRemarkController  : AsyncEpoxyController(){

    /**
     * Decides between rows and the empty view; it is kept apart from list, which is not cleared
     * when empty data arrives.
     */
    private var hasData = false

    var list: List<AdminRemarkRealm>? = null

    private var block: ((Int, AdminRemarkRealm) -> Unit)? = null

    override fun buildModels() {
        if (hasData) {
            this.list?.forEachIndexed { index, bean ->
                if(bean != null) {
                    // Rows are keyed by the remark's uid, not by position.
                    AdminRemarkItemView_()
                        .id(bean.uid.toString())
                        .bean(bean)
                        .myBlock { i, adminRemarkRealm ->
                            block?.invoke(i, adminRemarkRealm)
                        }
                        .addTo(this)
                }
            }
            // Fixed id, so the spacer stays the same model across rebuilds.
            SpaceViewModel_()
                .id("adminRemark")
                .viewHeight(15.getDp())
                .addTo(this)
        } else {
            // A current-time id makes the empty view a new model on each build.
            EmptyDataView_()
                .id(System.currentTimeMillis())
                .addTo(this)
        }

    }

    fun setData(list : List<AdminRemarkRealm>? = null) {
        if (!list.isNullOrEmpty()) {
            this.hasData = true
            this.list = list
            requestModelBuild()
        } else {
            // The previous list stays stored but is ignored while hasData is false.
            this.hasData = false
            requestModelBuild()
        }
    }

    fun setBlock(myBlock: ((Int, AdminRemarkRealm) -> Unit)? = null) {
        this.block = myBlock
    }

}
