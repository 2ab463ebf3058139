/*
 * Loads master profiles, lists, follow actions, tipping and payment data, and online and post
 * status through two repositories, and publishes every result on one shared LiveData. Each public
 * method calls a repository inside launch with a loading type, wraps the converted response in a
 * new MasterModel with one field set, and assigns it to liveData. Observers tell which request
 * finished by checking which field is non-null. Because liveData.value is assigned directly, the
 * launch block must resume on the main thread, as LiveData.setValue requires.
 */
package com.lorraro.providence.mvvm.vm

import androidx.lifecycle.MutableLiveData
import com.lorraro.providence.base.BaseAppViewModel
import com.lorraro.providence.base.BaseViewModel
import com.lorraro.providence.entity.AllOrderReviewBean
import com.lorraro.providence.entity.BaseBean
import com.lorraro.providence.entity.CoverImageBean
import com.lorraro.providence.entity.CreateOrderVo
import com.lorraro.providence.entity.FastPayOrderInfoBean
import com.lorraro.providence.entity.FindMasterBean
import com.lorraro.providence.entity.MasterAppreciatedBean
import com.lorraro.providence.entity.MasterInfoBean
import com.lorraro.providence.entity.MasterListBean
import com.lorraro.providence.entity.MasterRewardData
import com.lorraro.providence.entity.PayResultDataVo
import com.lorraro.providence.ext.code200
import com.lorraro.providence.ext.convertBean
import com.lorraro.providence.ext.launch
import com.lorraro.providence.mvvm.repository.MasterRepository
import com.lorraro.providence.mvvm.repository.OrderRepository
import kotlinx.coroutines.delay

class MasterViewModel:BaseAppViewModel() {
    /**
     * Created on first use, so a view model whose methods never touch it does not build the
     * repository.
     */
    private val masterRepository:MasterRepository by lazy {
        MasterRepository()
    }

    /**
     * Unlike masterRepository this is public, and only the quick-pay paths below use it.
     */
    val orderRepository:OrderRepository by lazy {
        OrderRepository()
    }

    /**
     * All methods share this one LiveData. It keeps only the latest value, so if two requests
     * finish before an inactive observer resumes, the observer sees only the second MasterModel.
     */
    val liveData:MutableLiveData<MasterModel> by lazy {
        MutableLiveData<MasterModel>()
    }

    /**
     * A fresh instance is built for every response, so all fields except the one being reported
     * stay null. The Boolean? flags are null when the response itself was null, otherwise they
     * hold the code200 result.
     */
    class MasterModel: BaseViewModel.BaseModelBean() {
        var masterInfoBean:MasterInfoBean? = null
        var masterListBean:MasterListBean? = null
        var fans:Boolean? = null
        var productList:FindMasterBean? = null
        var masterAppreciatedBean:MasterAppreciatedBean? = null
        var masterRewardData:MasterRewardData? = null
        var createOrderVo:CreateOrderVo? = null
        var payResultDataVo:PayResultDataVo? = null
        var fastPayResultDataVo:FastPayOrderInfoBean? = null
        var quickPayResult:Boolean? = null
        var payBalanceSuccess:Boolean? = null
        var coverImageBean:CoverImageBean? = null
        var allOrderReviewBean:AllOrderReviewBean? = null
        var setMasterOnlineStatus:Boolean? = null
        var publishMasterSayStatus:Boolean? = null
    }

    /**
     * 获取师傅详细信息
     */
    fun getMasterInfo(master:String) {
        val map = hashMapOf<String,String>()
        map["muid"] = master
        launch(LOADING_DEFAULT){
            // The cast is to non-null BaseBean, so a null or differently typed repository result
            // throws here instead of posting a model. The nullable casts used elsewhere post a
            // model with a null field instead.
            val baseBean = masterRepository.getMasterInfo(map) as BaseBean
            val entity = baseBean.convertBean<MasterInfoBean>()
            val bean = MasterModel().apply {
                masterInfoBean = entity
            }
            liveData.value = bean
        }
    }

    fun getMasterListData(map:MutableMap<String,String>) {
        // Page "1" uses LOADING_DEFAULT, and any other page uses LOADING_LIST. For example p="2",
        // or no "p" key at all (null != "1"), takes LOADING_LIST.
        val type = if (map["p"] == "1") LOADING_DEFAULT else LOADING_LIST
        launch(type) {
            val baseBean = masterRepository.getMasterListData(map) as BaseBean
            val bean = MasterModel().apply {
               this.masterListBean = baseBean.convertBean()
            }
            liveData.value = bean
        }
    }

    fun postFans(map:MutableMap<String,String>) {
        launch(LOADING_RESULT) {
            val baseBean = masterRepository.postFans(map) as BaseBean?
            val bean = MasterModel().apply {
                // A null response leaves fans null rather than false, so observers can tell "no
                // response" apart from a non-200 code.
                this.fans = baseBean?.code200()
            }
            liveData.value = bean
        }
    }

