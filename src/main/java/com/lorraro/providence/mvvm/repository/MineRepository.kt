/*
 * Forwards account-area requests to the shared apiService, one suspend method per endpoint, each
 * wrapped in safeApiCall from BaseRepository. Six methods turn their String map into a request
 * body with toReqBody before sending; the rest pass the map unchanged or take no arguments. Every
 * method returns a nullable BaseBean, so callers must handle null as well as the wrapped payload.
 * The repository keeps no state between calls, so the methods can be called in any order.
 */
package com.lorraro.providence.mvvm.repository

import com.lorraro.providence.entity.AuthResultSuccess
import com.lorraro.providence.entity.BaseBean
import com.lorraro.providence.entity.BaseListBean
import com.lorraro.providence.entity.CollectionAccountSetBean
import com.lorraro.providence.entity.ConfirmOrderBean
import com.lorraro.providence.entity.CouponListBean
import com.lorraro.providence.entity.DecorationsGoodsItemBean
import com.lorraro.providence.entity.Empty
import com.lorraro.providence.entity.LiveApplyDetailBean
import com.lorraro.providence.entity.LogBean
import com.lorraro.providence.entity.MasterComeInBean
import com.lorraro.providence.entity.MasterListBean
import com.lorraro.providence.entity.MasterSetBean
import com.lorraro.providence.entity.MineBean
import com.lorraro.providence.entity.OnLineReminderListBean
import com.lorraro.providence.entity.RobOrderBean
import com.lorraro.providence.entity.RobOrderSuccessBean
import com.lorraro.providence.ext.apiService
import com.lorraro.providence.ext.toReqBody

class MineRepository : BaseRepository() {

    suspend fun getMineData(): BaseBean<MineBean>? {
        return safeApiCall { apiService.getMineData() }
    }

    suspend fun getUserCoupon(map: Map<String, String>): BaseBean<CouponListBean>? {
        return safeApiCall { apiService.getUserCoupon(map) }
    }

    suspend fun exchangeCoupon(map: Map<String, String>): BaseBean<ConfirmOrderBean.CouponBean>? {
        // The map is converted with toReqBody, unlike getUserCoupon, which sends its map as is;
        // the payload is the coupon type nested in ConfirmOrderBean.
        return safeApiCall { apiService.exchangeCoupon(map.toReqBody()) }
    }

    suspend fun getMasterComeInData(map: Map<String, String>): BaseBean<MasterComeInBean>? {
        return safeApiCall { apiService.getMasterComeInData(map) }
    }

    suspend fun applyMasterComeIn(map: Map<String, String>): BaseBean<Empty>? {
        return safeApiCall { apiService.applyMasterComeIn(map.toReqBody()) }
    }

    /**
     * Finance and credit logs share the same paged LogBean list shape; only the service call
     * differs.
     */
    suspend fun getUserFinanceLog(map: Map<String, String>): BaseBean<BaseListBean<LogBean>>? {
        return safeApiCall { apiService.getUserFinanceLog(map) }
    }

    suspend fun getUserCreditLog(map: Map<String, String>): BaseBean<BaseListBean<LogBean>>? {
        return safeApiCall { apiService.getUserCreditLog(map) }
    }

    suspend fun postMasterSet(map: Map<String, String>): BaseBean<Empty>? {
        return safeApiCall { apiService.postMasterSet(map.toReqBody()) }
    }

    suspend fun getMasterSet(map: Map<String, String>): BaseBean<MasterSetBean>? {
        return safeApiCall { apiService.getMasterSet(map) }
    }

    suspend fun postFeedback(map: Map<String, String>): BaseBean<Empty>? {
        return safeApiCall { apiService.postFeedback(map.toReqBody()) }
    }

    /**
     * This and getRecommendShopOrderList return the same paged DecorationsGoodsItemBean list, so
     * one adapter type can show both.
     */
    suspend fun getShopOrderList(map: Map<String, String>): BaseBean<BaseListBean<DecorationsGoodsItemBean>>? {
        return safeApiCall { apiService.getShopOrderList(map) }
    }

    // 获取推荐商品列表
    suspend fun getRecommendShopOrderList(map: Map<String, String>): BaseBean<BaseListBean<DecorationsGoodsItemBean>>? {
        return safeApiCall { apiService.getRecommendShopOrderList(map) }
    }

    // 我的收藏
    suspend fun getUserCollectMasterList(map: Map<String, String>): BaseBean<MasterListBean>? {
        return safeApiCall { apiService.getUserCollectMasterList(map) }
    }
    /**
     * 获取直播申请状态
     */
    suspend fun getLiveApplyDetail(map: Map<String, String>): BaseBean<LiveApplyDetailBean>? {
        // Delegates to apiService.liveApplyDetail, whose name differs from this method's; search
        // for that name when changing the endpoint.
        return safeApiCall { apiService.liveApplyDetail(map) }
    }
    
    /**
     * 获取抢单列表
     */
    suspend fun getRobOrderList(map: Map<String, String>): BaseBean<BaseListBean<RobOrderBean>>? {
        return safeApiCall { apiService.getRobOrderList(map) }
    }
    
    suspend fun postRobOrder(map: Map<String, String>): BaseBean<RobOrderSuccessBean>? {
        // Sends the map as a body via toReqBody and, unlike the other body-sending methods here,
        // returns a RobOrderSuccessBean payload instead of Empty.
        return safeApiCall { apiService.postRobOrder(map.toReqBody()) }
    }
    
    suspend fun masterAlipayAuthorize(map: Map<String, String>): BaseBean<AuthResultSuccess>? {
       // Also sends its map as a body via toReqBody; the payload is an AuthResultSuccess.
       return safeApiCall { apiService.masterAlipayAuthorize(map.toReqBody()) }
    }
    
    /**
     * 认证指引
     */
    suspend fun qingfuAuthenticationGuide(): BaseBean<CollectionAccountSetBean>? {
        // Takes no parameters, so the request carries nothing from the caller.
        return safeApiCall { apiService.qingfuAuthenticationGuide() }
    }
    
    /**
     * 获取提醒上线列表
     */
    suspend fun getRemindOnLineList(): BaseBean<OnLineReminderListBean>? {
        // Like getMineData, takes no map and sends no request parameters of its own.
        return safeApiCall { apiService.getRemindOnLineList() }
    }
}
