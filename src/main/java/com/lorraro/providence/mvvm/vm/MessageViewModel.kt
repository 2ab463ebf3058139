/*
 * Runs the chat screen's server calls and reports each result through one shared LiveData. Most
 * methods pass a request map to the matching MessageRepository call inside the launch helper. They
 * convert the response with convertBean or check it with code200, then wrap the outcome in a fresh
 * Model that sets only that call's fields. Observers tell results apart by which Model fields are
 * non-null, so each Model is a one-shot message rather than accumulated state. Some calls post
 * nothing: they only send the request, show a toast or record a send time.
 */
package com.lorraro.providence.mvvm.vm

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.lorraro.providence.base.BaseAppViewModel
import com.lorraro.providence.base.BaseViewModel
import com.lorraro.providence.entity.AdminSearchUserBean
import com.lorraro.providence.entity.BaseBean
import com.lorraro.providence.entity.BaseListBean
import com.lorraro.providence.entity.ChatListHistoryBean
import com.lorraro.providence.entity.ChatRecommendMasterBean
import com.lorraro.providence.entity.CheckChatBean
import com.lorraro.providence.entity.EaseGoodsBean
import com.lorraro.providence.entity.Empty
import com.lorraro.providence.entity.LookUserInfoBean
import com.lorraro.providence.entity.SpecialOfferBean
import com.lorraro.providence.entity.StoreHomeBean
import com.lorraro.providence.entity.SubscribeAskListBean
import com.lorraro.providence.entity.UpdateListBean
import com.lorraro.providence.entity.UpdateMasterBean
import com.lorraro.providence.entity.UserInfoBean
import com.lorraro.providence.entity.VirtualTelephoneBean
import com.lorraro.providence.ext.LSAT_SEND_ADMIN_Q_A_TIME
import com.lorraro.providence.ext.code200
import com.lorraro.providence.ext.code200Pure
import com.lorraro.providence.ext.convertBean
import com.lorraro.providence.ext.launch
import com.lorraro.providence.ext.startChatActivity
import com.lorraro.providence.mvvm.repository.MessageRepository

class MessageViewModel : BaseAppViewModel() {

    /**
     * Created on first use and shared by every call here. getChatDetail reuses the same
     * checkOrderChat request as the method of that name.
     */
    val repository by lazy { MessageRepository() }

    /**
     * 聊天获取用户信息
     */
    fun getUserInfos(map: Map<String, String>) {
        // code 2 here; postOrderAftersale shows that code 1 is passed when showLoading is true and
        // code 2 when it is false.
        launch(code = 2) {
            val baseBean = repository.getUserInfos(map)
            val userInfoBeans = baseBean?.convertBean<List<UserInfoBean>>()

            val model = Model().apply {
                // If the response is null or fails to convert, userInfoBeans stays null, so the
                // observer sees no list at all rather than an empty one.
                userInfoBeans?.let { this.userInfoBeans = it }
            }
            liveData.value = model
        }
    }

    /**
     * 根据订单获取订单聊天信息
     */
    fun checkOrderChat(map: Map<String, String>) {
        // Uses launch's default code, unlike most calls in this class.
        launch {
            val bd = repository.checkOrderChat(map)
            val bean = bd.convertBean<CheckChatBean>()
            val model = Model().apply { checkChatBean = bean }
            liveData.value = model
        }
    }

    /**
     * 推荐老师：取与该老师（uid）的聊天信息，可用时进入与其的聊天。由调用方在加载框中调用。
     */
    suspend fun getChatDetail(uid: String?, doid: String?) {
        // Does not launch its own coroutine, so the caller suspends for the whole request and the
        // navigation. An empty or null uid returns with no request and no Model.
        if (uid.isNullOrEmpty()) return
        // For example, uid "42" with doid null sends only {muid=42}; with doid "7" the map becomes
        // {muid=42, doid=7}.
        val map = hashMapOf("muid" to uid)
        if (!doid.isNullOrEmpty()) map["doid"] = doid
        // A null conversion returns here, so no Model is posted and no chat is opened.
        val bean = repository.checkOrderChat(map).convertBean<CheckChatBean>() ?: return
        // The Model is posted before navigation, so observers of the current screen get
        // checkChatBean first.
        liveData.value = Model().apply { checkChatBean = bean }
        // If no activity is on top, only the Model is posted and no chat screen starts.
        ActivityUtils.getTopActivity()?.let { startChatActivity(it, uid) }
    }

