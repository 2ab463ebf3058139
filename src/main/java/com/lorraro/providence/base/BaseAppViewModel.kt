package com.lorraro.providence.base

/**
 * @description 工程基类ViewModel封装
 */
open class BaseAppViewModel : BaseViewModel()
