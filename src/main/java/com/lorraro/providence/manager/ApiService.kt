/*
 * Declares the app's HTTP endpoints as a Retrofit interface, one suspend method per server call.
 * Most methods use one of two request styles: GETs that send a caller-built string map as query
 * parameters, and POSTs that send a caller-built RequestBody unchanged. Most replies are parsed
 * into the BaseBean envelope with an endpoint-specific payload type. The image upload and the
 * voice-to-text call instead take an absolute URL and parse the reply without the envelope. The
 * interface holds no state, and each call is an independent request. Several paths are declared
 * more than once, either as GET/POST pairs or with different result types, so read the path as
 * well as the method name.
 */
package com.lorraro.providence.manager

import com.lorraro.providence.easeui.model.BaiduVoice2TextBean
import com.lorraro.providence.entity.AddQAReplyBean
import com.lorraro.providence.entity.AdminSearchUserBean
import com.lorraro.providence.entity.AllOrderReviewBean
import com.lorraro.providence.entity.AllShareBean
import com.lorraro.providence.entity.AreaListBean
import com.lorraro.providence.entity.AuthResultSuccess
import com.lorraro.providence.entity.BankCardAuditResultEntity
import com.lorraro.providence.entity.BaseBean
import com.lorraro.providence.entity.BaseListBean
import com.lorraro.providence.entity.CancelCauseBean
import com.lorraro.providence.entity.CartAllBean
import com.lorraro.providence.entity.ChatListHistoryBean
import com.lorraro.providence.entity.ChatRecommendMasterBean
import com.lorraro.providence.entity.CheckChatBean
import com.lorraro.providence.entity.CoinBean
import com.lorraro.providence.entity.CollectionAccountSetBean
import com.lorraro.providence.entity.CommonReplyBean
import com.lorraro.providence.entity.ConfirmOrderBean
import com.lorraro.providence.entity.CouponListBean
import com.lorraro.providence.entity.CoverImageBean
import com.lorraro.providence.entity.CreateOrderVo
import com.lorraro.providence.entity.DDCreateOrderBean
import com.lorraro.providence.entity.DecorationsGoodsItemBean
import com.lorraro.providence.entity.EClassRoomDetailBean
import com.lorraro.providence.entity.EaseGoodsBean
import com.lorraro.providence.entity.Empty
import com.lorraro.providence.entity.FastPayOrderInfoBean
import com.lorraro.providence.entity.FindMasterBean
import com.lorraro.providence.entity.GoodsCartNumBean
import com.lorraro.providence.entity.GoodsEnterOrderBean
import com.lorraro.providence.entity.GoodsOrderDetailBean
import com.lorraro.providence.entity.GoodsOrderEvaluateInfoBean
import com.lorraro.providence.entity.HideCommentOrderBean
import com.lorraro.providence.entity.ItemAllEvaluateBean
import com.lorraro.providence.entity.LiveApplyDetailBean
import com.lorraro.providence.entity.LiveOrderBean
import com.lorraro.providence.entity.LiveOrderDetail
import com.lorraro.providence.entity.LiveRoomInfoBean
import com.lorraro.providence.entity.LogBean
import com.lorraro.providence.entity.LoginBean
import com.lorraro.providence.entity.LookUserInfoBean
import com.lorraro.providence.entity.MainBean
import com.lorraro.providence.entity.MasterAppreciatedBean
import com.lorraro.providence.entity.MasterComeInBean
import com.lorraro.providence.entity.MasterInfoBean
import com.lorraro.providence.entity.MasterListBean
import com.lorraro.providence.entity.MasterRewardData
import com.lorraro.providence.entity.MasterSayBean
import com.lorraro.providence.entity.MasterSayBeanChild
import com.lorraro.providence.entity.MasterSayReplyBean
import com.lorraro.providence.entity.MasterSetBean
import com.lorraro.providence.entity.MineBean
import com.lorraro.providence.entity.NewsBean
import com.lorraro.providence.entity.OnLineListBean
import com.lorraro.providence.entity.OnLineReminderListBean
import com.lorraro.providence.entity.OnLineVideoBean
import com.lorraro.providence.entity.One2oneCreateRenewOrderBean
import com.lorraro.providence.entity.OneKeyBindBankCardResultEntity
import com.lorraro.providence.entity.OpenLuckBean
import com.lorraro.providence.entity.OrderDetailBean
import com.lorraro.providence.entity.OrderListBean
import com.lorraro.providence.entity.PayResultDataVo
import com.lorraro.providence.entity.ProblemListBean
import com.lorraro.providence.entity.PublishQaBean
import com.lorraro.providence.entity.QaDetailBean
import com.lorraro.providence.entity.QuickBoundCardEntity
import com.lorraro.providence.entity.QuickBoundConfirmResultEntity
import com.lorraro.providence.entity.QuickPayConfirmEntity
import com.lorraro.providence.entity.RankBean
import com.lorraro.providence.entity.RankDataNewBean
import com.lorraro.providence.entity.RecordClassBean
import com.lorraro.providence.entity.Register2Bean
import com.lorraro.providence.entity.RobOrderBean
import com.lorraro.providence.entity.RobOrderSuccessBean
import com.lorraro.providence.entity.SearchMasterBean
import com.lorraro.providence.entity.ShareDetailBean
import com.lorraro.providence.entity.SpecialOfferBean
import com.lorraro.providence.entity.StoreAddressListBean
import com.lorraro.providence.entity.StoreEnterOrderResultBean
import com.lorraro.providence.entity.StoreGoodsDetailBean
import com.lorraro.providence.entity.StoreHomeBean
import com.lorraro.providence.entity.SubscribeAskListBean
import com.lorraro.providence.entity.SystemInfoBean
import com.lorraro.providence.entity.TieDetailBean
import com.lorraro.providence.entity.UpdateListBean
import com.lorraro.providence.entity.UpdateMasterBean
import com.lorraro.providence.entity.UploadImageBean
import com.lorraro.providence.entity.UserInfoBean
import com.lorraro.providence.entity.VirtualTelephoneBean
import com.lorraro.providence.ui.activity.SearchActivity