    /**
     * 催回复
     */
    fun postUrgeReply(map: Map<String, String>) {
        launch(code = 1) {
            val bd = repository.postUrgeReply(map)
            val status = bd.code200()

            val model = Model().apply { urgeReplyStatus = status }
            liveData.value = model
        }
    }

    /**
     * 商品分类列表
     */
    fun getCategoryList() {
        launch(code = 2) {
            val bd = repository.getCategoryList()
            val bean = bd.convertBean<StoreHomeBean>()
            val model = Model().apply {
                goodsCategoryList = bean
            }
            liveData.value = model
        }
    }

    /**
     * 商品列表
     */
    fun getEaseGoodsList(map: Map<String, String>) {
        launch(code = 2) {
            val bd = repository.getEaseGoodsList(map)
            val bean = bd.convertBean<BaseListBean<EaseGoodsBean>>()
            val model = Model().apply {
                openLuckGoodsBean = bean
            }
            liveData.value = model
        }
    }

    /**
     * 更新助理列表
     */
    fun getUpdateMasterList(map: Map<String, String>) {
        launch(code = 2) {
            val baseB = repository.getUpdateMasterList(map)
            // A null response skips conversion and posts a Model with updateMasterListBean null.
            val updateBean = baseB?.convertBean<UpdateListBean<UpdateMasterBean>>()

            Model().apply {
                updateMasterListBean = updateBean
            }.also {
                liveData.value = it
            }
        }
    }

    /**
     * 更新助理状态
     */
    fun postUpdateMaster(map: Map<String, String>, updateBean: UpdateMasterBean? = null) {
        launch(code = 1) {
            val baseB = repository.postUpdateMaster(map)
            // status is null when the repository returns null, which observers must handle apart
            // from false. The raw response and the caller's updateBean go in the same Model, so
            // the observer can update that exact item.
            val status = baseB?.code200Pure()

            Model().apply {
                updateMasterStatus = status
                baseBean = baseB
                this.updateBean = updateBean
            }.also {
                liveData.value = it
            }
        }
    }

    /**
     * 获取商家优惠列表
     */
    fun getActivityList(map: Map<String, String>) {
        launch(code = 2) {
            val baseB = repository.getActivityList(map)
            val bean = baseB?.convertBean<BaseListBean<SpecialOfferBean>>()
            Model().apply {
                specialOfferListBean = bean
            }.also {
                liveData.value = it
            }
        }
    }

    /**
     * get appointment date list
     */
    fun getAppointmentDateList(map: Map<String, String>) {
        launch(code = 2) {
            val bean = repository.getAppointmentDateList(map).convertBean<SubscribeAskListBean>()

            Model().apply {
                subscribeAskBeanList = bean
            }.also {
                liveData.value = it
            }
        }
    }

    /**
     * set master online
     */
    fun setMasterOnline(map: Map<String, String>, msgId: String? = null) {
        launch(code = 1) {
            // A null response gives setMasterOnlineStatus null rather than false.
            val code200 = repository.setMasterOnline(map)?.code200()

            Model().apply {
                setMasterOnlineStatus = code200
                // msgId is echoed back only when given, so the observer can match the result to
                // the message that started it.
                msgId?.let { this.msgId = it }
            }.also {
                liveData.value = it
            }
        }
    }

