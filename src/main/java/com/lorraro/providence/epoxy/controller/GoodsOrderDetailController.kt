/*
 * Builds one order's detail rows from a single bean in a fixed order. The rows are address, a 6dp
 * grey spacer, status, one goods row per entry of bean.list, the CallAdmin row, a second spacer,
 * and the info row. Every fixed row is added even when bean is null, and each item view receives
 * that null. Row callbacks go through myBlock with a numeric code. setData stores the bean and
 * requests a build, which this Epoxy controller runs asynchronously.
 */
package com.lorraro.providence.epoxy.controller

import com.airbnb.epoxy.AsyncEpoxyController
import com.lorraro.providence.entity.GoodsOrderDetailBean
import com.lorraro.providence.epoxy.view.SpaceViewModel_
import com.lorraro.providence.epoxy.view.store.ItemViewStoreOrderDetailAddress_
import com.lorraro.providence.epoxy.view.store.ItemViewStoreOrderDetailCallAdmin_
import com.lorraro.providence.epoxy.view.store.ItemViewStoreOrderDetailGoods_
import com.lorraro.providence.epoxy.view.store.ItemViewStoreOrderDetailInfo_
import com.lorraro.providence.epoxy.view.store.ItemViewStoreOrderDetailStatus_
import com.lorraro.providence.ext.getDp6

//订单详情
class GoodsOrderDetailController : AsyncEpoxyController() {
    var bean: GoodsOrderDetailBean? = null
    var showUpdateMarketBtn: Boolean? = null
    /**
     * The first argument names the source: 0 from a goods row and 1 from the CallAdmin row. The
     * second is what that row passed. While this is null, callbacks do nothing.
     */
    var myBlock: ((Int, Any) -> Unit)? = null
    override fun buildModels() {
        ItemViewStoreOrderDetailAddress_()
            .id("itemViewStoreOrderDetailAddress")
            .bean(bean)
            .addTo(this)

        SpaceViewModel_()
            .id("order_detail_info_line1")
            .viewHeight(getDp6())
            .color("#F6F6F6")
            .addTo(this)

        ItemViewStoreOrderDetailStatus_()
            .id("itemViewStoreOrderDetailStatus")
            .bean(bean)
            .addTo(this)

        bean?.list?.forEachIndexed { index, goodsDetailListBean ->
            ItemViewStoreOrderDetailGoods_()
                .id(goodsDetailListBean.solid + index)
                .bean(goodsDetailListBean)
                .block {
                    myBlock?.invoke(0, it)
                }
                .addTo(this)
        }

        ItemViewStoreOrderDetailCallAdmin_()
            .bean(bean)
            .id("itemViewStoreOrderDetailCallAdmin")
            .block {
                myBlock?.invoke(1, it)
            }
            .addTo(this)

        // This needs an id distinct from the first spacer's, because Epoxy does not accept
        // duplicate ids within one build.
        SpaceViewModel_()
            .id("order_detail_info_line2")
            .viewHeight(getDp6())
            .color("#F6F6F6")
            .addTo(this)

        ItemViewStoreOrderDetailInfo_()
            .id("itemViewStoreOrderDetailInfo")
            .bean(bean)
            .showUpdateBtn(showUpdateMarketBtn)
            .addTo(this)
    }

    fun setData(data: GoodsOrderDetailBean? = null) {
        bean = data
        requestModelBuild()
    }
}
