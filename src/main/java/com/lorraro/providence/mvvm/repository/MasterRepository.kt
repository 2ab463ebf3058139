/*
 * Exposes suspend functions that each issue one `apiService` request for master pages, tipping,
 * payment and follow actions, and run it inside the inherited `safeApiCall`, returning a nullable
 * `BaseBean`. Most functions take a string map. Query-style calls pass that map to `apiService` as
 * it is. Posting calls such as tipping, payment, following, online status and publishing first
 * convert it with `toReqBody`. No state is kept between calls, so they can be made in any order.
 */
package com.lorraro.providence.mvvm.repository

import com.lorraro.providence.entity.AllOrderReviewBean
import com.lorraro.providence.entity.BaseBean
import com.lorraro.providence.entity.CoverImageBean
import com.lorraro.providence.entity.CreateOrderVo
import com.lorraro.providence.entity.Empty
import com.lorraro.providence.entity.FindMasterBean
import com.lorraro.providence.entity.MasterAppreciatedBean
import com.lorraro.providence.entity.MasterInfoBean
import com.lorraro.providence.entity.MasterListBean
import com.lorraro.providence.entity.MasterRewardData
import com.lorraro.providence.entity.PayResultDataVo
import com.lorraro.providence.ext.apiService
import com.lorraro.providence.ext.toReqBody

/**
 * @description:大师主页主要IO操作层
 **/
class MasterRepository : BaseRepository() {

    //获取大师主页信息
    suspend fun getMasterInfo(map: Map<String, String>): BaseBean<MasterInfoBean>? = safeApiCall {
        // The caller's map goes to the endpoint unchanged, so it must already hold the key names
        // the endpoint expects.
        apiService.getMasterData(map)
    }

    //获取大师打赏人列表
    suspend fun getAppreciatesDetail(map: Map<String, String>): BaseBean<MasterAppreciatedBean>? =
        safeApiCall {
            apiService.getAppreciatesDetail(map)
        }

    //获取大师换单列表
    suspend fun getReplacementOrderData(map: Map<String, String>): BaseBean<MasterRewardData>? =
        safeApiCall {
            apiService.getReplacementOrderData(map)
        }

    //打赏大师功能接口
    suspend fun postAppreciatesCreateOrder(map: Map<String, String>): BaseBean<CreateOrderVo>? =
        safeApiCall {
            // The map is turned into a request body here, so its keys become body fields rather
            // than query parameters.
            apiService.postAppreciatesCreateOrder(map.toReqBody())
        }

    //获取支付状态
    suspend fun getPayMsg(map: Map<String, String>): BaseBean<PayResultDataVo>? =
        safeApiCall {
            apiService.getPayMsg(map.toReqBody())
        }

    //余额支付
    suspend fun payBalance(map: Map<String, String>): BaseBean<Empty>? =
        safeApiCall {
            apiService.payBalance(map.toReqBody())
        }

    //获取推荐大师列表
    suspend fun getMasterListData(map: Map<String, String>): BaseBean<MasterListBean>? =
        safeApiCall {
            // `isNullOrEmpty` treats a missing key and an empty value alike. A map without "dpid",
            // or with "dpid" mapped to "", calls `getMasterListData`. A map with "dpid" mapped to
            // "12" calls `getMasterListDataWithDpid`, and either call gets the whole map.
            if (map["dpid"].isNullOrEmpty()) {
                apiService.getMasterListData(map)
            } else {
                apiService.getMasterListDataWithDpid(map)
            }
        }

    //关注/取关大师
    suspend fun postFans(map: Map<String, String>): BaseBean<Empty>? =
        safeApiCall {
            apiService.postFans(map.toReqBody())
        }

    //获取关注大师列表
    suspend fun getProductList(): BaseBean<FindMasterBean>? = safeApiCall {
        // This request takes no parameters, so any filtering rests with the endpoint.
        apiService.getProductList()
    }

    //获取已选封面图
    suspend fun getCoverImage(map: Map<String, String>): BaseBean<CoverImageBean>? =
        safeApiCall {
            apiService.getCoverImage(map)
        }

    //获取大师历史单评论信息
    suspend fun getAllOrderReview(map: Map<String, String>): BaseBean<AllOrderReviewBean>? =
        safeApiCall {
            apiService.getAllOrderReview(map)
        }

    //设置大师在线状态
    suspend fun setMasterOnline(map: Map<String, String>): BaseBean<Empty>? =
        safeApiCall {
            // The online state to set travels in the converted body built from the caller's map.
            apiService.setMasterOnline(map.toReqBody())
        }

    //发布大师说
    suspend fun publishMasterSay(map: Map<String, String>): BaseBean<Empty>? =
        safeApiCall {
            apiService.publishMasterSay(map.toReqBody())
        }

}
