package com.lorraro.providence.mvvm.vm

import androidx.lifecycle.MutableLiveData
import com.lorraro.providence.base.BaseAppViewModel
import com.lorraro.providence.base.BaseViewModel
import com.lorraro.providence.entity.BankCardAuditResultEntity
import com.lorraro.providence.entity.OneKeyBindBankCardResultEntity
import com.lorraro.providence.entity.QuickBoundCardEntity
import com.lorraro.providence.entity.QuickBoundConfirmResultEntity
import com.lorraro.providence.ext.code200
import com.lorraro.providence.ext.code200Pure
import com.lorraro.providence.ext.convertBean
import com.lorraro.providence.ext.launch
import com.lorraro.providence.mvvm.repository.QuickPayRepository

/**
 * The bank card screens: real-name check, bound cards, binding a card (SMS code, then confirm),
 * one-step binding with a bank, and unbinding.
 */
class QuickPayViewModel : BaseAppViewModel() {

    private val repository by lazy { QuickPayRepository() }

    val liveData: MutableLiveData<Model> by lazy { MutableLiveData<Model>() }

    /**
     * Each request posts a new Model with only its own field set; observers tell the results apart
     * by which field is non-null.
     */
    class Model : BaseViewModel.BaseModelBean() {
        var isAudit: Boolean? = null //是否已实名
        var auditResult: BankCardAuditResultEntity? = null //实名提交结果
        var boundCardListEntity: QuickBoundCardEntity? = null //已绑定的卡
        var bindQuickCardResult: QuickBoundCardEntity.FastCardEntity? = null //绑卡申请（已发验证码）
        var bindCardResultEntity: QuickBoundConfirmResultEntity? = null //绑卡结果
        var oneKeyBindResult: OneKeyBindBankCardResultEntity? = null //一键绑卡结果
        var unBindCardSuccess: Boolean? = null //解绑
    }

    fun checkIsAudit() {
        launch(LOADING_LIST) {
            // Not audited is an answer, not an error: no toast, and the screen always gets a value.
            val repo = repository.checkIsAudit()
            liveData.value = Model().apply { isAudit = repo.code200Pure() }
        }
    }

    fun goAudit(map: Map<String, String>) {
        launch(LOADING_RESULT) {
            val repo: BankCardAuditResultEntity? = repository.goAudit(map).convertBean()
            liveData.value = Model().apply { auditResult = repo }
        }
    }

    fun getBoundQuickCardList(map: Map<String, String>) {
        launch(LOADING_LIST) {
            val repo: QuickBoundCardEntity? = repository.getBoundQuickCardList(map).convertBean()
            liveData.value = Model().apply { boundCardListEntity = repo }
        }
    }

    fun createBindQuickCard(map: Map<String, String>) {
        launch(LOADING_RESULT) {
            val repo: QuickBoundCardEntity.FastCardEntity? = repository.createBindQuickCard(map).convertBean()
            liveData.value = Model().apply { bindQuickCardResult = repo }
        }
    }

    fun enterBindQuickCard(map: Map<String, String>) {
        launch(LOADING_RESULT) {
            val repo: QuickBoundConfirmResultEntity? = repository.enterBindQuickCard(map).convertBean()
            liveData.value = Model().apply { bindCardResultEntity = repo }
        }
    }

    fun createOneKeyBindBankCard(map: Map<String, String>) {
        launch(LOADING_RESULT) {
            val repo: OneKeyBindBankCardResultEntity? = repository.createOneKeyBindBankCard(map).convertBean()
            liveData.value = Model().apply { oneKeyBindResult = repo }
        }
    }

    fun unBindBankCard(map: Map<String, String>) {
        launch(LOADING_RESULT) {
            val repo = repository.unBindBankCard(map)
            liveData.value = Model().apply { unBindCardSuccess = repo.code200() }
        }
    }
}
