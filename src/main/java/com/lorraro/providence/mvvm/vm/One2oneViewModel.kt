/*
 * The view model sends one-to-one voice chat renewal and payment requests through two
 * repositories. It reports each outcome by posting a new Model on one shared LiveData. Each public
 * method starts a coroutine with LOADING_RESULT and waits for one repository call. It then sets a
 * single field of a fresh Model and leaves the rest null, so observers tell which request finished
 * by checking which field is non-null.
 */
package com.lorraro.providence.mvvm.vm

import androidx.lifecycle.MutableLiveData

import com.lorraro.providence.base.BaseAppViewModel
import com.lorraro.providence.base.BaseViewModel
import com.lorraro.providence.entity.FastPayOrderInfoBean
import com.lorraro.providence.entity.One2oneCreateRenewOrderBean
import com.lorraro.providence.entity.PayResultDataVo
import com.lorraro.providence.ext.convertBean
import com.lorraro.providence.ext.code200
import com.lorraro.providence.ext.launch
import com.lorraro.providence.mvvm.repository.One2oneVoiceChatRepository
import com.lorraro.providence.mvvm.repository.OrderRepository

import kotlinx.coroutines.delay

class One2oneViewModel : BaseAppViewModel() {

    private val repository by lazy { One2oneVoiceChatRepository() }

    val orderRepository by lazy { OrderRepository() }

    /**
     * Each result replaces the whole Model, so a second request's result overwrites the first and
     * earlier fields are not carried over.
     */
    val liveData by lazy { MutableLiveData<Model>() }

    fun createVoiceChatOrderRenewals(map: Map<String, String>) {
        launch(LOADING_RESULT) {
            val response = repository.createVoiceChatOrderRenewals(map).convertBean<One2oneCreateRenewOrderBean>()
            liveData.value = Model().apply {
                one2oneCreateRenewOrderBean = response
            }
        }
    }

    fun getPayMsg(map: Map<String, String>) {
        launch(LOADING_RESULT) {
            // The "fast_pay" channel creates a quick-pay order instead of the regular payment message
            val channel = map["channel"]
            // A map without a "channel" key yields null, which is not "fast_pay", so it takes the
            // regular payment-message path.
            if (channel != "fast_pay") {
                val response = repository.getPayMsg(map)
                liveData.value = Model().apply {
                    payResultDataVo = response?.convertBean()
                }
            } else {
                val response = orderRepository.createQuickPayOrder(map)
                liveData.value = Model().apply {
                    fastPayResultDataVo = response?.convertBean()

                }
            }
        }
    }

    fun getQuickPayResult(paymentId: String) {
        launch(LOADING_RESULT) {
            // Give the payment time to settle before querying its result
            delay(2000)
            val response = orderRepository.getQuickPayResult(paymentId)
            liveData.value = Model().apply {
                // The safe call keeps quickPayResult null when there is no response, which
                // observers can tell apart from a false result.
                quickPayResult = response?.code200()
            }
        }
    }

    fun payBalance(map: Map<String, String>) {
        launch(LOADING_RESULT) {
            val response = repository.payBalance(map)
            liveData.value = Model().apply {
                payBalanceSuccess = response?.code200()
            }
        }
    }


    /**
     * A null field means that value was not part of this particular result.
     */
    class Model : BaseViewModel.BaseModelBean() {
        var payResultDataVo: PayResultDataVo? = null
        var one2oneCreateRenewOrderBean: One2oneCreateRenewOrderBean? = null
        var payBalanceSuccess: Boolean? = null
        var quickPayResult: Boolean? = null
        var fastPayResultDataVo: FastPayOrderInfoBean? = null

    }
}
