/*
 * Lets a ModelCollector, such as the build block of an Epoxy controller, add master-section models
 * in DSL style. Each call creates a fresh model and runs the caller's initializer on it through
 * its builder interface. It then adds that model to the collector. Because the functions are
 * inline, the initializer lambda is expanded at each call site instead of being allocated.
 */
package com.lorraro.providence.epoxy.view.master

import com.airbnb.epoxy.ModelCollector

/**
 * Kotlin specific class that contains generated DSL extensions for adding Epoxy models
 */
inline fun ModelCollector.masterProductLoadView(modelInitializer: MasterProductLoadViewModelBuilder.() -> Unit) {
  add(MasterProductLoadViewModel_().apply(modelInitializer))
}
inline fun ModelCollector.masterProductView(modelInitializer: MasterProductViewModelBuilder.() -> Unit) {
  add(MasterProductViewModel_().apply(modelInitializer))
}
inline fun ModelCollector.masterSayView(modelInitializer: MasterSayViewModelBuilder.() -> Unit) {
  add(MasterSayViewModel_().apply(modelInitializer))
}
inline fun ModelCollector.masterSayViewHeader(modelInitializer: MasterSayViewHeaderModelBuilder.() -> Unit) {
  add(MasterSayViewHeaderModel_().apply(modelInitializer))
}
inline fun ModelCollector.masterTabLayoutView(modelInitializer: MasterTabLayoutViewModelBuilder.() -> Unit) {
  add(MasterTabLayoutViewModel_().apply(modelInitializer))
}
inline fun ModelCollector.masterTopView(modelInitializer: MasterTopViewModelBuilder.() -> Unit) {
  add(MasterTopViewModel_().apply(modelInitializer))
}
