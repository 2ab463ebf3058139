/*
 * Offers the same collector functions for rank and share items: each builds a new model, applies
 * the caller's setup lambda, then adds it in call order.
 */
package com.lorraro.providence.epoxy.view.main

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.itemRank(
    modelInitializer: ItemRankBuilder.() -> Unit
) {
    add(ItemRank_().apply(modelInitializer))
}

inline fun ModelCollector.itemRankTopView(
    modelInitializer: ItemRankTopViewBuilder.() -> Unit
) {
    add(ItemRankTopView_().apply(modelInitializer))
}

inline fun ModelCollector.shareItemView(
    modelInitializer: ShareItemViewBuilder.() -> Unit
) {
    add(ShareItemView_().apply(modelInitializer))
}