import java.util.ArrayList

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url

/**
 * Retrofit's create builds the implementation. A call suspends until the response has been
 * converted. A non-2xx status is thrown as HttpException rather than returned as a BaseBean, so
 * callers must catch it as well as checking the envelope. Paths have no leading slash, so they
 * resolve under the base URL's path.
 */
interface ApiService {
    /**
     * Sends form-encoded fields rather than a raw body. Retrofit rejects a null map or any null
     * value with IllegalArgumentException, so callers must drop null entries first despite the
     * String? type. The same path is also posted as a RequestBody by postFeedback.
     */
    @FormUrlEncoded
    @POST("Divine/Users/userFeedback")
    suspend fun postUserFeedback(@FieldMap user: Map<String, String?>?): BaseBean<Empty?>?

    //图片上传单独处理
    @Multipart
    @POST
    suspend fun imageUpload(
        @Url url: String? = "https://img.upload-host.example/index.php?m=Api&c=Ztm&a=upload_file",
        @Part file: MultipartBody.Part?,
        @Part act: MultipartBody.Part?
    ): UploadImageBean

    /**
     * Takes no parameters. The list payload is parsed straight into the envelope, so an empty list
     * comes back as an empty BaseBean payload rather than null.
     */
    @GET("Divine/Login/register")
    suspend fun getAreaData(): BaseBean<List<AreaListBean>>

    /**
     * Each map entry becomes one URL-encoded query pair, for example mapOf("page" to "1") appends
     * ?page=1. An empty map adds nothing. As with every QueryMap here, Retrofit throws
     * IllegalArgumentException for a null map or a null value, even though the types allow both.
     */
    @GET("Divine/Products/home")
    suspend fun getHomeData(@QueryMap map: Map<String, String?>?): BaseBean<MainBean>

    @GET("Divine/Products/productList")
    suspend fun getProductList(): BaseBean<FindMasterBean>

    @GET("Divine/Service/searchMaster")
    suspend fun searchMaster(@QueryMap map: Map<String, String?>?): BaseBean<SearchMasterBean>

    /**
     * A GET whose payload is Empty, so only the envelope's status tells the caller whether it
     * worked.
     */
    @GET("Divine/Service/userOnline")
    suspend fun rushOnLine(@QueryMap map: Map<String, String?>?): BaseBean<Empty?>

    /**
     * The map itself is non-null, but its values may still be null, and Retrofit refuses null
     * values. The whole result is nullable as well.
     */
    @GET("Divine/Login/smsVcode")
    suspend fun smsVerifyCode(@QueryMap map: Map<String, String?>): BaseBean<Empty?>?

    //公用接口获取验证码
    @GET("Divine/Users/appVerificationCode")
    suspend fun appVerificationCode(@QueryMap map: Map<String, String?>): BaseBean<Empty?>

    @POST("Divine/Login/login")
    suspend fun login(@Body loginParams: RequestBody): BaseBean<LoginBean?>

    /**
     * Parsed into the same LoginBean? payload as login, so both results can go through the same
     * login handling.
     */
    @POST("Divine/Login/userAutoRegister")
    suspend fun autoLoginIIRegister(@Body loginParams: RequestBody): BaseBean<LoginBean?>


    @GET("Divine/College/newsList")
    suspend fun getNewsList(@QueryMap map: Map<String, String?>?): BaseBean<NewsBean>

    /**
     * Posts the caller's body to the registration-info path and reads a Register2Bean payload
     * back.
     */
    @POST("Divine/Login/registerInfo")
    suspend fun completeRegister(@Body completeBean: RequestBody): BaseBean<Register2Bean>

    /**
     * The payload is a nullable mutable list, so callers must handle both a missing list and an
     * empty one.
     */
    @GET("Divine/Users/rankMasterList")
    suspend fun getRankListData(@QueryMap map: Map<String, String?>?): BaseBean<MutableList<RankBean>?>

    @GET("Divine/Users/rankMaster")
    suspend fun getRankMaster(): BaseBean<RankDataNewBean?>

    //在线咨询置顶接口
    @GET("Divine/Users/masterOnline")
    suspend fun getRemindOnLineList(): BaseBean<OnLineReminderListBean>

    @GET("Divine/Users/userInfo")
    suspend fun getMineData(): BaseBean<MineBean?>

    /**
     * Reads from the same path that postMasterSet writes to. Only the HTTP method tells the two
     * calls apart.
     */
    @GET("Divine/Users/masterSet")
    suspend fun getMasterSet(@QueryMap map: Map<String, String?>?): BaseBean<MasterSetBean>

    @GET("Divine/Users/masterInfo")
    suspend fun getMasterData(@QueryMap query: Map<String, String?>?): BaseBean<MasterInfoBean?>

