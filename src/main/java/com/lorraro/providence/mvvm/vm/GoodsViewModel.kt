/*
 * Turns store, cart, address, order and payment requests into results on one observable stream.
 * Each public method starts a coroutine through launch, awaits one repository call, converts the
 * response into a typed bean or a success flag, and posts a fresh Model to liveData. Because every
 * result goes through the same MutableLiveData, an observer tells results apart by which Model
 * field is non-null. No method needs another to have run first, and the two repositories are
 * created lazily and shared by all calls.
 */
package com.lorraro.providence.mvvm.vm

import androidx.lifecycle.MutableLiveData

import com.lorraro.providence.base.BaseAppViewModel
import com.lorraro.providence.entity.BaseListBean
import com.lorraro.providence.entity.CartAllBean
import com.lorraro.providence.entity.FastPayOrderInfoBean
import com.lorraro.providence.entity.GoodsCartNumBean
import com.lorraro.providence.entity.GoodsEnterOrderBean
import com.lorraro.providence.entity.GoodsOrderDetailBean
import com.lorraro.providence.entity.GoodsOrderEvaluateInfoBean
import com.lorraro.providence.entity.ItemAllEvaluateBean
import com.lorraro.providence.entity.PayResultDataVo
import com.lorraro.providence.entity.StoreAddressListBean
import com.lorraro.providence.entity.StoreEnterOrderResultBean
import com.lorraro.providence.entity.StoreGoodsDetailBean
import com.lorraro.providence.entity.StoreHomeBean
import com.lorraro.providence.ext.code200
import com.lorraro.providence.ext.convertBean
import com.lorraro.providence.ext.launch
import com.lorraro.providence.mvvm.repository.GoodsRepository
import com.lorraro.providence.mvvm.repository.OrderRepository

import kotlinx.coroutines.delay

class GoodsViewModel : BaseAppViewModel() {

    /**
     * Created on first access and reused by every call on this view model; it serves every request
     * except the quick-pay order and its status check.
     */
    private val repository by lazy { GoodsRepository() }
    /**
     * Used only by getPayMsg for the fast_pay channel and by getQuickPayResult.
     */
    private val orderRepository by lazy { OrderRepository() }

    /**
     * Single channel for every result: each post replaces the previous Model, and, as with any
     * LiveData, an observer that becomes active again receives the last posted Model, so it may
     * see a result it has already handled.
     */
    val liveData by lazy { MutableLiveData<Model>() }

    /**
     * Posts a Model whose only set field is storeHomeBean; with the empty default map the request
     * carries no parameters.
     */
    fun getStoreHomeData(map: Map<String, String> = mapOf()) {
        launch(type = 2) {
            repository.getStoreHomeData(map).let {
                Model().apply {
                    storeHomeBean = it.convertBean()
                    liveData.value = this
                }
            }
        }
    }

    /**
     * Fills storeCategoryList, which has the same StoreHomeBean type as storeHomeBean, so
     * observers tell the two results apart by field name rather than by type.
     */
    fun getMainCategoryList(loadList: Boolean = false, map: HashMap<String, String> = HashMap()) {

        launch(type = 2) {
            repository.getMainCategoryList(map).let {
                Model().apply {
                    storeCategoryList = it.convertBean()
                    liveData.value = this
                }
            }
        }
    }

    /**
     * The safe call leaves goodsList null when the repository returns null, yet the Model is still
     * posted, so an observer can receive a Model with every field null.
     */
    fun getStoreGoodsList(map: Map<String, String>) {
        launch(type = 2) {
            repository.getStoreGoodsList(map).let {
                Model().apply {
                    goodsList = it?.convertBean()
                    liveData.value = this
                }
            }
        }
    }

    fun getStoreGoodsDetail(map: Map<String, String>) {
        launch(type = 2) {
            repository.getStoreGoodsDetail(map).let {
                Model().apply {
                    storeGoodsDetailBean = it?.convertBean()
                    liveData.value = this
                }
            }
        }
    }

