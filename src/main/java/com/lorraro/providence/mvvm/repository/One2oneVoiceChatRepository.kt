/*
 * Sends one renewal-order request: the caller's string map is converted with toReqBody and passed
 * to apiService inside safeApiCall, whose nullable BaseBean is returned.
 */
package com.lorraro.providence.mvvm.repository

import com.lorraro.providence.entity.BaseBean
import com.lorraro.providence.entity.One2oneCreateRenewOrderBean
import com.lorraro.providence.ext.apiService
import com.lorraro.providence.ext.toReqBody

class One2oneVoiceChatRepository : BaseRepositoryContainPay() {

    suspend fun createVoiceChatOrderRenewals(map: Map<String, String>): BaseBean<One2oneCreateRenewOrderBean>? {
        return safeApiCall {
            // This local shadows the parameter, so only the converted body reaches the API.
            val map = map.toReqBody()
            apiService.createVoiceChatOrderRenewals(map)
        }
    }
}
