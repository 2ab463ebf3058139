/*
 * Adds builder-style functions to ModelCollector for the main screen's views. Each one creates a
 * fresh model, runs the caller's lambda on it to set attributes, and adds it to the collector, so
 * call order sets the order of models in the list.
 */
package com.lorraro.providence.epoxy.view.main

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.mainBannerView(
    modelInitializer: MainBannerViewModelBuilder.() -> Unit
) {
    // apply returns the model itself after the lambda runs, so the fully configured model is what
    // gets added.
    add(MainBannerViewModel_().apply(modelInitializer))
}

inline fun ModelCollector.mainListView(
    modelInitializer: MainListViewModelBuilder.() -> Unit
) {
    add(MainListViewModel_().apply(modelInitializer))
}

inline fun ModelCollector.mainMenuView(
    modelInitializer: MainMenuViewModelBuilder.() -> Unit
) {
    add(MainMenuViewModel_().apply(modelInitializer))
}

inline fun ModelCollector.mainMoreView(
    modelInitializer: MainMoreViewModelBuilder.() -> Unit
) {
    add(MainMoreViewModel_().apply(modelInitializer))
}

inline fun ModelCollector.mainRecommendMasterView(
    modelInitializer: MainRecommendMasterViewModelBuilder.() -> Unit
) {
    add(MainRecommendMasterViewModel_().apply(modelInitializer))
}

inline fun ModelCollector.mainTopView(
    modelInitializer: MainTopViewModelBuilder.() -> Unit
) {
    add(MainTopViewModel_().apply(modelInitializer))
}
