/*
 * Connects UI observers to MineRepository. Each public method runs one repository call inside
 * launch and reduces the response in one of two ways: convertBean turns it into a typed bean, or
 * code200 turns it into a success flag. The method then wraps that value in a new MineUiModel and
 * assigns it to liveData. Every method shares that one LiveData, so each result replaces the model
 * posted before it. Observers tell results apart by which MineUiModel field is non-null, because
 * each model fills only the field or fields of the call that built it.
 */
package com.lorraro.providence.mvvm.vm

import androidx.lifecycle.MutableLiveData

import com.lorraro.providence.base.BaseAppViewModel
import com.lorraro.providence.base.BaseViewModel
import com.lorraro.providence.entity.AuthResultSuccess
import com.lorraro.providence.entity.BaseListBean
import com.lorraro.providence.entity.CollectionAccountSetBean
import com.lorraro.providence.entity.ConfirmOrderBean
import com.lorraro.providence.entity.CouponListBean
import com.lorraro.providence.entity.DecorationsGoodsItemBean
import com.lorraro.providence.entity.LiveApplyDetailBean
import com.lorraro.providence.entity.LogBean
import com.lorraro.providence.entity.MasterComeInBean
import com.lorraro.providence.entity.MasterListBean
import com.lorraro.providence.entity.MasterSetBean
import com.lorraro.providence.entity.MineBean
import com.lorraro.providence.entity.OnLineReminderListBean
import com.lorraro.providence.entity.RobOrderBean
import com.lorraro.providence.entity.RobOrderSuccessBean
import com.lorraro.providence.ext.code200
import com.lorraro.providence.ext.convertBean
import com.lorraro.providence.ext.launch
import com.lorraro.providence.mvvm.repository.MineRepository

import java.util.HashMap

/**
 * Holds no state besides the lazy repository and the shared LiveData, and no method reads a result
 * left by another, so the methods need no calling order.
 */
class MineViewModel : BaseAppViewModel() {

    /**
     * Built on first use, so a ViewModel whose methods are never called never creates a
     * repository.
     */
    private val mineRepository by lazy { MineRepository() }

    /**
     * Single channel for every method's result. LiveData keeps only the latest value, so an
     * observer that subscribes late sees the most recent model and none of the earlier ones.
     */
    val liveData by lazy { MutableLiveData<MineUiModel>() }

    /**
     * Result envelope whose fields all start as null. A method sets only its own field, so null
     * can mean either that this model came from another request or that the request produced no
     * data.
     */
    class MineUiModel : BaseViewModel.BaseModelBean() {
        var mineBean: MineBean? = null
        var couponListBean: CouponListBean? = null
        var masterComeInBean: MasterComeInBean? = null

        var applyMasterStatus: Boolean? = null

        var exchangeCoupon: ConfirmOrderBean.CouponBean? = null
        /**
         * Filled by both getUserFinanceLog and getUserCreditLog, so the observer must track which
         * of the two it requested.
         */
        var logBeanList: BaseListBean<LogBean>? = null
        var updateSuccess: Boolean? = null
        var masterSetBean: MasterSetBean? = null
        var feedBackSuccess: Boolean? = null
        var decorationsListBean: BaseListBean<DecorationsGoodsItemBean>? = null
        var masterDecorationsListBean: BaseListBean<DecorationsGoodsItemBean>? = null

        var userCollectMasterListBean: MasterListBean? = null

        var liveApplyDetailBean: LiveApplyDetailBean? = null

        var robOrderListBean: BaseListBean<RobOrderBean>? = null
        var robOrderSuccessBean: RobOrderSuccessBean? = null


        /**
         * Set together with authResultSuccessBean by masterAlipayAuthorize, and both come from one
         * response.
         */
        var aliAuthSuccess: Boolean? = null
        var authResultSuccessBean: AuthResultSuccess? = null
        var collectionAccountSetBean: CollectionAccountSetBean? = null


        var onlineReminderListBean: OnLineReminderListBean? = null
    }

