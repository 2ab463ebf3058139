package com.lorraro.providence.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * @description 基类ViewModel: complete 通知页面请求的开始(complete=false)和结束(complete=true)
 */
open class BaseViewModel : ViewModel() {

    companion object {
        /*页面加载(LoadSir 页面状态)*/
        const val LOADING_DEFAULT = 0
        /*弹框加载(loading 对话框)*/
        const val LOADING_RESULT = 1
        /*列表加载(不显示加载状态)*/
        const val LOADING_LIST = 2
    }

    /*加载状态*/
    val complete: MutableLiveData<CommonBean> = MutableLiveData()

    /*页面数据基类*/
    open class BaseModelBean

    /**
     * loadingType: LOADING_DEFAULT/LOADING_RESULT/LOADING_LIST, complete: false 开始 true 结束
     */
    class CommonBean(var loadingType: Int, var complete: Boolean)
}