    /**
     * Parsed into MasterListBean, the same as getMasterListDataWithDpid and
     * getUserCollectMasterList. One list screen can therefore render any of the three results.
     */
    @GET("Divine/Users/mastersList")
    suspend fun getMasterListData(@QueryMap map: Map<String, String?>?): BaseBean<MasterListBean?>

    @GET("Divine/Users/productMastersList")
    suspend fun getMasterListDataWithDpid(@QueryMap map: Map<String, String?>?): BaseBean<MasterListBean?>

    /**
     * Reads the masterApply path. applyMasterComeIn POSTs to the same path.
     */
    @GET("Divine/Users/masterApply")
    suspend fun getMasterComeInData(@QueryMap map: Map<String, String?>?): BaseBean<MasterComeInBean>

    //用户补单接口
    @GET("Divine/Users/masterRewardData")
    suspend fun getReplacementOrderData(@QueryMap map: Map<String, String?>): BaseBean<MasterRewardData?>

    /**
     * Its payload type, OpenLuckBean, also supplies the nested item type that getLiveList uses.
     */
    @GET("Divine/Users/userLuck")
    suspend fun getOpenLuckData(@QueryMap map: Map<String, String?>?): BaseBean<OpenLuckBean?>

    @GET("Divine/Users/buyCoin")
    suspend fun getTopUpDetail(@QueryMap map: Map<String, String?>?): BaseBean<CoinBean?>

    /**
     * Shares OnLineListBean with getOnLineListForMy, so both course lists parse identically and
     * differ only in path.
     */
    @GET("Divine/College/collegeCourseList")
    suspend fun getOnLineList(@QueryMap query: Map<String, String?>): BaseBean<OnLineListBean>

    @GET("Divine/College/userCourse")
    suspend fun getOnLineListForMy(@QueryMap query: Map<String, String?>): BaseBean<OnLineListBean>

    @GET("Divine/College/collegeCourseInfo")
    suspend fun getOnLineDetail(@QueryMap query: Map<String, String?>): BaseBean<OnLineVideoBean>

    /**
     * Returns ProblemListBean?, the same payload as getTieListDataForMy, whose map parameter is
     * non-null.
     */
    @GET("Divine/Forum/tieList")
    suspend fun getTieListData(@QueryMap map: Map<String, String?>?): BaseBean<ProblemListBean?>

    @GET("Divine/Forum/userTieList")
    suspend fun getTieListDataForMy(@QueryMap map: Map<String, String?>): BaseBean<ProblemListBean?>

    /**
     * This is the only query map whose value type is non-null String. Here the compiler enforces
     * what Retrofit requires at run time. The result shares ChatListHistoryBean with
     * orderChatHistory.
     */
    @GET("Divine/College/collegeImageInfo")
    suspend fun getCollegeImageInfo(@QueryMap map: Map<String, String>): BaseBean<ChatListHistoryBean>

    /**
     * Posts to the same path as dragSortReply, but parses the payload as CheckChatBean.ReplyBean.
     */
    @POST("Divine/Users/masterFastreply")
    suspend fun masterFastreply(@Body body: RequestBody?): BaseBean<CheckChatBean.ReplyBean>

    /**
     * Uses the same path as masterFastreply. Its payload is declared as Any, so the converter
     * yields an untyped structure, and callers must inspect it before casting.
     */
    @POST("Divine/Users/masterFastreply")
    suspend fun dragSortReply(@Body body: RequestBody?): BaseBean<Any>

    /**
     * A POST that reads data back: the payload is a nullable mutable list of UserInfoBean.
     */
    @POST("Divine/Users/userHeadInfo")
    suspend fun getUserInfos(@Body body: RequestBody?): BaseBean<MutableList<UserInfoBean>?>

    @POST("Divine/Users/commonProblem")
    suspend fun commonProblem(@Body body: RequestBody?): BaseBean<Empty?>

    /**
     * Takes a non-null map and returns SystemInfoBean without a nullable payload type.
     */
    @GET("Divine/Login/systemInfo")
    suspend fun getSystemInfo(@QueryMap map: Map<String, String?>): BaseBean<SystemInfoBean>

    @GET("Divine/Forum/createTieInfo")
    suspend fun getSurplusTaijiPoint(@QueryMap map: Map<String, String?>?): BaseBean<PublishQaBean?>

    @GET("Divine/Forum/bbs")
    suspend fun getQaDetail(@QueryMap map: Map<String, String?>?): BaseBean<QaDetailBean?>

    @GET("Divine/Forum/tie")
    suspend fun getTieDetailData(@QueryMap map: Map<String, String?>?): BaseBean<TieDetailBean?>

    /**
     * Posts the caller's body and reads back a nullable QuickPayConfirmEntity.
     */
    @POST("Pay/Adapayclient/payConfirm")
    suspend fun confirmQuickPay(@Body body: RequestBody?): BaseBean<QuickPayConfirmEntity?>

    /**
     * Sends a single query pair named payment_id. Because the parameter is non-null, the pair is
     * always present. The payload is Empty, so the outcome is carried only by the envelope.
     */
    @GET("Pay/Adapayclient/queryPayment")
    suspend fun getQuickPayResult(@Query("payment_id") payment_id: String): BaseBean<Empty?>

    @POST("Divine/Orders/orderReview")
    suspend fun postOrderReview(@Body body: RequestBody?): BaseBean<Empty?>

