package com.lorraro.providence.entity

/**
 * 错误返回格式
 */
data class ErrorBean(
    /**
     * 错误码
     */
    val code: String? = null,
    /**
     * 错误描述
     */
    val errMsg: String? = null,
)
