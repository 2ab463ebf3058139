/*
 * Turns the order, payment, review, refund and gift requests of OrderRepository into results that
 * a screen can observe. Each public method starts a block through the launch helper, often passing
 * a loading mode. The block awaits one repository call and reduces the reply with convertBean or
 * code200. It then posts a new Model to liveData with only that request's field set. Every post
 * replaces the whole Model, so observers tell which request finished by checking which field is
 * non-null.
 */
package com.lorraro.providence.mvvm.vm

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.lorraro.providence.base.BaseAppViewModel
import com.lorraro.providence.base.BaseViewModel
import com.lorraro.providence.entity.BaseBean
import com.lorraro.providence.entity.CancelCauseBean
import com.lorraro.providence.entity.CoinBean
import com.lorraro.providence.entity.CommonReplyBean
import com.lorraro.providence.entity.ConfirmOrderBean
import com.lorraro.providence.entity.DDCreateOrderBean
import com.lorraro.providence.entity.Empty
import com.lorraro.providence.entity.FastPayOrderInfoBean
import com.lorraro.providence.entity.HideCommentOrderBean
import com.lorraro.providence.entity.OrderDetailBean
import com.lorraro.providence.entity.OrderListBean
import com.lorraro.providence.entity.PayResultDataVo
import com.lorraro.providence.entity.SearchMasterBean
import com.lorraro.providence.ext.code200
import com.lorraro.providence.ext.convertBean
import com.lorraro.providence.ext.launch
import com.lorraro.providence.mvvm.repository.OrderRepository
import kotlinx.coroutines.delay

class OrderViewModel : BaseAppViewModel() {

    /**
     * Created on first use and shared by every request method of this view model.
     */
    val repository: OrderRepository by lazy { OrderRepository() }

    /**
     * Result carrier in which all fields start null. Each method fills only its own field;
     * cancelOrder also fills msgId. For the Boolean status fields, null means the repository
     * returned no reply, false means a reply whose code200 check failed, and true means it passed.
     */
    class Model : BaseViewModel.BaseModelBean() {
        var payBalanceSuccess: Boolean? = null
        var orderDetailBean: OrderDetailBean? = null
        var confirmOrderBean: ConfirmOrderBean? = null
        var orderListBean: OrderListBean? = null
        var deleteBean: DeleteBean? = null
        var coinBean: CoinBean? = null
        var cancelCauseList: ArrayList<CancelCauseBean>? = null //退款列表
        var postOrderAftersaleStatus: BaseBean<Empty>? = null //订单退款提交后状态
        var fillOrderInfoStatus: Boolean? = null //订单信息填写
        var shareOrderPublishSuccess: Boolean? = null //分享发布圈子
        var orderReportSuccess: Boolean? = null //订单举报
        var orderCancelSuccess: Boolean? = null //订单取消成功
        var msgId: String? = null
        var orderReviewStatus: Boolean? = null//订单评价
        var postMasterReplyUserStatus: Boolean? = null //订单回复
        var ddCreateOrderBean: DDCreateOrderBean? = null
        var hideCommentOrderBean: HideCommentOrderBean? = null //删帖订单
        var adminAftersaleOrderList: BaseBean<OrderListBean>? = null //待提交退款列表
        var commonReplyBean: CommonReplyBean? = null //评价回复
        var serviceNoticeOnLineBean: BaseBean<Empty>? = null //上线通知服务
        var searchMasterBean: SearchMasterBean? = null
        var giftOrderSuccess: Boolean? = null //赠送订单
        var payResultDataVo: PayResultDataVo? = null //获取支付结果信息
        var fastPayResultDataVo: FastPayOrderInfoBean? = null //从快捷支付返回的VO
        var quickPayResult: Boolean? = null //快捷支付结果
    }

    /**
     * One stream for every request type. As is usual for LiveData, an inactive observer gets only
     * the latest Model, so an earlier result posted while it was paused is never seen.
     */
    val liveData: MutableLiveData<Model> by lazy { MutableLiveData<Model>() }

    /**
     * Pairs the doid given to deleteOrder with the outcome, so the observer knows which order the
     * result is for.
     */
    data class DeleteBean(var doid: String, var success: Boolean? = null) {
        var type: String? = null
    }

    fun postConfirmOrder(map: Map<String, String>) {
        launch {
            // convertBean takes its result type from the declared type of repo, here
            // ConfirmOrderBean.
            val repo: ConfirmOrderBean? = repository.postConfirmOrder(map).convertBean()
            val model = Model().apply {
                confirmOrderBean = repo
            }
            liveData.value = model
        }
    }


