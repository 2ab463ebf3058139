/*
 * Gives each listed Epoxy model a DSL-style function on ModelCollector, so list-building code can
 * pass a configuration block instead of creating models by hand. Every function follows the same
 * path: it constructs the generated model whose name ends in an underscore, runs the caller's
 * block on it through that model's Builder interface, and then adds it to the collector. The block
 * must finish before add, since the collector receives the model in whatever state the block left
 * it.
 */
package com.lorraro.providence.epoxy.view.master

import com.airbnb.epoxy.ModelCollector

/**
 * Being inline, the configuration block is copied into the caller, so no lambda object is created
 * for each list item.
 */
inline fun ModelCollector.adminOnlyMasterListItemView(modelInitializer: AdminOnlyMasterListItemViewBuilder.() -> Unit) {
    val builder = AdminOnlyMasterListItemView_()
    builder.modelInitializer()
    add(builder)
}

inline fun ModelCollector.masterEvaluateItemView(modelInitializer: MasterEvaluateItemViewBuilder.() -> Unit) {
    val builder = MasterEvaluateItemView_()
    builder.modelInitializer()
    add(builder)
}

inline fun ModelCollector.masterEvaluateTitleView(modelInitializer: MasterEvaluateTitleViewBuilder.() -> Unit) {
    val builder = MasterEvaluateTitleView_()
    builder.modelInitializer()
    add(builder)
}

inline fun ModelCollector.masterEventTitle(modelInitializer: MasterEventTitleBuilder.() -> Unit) {
    val builder = MasterEventTitle_()
    builder.modelInitializer()
    add(builder)
}

inline fun ModelCollector.masterEventView(modelInitializer: MasterEventViewBuilder.() -> Unit) {
    val builder = MasterEventView_()
    builder.modelInitializer()
    add(builder)
}

inline fun ModelCollector.masterIntroduceBottomView(modelInitializer: MasterIntroduceBottomViewBuilder.() -> Unit) {
    val builder = MasterIntroduceBottomView_()
    builder.modelInitializer()
    add(builder)
}

inline fun ModelCollector.masterIntroduceView(modelInitializer: MasterIntroduceViewBuilder.() -> Unit) {
    val builder = MasterIntroduceView_()
    builder.modelInitializer()
    add(builder)
}

inline fun ModelCollector.masterListItemView(modelInitializer: MasterListItemViewBuilder.() -> Unit) {
    val builder = MasterListItemView_()
    builder.modelInitializer()
    add(builder)
}

inline fun ModelCollector.masterSayBanner(modelInitializer: MasterSayBannerBuilder.() -> Unit) {
    val builder = MasterSayBanner_()
    builder.modelInitializer()
    add(builder)
}

inline fun ModelCollector.masterTimeOverItemView(modelInitializer: MasterTimeOverItemViewBuilder.() -> Unit) {
    val builder = MasterTimeOverItemView_()
    builder.modelInitializer()
    add(builder)
}