    /**
     * user set master online
     */
    fun userSetMasterOnLine(map: Map<String, String>, msgId: String? = null) {
        launch(code = 1) {
            val code200 = repository.userSetMasterOnLine(map)?.code200()

            Model().apply {
                // act "1" fills setMasterOnLineEnter and act "2" fills setMasterOnLineCancel. Any
                // other or missing act leaves both null, so the Model carries at most msgId.
                if (map["act"] == "1") {
                    setMasterOnLineEnter = code200
                } else if (map["act"] == "2") {
                    setMasterOnLineCancel = code200
                }

                msgId?.let { this.msgId = it }
            }.also {
                liveData.value = it
            }
        }
    }

    /**
     * 退款
     */
    fun orderAftersale(map: Map<String, String>, isSend: Boolean? = true, msgId: String? = null) {
        launch(code = 2) {
            val baseB = repository.orderAftersale(map)
            val status = baseB?.code200()

            Model().apply {
                orderAftersale = status
                // isSend is copied even when the caller passes null, while msgId is copied only
                // when non-empty.
                this.isSend = isSend
                if (!msgId.isNullOrEmpty()) {
                    this.msgId = msgId
                }
            }.also {
                liveData.value = it
            }
        }
    }

    /**
     * 退款
     */
    fun orderAftersalePure(map: Map<String, String>, isSend: Boolean? = true, msgId: String? = null) {
        launch(code = 2) {
            // Sends the same request as orderAftersale but posts no Model, so observers never
            // learn the outcome.
            val code = repository.orderAftersale(map)?.code200()
        }
    }

    /**
     * master look userInfo
     */
    fun masterLookUserInfo(map: Map<String, String>) {
        launch(code = 2) {
            val bd = repository.masterLookUserInfo(map)
            val bean = bd.convertBean<LookUserInfoBean>()

            val model = Model().apply {
                lookUserInfoBean = bean
            }

            // The qualified receiver picks this ViewModel's liveData inside the launch block; it
            // is the same stream the other methods use.
            this@MessageViewModel.liveData.value = model
        }
    }

    /**
     * fast reply
     */
    fun masterFastreply(map: Map<String, String>) {
        launch(code = 1) {
            val bd = repository.masterFastreply(map)
            // The reply is parsed on every call, including deletes, where the parsed bean is then
            // ignored.
            val bean = bd?.convertBean<CheckChatBean.ReplyBean>()

            Model().apply {
                // For act "del" the Model carries only the success flag and the id taken from the
                // request map, leaving replyBean null. Every other act reports the parsed reply
                // instead.
                if (map["act"] == "del") {
                    deleteStatus = bd?.code200()
                    deleteId = map["id"]
                } else {
                    replyBean = bean
                }
            }.also {
                liveData.value = it
            }
        }
    }

    /**
     * 更新监控消息已处理
     */
    fun updateIllegalMsg(map: Map<String, String>) {
        launch(code = 2) {
            // The response is neither checked nor posted.
            repository.updateIllegalMsg(map)
        }
    }

    /**
     * order chat history
     */
    fun orderChatHistory(map: Map<String, String>) {
        launch {
            val bd = repository.orderChatHistory(map)
            val bean = bd?.convertBean<ChatListHistoryBean>()

            val model = Model().apply {
                // collegeImageInfoBean, set by getCollegeImageInfo, has the same
                // ChatListHistoryBean type, so observers must tell these two apart by field, not
                // by type.
                chatListHistoryBean = bean
            }
            liveData.value = model
        }
    }

    /**
     * 管理员帮助搜索用户信息
     */
    fun adminSearchUser(map: Map<String, String>) {
        launch(code = 2) {
            val bd = repository.adminSearchUser(map)
            val bean = bd.convertBean<BaseListBean<AdminSearchUserBean>>()

            val model = Model().apply {
                adminSearchUserListBean = bean
            }
            liveData.value = model
        }
    }

    /**
     * 获取推荐主播
     */
    fun getChatRecommendMaster(map: Map<String, String> = mapOf()) {
        launch(code = 2) {
            val bd = repository.getChatRecommendMaster(map)
            val bean = bd.convertBean<ChatRecommendMasterBean>(false)

            val model = Model().apply {
                chatRecommendMasterBean = bean
            }
            liveData.value = model
        }
    }