    //上线通知服务
    fun serviceNoticeOnline(map: Map<String, String>) {
        launch(LOADING_RESULT) {
            val repo: BaseBean<Empty>? = repository.serviceNoticeOnline(map)
            val data: Empty? = repo.convertBean()
            val model = Model().apply {
                // Keeps the whole BaseBean wrapper rather than the converted body, so the observer
                // can read the reply's status as well.
                serviceNoticeOnLineBean = repo
            }
            liveData.value = model
        }
    }

    fun payOrder(map: Map<String, String>) {
        launch(LOADING_LIST) {
            val repo: DDCreateOrderBean? = repository.payOrder(map).convertBean()
            val model = Model().apply {
                ddCreateOrderBean = repo
            }
            liveData.value = model
        }
    }

    fun payBalance(map: Map<String, String>) {
        launch {
            val repo: BaseBean<Any>? = repository.payBalance(map)
            val model = Model().apply {
                // If the repository returns null, payBalanceSuccess stays null rather than false.
                repo?.let {
                    payBalanceSuccess = it.code200()
                }
            }
            liveData.value = model
        }
    }

    fun getPayMsg(map: Map<String, String>) {
        launch(LOADING_LIST) {
            // A "fast_pay" channel creates a quick pay order and fills fastPayResultDataVo. Any
            // other channel, including a missing key, goes to getPayMsg and fills payResultDataVo.
            // The observer tells the two paths apart by which field is set.
            if (map["channel"] == "fast_pay") {
                val repo: FastPayOrderInfoBean? =
                    repository.createQuickPayOrder(map)?.convertBean()

                val model = Model().apply {
                    fastPayResultDataVo = repo
                }
                liveData.value = model
            } else {
                val repo: PayResultDataVo? = repository.getPayMsg(map)?.convertBean()
                val model = Model().apply {
                    payResultDataVo = repo
                }
                liveData.value = model
            }
        }
    }

    //快捷支付结果
    fun getQuickPayResult(paymentId: String) {
        launch(LOADING_RESULT) {
            // Suspends for two seconds before querying, so the result lookup never goes out at
            // once after the call.
            delay(2000)
            val repo = repository.getQuickPayResult(paymentId)
            val model = Model().apply {
                quickPayResult = repo?.code200()
            }
            liveData.value = model
        }
    }

    fun postFillOrderInfo(map: Map<String, String>) {
        launch(LOADING_RESULT) {
            // Yields true for a 200 reply, false for any other code, and null when the repository
            // returns nothing.
            val repo = repository.postFillOrderInfo(map)?.code200()
            val model = Model().apply {
                fillOrderInfoStatus = repo
            }
            liveData.value = model
        }
    }

    fun getOrderDetail(map: Map<String, String>) {
        // Unlike most methods here, the detail fetch uses LOADING_DEFAULT.
        launch(LOADING_DEFAULT) {
            val repo: OrderDetailBean? = repository.getOrderDetail(map).convertBean()
            val model = Model().apply {
                orderDetailBean = repo
            }
            liveData.value = model
        }
    }

    /*订单评价*/
    fun postOrderReview(map: Map<String, String>) {
        launch(LOADING_RESULT) {
            val repo = repository.postOrderReview(map)?.code200()
            val model = Model().apply {
                orderReviewStatus = repo
            }
            liveData.value = model
        }
    }

    //评价和申诉回复详情
    fun getCommonOrderReviewReplyDetail(map: Map<String, String>) {
        launch(LOADING_LIST) {
            val repo: CommonReplyBean? =
                repository.getCommonOrderReviewReplyDetail(map)?.convertBean()
            val model = Model().apply {
                commonReplyBean = repo
            }
            liveData.value = model
        }
    }

    /*订单评价回复*/
    fun postMasterReplyUser(map: Map<String, String>) {
        launch(LOADING_RESULT) {
            val repo = repository.postMasterReplyUser(map)?.code200()
            val model = Model().apply {
                postMasterReplyUserStatus = repo
            }
            liveData.value = model
        }
    }

    fun getOrderList(map: Map<String, String>) {
        launch(LOADING_LIST) {
            val repo: OrderListBean? = repository.getOrderList(map).convertBean()
            val model = Model().apply {
                orderListBean = repo
            }
            liveData.value = model
        }
    }

