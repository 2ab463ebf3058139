/*
 * Holds the view from attachView until detachView clears it, and isViewAttached reports whether it
 * is held.
 */
package com.lorraro.providence.base

open class BasePresenter<V : BaseView> {
    protected var mView: V? = null
    fun attachView(view: V) {
        mView = view
    }

    fun detachView() {
        mView = null
    }

    fun isViewAttached(): Boolean = mView != null
}
