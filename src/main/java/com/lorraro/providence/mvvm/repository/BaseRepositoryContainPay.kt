/*
 * Sends payment maps as request bodies through safeApiCall, so a failed call yields the parsed
 * error body or null.
 */
package com.lorraro.providence.mvvm.repository

import com.lorraro.providence.ext.apiService
import com.lorraro.providence.ext.toReqBody

open class BaseRepositoryContainPay : BaseRepository() {

	// 支付余额
	suspend fun payBalance(map: Map<String, String>) = safeApiCall { apiService.payBalance(map.toReqBody()) }

	// 查询订单状态
	suspend fun getPayMsg(map: Map<String, String>) = safeApiCall { apiService.getPayMsg(map.toReqBody()) }
}
