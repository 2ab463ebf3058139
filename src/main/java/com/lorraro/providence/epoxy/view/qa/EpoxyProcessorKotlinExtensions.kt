/*
 * Builder-lambda helpers for the qa and tie models, called inside a ModelCollector block. Each one
 * constructs its model and lets the caller's lambda set attributes on it. It then adds the model
 * to the collector, so rows appear in the order the calls are made.
 */
package com.lorraro.providence.epoxy.view.qa

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.qaTabLayout(modelInitializer: QaTabLayoutBuilder.() -> Unit) =
    add(QaTabLayout_().apply { modelInitializer() })

inline fun ModelCollector.qaHotMasterItem(modelInitializer: QaHotMasterItemBuilder.() -> Unit) =
    add(QaHotMasterItem_().apply { modelInitializer() })

inline fun ModelCollector.qaAskTvView(modelInitializer: QaAskTvViewBuilder.() -> Unit) =
    add(QaAskTvView_().apply { modelInitializer() })

inline fun ModelCollector.qaProblemItem(modelInitializer: QaProblemItemBuilder.() -> Unit) =
    add(QaProblemItem_().apply { modelInitializer() })

inline fun ModelCollector.tieItem(modelInitializer: TieItemBuilder.() -> Unit) =
    add(TieItem_().apply { modelInitializer() })

inline fun ModelCollector.tieDetailTopView(modelInitializer: TieDetailTopViewBuilder.() -> Unit) =
        add(TieDetailTopView_().apply { modelInitializer() })
