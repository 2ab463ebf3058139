/*
 * Lets an Epoxy build block declare the three hwonly models. Each helper creates the generated
 * model, applies the caller's settings, and only then adds it to the collector.
 */
package com.lorraro.providence.epoxy.view.main.hwonly

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.hwBanner(modelInitializer: HwBannerBuilder.() -> Unit) {
    HwBanner_().apply {
        modelInitializer()
        add(this)
    }
}


inline fun ModelCollector.hwBannerFreeNew(modelInitializer: HwBannerFreeNewBuilder.() -> Unit) {
    HwBannerFreeNew_().apply {
        modelInitializer()
        add(this)
    }
}


inline fun ModelCollector.hwMenu(modelInitializer: HwMenuBuilder.() -> Unit) {
    HwMenu_().apply {
        modelInitializer()
        add(this)
    }
}
