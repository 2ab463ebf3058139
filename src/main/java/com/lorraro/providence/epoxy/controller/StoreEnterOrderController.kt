/*
 * Builds the store order-entry screen as a fixed sequence of Epoxy rows: an address row, a 6dp
 * spacer, an order-info row, a spacer, one goods row per item, a spacer, and a mark row. The
 * address and info rows and the goods loop read goodsEnterBean, while the mark row reads
 * markContent. Clicks from the address and mark rows are forwarded through myBlock, tagged with an
 * integer. Callers normally hand over data through setData, which stores the bean and schedules an
 * async rebuild.
 */
package com.lorraro.providence.epoxy.controller

import com.airbnb.epoxy.AsyncEpoxyController
import com.lorraro.providence.entity.GoodsEnterOrderBean
import com.lorraro.providence.epoxy.view.SpaceViewModel_
import com.lorraro.providence.epoxy.view.store.ItemViewStoreEnterMark_
import com.lorraro.providence.epoxy.view.store.ItemViewStoreEnterOrderAddress_
import com.lorraro.providence.epoxy.view.store.ItemViewStoreEnterOrderGoods_
import com.lorraro.providence.epoxy.view.store.ItemViewStoreEnterOrderInfo_
import com.lorraro.providence.ext.dp6

class StoreEnterOrderController : AsyncEpoxyController() {
    var goodsEnterBean: GoodsEnterOrderBean? = null
    /**
     * Read only inside buildModels, so assigning it by itself does not redraw the mark row until
     * something calls requestModelBuild.
     */
    var markContent = ""
    /**
     * Receives a tag and the payload from a row: 1 for the address row's block and 0 for the mark
     * row's block.
     */
    var myBlock: ((Int, Any) -> Unit)? = null

    override fun buildModels() {
        ItemViewStoreEnterOrderAddress_().apply {
            id("itemViewStoreEnterOrderAddress")

            goodsEnterBean(this@StoreEnterOrderController.goodsEnterBean)

            block {
                myBlock?.invoke(1, it)
            }
        }.addTo(this)

        SpaceViewModel_().apply {
            id("enter_order_info_line1")

            viewHeight(dp6)

            color("#F6F6F6")
        }.addTo(this)

        ItemViewStoreEnterOrderInfo_().apply {
            id("itemViewStoreEnterOrderInfo")

            goodsEnterBean(this@StoreEnterOrderController.goodsEnterBean)
        }.addTo(this)

        SpaceViewModel_().apply {
            id("enter_order_info_line2")

            viewHeight(dp6)

            color("#F6F6F6")
        }.addTo(this)

        // With a null bean or goods list no goods rows are added, but the three spacers and the
        // other rows are still built.
        goodsEnterBean?.goods?.forEachIndexed { index, goodsEnterInfoBean ->
            ItemViewStoreEnterOrderGoods_().apply {
                id("itemViewStoreEnterOrderGoods$index")

                // The index of the final goods entry; for example, with 3 goods it is 2, so only
                // the row at index 2 gets lastIndex true.
                var mindex: Int = (goodsEnterBean?.goods?.size ?: 0) - 1

                lastIndex(mindex == index)

                bean(goodsEnterInfoBean)
            }.addTo(this)
        }

        SpaceViewModel_().apply {
            id("enter_order_info_line3")

            viewHeight(dp6)

            color("#F6F6F6")
        }.addTo(this)

        ItemViewStoreEnterMark_().apply {
            id("itemViewStoreEnterMark")

            markContent(this@StoreEnterOrderController.markContent)

            block {
                myBlock?.invoke(0, it)
            }
        }.addTo(this)
    }

    /**
     * Replaces the bean and queues a rebuild; passing null still builds every row except the goods
     * rows.
     */
    fun setData(bean: GoodsEnterOrderBean?) {
        goodsEnterBean = bean
        requestModelBuild()
    }
}