    @POST("Divine/Orders/orderReviewReply")
    suspend fun postMasterReplyUser(@Body body: RequestBody?): BaseBean<Empty?>

    @POST("Divine/Forum/tieReply")
    suspend fun replyTie(@Body params: RequestBody?): BaseBean<Empty?>

    /**
     * Reads the tieRenew path, and postTieRenew writes to it. The GET returns AddQAReplyBean?,
     * while the POST returns only Empty.
     */
    @GET("Divine/Forum/tieRenew")
    suspend fun getTieRenew(@QueryMap map: Map<String, String?>?): BaseBean<AddQAReplyBean?>

    @POST("Divine/Forum/tieRenew")
    suspend fun postTieRenew(@Body body: RequestBody?): BaseBean<Empty?>

    /**
     * POSTs to userCollect. getUserCollectMasterList reads the same path back as a MasterListBean.
     */
    @POST("Divine/Users/userCollect")
    suspend fun postFans(@Body map: RequestBody?): BaseBean<Empty?>

    @GET("Divine/Users/userCollect")
    suspend fun getUserCollectMasterList(@QueryMap map: Map<String, String?>?): BaseBean<MasterListBean?>

    /**
     * Same path as postUserFeedback, but it sends a caller-built body instead of form fields.
     */
    @POST("Divine/Users/userFeedback")
    suspend fun postFeedback(@Body body: RequestBody?): BaseBean<Empty?>

    @POST("Divine/Forum/tie")
    suspend fun publishTie(@Body params: RequestBody?): BaseBean<Empty?>

    /**
     * The payload is the generic UpdateListBean, specialised to UpdateMasterBean items.
     */
    @GET("Divine/Users/replaceMaster")
    suspend fun getUpdateMasterList(@QueryMap map: Map<String, String?>?): BaseBean<UpdateListBean<UpdateMasterBean>>

    @POST("Divine/Orders/orderReplaceMaster")
    suspend fun postUpdateMaster(@Body body: RequestBody?): BaseBean<Empty?>

    /**
     * Unlike most Empty results here, the type argument is non-null Empty.
     */
    @POST("Divine/Service/review")
    suspend fun userEvaluateKf(@Body body: RequestBody?): BaseBean<Empty>

    @POST("Divine/Orders/orderReport")
    suspend fun postOrderReport(@Body body: RequestBody?): BaseBean<Empty?>

    @POST("Divine/Users/userMasterOnline")
    suspend fun userSetMasterOnLine(@Body body: RequestBody?): BaseBean<Empty?>

    @GET("Divine/Users/userCoupon")
    suspend fun getUserCoupon(@QueryMap map: Map<String, String?>?): BaseBean<CouponListBean?>

    /**
     * Takes a non-null body and returns the same LoginBean? payload as login and
     * autoLoginIIRegister.
     */
    @POST("Divine/Login/userJverificationRegister")
    suspend fun quickLogin(@Body body: RequestBody): BaseBean<LoginBean?>

    @GET("Divine/Users/chatRecommendMaster")
    suspend fun getChatRecommendMaster(@QueryMap map: Map<String, String?>?): BaseBean<ChatRecommendMasterBean?>

    @POST("Divine/login/findPassword")
    suspend fun resetPassword(@Body resetPasswordBody: RequestBody?): BaseBean<Empty?>


    /**
     * Posts to userAccount and returns only Empty, so success shows only in the envelope.
     */
    @POST("Divine/Users/userAccount")
    suspend fun userAccountOperation(@Body body: RequestBody?): BaseBean<Empty?>

    /**
     * Reads the orderReviewReply path. postMasterReplyUser POSTs to the same path.
     */
    @GET("Divine/Orders/orderReviewReply")
    suspend fun getCommonOrderReviewReplyDetail(@QueryMap map: Map<String, String?>?): BaseBean<CommonReplyBean?>

    @POST("Divine/Orders/reminderReply")
    suspend fun postUrgeReply(@Body body: RequestBody?): BaseBean<Empty?>

    @GET("Divine/Orders/appointmentDate")
    suspend fun getAppointmentDateList(@QueryMap map: Map<String, String?>?): BaseBean<SubscribeAskListBean>

    /**
     * Uses the same goodsList path as getEaseGoodsList. The caller picks the item type,
     * StoreHomeBean.KaiyuntuiClassBean here, and the converter parses the response into that type.
     */
    @GET("Shop/Goods/goodsList")
    suspend fun getStoreGoodsList(@QueryMap map: Map<String, String?>?): BaseBean<BaseListBean<StoreHomeBean.KaiyuntuiClassBean>?>

    /**
     * Same path as getStoreGoodsList, parsed as EaseGoodsBean items instead.
     */
    @GET("Shop/Goods/goodsList")
    suspend fun getEaseGoodsList(@QueryMap map: Map<String, String?>?): BaseBean<BaseListBean<EaseGoodsBean>?>

    @GET("Shop/Goods/goodsInfo")
    suspend fun getStoreGoodsDetail(@QueryMap map: Map<String, String?>?): BaseBean<StoreGoodsDetailBean?>

    /**
     * Same path and same StoreHomeBean? payload as getMainCategoryList, so the two differ only in
     * name.
     */
    @GET("Shop/Goods/categoryList")
    suspend fun getCategoryList(@QueryMap map: Map<String, String?>?): BaseBean<StoreHomeBean?>

