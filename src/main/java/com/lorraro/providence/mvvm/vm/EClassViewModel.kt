/*
 * Runs the e-class, master-talk, online course, payment and voice-to-text requests and sends each
 * answer to one shared LiveData. Every public method starts work through launch, calls
 * EClassRepository or OrderRepository, and unwraps the answer with convertBean (data objects) or
 * code200 (success flags). It then sends a new Model to liveData with only the fields for that
 * request filled. Observers find out which request answered by checking which Model field is
 * non-null. A failed or empty answer also arrives as a Model, with that field left null.
 */
package com.lorraro.providence.mvvm.vm

import androidx.lifecycle.MutableLiveData

import com.google.gson.JsonObject
import com.lorraro.providence.base.BaseAppViewModel
import com.lorraro.providence.base.BaseViewModel
import com.lorraro.providence.easeui.model.BaiduVoice2TextBean
import com.lorraro.providence.entity.BaseBean
import com.lorraro.providence.entity.BaseListBean
import com.lorraro.providence.entity.EClassRoomDetailBean
import com.lorraro.providence.entity.FastPayOrderInfoBean
import com.lorraro.providence.entity.MasterSayBean
import com.lorraro.providence.entity.MasterSayBeanChild
import com.lorraro.providence.entity.MasterSayReplyBean
import com.lorraro.providence.entity.NewsBean
import com.lorraro.providence.entity.OnLineListBean
import com.lorraro.providence.entity.OnLineVideoBean
import com.lorraro.providence.entity.PayResultDataVo
import com.lorraro.providence.entity.RecordClassBean
import com.lorraro.providence.ext.code200
import com.lorraro.providence.ext.convertBean
import com.lorraro.providence.ext.launch
import com.lorraro.providence.mvvm.repository.EClassRepository
import com.lorraro.providence.mvvm.repository.OrderRepository

import kotlinx.coroutines.delay

/**
 * All methods share liveData, so answers reach observers in the order the launched blocks finish,
 * not the order the calls were made.
 */
class EClassViewModel : BaseAppViewModel() {

    /**
     * Both repositories are created lazily on first use; orderRepository is public and serves only
     * the quick-pay order and quick-pay result calls.
     */
    private val eClassRepository by lazy { EClassRepository() }
    val orderRepository: OrderRepository by lazy { OrderRepository() }
    /**
     * LiveData holds only the latest Model, so an observer that subscribes late sees just the most
     * recent answer.
     */
    val liveData by lazy { MutableLiveData<Model>() }

    // convertBean<X>(bean) below: the data on a 200 answer, else null (shows the error).
    private fun <V> convertBean(bean: BaseBean<V>?): V? = bean.convertBean()

    /**
     * Passes the repository answer straight to convertBean, which takes a nullable bean, so no
     * ?.let guard is needed here.
     */
    fun getEClassRoomDetail(map: Map<String, String> = HashMap()){
        launch(loadingType = LOADING_LIST) {
            val result = convertBean<EClassRoomDetailBean>(eClassRepository.getEClassRoomDetail(map))
            Model().apply {
                eClassBean = result
            }.let {
                // Assigning value rather than calling postValue requires this block to be on the
                // main thread, because LiveData.setValue throws on other threads.
                liveData.value = it
            }
        }
    }

    fun getNewsList(map: Map<String, String>){
        launch(loadingType = LOADING_LIST) {
            // If the repository returns null, let is skipped and newsBean is sent as null, the
            // same as an error answer.
            val result = eClassRepository.getNewsList(map)?.let {
                convertBean<NewsBean>(it)
            }

            Model().apply {
                newsBean = result
            }.let {
                liveData.value = it
            }
        }
    }

    fun getOnLineDetail(map:Map<String, String>){
        launch(loadingType = LOADING_LIST) {
            val result = eClassRepository.getOnLineDetail(map)?.let {
                convertBean<OnLineVideoBean>(it)
            }

            Model().apply {
                onLineVideoBean = result
            }.let {
                liveData.value = it
            }
        }
    }