    /**
     * 获取个人中心基础数据
     */
    fun getMineData() {
        launch(LOADING_RESULT) {

            // convertBean maps the raw response to the declared type. The result may be null, and
            // the model is still posted, carrying a null mineBean.
            val bean: MineBean? = mineRepository.getMineData().convertBean()
            val uiModel = MineUiModel().apply {

                mineBean = bean
            }
            // LiveData requires this direct value assignment to happen on the main thread, and it
            // overwrites whatever model was there.
            liveData.value = uiModel
        }
    }


    /**
     * 获取用户优惠券列表
     */
    fun getUserCoupon(map: Map<String, String>) {
        launch(LOADING_LIST) {

            val bean: CouponListBean? = mineRepository.getUserCoupon(map).convertBean()
            val uiModel = MineUiModel().apply {
                this.couponListBean = bean
            }
            liveData.value = uiModel
        }
    }

    /**
     * 兑换优惠券
     */
    fun exchangeCoupon(map: Map<String, String>) {
        launch(LOADING_RESULT) {

            // Because of the safe call, a null repository response leaves exchangeCoupon null, and
            // that empty model is still posted.
            val bean: ConfirmOrderBean.CouponBean? = mineRepository.exchangeCoupon(map)?.convertBean()
            val uiModel = MineUiModel().apply {
                this.exchangeCoupon = bean
            }
            liveData.value = uiModel
        }
    }

    /**
     * 获取师傅入驻信息
     */
    fun getMasterComeInData(map: Map<String, String> = HashMap()) {
        launch(LOADING_LIST) {

            val bean: MasterComeInBean? = mineRepository.getMasterComeInData(map).convertBean()
            val uiModel = MineUiModel().apply {
                this.masterComeInBean = bean
            }
            liveData.value = uiModel
        }
    }

    /**
     * 申请成为商家
     */
    fun applyMasterComeIn(map: Map<String, String>) {
        launch(LOADING_LIST) {

            // code200 reduces the response to a flag, and no payload from the reply is kept.
            val bean: Boolean? = mineRepository.applyMasterComeIn(map)?.code200()
            val uiModel = MineUiModel().apply {
                this.applyMasterStatus = bean
            }
            liveData.value = uiModel
        }
    }

    /**
     * 获取 佣金记录
     */
    fun getUserFinanceLog(map: Map<String, String>) {
        launch(LOADING_LIST) {

            val bean: BaseListBean<LogBean>? = mineRepository.getUserFinanceLog(map).convertBean()
            val uiModel = MineUiModel().apply {
                this.logBeanList = bean
            }
            liveData.value = uiModel
        }
    }

    /**
     * 获取信用记录
     */
    fun getUserCreditLog(map: Map<String, String>) {
        launch(LOADING_LIST) {

            // Writes the same logBeanList field as getUserFinanceLog, so the model alone cannot
            // show which log it holds.
            val bean: BaseListBean<LogBean>? = mineRepository.getUserCreditLog(map).convertBean()
            val uiModel = MineUiModel().apply {
                this.logBeanList = bean
            }
            liveData.value = uiModel
        }
    }

    /**
     * 修改商家信息
     */
    fun postMasterSet(map: Map<String, String>) {
        launch(LOADING_RESULT) {

            val bean: Boolean? = mineRepository.postMasterSet(map)?.code200()
            val uiModel = MineUiModel().apply {
                this.updateSuccess = bean
            }
            liveData.value = uiModel
        }
    }

    /**
     *  获取商家信息
     */
    fun getMasterSet(map: Map<String, String> = emptyMap()) {
        // With the default emptyMap, the repository is queried with no parameters.
        launch(LOADING_LIST) {

            val bean: MasterSetBean? = mineRepository.getMasterSet(map)?.convertBean()
            val uiModel = MineUiModel().apply {
                this.masterSetBean = bean
            }
            liveData.value = uiModel
        }
    }

    /**
     *  用户反馈
     */
    fun postFeedback(map: Map<String, String>) {
        launch(LOADING_LIST) {

            val bean: Boolean? = mineRepository.postFeedback(map)?.code200()
            val uiModel = MineUiModel().apply {
                this.feedBackSuccess = bean
            }
            liveData?.value = uiModel
        }
    }


    /**
     * 获取下单商品列表
     */
    fun getShopOrderList(map: Map<String, String>) {
        launch(LOADING_LIST) {

            val bean: BaseListBean<DecorationsGoodsItemBean>? = mineRepository.getShopOrderList(map).convertBean()
            val uiModel = MineUiModel().apply {
                this.decorationsListBean = bean
            }
            liveData.value = uiModel
        }
    }