    fun deleteOrder(doid: String, map: Map<String, String>) {
        launch(LOADING_RESULT) {
            // deleteBean is always built, even with no reply; in that case success is null while
            // doid is still set.
            val repo = repository.deleteOrder(map)?.code200()
            val model = Model().apply {
                deleteBean = DeleteBean(doid, repo)
            }
            liveData.value = model
        }
    }

    fun shareOrderPublish(map: Map<String, String>) {
        launch(LOADING_LIST) {
            val repo = repository.shareOrderPublish(map)?.code200()
            val model = Model().apply {
                shareOrderPublishSuccess = repo
            }
            liveData.value = model
        }
    }

    fun postOrderReport(map: Map<String, String>) {
        launch(LOADING_RESULT) {
            val repo = repository.postOrderReport(map)?.code200()
            val model = Model().apply {
                orderReportSuccess = repo
            }
            liveData.value = model
        }
    }

    fun cancelOrder(map: HashMap<String, String>, msgId: String? = null) {
        // Writes into the caller's own map before launching, overwriting any existing "act" value.
        // The caller's map therefore still holds act=1 after this returns.
        map["act"] = "1"
        launch(LOADING_RESULT) {
            val repo = repository.cancelOrder(map)?.code200()
            val model = Model().apply {
                orderCancelSuccess = repo
                // msgId is copied only when it is non-empty; for example, passing "" or null
                // leaves Model.msgId null.
                msgId?.let {
                    if (!TextUtils.isEmpty(it)) {
                        this.msgId = it
                    }
                }
            }
            liveData.value = model
        }
    }

    fun getTopUpDetail(map: Map<String, String>) {
        launch(LOADING_LIST) {
            val repo: CoinBean? = repository.getTopUpDetail(map).convertBean()
            val model = Model().apply {
                coinBean = repo
            }
            liveData.value = model
        }
    }

    fun getOrderAftersale(map: Map<String, String>) {
        launch(LOADING_LIST) {
            // The declared ArrayList type makes convertBean return a list of cancel causes.
            val repo: ArrayList<CancelCauseBean>? = repository.getOrderAftersale(map).convertBean()
            val model = Model().apply {
                cancelCauseList = repo
            }
            liveData.value = model
        }
    }

    /**
     * 订单申请退款
     */
    fun postOrderAftersale(map: Map<String, String>, showLoading: Boolean = true) {
        // showLoading selects between the mode values 1 and 2 handed to launch; by default it is
        // true, which picks 1.
        launch(if (showLoading) 1 else 2) {
            val repo: BaseBean<Empty>? = repository.postOrderAftersale(map)

            val model = Model().apply {
                repo?.let {
                    val data: Empty? = it.convertBean()
                }
                // Stores the raw BaseBean, so the observer sees the reply even when its body is
                // empty; the field is null only when the repository returns null.
                postOrderAftersaleStatus = repo
            }
            liveData.value = model
        }
    }

    /**
     * 管理后台获取待退款列表
     */
    fun getAftersaleOrderList(map: Map<String, String>) {
        launch(LOADING_LIST) {
            // The wrapper is kept whole, so the order list arrives together with its reply status.
            val repo: BaseBean<OrderListBean>? = repository.getAftersaleOrderList(map)

            val model = Model().apply {
                adminAftersaleOrderList = repo
            }
            liveData.value = model
        }
    }

    /**
     * 创建订单
     */
    fun createOrderOfDeletePosts(map: Map<String, String>) {
        launch(LOADING_LIST) {
            // The converted HideCommentOrderBean goes straight into the Model; a failed conversion
            // posts it as null.
            val repo: HideCommentOrderBean? = repository.createOrderOfDeletePosts(map).convertBean()
            val model = Model().apply {
                hideCommentOrderBean = repo
            }
            liveData.value = model
        }
    }

    fun searchMaster(map: Map<String, String>) {
        launch(LOADING_RESULT) {
            // Uses LOADING_RESULT, unlike the other fetches that return a bean.
            val repo: SearchMasterBean? = repository.searchMaster(map).convertBean()
            val model = Model().apply {
                searchMasterBean = repo
            }
            liveData.value = model
        }
    }

    /**
     * 赠送订单
     */
    fun giftOrder(map: Map<String, String>) {
        launch(LOADING_RESULT) {
            val repo: Empty? = repository.giftOrder(map).convertBean()
            val model = Model().apply {
                // The flag is set to true whenever the block reaches this line; the value
                // converted from giftOrder does not affect it.
                giftOrderSuccess = true
            }
            liveData.value = model
        }
    }
}
