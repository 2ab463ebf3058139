/*
 * Gives fragments the same view-model setup as the activity base. createVmFunc gets the model
 * through a provider that returns createVm()'s instance, stores it in vm and passes it to
 * addLoadingCompleteEvent.
 */
package com.lorraro.providence.base

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * 带 ViewModel 的 Fragment 基类: createVm() 在 initViews 之前创建 vm,
 * 页面状态与 loading 由 BaseFragment.addLoadingCompleteEvent 处理, 请求结束时回调 networkComplete()
 */
abstract class BaseVmFragment<VM : BaseViewModel?> : BaseFragment() {

    @get:JvmName("vm")
    var vm: VM? = null

    fun getVm(): VM? = vm

    abstract fun createVm(): VM

    override fun createVmFunc() {
        val created: BaseViewModel = createVm() ?: return
        @Suppress("UNCHECKED_CAST")
        val model = ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T = created as T
        })[created.javaClass]
        @Suppress("UNCHECKED_CAST")
        vm = model as VM
        addLoadingCompleteEvent(model)
        // A second observer calls networkComplete for each finished request, but only while the
        // fragment is added.
        model.complete.observe(this, Observer { bean ->
            if (bean?.complete == true && isAdded) networkComplete()
        })
    }

    /**
     * 请求结束(成功或失败)时回调
     */
    open fun networkComplete() {}
}