    /**
     * 获取推荐商品列表
     */
    fun getRecommendShopOrderList(map: Map<String, String>) {
        launch(LOADING_LIST) {

            val bean: BaseListBean<DecorationsGoodsItemBean>? = mineRepository.getRecommendShopOrderList(map).convertBean()
            val uiModel = MineUiModel().apply {
                // Goes into masterDecorationsListBean rather than decorationsListBean, so these
                // results stay distinct from getShopOrderList's.
                this.masterDecorationsListBean = bean
            }
            liveData.value = uiModel
        }
    }


    /**
     * 获取用户关注的商家列表
     */
    fun getUserCollectMasterList(map: Map<String, String>) {
        launch(LOADING_LIST) {

            val bean: MasterListBean? = mineRepository.getUserCollectMasterList(map)?.convertBean()
            val uiModel = MineUiModel().apply {
                this.userCollectMasterListBean = bean
            }
            liveData.value = uiModel
        }
    }

    /**
     * 查询直播申请状态
     */
    fun getLiveApplyDetail(map: Map<String, String> = HashMap()) {
        launch(LOADING_RESULT) {

            val bean: LiveApplyDetailBean? = mineRepository.getLiveApplyDetail(map)?.convertBean()
            val uiModel = MineUiModel().apply {
                this.liveApplyDetailBean = bean
            }
            liveData.value = uiModel
        }
    }

    /**
     * 查询抢单页面 订单列表
     */
    fun getRobOrderList(map: Map<String, String> = HashMap()) {
        launch(LOADING_LIST) {

            val bean: BaseListBean<RobOrderBean>? = mineRepository.getRobOrderList(map)?.convertBean()
            val uiModel = MineUiModel().apply {
                this.robOrderListBean = bean
            }
            liveData.value = uiModel
        }
    }

    /**
     * 用户抢单
     */
    fun postRobOrder(map: Map<String, String>) {
        launch(LOADING_RESULT) {

            val bean: RobOrderSuccessBean? = mineRepository.postRobOrder(map).convertBean()
            // A null conversion skips the uid copy, and the model is posted with a null
            // robOrderSuccessBean.
            if (null != bean) {
                // Stamps the uid sent in the request onto the result. For map uid="42", the bean's
                // uid becomes "42"; a map without uid gives an empty string.
                bean.uid = map["uid"] ?: ""
            }
            val uiModel = MineUiModel().apply {
                this.robOrderSuccessBean = bean
            }
            liveData.value = uiModel
        }
    }

    /**
     * 获取授权返回的  认证码等
     */
    fun masterAlipayAuthorize(map: Map<String, String>) {
        launch(LOADING_RESULT) {
            // The repository is called once, and both values below are derived from this same
            // response, so the flag and the bean always describe one reply.
            val baseBean = mineRepository.masterAlipayAuthorize(map)
            val bean = baseBean?.code200()
            val resultBean: AuthResultSuccess? = baseBean?.convertBean {  }
            val uiModel = MineUiModel().apply {
                aliAuthSuccess = bean
                authResultSuccessBean = resultBean
            }
            liveData.value = uiModel
        }
    }

    /**
     * 查询清付代收款配置
     */
    fun qingfuAuthenticationGuide() {
        launch(LOADING_RESULT) {
            // A null response from the repository skips conversion and posts a model whose
            // collectionAccountSetBean is null.
            val collectionAccountSetBean: CollectionAccountSetBean? = mineRepository.qingfuAuthenticationGuide()?.convertBean {  }
            val uiModel = MineUiModel().apply {
                this.collectionAccountSetBean = collectionAccountSetBean
            }
            liveData.value = uiModel
        }
    }

    /**
     * 师傅上线提醒表
     */
    fun getRemindOnLineList() {
        launch(LOADING_RESULT) {
            // The type argument is written out because data has no declared type to infer it from.
            val data = mineRepository.getRemindOnLineList()?.convertBean<OnLineReminderListBean> {  }
            val uiModel = MineUiModel().apply {
                this.onlineReminderListBean = data
            }
            liveData.value = uiModel
        }
    }

}
