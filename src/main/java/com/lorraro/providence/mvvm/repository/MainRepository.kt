/*
 * Gives callers one suspend method per backend endpoint, each calling apiService inside
 * safeApiCall (inherited from BaseRepository) and returning its nullable BaseBean result. Callers
 * build a string map of parameters. Read-style calls pass that map straight to apiService, while
 * calls that submit or change data first convert it with toReqBody. No state is kept between
 * calls, so the methods are independent and can be called in any order.
 */
package com.lorraro.providence.mvvm.repository

import com.lorraro.providence.entity.AddQAReplyBean
import com.lorraro.providence.entity.AuthResultSuccess
import com.lorraro.providence.entity.BaseBean
import com.lorraro.providence.entity.Empty
import com.lorraro.providence.entity.LoginBean
import com.lorraro.providence.entity.MainBean
import com.lorraro.providence.entity.ProblemListBean
import com.lorraro.providence.entity.PublishQaBean
import com.lorraro.providence.entity.QaDetailBean
import com.lorraro.providence.entity.RankBean
import com.lorraro.providence.entity.SystemInfoBean
import com.lorraro.providence.entity.TieDetailBean
import com.lorraro.providence.ext.apiService
import com.lorraro.providence.ext.toReqBody
import com.lorraro.providence.ui.activity.SearchActivity

/**
 * Holds no fields, so one instance can serve several callers; every method suspends and must be
 * called from a coroutine.
 */
class MainRepository :BaseRepository(){

    //获取系统信息
    suspend fun getSystemInfo(map: Map<String, String?>):BaseBean<SystemInfoBean>? {
        return safeApiCall { apiService.getSystemInfo(map) }
    }
    //获取首页数据
    suspend fun getHomeData(map: Map<String, String?>):BaseBean<MainBean>? {
        return safeApiCall { apiService.getHomeData(map) }
    }
    //提交反馈
    suspend fun postUserFeedback(map: Map<String,String>):BaseBean<Empty>? {
        return safeApiCall { apiService.postUserFeedback(map) }
    }
    //获取排行列表
    suspend fun getRankListData(map: Map<String, String>):BaseBean<MutableList<RankBean>>? {
        return safeApiCall { apiService.getRankListData(map) }
    }
    //获取问题详情
    suspend fun getQaDetail(map: Map<String,String>):BaseBean<QaDetailBean>? {
        return safeApiCall { apiService.getQaDetail(map) }
    }
    //获取 1 对 1 问题列表
    suspend fun getTieListData(map: Map<String,String>):BaseBean<ProblemListBean>? {
        return safeApiCall { apiService.getTieListData(map) }
    }
    //获取 我的问题列表
    suspend fun getTieListDataForMy(map: Map<String,String>):BaseBean<ProblemListBean>? {
        return safeApiCall { apiService.getTieListDataForMy(map) }
    }
    //获取1对1问题详情
    suspend fun getTieDetailData(map: Map<String,String>):BaseBean<TieDetailBean>? {
        return safeApiCall { apiService.getTieDetailData(map) }
    }
    //回复1对1问题
    suspend fun replyTie(map: Map<String,String>):BaseBean<Empty>? {
        // The map is turned into a request body by toReqBody instead of being passed as a map;
        // acceptTie, publishTie, deleteMyQa, postTieRenew, masterAlipayAuthorize and login do the
        // same.
        return safeApiCall { apiService.replyTie(map.toReqBody()) }
    }
    //采纳1对1问题回复
    suspend fun acceptTie(map: Map<String,String>):BaseBean<Empty>? {
        return safeApiCall { apiService.acceptTie(map.toReqBody()) }
    }
    //发布 1 对 1 问题
    suspend fun publishTie(map: Map<String,String>):BaseBean<Empty>? {
        return safeApiCall { apiService.publishTie(map.toReqBody()) }
    }
    //搜索大类
    suspend fun searchData(map: Map<String,String>):BaseBean<List<SearchActivity.Bean>>? {
        return safeApiCall { apiService.searchData(map) }
    }
    //搜索小类
    suspend fun searchDataList(map: Map<String,String>):BaseBean<List<SearchActivity.SecondBean>>? {
        return safeApiCall { apiService.searchDataList(map) }
    }
    //获取剩余太极点
    suspend fun getSurplusTaijiPoint(map: Map<String,String>):BaseBean<PublishQaBean>? {
        return safeApiCall { apiService.getSurplusTaijiPoint(map) }
    }
    //删除我的问题
    suspend fun deleteMyQa(map: Map<String,String>):BaseBean<Empty>? {
        return safeApiCall { apiService.deleteMyQa(map.toReqBody()) }
    }
    //获取追问列表
    suspend fun getTieRenew(map: Map<String,String>):BaseBean<AddQAReplyBean>? {
        return safeApiCall { apiService.getTieRenew(map) }
    }
    //发起追问
    suspend fun postTieRenew(map: Map<String,String>):BaseBean<Empty>? {
        return safeApiCall { apiService.postTieRenew(map.toReqBody()) }
    }
    //大师支付宝授权
    suspend fun masterAlipayAuthorize(map: Map<String,String>):BaseBean<AuthResultSuccess>? {
        return safeApiCall { apiService.masterAlipayAuthorize(map.toReqBody()) }
    }
    /**
     * Sends the login map as a request body and yields a LoginBean wrapped in BaseBean, or null
     * when safeApiCall produces no result.
     */
    suspend fun login(map: Map<String,String>):BaseBean<LoginBean>? {
        return safeApiCall { apiService.login(map.toReqBody()) }
    }
}
