/*
 * Kotlin DSL helpers for a ModelCollector: each one creates a new model instance, runs the
 * caller's initializer on it to set attributes, and adds it to the collector.
 */
package com.lorraro.providence.epoxy.view.liveroom

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.itemViewLiveRoomMessage(modelInitializer: ItemViewLiveRoomMessageBuilder.() -> Unit) {
    add(ItemViewLiveRoomMessage_().apply(modelInitializer))
}

inline fun ModelCollector.itemViewLiveRoomWelcome(modelInitializer: ItemViewLiveRoomWelcomeBuilder.() -> Unit) {
    add(ItemViewLiveRoomWelcome_().apply(modelInitializer))
}

inline fun ModelCollector.itemEvenWheat(modelInitializer: ItemEvenWheatBuilder.() -> Unit) {
    add(ItemEvenWheat_().apply(modelInitializer))
}
