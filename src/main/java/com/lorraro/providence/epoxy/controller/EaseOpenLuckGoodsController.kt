/*
 * Renders EaseGoodsBean entries as OpenLuckGoodsItemView_ rows, using each entry's position as its
 * model id. setData replaces or clears the held list and sets the empty state, addData appends,
 * and each change calls requestModelBuild. Row clicks go to the listener given to
 * setOnItemClickListener.
 */
package com.lorraro.providence.epoxy.controller

import com.lorraro.providence.entity.EaseGoodsBean
import com.lorraro.providence.epoxy.view.message.OpenLuckGoodsItemView_

/**
 * 开箱-玩家获得的商品
 */
class EaseOpenLuckGoodsController : BaseListEpoxyController() {
    override fun buildViews() {

        list.forEachIndexed { index, data ->
            val goodsOrderItemData = OpenLuckGoodsItemView_()
            goodsOrderItemData.id(index)
            goodsOrderItemData.goodsBean(data)
            // block is read at click time, so a listener set after the build still applies; with
            // none set the click is ignored.
            goodsOrderItemData.myBlock {
                block?.invoke(it)
            }
            add(goodsOrderItemData)
        }
    }

    private var list: MutableList<EaseGoodsBean> = mutableListOf()

    fun addData(list: List<EaseGoodsBean>? = null) {
        if (list.isNullOrEmpty()) {
            return
        }
        this.list.addAll(list)
        requestModelBuild()
    }

     fun setData(list: MutableList<EaseGoodsBean>? = null) {
        if (list.isNullOrEmpty()) {
            this.list.clear()
            setEmptyData(true)
            requestModelBuild()
            return
        }
        setEmptyData(false)

        this.list = list
        requestModelBuild()
    }

    private var block: ((EaseGoodsBean) -> Unit)? = null
    fun setOnItemClickListener(myBlock: (EaseGoodsBean) -> Unit) {
        this.block = myBlock
    }
}
