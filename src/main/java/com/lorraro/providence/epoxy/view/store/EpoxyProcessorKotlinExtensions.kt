/*
 * Gives ModelCollector one builder-style function per model, so callers can declare models with a
 * lambda. Each function creates a new instance of the underscore-suffixed model class, runs the
 * caller's lambda on it through the matching Builder receiver, and then passes the configured
 * model to add. Nothing is stored between calls, and each call hands exactly one model to add.
 */
package com.lorraro.providence.epoxy.view.store

import com.airbnb.epoxy.ModelCollector

/**
 * Because apply runs the lambda before add, every attribute or id the lambda sets is already on
 * the model when the collector receives it. An empty lambda still adds one model, carrying only
 * whatever defaults that class has.
 */
fun ModelCollector.emptyCartDataView(modelInitializer: EmptyCartDataViewBuilder.() -> Unit) {
    add(EmptyCartDataView_().apply { modelInitializer() })
}

fun ModelCollector.itemViewCart(modelInitializer: ItemViewCartBuilder.() -> Unit) {
    add(ItemViewCart_().apply { modelInitializer() })
}

fun ModelCollector.itemViewGoodsDetailTop1Layout(modelInitializer: ItemViewGoodsDetailTop1LayoutBuilder.() -> Unit) {
    add(ItemViewGoodsDetailTop1Layout_().apply { modelInitializer() })
}

fun ModelCollector.itemViewGoodsDetailTopLayout(modelInitializer: ItemViewGoodsDetailTopLayoutBuilder.() -> Unit) {
    add(ItemViewGoodsDetailTopLayout_().apply { modelInitializer() })
}

fun ModelCollector.itemViewGoodsEvaluate(modelInitializer: ItemViewGoodsEvaluateBuilder.() -> Unit) {
    add(ItemViewGoodsEvaluate_().apply { modelInitializer() })
}

fun ModelCollector.itemViewOpenLuckStore(modelInitializer: ItemViewOpenLuckStoreBuilder.() -> Unit) {
    add(ItemViewOpenLuckStore_().apply { modelInitializer() })
}

/**
 * Each call builds a fresh instance, so invoking this twice adds two separate models rather than
 * changing one.
 */
fun ModelCollector.itemViewStoreAddress(modelInitializer: ItemViewStoreAddressBuilder.() -> Unit) {
    add(ItemViewStoreAddress_().apply { modelInitializer() })
}

fun ModelCollector.itemViewStoreEnterMark(modelInitializer: ItemViewStoreEnterMarkBuilder.() -> Unit) {
    add(ItemViewStoreEnterMark_().apply { modelInitializer() })
}

fun ModelCollector.itemViewStoreEnterOrderAddress(modelInitializer: ItemViewStoreEnterOrderAddressBuilder.() -> Unit) {
    add(ItemViewStoreEnterOrderAddress_().apply { modelInitializer() })
}

fun ModelCollector.itemViewStoreEnterOrderGoods(modelInitializer: ItemViewStoreEnterOrderGoodsBuilder.() -> Unit) {
    add(ItemViewStoreEnterOrderGoods_().apply { modelInitializer() })
}

fun ModelCollector.itemViewStoreEnterOrderInfo(modelInitializer: ItemViewStoreEnterOrderInfoBuilder.() -> Unit) {
    add(ItemViewStoreEnterOrderInfo_().apply { modelInitializer() })
}

fun ModelCollector.itemViewStoreOrderDetailAddress(modelInitializer: ItemViewStoreOrderDetailAddressBuilder.() -> Unit) {
    add(ItemViewStoreOrderDetailAddress_().apply { modelInitializer() })
}

fun ModelCollector.itemViewStoreOrderDetailCallAdmin(modelInitializer: ItemViewStoreOrderDetailCallAdminBuilder.() -> Unit) {
    add(ItemViewStoreOrderDetailCallAdmin_().apply { modelInitializer() })
}

fun ModelCollector.itemViewStoreOrderDetailGoods(modelInitializer: ItemViewStoreOrderDetailGoodsBuilder.() -> Unit) {
    add(ItemViewStoreOrderDetailGoods_().apply { modelInitializer() })
}

fun ModelCollector.itemViewStoreOrderDetailInfo(modelInitializer: ItemViewStoreOrderDetailInfoBuilder.() -> Unit) {
    add(ItemViewStoreOrderDetailInfo_().apply { modelInitializer() })
}

/**
 * The lambda's receiver is the Builder type, so it reaches only the setters that type declares,
 * while add receives the concrete model instance itself.
 */
fun ModelCollector.itemViewStoreOrderDetailStatus(modelInitializer: ItemViewStoreOrderDetailStatusBuilder.() -> Unit) {
    add(ItemViewStoreOrderDetailStatus_().apply { modelInitializer() })
}
