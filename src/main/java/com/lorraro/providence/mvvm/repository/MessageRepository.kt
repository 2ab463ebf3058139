/*
 * Exposes a set of suspend calls that each forward one request to apiService and wrap it in
 * safeApiCall, inherited from BaseRepository, so every caller gets back whatever that wrapper
 * produces. Each method passes its map to the matching apiService method in one of two ways: some
 * convert it with toReqBody first, others hand the map over unchanged. The class keeps no state of
 * its own, so calls may be made in any order.
 */
package com.lorraro.providence.mvvm.repository

import com.lorraro.providence.ext.apiService
import com.lorraro.providence.ext.toReqBody

/**
 * No return types are declared, so each method's result type is inferred from safeApiCall and the
 * apiService method it wraps. Changing either one changes what callers receive.
 */
class MessageRepository:BaseRepository(){

    /**
     * The map is converted with toReqBody before sending. Keep this form for any endpoint whose
     * apiService method takes the converted body.
     */
    suspend fun postFans(map: Map<String, String>) =
        safeApiCall { apiService.postFans(map.toReqBody()) }

    suspend fun getUserInfos(map: Map<String, String>) =
        safeApiCall { apiService.getUserInfos(map.toReqBody()) }

    /**
     * Here the map goes to apiService unchanged. Converting it would not match the parameter this
     * apiService method takes.
     */
    suspend fun checkOrderChat(map: Map<String, String>) =
        safeApiCall { apiService.checkOrderChat(map) }

    suspend fun postUrgeReply(map: Map<String, String>) =
        safeApiCall { apiService.postUrgeReply(map.toReqBody()) }
    /**
     * Takes no arguments and always sends a new empty HashMap as the parameter map.
     */
    suspend fun getCategoryList() =
        safeApiCall { apiService.getCategoryList(HashMap()) }

    suspend fun getEaseGoodsList(map: Map<String, String>) =
        safeApiCall { apiService.getEaseGoodsList(map) }

    suspend fun getUpdateMasterList(map: Map<String, String>) =
        safeApiCall { apiService.getUpdateMasterList(map) }

    suspend fun postUpdateMaster(map: Map<String, String>) =
        safeApiCall { apiService.postUpdateMaster(map.toReqBody()) }


    suspend fun getActivityList(map: Map<String, String>) =
        safeApiCall { apiService.getActivityList(map) }

    suspend fun getAppointmentDateList(map: Map<String, String>) =
        safeApiCall { apiService.getAppointmentDateList(map) }

    suspend fun setMasterOnline(map: Map<String, String>) =
        safeApiCall { apiService.setMasterOnline(map.toReqBody()) }

    suspend fun userSetMasterOnLine(map: Map<String, String>) =
        safeApiCall { apiService.userSetMasterOnLine(map.toReqBody()) }

    /**
     * Calls the same apiService.postOrderAftersale as postOrderAftersale further down, with the
     * same conversion. A change to one should be checked against the other.
     */
    suspend fun orderAftersale(map: Map<String, String>) =
        safeApiCall { apiService.postOrderAftersale(map.toReqBody()) }

    suspend fun masterLookUserInfo(map: Map<String, String>) =
        safeApiCall { apiService.masterLookUserInfo(map) }

    suspend fun masterFastreply(map: Map<String, String>) =
        safeApiCall { apiService.masterFastreply(map.toReqBody()) }

    suspend fun updateIllegalMsg(map: Map<String, String>) =
        safeApiCall { apiService.updateIllegalMsg(map.toReqBody()) }
    suspend fun orderChatHistory(map: Map<String, String>) =
        safeApiCall { apiService.orderChatHistory(map) }

    suspend fun adminSearchUser(map: Map<String, String>) =
        safeApiCall { apiService.adminSearchUser(map) }

    suspend fun getChatRecommendMaster(map: Map<String, String>) =
        safeApiCall { apiService.getChatRecommendMaster(map) }

    suspend fun getCollegeImageInfo(map: Map<String, String>) =
        safeApiCall { apiService.getCollegeImageInfo(map) }

    /**
     * Sends exactly the same request as orderAftersale above.
     */
    suspend fun postOrderAftersale(map: Map<String, String>) =
        safeApiCall { apiService.postOrderAftersale(map.toReqBody()) }

    suspend fun postCollegeReview(map: Map<String, String>) =
        safeApiCall { apiService.postCollegeReview(map.toReqBody()) }

    suspend fun postSaleLog(map: Map<String, String>) =
        safeApiCall { apiService.postSaleLog(map.toReqBody()) }

    suspend fun dragSortReply(map: Map<String, String>) =
        safeApiCall { apiService.dragSortReply(map.toReqBody()) }

    suspend fun commonProblem(map: Map<String, String>) =
        safeApiCall { apiService.commonProblem(map.toReqBody()) }

    suspend fun confirmContinueOrder(map: Map<String, String>) =
        safeApiCall { apiService.confirmContinueOrder(map.toReqBody()) }

    /**
     * Passes the map through unconverted, like the other calls that do not use toReqBody.
     */
    suspend fun rushOnLine(map: Map<String, String>) =
        safeApiCall { apiService.rushOnLine(map) }

    suspend fun frequentlyQuestion(map: Map<String, String>) =
        safeApiCall { apiService.frequentlyQuestion(map) }

    suspend fun userEvaluateKf(map: Map<String, String>) =
        safeApiCall { apiService.userEvaluateKf(map.toReqBody()) }


    /**
     * Converts the map with toReqBody before the call, like postFans.
     */
    suspend fun virtualTelephone(map: Map<String, String>) =
        safeApiCall { apiService.virtualTelephone(map.toReqBody()) }
}
