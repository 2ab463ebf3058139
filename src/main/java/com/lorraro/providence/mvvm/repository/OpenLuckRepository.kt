/*
 * Forwards three read requests to apiService, each wrapped in safeApiCall and returned as a
 * nullable BaseBean; only getOpenLuckData sends its map on.
 */
package com.lorraro.providence.mvvm.repository

import com.lorraro.providence.entity.BaseBean
import com.lorraro.providence.entity.MineBean
import com.lorraro.providence.entity.OpenLuckBean
import com.lorraro.providence.entity.RankDataNewBean
import com.lorraro.providence.ext.apiService

class OpenLuckRepository : BaseRepository() {
    /**
     * The map, whose values may be null, is passed as-is rather than through toReqBody.
     */
    suspend fun getOpenLuckData(map: Map<String, String?>): BaseBean<OpenLuckBean>? {
        return safeApiCall { apiService.getOpenLuckData(map) }
    }

    suspend fun getMineData(): BaseBean<MineBean>? {
        return safeApiCall { apiService.getMineData() }
    }

    // The map is accepted but not sent; the request takes no parameters.
    suspend fun getRankMaster(map: Map<String, String>): BaseBean<RankDataNewBean>? {
        return safeApiCall { apiService.getRankMaster() }
    }
}
