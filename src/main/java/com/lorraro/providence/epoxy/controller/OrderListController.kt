/*
 * Turns a list of order beans into Epoxy rows. Each row is either an admin after-sale item or a
 * regular order item, chosen by isAdminAftersale when the models are built. setData replaces the
 * list, or clears it and marks the empty state. addData appends to it. Both then request a
 * rebuild. Row clicks are passed on to callbacks stored through setCallback and setAdminCallBack.
 */
package com.lorraro.providence.epoxy.controller

import com.lorraro.providence.entity.OrderListBean
import com.lorraro.providence.epoxy.view.order.adminOrderListItemView
import com.lorraro.providence.epoxy.view.order.orderListItemView
import com.lorraro.providence.ext.g_UTYPE

class OrderListController : BaseListEpoxyController() {

    var list: MutableList<OrderListBean.ListBean> = arrayListOf<OrderListBean.ListBean>()
    private var block: ((OrderListBean.ListBean) -> Unit)? = null
    private var adminOnlyBlock: ((Int, OrderListBean.ListBean) -> Unit)? = null
    var isAdminAftersale: Boolean = false
    /**
     * Each bean becomes one row keyed by its DOID, so the beans in the list need distinct DOIDs.
     */
    override fun buildViews() {
        list?.forEach { bean ->
            if (bean != null) {
                if (isAdminAftersale) {
                    adminOrderListItemView {
                        id(bean.DOID)
                        listBean(bean)
                        // The callback field is read when the click happens, so a callback set
                        // after the build still receives clicks.
                        block { favorable, bean ->
                            adminOnlyBlock?.invoke(favorable, bean)
                        }
                    }
                } else {
                    orderListItemView {
                        id(bean.DOID)
                        listBean(bean)
                        // The global g_UTYPE is read at each build, so rows pick up its current
                        // value only when models are rebuilt.
                        gType(g_UTYPE)
                        block { bean ->
                            block?.invoke(bean)
                        }
                    }
                }

            }
        }
    }


    fun addData(list: List<OrderListBean.ListBean?>? = null) {
        // Null or empty input is ignored here. setData treats the same input as a request to clear
        // the list.
        if (list == null || list.isEmpty())
            return
        this@OrderListController.list?.addAll(list.filterNotNull())
        requestModelBuild()
    }

    fun setData(list: List<OrderListBean.ListBean?>? = null) {

        if (list == null || list.isEmpty()) {
            this@OrderListController.list?.clear()
            setEmptyData(true)
            requestModelBuild()
            return
        }
        setEmptyData(false)
        // A copy: later addData calls append to it, not to the caller's list.
        this@OrderListController.list = list.filterNotNull().toMutableList()
        requestModelBuild()
    }

    fun setCallback(block: ((OrderListBean.ListBean) -> Unit)? = null) {
        this.block = block
    }

    fun setAdminCallBack(block: ((Int, OrderListBean.ListBean) -> Unit)? = null) {
        this.adminOnlyBlock = block
    }

    /**
     * Switches the list into admin after-sale mode.
     */
    fun enableAdminAftersale() {
        // Only the flag changes. Existing rows switch to the admin layout on the next model build.
        isAdminAftersale = true
    }

}
