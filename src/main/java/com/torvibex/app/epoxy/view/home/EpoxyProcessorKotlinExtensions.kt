/*
 * Kotlin DSL entry points for adding home-screen Epoxy models inside a ModelCollector block. Each
 * function creates the matching underscore-suffixed model, runs the caller's builder lambda on it
 * to set attributes, and adds it to the collector.
 */
package com.torvibex.app.epoxy.view.home

import com.airbnb.epoxy.ModelCollector

// EpoxyProcessor generated extensions
public inline fun ModelCollector.eWHomeBottomView(modelInitializer: EWHomeBottomViewBuilder.() -> Unit): Unit =
    add(EWHomeBottomView_().apply(modelInitializer))

public inline fun ModelCollector.eWHomeEvaluateView(modelInitializer: EWHomeEvaluateViewBuilder.() -> Unit): Unit =
    add(EWHomeEvaluateView_().apply(modelInitializer))

public inline fun ModelCollector.eWHomeMenuListView(modelInitializer: EWHomeMenuListViewBuilder.() -> Unit): Unit =
    add(EWHomeMenuListView_().apply(modelInitializer))

public inline fun ModelCollector.eWHomeMenuView(modelInitializer: EWHomeMenuViewBuilder.() -> Unit): Unit =
    add(EWHomeMenuView_().apply(modelInitializer))

public inline fun ModelCollector.eWHomeTopView(modelInitializer: EWHomeTopViewBuilder.() -> Unit): Unit =
    add(EWHomeTopView_().apply(modelInitializer))

/**
 * Lets a controller add EWMasterMenuView cards, setting bean and block in the lambda.
 */
public inline fun ModelCollector.eWMasterMenuView(modelInitializer: EWMasterMenuViewBuilder.() -> Unit): Unit =
    add(EWMasterMenuView_().apply(modelInitializer))