    fun getOnLineList(map:Map<String, String>){
        launch(loadingType = LOADING_LIST) {
            val result = eClassRepository.getOnLineList(map)?.let {
                convertBean<OnLineListBean>(it)
            }

            Model().apply {
                onLineListBean = result
            }.let {
                liveData.value = it
            }
        }
    }

    fun getOnLineListForMy(map:Map<String, String>){
        launch(loadingType = LOADING_LIST) {
            val result = eClassRepository.getOnLineListForMy(map)?.let {
                convertBean<OnLineListBean>(it)
            }

            Model().apply {
                onLineListBean = result
            }.let {
                liveData.value = it
            }
        }
    }

    /**
     * The list arrives wrapped in BaseListBean; the map defaults to empty, so the request can be
     * sent with no parameters.
     */
    fun getMasterSayListData(map: Map<String, String> = HashMap()){
        launch(loadingType = LOADING_LIST) {
            val result = eClassRepository.getMasterSayListData(map)?.let {
                convertBean<BaseListBean<MasterSayBean>>(it)
            }
            Model().apply {
                masterSayListBean = result
            }.let {
                liveData.value = it
            }
        }
    }

    fun getMasterSayDetail(map: Map<String, String>){
        launch(loadingType = LOADING_LIST) {
            val result = eClassRepository.getMasterSayDetail(map)?.let {
                convertBean<MasterSayBeanChild>(it)
            }
            Model().apply {
                masterSayDetailBean = result
            }.let {
                liveData.value = it
            }
        }
    }

    fun getMasterSayReplyList(map: Map<String, String>){
        launch(loadingType = LOADING_LIST) {
            val result = eClassRepository.getMasterSayReplyList(map)?.let {
                convertBean<BaseListBean<MasterSayReplyBean>>(it)
            }
            Model().apply {
                masterSayReplyList = result
            }.let {
                liveData.value = it
            }
        }
    }

    /**
     * Uses LOADING_RESULT instead of LOADING_LIST, as the other write calls (like, quick-pay
     * result) do; the Model carries only the code200 flag, not reply data.
     */
    fun postTalkReply(map: Map<String, String>){
        launch(loadingType = LOADING_RESULT) {
            val result = eClassRepository.postTalkReply(map)?.let {
                 code200(it)
            }
            Model().apply {
                masterSayReplySuccess = result
            }.let {
                liveData.value = it
            }
        }
    }

    fun postMasterSayLike(map: Map<String, String>){
        launch(loadingType = LOADING_RESULT) {
            val result = eClassRepository.postMasterSayLike(map)?.let {
                code200(it)
            }
            Model().apply {
                // type "1" sets postMasterSayLikeSuccess; any other value, including a missing
                // key, is treated as a floor like and sets postMasterSayLikeSuccessFloor. Example:
                // type "2", id "57" sends the floor flag with likeRid "57".
                if(map["type"] == "1"){
                    postMasterSayLikeSuccess = result
                }else{
                    postMasterSayLikeSuccessFloor = result
                    // likeRid is copied from the request map, so it is null when the map has no
                    // "id" key.
                    likeRid = map["id"]
                }
            }.let {
                liveData.value = it
            }
        }
    }

    /**
     * Calls launch without a loadingType, so launch's default loading behaviour applies.
     */
    fun payBalance(map: Map<String, String>) {
        launch {
            val result = eClassRepository.payBalance(map)?.let {
                code200(it)
            }
            Model().apply {
                payBalanceSuccess = result
            }.let {
                liveData.value = it
            }
        }
    }

    fun getPayMsg(map: Map<String, String>) {
        launch(loadingType = LOADING_LIST) {
            // Only channel exactly "fast_pay" creates a quick-pay order through OrderRepository
            // and fills fastPayResultDataVo. Every other channel, or no channel, asks
            // EClassRepository and fills payResultDataVo, so observers must check both fields.
            if (map["channel"] == "fast_pay"){
                val result = orderRepository.createQuickPayOrder(map)?.let {
                    convertBean<FastPayOrderInfoBean>(it)
                }
                Model().apply {
                    fastPayResultDataVo = result
                }.let {
                    liveData.value = it
                }
            } else {
                val result = eClassRepository.getPayMsg(map)?.let {
                    convertBean<PayResultDataVo>(it)
                }
                Model().apply {
                    payResultDataVo = result
                }.let {
                    liveData.value = it
                }
            }

        }
    }

