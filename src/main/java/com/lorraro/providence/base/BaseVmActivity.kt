/*
 * createVmFunc gives the subclass's model to a ViewModelProvider whose factory returns that same
 * instance, stores the result in vm and observes its complete LiveData. When a LOADING_DEFAULT
 * event finishes, the empty callback is shown at once if isEmptyPage is true; otherwise content is
 * shown 300 ms later. Both the base loadService and the subclass's load get the same call, and
 * either may be null.
 */
package com.lorraro.providence.base

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ActivityUtils
import com.kingja.loadsir.core.LoadService
import com.lorraro.providence.ext.hideLoading2
import com.lorraro.providence.ext.showLoading2
import com.lorraro.providence.load.EmptyCallback

/**
 * 带 ViewModel 的 Activity 基类: createVm() 在 initViews 之前创建 vm,
 * vm 的 complete 事件驱动页面状态(LoadSir)与 loading 对话框, 请求结束时回调 networkComplete()
 */
abstract class BaseVmActivity<VM : BaseViewModel?> : BaseActivity() {

    /**
     * Renames the Java getter to vm() so it does not clash with the explicit getVm() below.
     */
    @get:JvmName("vm")
    var vm: VM? = null

    fun getVm(): VM? = vm

    /*子类注册在内容区域上的 LoadService(列表页), 请求结束后显示内容*/
    open var load: LoadService<Any>? = null

    /*请求结束时页面是否为空(显示空页面)*/
    open val isEmptyPage: Boolean
        get() = false

    abstract fun createVm(): VM

    override fun createVmFunc() {
        // A null from createVm leaves vm null and registers no observer.
        val created: BaseViewModel = createVm() ?: return
        @Suppress("UNCHECKED_CAST")
        val model = ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T = created as T
        })[created.javaClass]
        @Suppress("UNCHECKED_CAST")
        vm = model as VM
        addLoadingCompleteEvent(model)
    }

    /**
     * 请求结束(成功或失败)时回调
     */
    open fun networkComplete() {}

    /**
     * loadingType 0: 页面状态(空页面或内容), 1: loading 对话框, 其他: 不显示
     */
    open fun addLoadingCompleteEvent(v: BaseViewModel) {
        v.complete.observe(this, Observer { bean ->
            if (bean == null || !ActivityUtils.isActivityAlive(this)) return@Observer
            if (bean.complete) {
                when (bean.loadingType) {
                    BaseViewModel.LOADING_DEFAULT -> {
                        if (isEmptyPage) {
                            loadService?.showCallback(EmptyCallback::class.java)
                            load?.showCallback(EmptyCallback::class.java)
                        } else {
                            Handler(Looper.getMainLooper()).postDelayed({
                                if (!ActivityUtils.isActivityAlive(this)) return@postDelayed
                                loadService?.showSuccess()
                                load?.showSuccess()
                            }, 300)
                        }
                    }
                    BaseViewModel.LOADING_RESULT -> hideLoading2()
                }
                networkComplete()
            } else if (bean.loadingType == BaseViewModel.LOADING_RESULT) {
                showLoading2()
            }
        })
    }
}
