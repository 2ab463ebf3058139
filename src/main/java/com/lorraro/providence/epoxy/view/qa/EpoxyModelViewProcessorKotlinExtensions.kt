/*
 * Adds a QaTopViewModel_ to the collector after the caller's lambda configures it.
 */
package com.lorraro.providence.epoxy.view.qa

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.qaTopView(modelInitializer: QaTopViewModelBuilder.() -> Unit) =
    add(QaTopViewModel_().apply { modelInitializer() })