    /**
     * POSTs to the goodsCart path and returns the count bean. getCartList GETs the same path.
     */
    @POST("Shop/Goods/goodsCart")
    suspend fun addGoods2Cart(@Body body: RequestBody?): BaseBean<GoodsCartNumBean?>

    @GET("Shop/Goods/goodsCart")
    suspend fun getCartList(@QueryMap map: Map<String, String?>?): BaseBean<CartAllBean?>

    @POST("Shop/Goods/delGoodsCart")
    suspend fun delGoodsCart(@Body body: RequestBody?): BaseBean<Empty?>

    /**
     * Posts to settlement and returns GoodsEnterOrderBean?. createGoodsOrder posts to a separate
     * orders path.
     */
    @POST("Shop/Orders/settlement")
    suspend fun goodsPayEnterOrder(@Body body: RequestBody?): BaseBean<GoodsEnterOrderBean?>

    @GET("Shop/Goods/categoryList")
    suspend fun getMainCategoryList(@QueryMap map: Map<String, String?>?): BaseBean<StoreHomeBean?>

    /**
     * POST on Shop/Orders/orders. getGoodsOrderDetail reads the same path with GET.
     */
    @POST("Shop/Orders/orders")
    suspend fun createGoodsOrder(@Body body: RequestBody?): BaseBean<StoreEnterOrderResultBean?>

    @POST("Divine/Orders/fillOrderInfo")
    suspend fun postFillOrderInfo(@Body body: RequestBody?): BaseBean<Empty?>

    @POST("Divine/Orders/confirmOrder")
    suspend fun postConfirmOrder(@Body body: RequestBody?): BaseBean<ConfirmOrderBean?>

    @POST("Divine/Orders/orderConfirm")
    suspend fun confirmContinueOrder(@Body body: RequestBody?): BaseBean<Empty?>

    /**
     * Lists addresses. The single-address path is used by addAddress (POST) and getAddressDetail
     * (GET).
     */
    @GET("Shop/Users/addressList")
    suspend fun getAddressList(@QueryMap map: Map<String, String?>?): BaseBean<StoreAddressListBean?>

    @POST("Shop/Users/address")
    suspend fun addAddress(@Body body: RequestBody?): BaseBean<Empty>

    /**
     * The payload is the nested item type of the address list, so one item parses the same here as
     * in the list.
     */
    @GET("Shop/Users/address")
    suspend fun getAddressDetail(@QueryMap map: Map<String, String?>?): BaseBean<StoreAddressListBean.StoreAddressItemBean?>

    @GET("Shop/Orders/orders")
    suspend fun getGoodsOrderDetail(@QueryMap map: Map<String, String?>?): BaseBean<GoodsOrderDetailBean?>

    @POST("Shop/Orders/orderGoodsReview")
    suspend fun postOrderGoodsReview(@Body body: RequestBody?): BaseBean<Empty?>

    @POST("Shop/Orders/orderDelete")
    suspend fun deleteGoodsOrder(@Body body: RequestBody?): BaseBean<Empty?>

    /**
     * Wraps SpecialOfferBean items in the generic BaseListBean used by the paged lists in this
     * interface.
     */
    @GET("Divine/Activity/activityList")
    suspend fun getActivityList(@QueryMap map: Map<String, String?>?): BaseBean<BaseListBean<SpecialOfferBean>>

    /**
     * Posts to the same orderInfo path as updateGoodsAddress, and both return Empty. Which change
     * the server makes depends only on the body the caller builds.
     */
    @POST("Shop/Orders/orderInfo")
    suspend fun orderRemarksOfOrnament(@Body body: RequestBody?): BaseBean<Empty?>

    /**
     * GET on checkOrderChat returns CheckChatBean. updateIllegalMsg POSTs to the same path.
     */
    @GET("Divine/Orders/checkOrderChat")
    suspend fun checkOrderChat(@QueryMap map: Map<String, String?>?): BaseBean<CheckChatBean>

    @POST("Divine/Orders/checkOrderChat")
    suspend fun updateIllegalMsg(@Body body: RequestBody?): BaseBean<Empty?>

    @POST("Shop/Orders/orderInfo")
    suspend fun updateGoodsAddress(@Body body: RequestBody?): BaseBean<Empty?>

    /**
     * Reads Divine/Orders/userInfo, which is a different path from the Divine/Users/userInfo used
     * by getMineData and updateUserInfo.
     */
    @GET("Divine/Orders/userInfo")
    suspend fun masterLookUserInfo(@QueryMap map: Map<String, String?>?): BaseBean<LookUserInfoBean?>

    /**
     * GET returns the MasterAppreciatedBean? details. postAppreciatesCreateOrder POSTs to the same
     * orderAdmire path and returns CreateOrderVo?.
     */
    @GET("Divine/Orders/orderAdmire")
    suspend fun getAppreciatesDetail(@QueryMap query: Map<String, String?>?): BaseBean<MasterAppreciatedBean?>

    @POST("Divine/Orders/orderAdmire")
    suspend fun postAppreciatesCreateOrder(@Body map: RequestBody?): BaseBean<CreateOrderVo?>

    /**
     * List items reuse the nested OpenLuckBean.LiveListBean type.
     */
    @GET("Divine/Live/liveList")
    suspend fun getLiveList(@QueryMap map: Map<String, String?>?): BaseBean<BaseListBean<OpenLuckBean.LiveListBean>?>

    @GET("Divine/Live/liveInfo")
    suspend fun getLiveInfo(@QueryMap map: Map<String, String?>?): BaseBean<LiveRoomInfoBean?>

