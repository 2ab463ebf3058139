/*
 * Builder-style helpers for a ModelCollector: each function creates the matching generated model,
 * runs the caller's block on it, and adds the configured model to the collector.
 */
package com.lorraro.providence.epoxy.view

import com.airbnb.epoxy.ModelCollector

/**
 * apply runs the block before add, so the model is fully configured by the time the collector
 * receives it.
 */
inline fun ModelCollector.emptyDataView(modelInitializer: EmptyDataViewBuilder.() -> Unit) {
  add(EmptyDataView_().apply(modelInitializer))
}

inline fun ModelCollector.emptyDataViewCanChangeHeight(modelInitializer: EmptyDataViewCanChangeHeightBuilder.() -> Unit) {
  add(EmptyDataViewCanChangeHeight_().apply(modelInitializer))
}

inline fun ModelCollector.emptyDataViewCoupon(modelInitializer: EmptyDataViewCouponBuilder.() -> Unit) {
  add(EmptyDataViewCoupon_().apply(modelInitializer))
}

inline fun ModelCollector.lookAllItemView(modelInitializer: LookAllItemViewBuilder.() -> Unit) {
  add(LookAllItemView_().apply(modelInitializer))
}

inline fun ModelCollector.noMoreView(modelInitializer: NoMoreViewBuilder.() -> Unit) {
  add(NoMoreView_().apply(modelInitializer))
}

inline fun ModelCollector.noMoreViewCoupon(modelInitializer: NoMoreViewCouponBuilder.() -> Unit) {
  add(NoMoreViewCoupon_().apply(modelInitializer))
}
