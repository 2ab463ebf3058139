/*
 * Base for paged lists. Subclasses add their rows in buildViews, and buildModels then adds one
 * footer row: an empty-data view when emptyData is true, or a no-more view once the last page is
 * reached. showNoMore records the page state and tells the attached SmartRefreshLayout to finish
 * loading, with or without the no-more flag, and to end a running refresh. That part does nothing
 * until setRefreshLayout is called, because the layout reference starts as null.
 */
package com.lorraro.providence.epoxy.controller

import com.airbnb.epoxy.EpoxyController
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.lorraro.providence.epoxy.view.EmptyDataViewCanChangeHeight_
import com.lorraro.providence.epoxy.view.EmptyDataView_
import com.lorraro.providence.epoxy.view.NoMoreView_

abstract class BaseListEpoxyController : EpoxyController() {

    abstract fun buildViews()

    var emptyData = false

    /**
     * The subclasses' Kotlin calls setEmptyData(b); the JVM name differs from the property's setter.
     */
    @JvmName("updateEmptyData")
    fun setEmptyData(empty: Boolean) {
        emptyData = empty
    }

    private var showNoMore = false

    private var currentPage = 1

    private var smartRefreshLayout: SmartRefreshLayout? = null

    open fun useEmptyCustomView(): Boolean = false

    open fun needChangeEmptyHeight(): Boolean = false

    open fun useLoadMoreCustomView(): Boolean = false

    override fun buildModels() {
        // Subclass rows are added first, so any footer always sits below them.
        buildViews()

        if (emptyData) {
            // When useEmptyCustomView returns true, no empty row is added here and the subclass
            // supplies its own.
            if (!useEmptyCustomView()) {
                if (!needChangeEmptyHeight()) {
                    // The id is the current time, so each build gives the footer a new id instead
                    // of reusing the previous one.
                    EmptyDataView_()
                        .id(System.currentTimeMillis())
                        .addTo(this)
                } else {
                    EmptyDataViewCanChangeHeight_()
                        .id(System.currentTimeMillis())
                        .addTo(this)
                }
            }
        } else {
            // The no-more row is shown only while the list is not empty.
            if (showNoMore && !useLoadMoreCustomView()) {
                NoMoreView_()
                    .id(System.currentTimeMillis())
                    .addTo(this)
            }

        }
    }

    /**
     * Example: currentPage 3 with totalPage 3 makes showNoMore true, and the layout is told there
     * is no more data; page 2 of 3 only finishes the load. No rebuild is requested here, so the
     * no-more row appears at the next build.
     */
    open fun showNoMore(currentPage: Int, totalPage: Int) {
        this.currentPage = currentPage
        showNoMore = currentPage >= totalPage

        if (showNoMore) {
            smartRefreshLayout?.setNoMoreData(true)
            smartRefreshLayout?.finishLoadMoreWithNoMoreData()
        } else {
            smartRefreshLayout?.setNoMoreData(false)
            smartRefreshLayout?.finishLoadMore()
        }

        if (smartRefreshLayout?.isRefreshing == true) smartRefreshLayout?.finishRefresh()
    }

    fun setRefreshLayout(smartRefreshLayout: SmartRefreshLayout) {
        this.smartRefreshLayout = smartRefreshLayout
    }
}