    fun getQuickPayResult(paymentId: String) {
        launch(loadingType = LOADING_RESULT) {
            // The result query is sent 2000 ms after this method is called; delay is cancellable,
            // so if the launched job is cancelled during the wait, the query is never made.
            delay(2000)
            val result = orderRepository.getQuickPayResult(paymentId)?.let {
                code200(it)
            }
            Model().apply {
                quickPayResult = result
            }.let {
                liveData.value = it
            }
        }
    }

    fun getMasterRecordCourse(map: Map<String, String>) {
        launch(loadingType = LOADING_LIST) {
            val result = eClassRepository.getMasterRecordCourse(map)?.let {
                convertBean<RecordClassBean>(it)
            }
            Model().apply {
                recordClassBean = result
            }.let {
                liveData.value = it
            }
        }
    }

    /**
     * updateRecordTimeStatus carries the code200 flag; recordAct echoes the request's "act" value
     * so the observer knows which action the flag belongs to.
     */
    fun postMasterRecordCourse(map: Map<String, String>) {
        launch(loadingType = LOADING_LIST) {
            val result = eClassRepository.postMasterRecordCourse(map)?.let {
                code200(it)
            }
            Model().apply {
                updateRecordTimeStatus = result
                // Without an "act" key, recordAct stays null rather than empty.
                if (map.containsKey("act")){
                    recordAct = map["act"] ?: ""
                }
            }.let {
                liveData.value = it
            }
        }
    }

    /**
     * The repository returns the bean directly, not inside a BaseBean, so neither convertBean nor
     * code200 is applied.
     */
    fun voice2text(url: String, map: JsonObject,msgId:String) {
        launch {
            val result = eClassRepository.voice2text(url, map)
            // Tags the answer with the caller's msgId so the observer can match the text to its
            // message; on a null answer nothing is tagged and baiduVoice2TextBean is null.
            result?.msgId= msgId
            Model().apply {
                baiduVoice2TextBean = result
            }.let {
                liveData.value = it
            }
        }
    }

    /**
     * Same body as voice2text: same repository call, same msgId tagging, same Model field.
     */
    fun voice2text2(url: String, map: JsonObject,msgId:String) {
        launch {
            val result = eClassRepository.voice2text(url, map)
            result?.msgId= msgId
            Model().apply {
                baiduVoice2TextBean = result
            }.let {
                liveData.value = it
            }
        }
    }

    /**
     * Each instance answers one request. Only the field or fields that request sets are assigned;
     * every other field declared here stays null.
     */
    class Model : BaseViewModel.BaseModelBean() {
        var eClassBean: EClassRoomDetailBean? = null
        var newsBean: NewsBean? = null
        var payResultDataVo : PayResultDataVo? = null
        var fastPayResultDataVo : FastPayOrderInfoBean?= null
        var masterSayListBean: BaseListBean<MasterSayBean>? = null
        var masterSayDetailBean: MasterSayBeanChild? = null
        var payBalanceSuccess: Boolean? = null
        var recordClassBean: RecordClassBean? = null
        /**
         * Filled together with updateRecordTimeStatus by postMasterRecordCourse.
         */
        var recordAct:String? = null
        var updateRecordTimeStatus: Boolean? = null
        var baiduVoice2TextBean: BaiduVoice2TextBean? = null
        var masterSayReplyList:BaseListBean<MasterSayReplyBean>? = null
        var masterSayReplySuccess:Boolean? = null
        var postMasterSayLikeSuccess: Boolean? = null
        var postMasterSayLikeSuccessFloor: Boolean? = null
        /**
         * Set only together with postMasterSayLikeSuccessFloor, never with
         * postMasterSayLikeSuccess.
         */
        var likeRid:String? = null
        var onLineVideoBean:OnLineVideoBean? = null
        var quickPayResult: Boolean? = null
        var onLineListBean: OnLineListBean?= null
    }
}
