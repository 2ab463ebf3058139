package com.lorraro.providence.epoxy.controller

import com.lorraro.providence.entity.OrderListBean
import com.lorraro.providence.epoxy.view.order.AdminGoodsOrderItemView_

class AdminOnlyGoodsOrderController : BaseListEpoxyController() {

    var list: MutableList<OrderListBean.ListBean?> = mutableListOf()

    public override fun buildViews() {
        this.list.forEach {
            if (it != null) {
                // soid is the model id, so duplicate soids across loaded pages give two models the
                // same id.
                AdminGoodsOrderItemView_().id(it.soid)
                    .listBean(it)
                    .addTo(this@AdminOnlyGoodsOrderController)
            }
        }
    }

    /**
     * 加载更多
     */
    fun addData(list: MutableList<OrderListBean.ListBean?>? = null) {
        // A null or empty page leaves the list as is and skips the rebuild.
        if (list != null && list.isNotEmpty()) {
            this.list.addAll(list)
            requestModelBuild()
        }
    }

    /**
     * 刷新
     */
    fun setData(list: MutableList<OrderListBean.ListBean?>? = null) {
        if (list != null && list.isNotEmpty()) {
            setEmptyData(false)
            // Keeps the caller's list itself, so later addData calls append into that same list.
            this.list = list
            requestModelBuild()
        } else {
            this.list.clear()
            setEmptyData(true)
            requestModelBuild()
        }
    }
}