    /**
     * 与大学生聊天所需要展示的图片
     */
    fun getCollegeImageInfo(map: Map<String, String>) {
        launch {
            val bd = repository.getCollegeImageInfo(map)
            val bean = bd?.convertBean<ChatListHistoryBean>()

            val model = Model().apply {
                collegeImageInfoBean = bean
            }
            liveData.value = model
        }
    }

    /**
     * 发起售后操作和上传凭证
     */
    fun postOrderAftersale(map: Map<String, String>, showLoading: Boolean = true) {
        // showLoading true maps to code 1 and false to code 2.
        launch(code = if (showLoading) 1 else 2) {
            val bd = repository.postOrderAftersale(map)
            val bean = bd?.convertBean<Empty>()

            val model = Model().apply {
                // The Model carries the whole response bd rather than the converted bean, so
                // observers read the outcome from the response itself. A null response leaves the
                // field null.
                postOrderAftersaleStatus = bd
            }
            liveData.value = model
        }
    }

    /**
     * 评论大学生动向
     */
    fun postCollegeReview(map: Map<String, String>) {
        launch(code = 1) {
            val bd = repository.postCollegeReview(map)
            val bean = bd?.convertBean<Empty>()

            val model = Model().apply {
                // Like postOrderAftersale, the raw response is reported, not the converted value.
                postCollegeReview = bd
            }
            liveData.value = model
        }
    }

    /**
     * 上传销售记录
     */
    fun postSaleLog(map: Map<String, String>) {
        launch(code = 2) {
            val bd = repository.postSaleLog(map)
            val bean = bd?.convertBean<Empty>()

            val model = Model().apply {
                saleLogB = bd
            }
            liveData.value = model
        }
    }

    /**
     * 拖拽排序快捷回复
     */
    fun dragSortReply(map: Map<String, String>) {
        launch(code = 2) {
            // Only sends the new order; nothing is reported back.
            repository.dragSortReply(map)
        }
    }

    /**
     * 加粉
     */
    fun postFans(map: Map<String, String>) {
        launch(code = 1) {
            val bd = repository.postFans(map)
            val model = Model().apply {
                // fans stays null when the repository returns null.
                fans = bd?.code200()
            }
            liveData.value = model
        }
    }

    /**
     * 常见问题接口
     */
    fun commonProblem(map: Map<String, String>) {
        launch(code = 2) {
            repository.commonProblem(map)
        }
    }

    /**
     * 确认继续下单
     */
    fun confirmContinueOrder(map: Map<String, String>) {
        launch(code = 2) {
            val bd = repository.confirmContinueOrder(map)

            val model = Model().apply {
                // Overwrites the default false, so a null response makes this field null only on
                // this path.
                confirmContinueOrderResult = bd?.code200()
            }
            liveData.value = model
        }
    }

    /**
     * 抢接
     */
    fun rushOnLine(uid: String) {
        launch(code = 2) {
            val map = mapOf("uid" to uid)
            // Only a successful response shows the toast. A failure is silent, and no Model is
            // posted either way.
            if (repository.rushOnLine(map).code200())
                ToastUtils.showLong("已邀请")
        }
    }

    /**
     * 常见问题
     */
    fun frequentlyQuestion() {
        // The last-send time is read and written through this ViewModel, and zero means nothing
        // has been sent yet. For example, after a send at time T, a call at T + 7,199,999 ms is
        // skipped and a call at T + 7,200,000 ms goes out.
        val newTime = System.currentTimeMillis()
        // 如果两次的时间差大于两个小时, 再次发送
        if (LSAT_SEND_ADMIN_Q_A_TIME == 0L || newTime - LSAT_SEND_ADMIN_Q_A_TIME >= 7200000) {
            launch(code = 2) {
                if (repository.frequentlyQuestion(mapOf()).code200())
                    // The time moves only after a successful response, so a failed send is retried
                    // on the next call instead of waiting two hours.
                    this@MessageViewModel.LSAT_SEND_ADMIN_Q_A_TIME = newTime
            }
        }
    }