    /**
     * As with goodsList, a null response still posts a Model, here with goodsCartNumBean null.
     */
    fun addGoods2Cart(map: Map<String, String>) {
        launch(type = 1) {
            repository.addGoods2Cart(map).let {
                Model().apply {
                    goodsCartNumBean = it?.convertBean()
                    liveData.value = this
                }
            }
        }
    }

    fun goodsPayEnterOrder(map: Map<String, String>) {
        launch(type = 2) {
            repository.goodsPayEnterOrder(map).let {
                Model().apply {
                    goodsEnterOrderBean = it.convertBean()
                    liveData.value = this
                }
            }
        }
    }

    fun getGoodsReviewList(map: Map<String, String>) {
        launch(type = 2) {
            repository.getGoodsReviewList(map).let {
                Model().apply {
                    allEvaluateList = it.convertBean()
                    liveData.value = this
                }
            }
        }
    }

    fun getCartList(map: Map<String, String>) {
        launch(type = 2) {
            repository.getCartList(map).let {
                Model().apply {
                    cartAllBean = it.convertBean()
                    liveData.value = this
                }
            }
        }
    }

    /**
     * delGoodsCartSuccess is null when the repository returns null; otherwise it holds whatever
     * code200 reports for the response.
     */
    fun delGoodsCart(map: Map<String, String>, item: CartAllBean.CartItemBean? = null) {
        launch(type = 1) {
            repository.delGoodsCart(map).let {
                Model().apply {
                    delGoodsCartSuccess = it?.code200()
                    // Echoes the caller's item in the same Model so the observer gets the affected
                    // cart row together with the deletion result; with no item the field stays
                    // null.
                    if (item != null) cartItemBean = item
                    liveData.value = this
                }
            }
        }
    }

    fun getAddressList(map: Map<String, String> = HashMap()) {
        launch(type = 2) {
            repository.getAddressList(map).let {
                Model().apply {
                    storeAddressListBean = it.convertBean()
                    liveData.value = this
                }
            }
        }
    }

    fun getAddressDetail(map: Map<String, String>) {
        launch(type = 2) {
            repository.getAddressDetail(map).let {
                Model().apply {
                    storeAddressDetail = it.convertBean()
                    liveData.value = this
                }
            }
        }
    }

    /**
     * addAddressStatus carries only code200's verdict on the response, not the saved address
     * itself.
     */
    fun addAddress(map: Map<String, String>) {
        launch(type = 1) {
            repository.addAddress(map).let {
                Model().apply {
                    addAddressStatus = it.code200()
                    liveData.value = this
                }
            }
        }
    }

    fun createGoodsOrder(map: Map<String, String>) {
        launch(type = 1) {
            repository.createGoodsOrder(map).let {
                Model().apply {
                    storeEnterOrderResultBean = it.convertBean()
                    liveData.value = this
                }
            }
        }
    }

    /**
     * Picks the payment backend from map["channel"]: "fast_pay" goes to OrderRepository and fills
     * fastPayResultDataVo, while any other value, or a missing key, goes to GoodsRepository and
     * fills payResultDataVo. For example, channel "fast_pay" yields a Model whose payResultDataVo
     * is null, and channel "balance" yields one whose fastPayResultDataVo is null.
     */
    fun getPayMsg(map: Map<String, String>) {
        launch(type = 2) {
            Model().apply {
                when (map["channel"]) {
                    "fast_pay" -> {//快捷支付
                        orderRepository.createQuickPayOrder(map)?.let {
                            fastPayResultDataVo = it.convertBean()
                        }
                    }
                    else -> {
                        repository.getPayMsg(map)?.let {
                            payResultDataVo = it.convertBean()
                        }
                    }
                }
                // Posted after the when block in every case, so a null response from either
                // repository still produces a Model with both payment fields null.
                liveData.value = this
            }
        }
    }

    fun getQuickPayResult(paymentId: String) {
        launch(type = 1) {
            // Waits 2000 ms before the status query; delay suspends the coroutine without blocking
            // the thread. The status is then queried only once, with no retry in this method.
            delay(2000)
            orderRepository.getQuickPayResult(paymentId).let {
                Model().apply {
                    // quickPayResult is null when the repository returns null, otherwise code200's
                    // outcome for the payment status response.
                    quickPayResult = it?.code200()
                    liveData.value = this
                }
            }
        }
    }

