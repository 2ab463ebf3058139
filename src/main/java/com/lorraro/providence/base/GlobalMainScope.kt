/*
 * Holds one lazily created coroutine scope on the main dispatcher. Its SupervisorJob keeps one
 * failed child from cancelling the others.
 */
package com.lorraro.providence.base

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * 全局主线程协程作用域(不随页面销毁)
 * Callers use both GlobalMainScope.instance.globalMainScope and getInstance().getGlobalMainScope().
 */
class GlobalMainScope private constructor() {
    /**
     * The JvmName avoids a clash with getGlobalMainScope().
     */
    @get:JvmName("globalMainScope")
    val globalMainScope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    fun getGlobalMainScope(): CoroutineScope = globalMainScope

    companion object {
        @get:JvmName("instance")
        val instance: GlobalMainScope by lazy { GlobalMainScope() }

        @JvmStatic
        fun getInstance(): GlobalMainScope = instance
    }
}