    /**
     * 客服评价
     */
    fun userEvaluateKf(serviceId: String, quality: String, manner: String, respond: String, content: String) {
        launch(code = 2) {
            // Every field is sent as given; nothing is validated here, and the result is not
            // posted.
            val map = mapOf(
                "service" to serviceId,
                "quality" to quality,
                "manner" to manner,
                "respond" to respond,
                "content" to content
            )
            repository.userEvaluateKf(map)
        }
    }

    /**
     * 虚拟电话
     */
    fun virtualTelephone(aparty: String, bparty: String) {
        launch(code = 2) {
            // The two party values are sent unchanged; the result comes back only as
            // virtualTelephoneBean, null if conversion fails.
            val map = mapOf(
                "aparty" to aparty,
                "bparty" to bparty
            )
            val bd = repository.virtualTelephone(map)
            val bean = bd?.convertBean<VirtualTelephoneBean>()

            val model = Model().apply {
                virtualTelephoneBean = bean
            }
            liveData.value = model
        }
    }

    /**
     * One stream for every result above. Each assignment replaces the previous Model, and an
     * observer that becomes active later gets only the latest one. A result can therefore be
     * missed if another call finishes while the observer is inactive. Under LiveData's rules,
     * assigning value directly must happen on the main thread.
     */
    val liveData by lazy { MutableLiveData<Model>() }

    /**
     * Each instance holds one call's result: a method sets only its own fields and leaves the rest
     * at their defaults.
     */
    class Model : BaseViewModel.BaseModelBean() {
        var userInfoBeans: List<UserInfoBean>? = null
        var updateMasterStatus: Boolean? = null
        var urgeReplyStatus: Boolean? = null
        var checkChatBean: CheckChatBean? = null
        var goodsCategoryList: StoreHomeBean? = null
        var openLuckGoodsBean: BaseListBean<EaseGoodsBean>? = null
        var updateMasterListBean: UpdateListBean<UpdateMasterBean>? = null
        var specialOfferListBean: BaseListBean<SpecialOfferBean>? = null
        var subscribeAskBeanList: SubscribeAskListBean? = null
        var setMasterOnlineStatus: Boolean? = null
        var setMasterOnLineEnter: Boolean? = null
        var setMasterOnLineCancel: Boolean? = null
        /**
         * Set only by orderAftersale; orderAftersalePure never touches it.
         */
        var orderAftersale: Boolean? = null
        var lookUserInfoBean: LookUserInfoBean? = null
        var replyBean: CheckChatBean.ReplyBean? = null
        var deleteStatus: Boolean? = null
        var deleteId: String? = null
        var chatListHistoryBean: ChatListHistoryBean? = null
        var adminSearchUserListBean: BaseListBean<AdminSearchUserBean>? = null
        var chatRecommendMasterBean: ChatRecommendMasterBean? = null
        var collegeImageInfoBean: ChatListHistoryBean? = null
        var postOrderAftersaleStatus: BaseBean<Empty>? = null
        var postCollegeReview: BaseBean<Empty>? = null
        var saleLogB : BaseBean<Empty>? = null
        var fans: Boolean? = null
        /**
         * Set only by postUpdateMaster, together with updateMasterStatus and updateBean.
         */
        var baseBean: BaseBean<Empty>? = null
        var updateBean: UpdateMasterBean? = null
        /**
         * Filled by setMasterOnline, userSetMasterOnLine and orderAftersale when a message id is
         * given.
         */
        var msgId: String? = null
        /**
         * Starts as false, not null, so this field is non-null on every Model and cannot by itself
         * mark a confirmContinueOrder result.
         */
        var confirmContinueOrderResult: Boolean? = false
        /**
         * Starts as true, so every Model reports isSend true, even results from unrelated calls,
         * unless orderAftersale overrides it.
         */
        var isSend: Boolean? = true
        var virtualTelephoneBean: VirtualTelephoneBean? = null
    }
}
