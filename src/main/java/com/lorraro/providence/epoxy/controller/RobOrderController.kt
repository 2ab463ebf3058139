/*
 * Shows rob orders as one RobOrderItem_ row each, in list order, and passes a tapped row's
 * RobOrderBean to myblock. setData replaces the rows and addData appends to them. Both then call
 * requestModelBuild, and buildViews turns the current list into rows.
 */
package com.lorraro.providence.epoxy.controller

import com.lorraro.providence.entity.RobOrderBean
import com.lorraro.providence.epoxy.view.mine.RobOrderItem_

class RobOrderController : BaseListEpoxyController() {

    /**
     * Can be left null. A tap is then ignored.
     */
    var myblock: ((RobOrderBean) -> Unit)? = null
    private var list: MutableList<RobOrderBean> =
        mutableListOf<RobOrderBean>()

    override fun buildViews() {
        list.forEachIndexed { index, robOrderBean ->
            RobOrderItem_()
                .id(index)
                .robOrderBean(robOrderBean)
                .myBlock {
                    myblock?.invoke(it)
                }
                .addTo(this)
        }
    }

    /**
     * Null or empty input changes nothing and asks for no rebuild.
     */
    fun addData(list: ArrayList<RobOrderBean>?) {
        if (list.isNullOrEmpty()) return
        this.list.addAll(list)
        requestModelBuild()
    }

    fun setData(list: ArrayList<RobOrderBean>?) {
        if (list.isNullOrEmpty()) {
            this.list.clear()
            setEmptyData(true)
            requestModelBuild()
        } else {
            setEmptyData(false)
            // Keeps the caller's ArrayList itself rather than copying it, so later addData calls
            // append into that same list.
            this.list = list
            requestModelBuild()
        }

    }
}
