/*
 * Builds an Epoxy list of decoration goods order rows from a list the controller holds. setData
 * replaces or clears that list and sets the empty state, addData appends to it, and both call
 * requestModelBuild so buildViews runs again. buildViews adds master rows when isMaster is true
 * and isMeBuy is false, and otherwise adds regular order rows wired to the item-click and go-pay
 * listeners. isMaster is read once, when the controller is created.
 */
package com.lorraro.providence.epoxy.controller

import com.lorraro.providence.entity.DecorationsGoodsItemBean
import com.lorraro.providence.epoxy.view.mine.DecorationsGoodsOrderItemView_
import com.lorraro.providence.epoxy.view.mine.MasterDecorationsGoodsOrderItemView_
import com.lorraro.providence.ext.IS_NOT_USER

class DecorationsGoodsListController : BaseListEpoxyController() {
    private val isMaster = IS_NOT_USER

    override fun buildViews() {

        list.forEachIndexed { index, data ->
            // Items may come from Java code as null entries
            if (data == null) {
                return@forEachIndexed
            }
            // Master rows are added even for beans whose data is null or empty and get no
            // callbacks; regular rows skip such beans.
            if (isMaster && !isMeBuy) {
                val goodsOrderItemData = MasterDecorationsGoodsOrderItemView_()
                goodsOrderItemData.id(index)
                goodsOrderItemData.decorationsGoodsItemBean(data)
                add(goodsOrderItemData)
            } else {
                if (data.data == null || data.data!!.isEmpty()) {
                    return@forEachIndexed
                }

                val goodsOrderItemData = DecorationsGoodsOrderItemView_()
                goodsOrderItemData.id(index)
                goodsOrderItemData.decorationsGoodsItemBean(data)
                // The listener field is read only when the row reports a click, so a listener set
                // after the build still receives it; with none set the click is dropped.
                goodsOrderItemData.block {
                    myBlock?.invoke(it)
                }
                goodsOrderItemData.goPayBlock {
                    myGoPayBlock?.invoke(it)
                }
                add(goodsOrderItemData)
            }
        }
    }

    private var list: MutableList<DecorationsGoodsItemBean> = mutableListOf()

    /**
     * Null or empty input returns without a rebuild and leaves the empty flag unchanged.
     */
    fun addData(list: List<DecorationsGoodsItemBean>? = null) {
        if (list.isNullOrEmpty()) {
            return
        }
        this.list.addAll(list)
        requestModelBuild()
    }

    /**
     * 我买的
     */
    var isMeBuy: Boolean = false

     /**
      * A non-empty list is stored as the caller's own list object, so a later addData appends into
      * that same list.
      */
     fun setData(list: MutableList<DecorationsGoodsItemBean>? = null) {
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

    private var myBlock: ((DecorationsGoodsItemBean) -> Unit)? = null
    fun setOnItemClickListener(myBlock: (DecorationsGoodsItemBean) -> Unit) {
        this.myBlock = myBlock
    }

    private var myGoPayBlock: ((DecorationsGoodsItemBean) -> Unit)? = null
    fun setOnItemGoPayClickListener(myBlock: (DecorationsGoodsItemBean) -> Unit) {
        this.myGoPayBlock = myBlock
    }
}
