/*
 * DSL entry that builds a SpaceView model, applies the block, then adds it.
 */
package com.lorraro.providence.epoxy.view

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.spaceView(modelInitializer: SpaceViewModelBuilder.() -> Unit) {
  add(SpaceViewModel_().apply(modelInitializer))
}