    /**
     * POST on liveOrder returns LiveOrderBean?. getLiveOrder GETs the same path but parses
     * LiveOrderDetail?.
     */
    @POST("Divine/Live/liveOrder")
    suspend fun postLiveOrder(@Body body: RequestBody?): BaseBean<LiveOrderBean?>

    /**
     * Reads liveApply. liveApply POSTs to the same path.
     */
    @GET("Divine/Live/liveApply")
    suspend fun liveApplyDetail(@QueryMap map: Map<String, String?>?): BaseBean<LiveApplyDetailBean?>

    @POST("Divine/Live/liveApply")
    suspend fun liveApply(@Body body: RequestBody?): BaseBean<Empty?>

    @GET("Divine/Live/liveOrder")
    suspend fun getLiveOrder(@QueryMap map: Map<String, String?>?): BaseBean<LiveOrderDetail?>

    /**
     * Posts to a different path from postLiveOrder, liveOrderData, and returns only Empty.
     */
    @POST("Divine/Live/liveOrderData")
    suspend fun postLiveOrderData(@Body body: RequestBody?): BaseBean<Empty?>

    @POST("Divine/Service/giveUserOrder")
    suspend fun giftOrder(@Body body: RequestBody?): BaseBean<Empty?>

    @POST("Divine/Users/salesLog")
    suspend fun postSaleLog(@Body body: RequestBody?): BaseBean<Empty?>

    /**
     * Reads userShareData into CoverImageBean?.
     */
    @GET("Divine/Users/userShareData")
    suspend fun getCoverImage(@QueryMap map: Map<String, String?>?): BaseBean<CoverImageBean?>

    /**
     * Posts to operationOrder. The path carries no operation name, so the body decides what the
     * server does.
     */
    @POST("Divine/Orders/operationOrder")
    suspend fun deleteOrder(
        @Body body: RequestBody?
    ): BaseBean<Empty?>

    @POST("Divine/Forum/delTie")
    suspend fun deleteMyQa(@Body body: RequestBody?): BaseBean<Empty?>

    /**
     * Takes a non-null map and returns a BaseListBean of MasterSayBean items. getMasterSayDetail
     * reads the single item from the talk path.
     */
    @GET("Divine/College/talkList")
    suspend fun getMasterSayListData(@QueryMap query: Map<String, String?>): BaseBean<BaseListBean<MasterSayBean>>

    @GET("Divine/College/talk")
    suspend fun getMasterSayDetail(@QueryMap query: Map<String, String?>): BaseBean<MasterSayBeanChild?>

    /**
     * POSTs to orderShare. getShareOrderData reads the same path, while getShareListData uses
     * orderShareList.
     */
    @POST("Divine/Orders/orderShare")
    suspend fun shareOrderPublish(@Body body: RequestBody?): BaseBean<Empty?>

    @GET("Divine/Orders/orderShareList")
    suspend fun getShareListData(@QueryMap map: Map<String, String?>): BaseBean<AllShareBean?>

    /**
     * Writes to Divine/Users/userInfo, the path that getMineData reads.
     */
    @POST("Divine/Users/userInfo")
    suspend fun updateUserInfo(@Body body: RequestBody?): BaseBean<Empty?>

    @GET("Divine/Users/qingfuAuthenticationGuide")
    suspend fun qingfuAuthenticationGuide(): BaseBean<CollectionAccountSetBean?>

    /**
     * Shares BaseListBean<LogBean> with getUserCreditLog, so both logs parse the same way.
     */
    @GET("Divine/Users/userFinanceLog")
    suspend fun getUserFinanceLog(@QueryMap map: Map<String, String?>?): BaseBean<BaseListBean<LogBean>>

    @GET("Divine/Users/userCreditLog")
    suspend fun getUserCreditLog(@QueryMap map: Map<String, String?>?): BaseBean<BaseListBean<LogBean>>

    /**
     * The payload is java.util.ArrayList, imported above, rather than a Kotlin List.
     * postOrderAftersale POSTs to the same path.
     */
    @GET("Divine/Orders/orderAftersale")
    suspend fun getOrderAftersale(@QueryMap map: Map<String, String?>?): BaseBean<ArrayList<CancelCauseBean>>

    @POST("Divine/Orders/orderAftersale")
    suspend fun postOrderAftersale(@Body body: RequestBody?): BaseBean<Empty?>

    /**
     * Shares OrderListBean with getAftersaleOrderList.
     */
    @GET("Divine/Orders/orderList")
    suspend fun getOrderList(@QueryMap map: Map<String, String?>?): BaseBean<OrderListBean>

    @GET("Divine/Orders/aftersaleOrderList")
    suspend fun getAftersaleOrderList(@QueryMap map: Map<String, String?>?): BaseBean<OrderListBean>

    /**
     * Reads Divine/Orders/orderInfo into OrderDetailBean?. The Shop/Orders/orderInfo POSTs are a
     * separate path.
     */
    @GET("Divine/Orders/orderInfo")
    suspend fun getOrderDetail(@QueryMap map: Map<String, String?>?): BaseBean<OrderDetailBean?>

    /**
     * GET on orderGoodsReview. postOrderGoodsReview POSTs to the same path.
     */
    @GET("Shop/Orders/orderGoodsReview")
    suspend fun getOrderGoodsReviewInfo(@QueryMap map: Map<String, String?>?): BaseBean<GoodsOrderEvaluateInfoBean>

