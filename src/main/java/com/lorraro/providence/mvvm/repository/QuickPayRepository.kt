package com.lorraro.providence.mvvm.repository

import com.lorraro.providence.entity.BankCardAuditResultEntity
import com.lorraro.providence.entity.BaseBean
import com.lorraro.providence.entity.Empty
import com.lorraro.providence.entity.OneKeyBindBankCardResultEntity
import com.lorraro.providence.entity.QuickBoundCardEntity
import com.lorraro.providence.entity.QuickBoundConfirmResultEntity
import com.lorraro.providence.entity.QuickPayConfirmEntity
import com.lorraro.providence.ext.apiService
import com.lorraro.providence.ext.toReqBody

/**
 * Quick pay (Adapay): the user's real-name check, bound cards, binding and unbinding a card, and the
 * SMS confirmation of a quick payment. Reads pass the map as query, writes send it as a JSON body.
 */
class QuickPayRepository : BaseRepository() {

    // 是否已实名
    suspend fun checkIsAudit(): BaseBean<Empty>? {
        return safeApiCall { apiService.checkIsAudit() }
    }

    // 提交实名信息
    suspend fun goAudit(map: Map<String, String>): BaseBean<BankCardAuditResultEntity>? {
        return safeApiCall { apiService.goAudit(map.toReqBody()) }
    }

    // 已绑定的快捷卡和可一键绑定的银行
    suspend fun getBoundQuickCardList(map: Map<String, String>): BaseBean<QuickBoundCardEntity>? {
        return safeApiCall { apiService.getBoundQuickCardList(map) }
    }

    // 绑卡：发送短信验证码
    suspend fun createBindQuickCard(map: Map<String, String>): BaseBean<QuickBoundCardEntity.FastCardEntity>? {
        return safeApiCall { apiService.createBindQuickCard(map.toReqBody()) }
    }

    // 绑卡：确认验证码
    suspend fun enterBindQuickCard(map: Map<String, String>): BaseBean<QuickBoundConfirmResultEntity>? {
        return safeApiCall { apiService.enterBindQuickCard(map.toReqBody()) }
    }

    // 一键绑卡
    suspend fun createOneKeyBindBankCard(map: Map<String, String>): BaseBean<OneKeyBindBankCardResultEntity>? {
        return safeApiCall { apiService.createOneKeyBindBankCard(map.toReqBody()) }
    }

    // 解绑
    suspend fun unBindBankCard(map: Map<String, String>): BaseBean<Empty>? {
        return safeApiCall { apiService.unBindBankCard(map.toReqBody()) }
    }

    // 快捷支付：确认短信验证码
    suspend fun confirmQuickPay(map: Map<String, String>): BaseBean<QuickPayConfirmEntity>? {
        return safeApiCall { apiService.confirmQuickPay(map.toReqBody()) }
    }
}
