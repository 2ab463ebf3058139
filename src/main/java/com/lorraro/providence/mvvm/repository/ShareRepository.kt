package com.lorraro.providence.mvvm.repository

import com.lorraro.providence.entity.AllShareBean
import com.lorraro.providence.entity.BaseBean
import com.lorraro.providence.entity.ShareDetailBean
import com.lorraro.providence.ext.apiService

/**
 * Shared orders: the list of all shares and one share's detail. Both read with the map as query.
 */
class ShareRepository : BaseRepository() {

    suspend fun getShareListData(map: Map<String, String>): BaseBean<AllShareBean>? {
        return safeApiCall { apiService.getShareListData(map) }
    }

    suspend fun getShareOrderData(map: Map<String, String>): BaseBean<ShareDetailBean>? {
        return safeApiCall { apiService.getShareOrderData(map) }
    }
}