    @POST("Divine/Orders/orderRenewals")
    suspend fun createVoiceChatOrderRenewals(@Body body: RequestBody?): BaseBean<One2oneCreateRenewOrderBean>

    /**
     * Shares the BaseListBean<DecorationsGoodsItemBean> payload with getShopOrderList, but reads
     * masterOrdersList.
     */
    @GET("Shop/Orders/masterOrdersList")
    suspend fun getRecommendShopOrderList(@QueryMap map: Map<String, String?>?): BaseBean<BaseListBean<DecorationsGoodsItemBean>>

    @POST("Divine/Orders/balanceOrderPay")
    suspend fun payBalance(@Body map: RequestBody?): BaseBean<Empty?>

    @POST("Divine/Users/serviceOnline")
    suspend fun serviceNoticeOnline(@Body body: RequestBody?): BaseBean<Empty?>

    @POST
    suspend fun voice2text(
        @Url url: String?,
        @Body map: RequestBody?
    ): BaiduVoice2TextBean

    /**
     * Posts the body to Pay/Gaorenpay/index and returns PayResultDataVo?.
     */
    @POST("Pay/Gaorenpay/index")
    suspend fun getPayMsg(@Body map:RequestBody?):BaseBean<PayResultDataVo?>

    /**
     * Posts to the Huihui/Axbphone path, which sits outside the Divine, Shop and Pay groups, but
     * still resolves under the same base URL.
     */
    @POST("Huihui/Axbphone/axbautobind")
    suspend fun virtualTelephone(@Body body:RequestBody?):BaseBean<VirtualTelephoneBean>

    /**
     * Posts to Divine/Orders/createOrder. createOrderOfDeletePosts uses the separate
     * Bmorders/createOrder path.
     */
    @POST("Divine/Orders/createOrder")
    suspend fun payOrder(@Body body:RequestBody?):BaseBean<DDCreateOrderBean>

    @POST("Divine/Users/alipayUserInfo")
    suspend fun masterAlipayAuthorize(@Body body:RequestBody?):BaseBean<AuthResultSuccess>

    /**
     * Posts to tieOptimumReply and returns only Empty.
     */
    @POST("Divine/Forum/tieOptimumReply")
    suspend fun acceptTie(@Body params: RequestBody?): BaseBean<Empty?>

    /**
     * Reads searchUser into a BaseListBean of AdminSearchUserBean.
     */
    @GET("Divine/Users/searchUser")
    suspend fun adminSearchUser(@QueryMap map: Map<String, String?>?): BaseBean<BaseListBean<AdminSearchUserBean>>

    @POST("Divine/Users/masterApply")
    suspend fun applyMasterComeIn(@Body body: RequestBody?): BaseBean<Empty?>

    /**
     * A GET with no parameters whose payload is Empty, so the answer is carried only in the
     * envelope. goAudit POSTs to the same member path.
     */
    @GET("Pay/Adapayclient/member")
    suspend fun checkIsAudit(): BaseBean<Empty?>

    @POST("Pay/Adapayclient/member")
    suspend fun goAudit(@Body body: RequestBody?): BaseBean<BankCardAuditResultEntity?>

    /**
     * GET on card lists the bound cards. createBindQuickCard POSTs to the same path and returns
     * one nested FastCardEntity.
     */
    @GET("Pay/Adapayclient/card")
    suspend fun getBoundQuickCardList(@QueryMap map: Map<String, String?>?): BaseBean<QuickBoundCardEntity?>

    @POST("Pay/Adapayclient/card")
    suspend fun createBindQuickCard(@Body body: RequestBody?): BaseBean<QuickBoundCardEntity.FastCardEntity?>

    /**
     * Posts to cardBindConfirm and returns QuickBoundConfirmResultEntity?.
     */
    @POST("Pay/Adapayclient/cardBindConfirm")
    suspend fun enterBindQuickCard(@Body body: RequestBody?): BaseBean<QuickBoundConfirmResultEntity?>

    /**
     * Posts to cardAutoBind and returns OneKeyBindBankCardResultEntity?.
     */
    @POST("Pay/Adapayclient/cardAutoBind")
    suspend fun createOneKeyBindBankCard(@Body body: RequestBody?): BaseBean<OneKeyBindBankCardResultEntity?>

    @POST("Pay/Adapayclient/cardUnsetBind")
    suspend fun unBindBankCard(@Body body: RequestBody?): BaseBean<Empty?>

    /**
     * Posts to Pay/Adapay/index, a different controller from the Adapayclient paths above.
     */
    @POST("Pay/Adapay/index")
    suspend fun createQuickPayOrder(@Body body: RequestBody?): BaseBean<FastPayOrderInfoBean?>

    @POST("Pay/Adapayclient/paySmsCode")
    suspend fun createQuickPaySmsCode(@Body body: RequestBody?): BaseBean<Empty?>

    /**
     * Returns HideCommentOrderBean?.
     */
    @POST("Divine/Bmorders/createOrder")
    suspend fun createOrderOfDeletePosts(@Body body: RequestBody?): BaseBean<HideCommentOrderBean?>

    /**
     * The payload is the nested ConfirmOrderBean.CouponBean, the same coupon type carried by
     * confirm-order results.
     */
    @POST("Divine/Users/exchangeUserCoupon")
    suspend fun exchangeCoupon(@Body body: RequestBody?): BaseBean<ConfirmOrderBean.CouponBean?>

