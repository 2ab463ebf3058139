/*
 * Kotlin DSL entry points for the order models. Each function creates its underscore-suffixed
 * model and runs the caller's lambda on it through the builder interface to set attributes. It
 * then adds the model to the ModelCollector.
 */
package com.lorraro.providence.epoxy.view.order

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.adminOrderListItemView(modelInitializer: AdminOrderListItemViewBuilder.() -> Unit) = add(AdminOrderListItemView_().apply { modelInitializer() })

inline fun ModelCollector.adminGoodsOrderItemView(modelInitializer: AdminGoodsOrderItemViewBuilder.() -> Unit) =
    add(AdminGoodsOrderItemView_().apply { modelInitializer() })

inline fun ModelCollector.couponItemView(modelInitializer: CouponItemViewBuilder.() -> Unit) =
    add(CouponItemView_().apply { modelInitializer() })

inline fun ModelCollector.orderListItemView(modelInitializer: OrderListItemViewBuilder.() -> Unit) =
    add(OrderListItemView_().apply { modelInitializer() })
