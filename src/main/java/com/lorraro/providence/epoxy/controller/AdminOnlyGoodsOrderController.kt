/*
 * Epoxy controller for an order list: setData replaces the items on refresh, addData appends a
 * loaded page, and each of them asks for a model rebuild. buildViews turns every non-null item
 * into one order row; null entries are skipped.
 */
package com.lorraro.providence.epoxy.controller

import com.lorraro.providence.entity.OrderListBean
import com.lorraro.providence.epoxy.view.order.AdminGoodsOrderItemView_

class AdminOnlyGoodsOrderController : BaseListEpoxyController() {

    var list: MutableList<OrderListBean.ListBean?> = mutableListOf()

    public override fun buildViews() {
        this.list.forEach {
            if (it != null) {
                // Rows are keyed by soid, so a row keeps the same id across rebuilds.
                AdminGoodsOrderItemView_().id(it.soid)
                    .listBean(it)
                    .addTo(this@AdminOnlyGoodsOrderController)
            }
        }
    }

    /**
     * 加载更多
     */
    fun addData(list: List<OrderListBean.ListBean?>? = null) {
        // A null or empty page changes nothing and triggers no rebuild.
        if (list != null && list.isNotEmpty()) {
            this.list.addAll(list)
            requestModelBuild()
        }
    }

    /**
     * 刷新
     */
    fun setData(list: List<OrderListBean.ListBean?>? = null) {
        if (list != null && list.isNotEmpty()) {
            setEmptyData(false)
            // A copy: later addData calls append to it, not to the caller's list.
            this.list = list.toMutableList()
            requestModelBuild()
        } else {
            // Clearing before setEmptyData(true) means the rebuild adds no stale rows.
            this.list.clear()
            setEmptyData(true)
            requestModelBuild()
        }
    }
}