    fun getProductList() {
        // No loading type is passed, so launch falls back to its own default for this request and
        // for payBalance.
        launch {
            val baseBean = masterRepository.getProductList() as BaseBean
            val bean = MasterModel().apply {
                productList = baseBean.convertBean()
            }
            liveData.value = bean
        }
    }

    /**
     * 打赏明细
     */
    fun getAppreciatesDetail(map:Map<String,String>) {
        launch(LOADING_LIST) {
            val baseBean = masterRepository.getAppreciatesDetail(map) as BaseBean
            val bean = MasterModel().apply {
                masterAppreciatedBean = baseBean.convertBean()
            }
            liveData.value = bean
        }
    }

    fun getReplacementOrderData(map:Map<String,String>) {
        launch(LOADING_LIST) {
            val baseBean = masterRepository.getReplacementOrderData(map) as BaseBean?
            val bean = MasterModel().apply {
                masterRewardData = baseBean?.convertBean()
            }
            liveData.value = bean
        }
    }

    fun postAppreciatesCreateOrder(map:MutableMap<String,String>) {
        launch(LOADING_RESULT) {
            val baseBean = masterRepository.postAppreciatesCreateOrder(map) as BaseBean?
            val bean = MasterModel().apply {
                createOrderVo = baseBean?.convertBean()
            }
            liveData.value = bean
        }
    }

    fun getPayMsg(map:MutableMap<String,String>) {
        launch(LOADING_LIST) {
            // Only a channel exactly equal to "fast_pay" goes to
            // orderRepository.createQuickPayOrder and fills fastPayResultDataVo. Any other value,
            // including a missing key, goes to masterRepository.getPayMsg and fills
            // payResultDataVo.
            if (map["channel"] != "fast_pay") {
                val baseBean = masterRepository.getPayMsg(map) as BaseBean?
                val bean = MasterModel().apply {
                    this.payResultDataVo = baseBean?.convertBean()
                }
                liveData.value = bean
            }else {
                val baseBean = orderRepository.createQuickPayOrder(map) as BaseBean?
                val bean = MasterModel().apply {
                    this.fastPayResultDataVo = baseBean?.convertBean()
                }
                liveData.value = bean
            }

        }
    }

    /**
     * 获取快捷支付订单状态
     */
    fun getQuickPayResult(paymentId:String) {
        launch(LOADING_RESULT) {
            // Suspends for 2000 ms without blocking the thread before the status query. If the
            // view model's scope is cancelled during the wait, the query is never sent.
            delay(2000)
            val baseBean = orderRepository.getQuickPayResult(paymentId) as BaseBean?
            val bean = MasterModel().apply {
                this.quickPayResult = baseBean?.code200()
            }
            liveData.value = bean
        }
    }

    fun payBalance(map:MutableMap<String,String>) {
        launch {
            val baseBean = masterRepository.payBalance(map) as BaseBean?
            val bean = MasterModel().apply {
                this.payBalanceSuccess = baseBean?.code200()
            }
            liveData.value = bean
        }
    }

    fun getCoverImage(map:Map<String,String>) {
        launch(LOADING_LIST) {
            val baseBean = masterRepository.getCoverImage(map) as BaseBean?
            val entity = baseBean?.convertBean<CoverImageBean>()
            val bean = MasterModel().apply {
                coverImageBean = entity
            }
            liveData.value = bean
        }
    }

    fun getAllOrderReview(map:Map<String,String>) {
        launch(LOADING_LIST) {
            val baseBean = masterRepository.getAllOrderReview(map) as BaseBean?
            val entity = baseBean?.convertBean<AllOrderReviewBean>()
            val bean = MasterModel().apply {
                allOrderReviewBean = entity
            }
            liveData.value = bean
        }
    }

    /**
     * 上下线
     */
    fun setMasterOnline(map: Map<String, String>) {
        // Like publishMasterSay, this reports only success or failure through code200. Callers
        // must keep the requested online state themselves, because the model does not carry it
        // back.
        launch(LOADING_RESULT) {
            val baseBean = masterRepository.setMasterOnline(map) as BaseBean?
            val bool = baseBean?.code200()
            val bean = MasterModel().apply {
                setMasterOnlineStatus = bool
            }
            liveData.value = bean
        }
    }

    /**
     * 编辑&发布师傅说接口
     */
    fun publishMasterSay(map: Map<String, String>) {
        launch(LOADING_RESULT) {
            val baseBean = masterRepository.publishMasterSay(map) as BaseBean?
            val bool = baseBean?.code200()
            val bean = MasterModel().apply {
                publishMasterSayStatus = bool
            }
            liveData.value = bean
        }
    }
}