    fun payBalance(map: Map<String, String>) {
        // Unlike every other method here, launch is called without a type argument, so its default
        // applies.
        launch {
            repository.payBalance(map).let {
                Model().apply {
                    payBalanceSuccess = it?.code200()
                    liveData.value = this
                }
            }
        }
    }

    fun getGoodsOrderDetail(map: Map<String, String>) {
        launch(type = 2) {
            repository.getGoodsOrderDetail(map).let {
                Model().apply {
                    goodsOrderDetailBean = it.convertBean()
                    liveData.value = this
                }
            }
        }
    }

    fun deleteGoodsOrder(map: Map<String, String>) {
        launch(type = 2) {
            repository.deleteGoodsOrder(map).let {
                Model().apply {
                    // deleteGoodsOrderStatus stays null when the repository returns null, which
                    // observers can tell apart from a false result.
                    deleteGoodsOrderStatus = it?.code200()
                    liveData.value = this
                }
            }
        }
    }

    fun getOrderGoodsReviewInfo(map: Map<String, String>) {
        launch(type = 2) {
            repository.getOrderGoodsReviewInfo(map).let {
                Model().apply {
                    goodsOrderEvaluateInfoBean = it.convertBean()
                    liveData.value = this
                }
            }
        }
    }

    fun postOrderGoodsReview(map: Map<String, String>) {
        launch(type = 2) {
            repository.postOrderGoodsReview(map).let {
                Model().apply {
                    // goodsEvaluateStatus records only whether code200 accepts the submit
                    // response; no review data is returned.
                    goodsEvaluateStatus = it.code200()
                    liveData.value = this
                }
            }
        }
    }


    fun updateGoodsAddress(map: Map<String, String>) {
        launch(type = 1) {
            repository.updateGoodsAddress(map).let {
                Model().apply {
                    // updateAddressStatus reports code200 for the update response, kept in a
                    // separate field from addAddressStatus so the two address actions stay
                    // distinguishable.
                    updateAddressStatus = it.code200()
                    liveData.value = this
                }
            }
        }
    }

    /**
     * Result holder posted to liveData; each method creates a new instance and sets one field, and
     * delGoodsCart may set a second, so every other field is null and a consumer branches on the
     * non-null field.
     */
    class Model {
        var storeHomeBean: StoreHomeBean? = null
        var storeCategoryList: StoreHomeBean? = null
        var goodsList: BaseListBean<StoreHomeBean.KaiyuntuiClassBean>? = null
        var storeGoodsDetailBean: StoreGoodsDetailBean? = null
        var goodsCartNumBean: GoodsCartNumBean? = null
        var goodsEnterOrderBean: GoodsEnterOrderBean? = null
        var allEvaluateList: BaseListBean<ItemAllEvaluateBean>? = null
        var cartAllBean: CartAllBean? = null
        /**
         * These Boolean? flags have three states: null when this Model is for another request or
         * the response was null, otherwise code200's outcome.
         */
        var delGoodsCartSuccess: Boolean? = null
        var cartItemBean: CartAllBean.CartItemBean? = null
        var storeAddressListBean: StoreAddressListBean? = null
        var storeAddressDetail: StoreAddressListBean.StoreAddressItemBean? = null
        var addAddressStatus: Boolean? = null
        var storeEnterOrderResultBean: StoreEnterOrderResultBean? = null
        var payResultDataVo: PayResultDataVo? = null
        /**
         * Filled only on the fast_pay channel, while payResultDataVo covers every other channel.
         */
        var fastPayResultDataVo: FastPayOrderInfoBean? = null
        var quickPayResult: Boolean? = null
        var payBalanceSuccess: Boolean? = null
        var goodsOrderDetailBean: GoodsOrderDetailBean? = null
        var deleteGoodsOrderStatus: Boolean? = null
        var goodsOrderEvaluateInfoBean: GoodsOrderEvaluateInfoBean? = null
        var goodsEvaluateStatus: Boolean? = null
        var updateAddressStatus: Boolean? = null
    }

}
