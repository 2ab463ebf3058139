/*
 * Shows evaluation beans as ItemViewGoodsEvaluate_ models, each with its position as id. setData
 * replaces the list and addData appends to it, and each then requests a model build.
 */
package com.lorraro.providence.epoxy.controller

import com.lorraro.providence.entity.ItemAllEvaluateBean
import com.lorraro.providence.epoxy.view.store.ItemViewGoodsEvaluate_

class GoodsEvaluateController : BaseListEpoxyController() {
    private var list: ArrayList<ItemAllEvaluateBean> = ArrayList()
    override fun buildViews() {
        list.forEachIndexed { index, it ->
            ItemViewGoodsEvaluate_()
                .id(index)
                .itemAllEvaluateBean(it)
                .addTo(this)
        }
    }

    fun addData(data: ArrayList<ItemAllEvaluateBean>? = null) {
        // Null or empty input is ignored and no build is requested.
        if (data.isNullOrEmpty()) {
            return
        }
        list.addAll(data)
        requestModelBuild()
    }

    fun setData(data: ArrayList<ItemAllEvaluateBean>? = null) {
        if (data.isNullOrEmpty()) {
            list.clear()
            setEmptyData(true)
            requestModelBuild()
        } else {
            setEmptyData(false)
            // The caller's ArrayList is kept, not copied, so a later addData also appends to the
            // caller's list.
            list = data
            requestModelBuild()
        }
    }
}