    /**
     * The payload is declared as Empty, so any data the server returns is not exposed to the
     * caller.
     */
    @GET("Divine/Messag/frequentlyQuestion")
    suspend fun frequentlyQuestion(@QueryMap map: Map<String, String?>?): BaseBean<Empty?>

    /**
     * GET on orderReview. postOrderReview POSTs to the same path.
     */
    @GET("Divine/Orders/orderReview")
    suspend fun getAllOrderReview(@QueryMap map: Map<String, String?>?): BaseBean<AllOrderReviewBean?>

    @GET("Divine/College/college")
    suspend fun getEClassRoomDetail(@QueryMap map: Map<String, String?>?): BaseBean<EClassRoomDetailBean?>

    /**
     * Reads goodsReview into a BaseListBean of ItemAllEvaluateBean.
     */
    @GET("Shop/Goods/goodsReview")
    suspend fun getGoodsReviewList(@QueryMap map: Map<String, String?>?): BaseBean<BaseListBean<ItemAllEvaluateBean>>

    /**
     * GET and POST pair on masterRecordCourse. The GET returns RecordClassBean?, and the POST
     * returns Empty.
     */
    @GET("Divine/College/masterRecordCourse")
    suspend fun getMasterRecordCourse(@QueryMap map: Map<String, String?>?): BaseBean<RecordClassBean?>

    @POST("Divine/College/masterRecordCourse")
    suspend fun postMasterRecordCourse(@Body body: RequestBody?): BaseBean<Empty?>

    /**
     * GET and POST pair on talkReply. The GET returns a list of MasterSayReplyBean.
     */
    @GET("Divine/College/talkReply")
    suspend fun getMasterSayReplyList(@QueryMap query: Map<String, String?>?): BaseBean<BaseListBean<MasterSayReplyBean>>

    @POST("Divine/College/talkReply")
    suspend fun postTalkReply(@Body body: RequestBody?): BaseBean<Empty?>

    /**
     * Posts to talkPraise and returns only Empty.
     */
    @POST("Divine/College/talkPraise")
    suspend fun postMasterSayLike(@Body body: RequestBody?): BaseBean<Empty?>

    /**
     * POSTs to the talk path that getMasterSayDetail reads.
     */
    @POST("Divine/College/talk")
    suspend fun publishMasterSay(@Body body: RequestBody?): BaseBean<Empty?>

    @POST("Divine/College/collegeReview")
    suspend fun postCollegeReview(@Body body: RequestBody?): BaseBean<Empty?>

    /**
     * The write half of the masterSet pair.
     */
    @POST("Divine/Users/masterSet")
    suspend fun postMasterSet(@Body body: RequestBody?): BaseBean<Empty?>

    /**
     * GET and POST pair on grabUsers. The GET lists RobOrderBean items, and the POST returns
     * RobOrderSuccessBean?.
     */
    @GET("Divine/GrabOrders/grabUsers")
    suspend fun getRobOrderList(@QueryMap map: Map<String, String?>?): BaseBean<BaseListBean<RobOrderBean>>

    @POST("Divine/GrabOrders/grabUsers")
    suspend fun postRobOrder(@Body body: RequestBody?): BaseBean<RobOrderSuccessBean?>

    @GET("Divine/Orders/orderShare")
    suspend fun getShareOrderData(@QueryMap map: Map<String, String?>?): BaseBean<ShareDetailBean?>

    /**
     * Reads ordersList with the same item type as getRecommendShopOrderList.
     */
    @GET("Shop/Orders/ordersList")
    suspend fun getShopOrderList(@QueryMap map: Map<String, String?>?): BaseBean<BaseListBean<DecorationsGoodsItemBean>>

    /**
     * Reads Shop/Goods/home into the same StoreHomeBean? payload as the category calls.
     */
    @GET("Shop/Goods/home")
    suspend fun getStoreHomeData(@QueryMap map: Map<String, String?>?): BaseBean<StoreHomeBean?>

    /**
     * Returns ChatListHistoryBean, the same payload as getCollegeImageInfo.
     */
    @GET("Divine/Orders/orderChat")
    suspend fun orderChatHistory(@QueryMap map: Map<String, String?>?): BaseBean<ChatListHistoryBean>

    /**
     * Posts to liveOrderStatus, separate from setLiveStatus's liveStatus path.
     */
    @POST("Divine/Live/liveOrderStatus")
    suspend fun postLiveOrderStatus(@Body body: RequestBody?): BaseBean<Empty?>

    @POST("Divine/Live/liveStatus")
    suspend fun setLiveStatus(@Body body: RequestBody?): BaseBean<Empty?>

    /**
     * POSTs to masterOnline, the path that getRemindOnLineList reads with GET.
     */
    @POST("Divine/Users/masterOnline")
    suspend fun setMasterOnline(@Body body: RequestBody?): BaseBean<Empty?>

    //同一接口，按不同结构解析
    @GET("Divine/Products/searchData")
    suspend fun searchData(@QueryMap map: Map<String, String?>?): BaseBean<List<SearchActivity.Bean>>

    /**
     * Same path as searchData, parsed as SearchActivity.SecondBean items instead. The caller
     * chooses which of the two to call for the response it expects, and a reply whose shape does
     * not match the chosen type fails during conversion.
     */
    @GET("Divine/Products/searchData")
    suspend fun searchDataList(@QueryMap map: Map<String, String?>?): BaseBean<List<SearchActivity.SecondBean>>

}
