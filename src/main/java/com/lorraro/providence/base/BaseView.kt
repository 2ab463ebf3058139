/*
 * Callbacks a presenter's view implements for loading start, loading end and errors.
 */
package com.lorraro.providence.base

interface BaseView {
    fun showLoading() //展示视图数据加载

    fun hideLoading()
    fun onError()
}
