/*
 * Immutable loading-state flags, where both showLoading and cancelable default to true.
 */
package com.lorraro.providence.entity

data class LoadingBean(val showLoading: Boolean = true, val cancelable: Boolean = true)
