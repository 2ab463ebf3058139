/*
 * Turns live-room parameter maps into service calls, each wrapped in safeApiCall, so a failure
 * returns the parsed error body or null instead of throwing. Most calls send the map through
 * body(); getLiveInfo, getLiveOrderDetail and getLiveList hand the map itself to the service.
 */
package com.lorraro.providence.mvvm.repository

import com.lorraro.providence.ext.apiService
import com.lorraro.providence.ext.toReqBody

class LiveRepository:BaseRepository() {

    // The live room screens fill their maps with values that may be null; those are sent empty.
    private fun Map<String, String?>.body() = mapValues { it.value.orEmpty() }.toReqBody()

    suspend fun liveApply(map:Map<String, String?>)= safeApiCall { apiService.liveApply(map.body()) }
    suspend fun setLiveStatus(map: Map<String, String?>) = safeApiCall { apiService.setLiveStatus(map.body()) }
    suspend fun postLiveOrderData(map: Map<String, String?>) = safeApiCall { apiService.postLiveOrderData(map.body()) }
    /**
     * The map goes to the service unchanged, so its null values are not turned into empty strings
     * as they are in the body-sending calls.
     */
    suspend fun getLiveInfo(map: Map<String, String?>) = safeApiCall { apiService.getLiveInfo(map) }
    suspend fun postLiveOrder(map: Map<String, String?>) = safeApiCall { apiService.postLiveOrder(map.body()) }
    suspend fun postFans(map: Map<String, String?>) = safeApiCall { apiService.postFans(map.body()) }
    suspend fun postLiveOrderStatus(map: Map<String, String?>) = safeApiCall { apiService.postLiveOrderStatus(map.body()) }
    suspend fun getLiveOrderDetail(map: Map<String, String?>) = safeApiCall { apiService.getLiveOrder(map) }
    suspend fun getLiveList(map: Map<String, String?>) = safeApiCall { apiService.getLiveList(map) }
}
