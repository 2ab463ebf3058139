/*
 * Adds a ClassTabLayoutView model, set up by the builder lambda, to a ModelCollector.
 */
package com.lorraro.providence.epoxy.view.eclass

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.classTabLayoutView(modelInitializer: ClassTabLayoutViewModelBuilder.() -> Unit) {
    add(ClassTabLayoutViewModel_().apply { modelInitializer() })
}
