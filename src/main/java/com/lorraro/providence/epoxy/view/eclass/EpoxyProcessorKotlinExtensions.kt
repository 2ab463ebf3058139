/*
 * Gives each model type a DSL call for a ModelCollector. The call creates a new model, runs the
 * caller's lambda on it through that model's builder interface, and then adds it to the collector.
 * Each call adds exactly one model, in the order the calls are made.
 */
package com.lorraro.providence.epoxy.view.eclass

import com.airbnb.epoxy.ModelCollector

/**
 * The lambda runs once before add, so all the settings it makes are in place when the collector
 * receives the model.
 */
inline fun ModelCollector.freeStudyItemView(modelInitializer: FreeStudyItemViewBuilder.() -> Unit) {
    add(FreeStudyItemView_().apply { modelInitializer() })
}
inline fun ModelCollector.imagesItemView(modelInitializer: ImagesItemViewBuilder.() -> Unit) {
    add(ImagesItemView_().apply { modelInitializer() })
}
inline fun ModelCollector.introClassItemView(modelInitializer: IntroClassItemViewBuilder.() -> Unit) {
    add(IntroClassItemView_().apply { modelInitializer() })
}
inline fun ModelCollector.masterIDetailViewHotTv(modelInitializer: MasterIDetailViewHotTvBuilder.() -> Unit) {
    add(MasterIDetailViewHotTv_().apply { modelInitializer() })
}
inline fun ModelCollector.masterIDetailViewShareAndRead(modelInitializer: MasterIDetailViewShareAndReadBuilder.() -> Unit) {
    add(MasterIDetailViewShareAndRead_().apply { modelInitializer() })
}
inline fun ModelCollector.masterSayDetailReplyItem(modelInitializer: MasterSayDetailReplyItemBuilder.() -> Unit) {
    add(MasterSayDetailReplyItem_().apply { modelInitializer() })
}
inline fun ModelCollector.nextClassInfoItemView(modelInitializer: NextClassInfoItemViewBuilder.() -> Unit) {
    add(NextClassInfoItemView_().apply { modelInitializer() })
}
inline fun ModelCollector.onLineCourseView(modelInitializer: OnLineCourseViewBuilder.() -> Unit) {
    add(OnLineCourseView_().apply { modelInitializer() })
}
inline fun ModelCollector.onLineMp3ItemView(modelInitializer: OnLineMp3ItemViewBuilder.() -> Unit) {
    add(OnLineMp3ItemView_().apply { modelInitializer() })
}
inline fun ModelCollector.onLineVideoDetailTopView(modelInitializer: OnLineVideoDetailTopViewBuilder.() -> Unit) {
    add(OnLineVideoDetailTopView_().apply { modelInitializer() })
}
inline fun ModelCollector.onLineVideoItemView(modelInitializer: OnLineVideoItemViewBuilder.() -> Unit) {
    add(OnLineVideoItemView_().apply { modelInitializer() })
}
inline fun ModelCollector.recordVideoItemView(modelInitializer: RecordVideoItemViewBuilder.() -> Unit) {
    // Calling this twice adds two separate model instances.
    add(RecordVideoItemView_().apply { modelInitializer() })
}
