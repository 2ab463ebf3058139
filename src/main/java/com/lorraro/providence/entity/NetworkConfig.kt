/*
 * Pairs an optional Context with a showLoading flag that defaults to true.
 */
package com.lorraro.providence.entity

import android.content.Context

data class NetworkConfig(val context: Context? = null, val showLoading: Boolean = true)
