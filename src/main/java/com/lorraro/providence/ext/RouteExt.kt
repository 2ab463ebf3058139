/*
 * Gathers the app's screen navigation as extension functions on Any, so any object, not only an
 * Activity or Fragment, can open a screen with startXxx(context, ...). Nearly every function
 * follows one path: check the required arguments and return silently (or after a short toast) when
 * they are null or empty, build an explicit Intent for the target activity, attach extras under
 * string keys that the target screen must read with the same names, then launch through
 * ActivityUtils. Some functions delegate to others in this document, run the launch inside
 * needLoginIISuccessCallback, or ask for a result code. The live-room and voice-chat helpers also
 * read and release the voice-chat binders held by MyApplication before opening a screen.
 */
package com.lorraro.providence.ext

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.util.Log
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.Utils
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.lorraro.providence.KEYS
import com.lorraro.providence.MyApplication
import com.lorraro.providence.MyConstants
import com.lorraro.providence.R
import com.lorraro.providence.base.BaseActivity
import com.lorraro.providence.base.BaseFragment
import com.lorraro.providence.entity.ConfirmOrderBean
import com.lorraro.providence.entity.EClassRoomDetailBean
import com.lorraro.providence.entity.LiveApplyDetailBean
import com.lorraro.providence.entity.MasterComeInBean
import com.lorraro.providence.entity.MineBean
import com.lorraro.providence.entity.NotificationBean
import com.lorraro.providence.entity.OnLineVideoBean
import com.lorraro.providence.entity.One2oneCmdInfoBean
import com.lorraro.providence.entity.OpenLuckBean
import com.lorraro.providence.entity.RecordClassBean
import com.lorraro.providence.entity.currentUserCanGoLiveRoom
import com.lorraro.providence.entity.roomBanEndTime
import com.lorraro.providence.ui.activity.AboutUsActivity
import com.lorraro.providence.ui.activity.Add2EditAddressActivity
import com.lorraro.providence.ui.activity.AddQAReplyNumberActivity
import com.lorraro.providence.ui.activity.AdminOnlyAftersaleOrderList
import com.lorraro.providence.ui.activity.AdminOnlyGoodsOrderActivity
import com.lorraro.providence.ui.activity.AdminOnlyMasterListActivity
import com.lorraro.providence.ui.activity.AdminOnlySubmitResults
import com.lorraro.providence.ui.activity.AdminRemarkListActivity
import com.lorraro.providence.ui.activity.AliAuthActivity
import com.lorraro.providence.ui.activity.AllEClassActivity
import com.lorraro.providence.ui.activity.AllLiveRoomActivity
import com.lorraro.providence.ui.activity.AllOrderReviewActivity
import com.lorraro.providence.ui.activity.AllShareActivity
import com.lorraro.providence.ui.activity.CancelOrderCauseActivity
import com.lorraro.providence.ui.activity.ChatActivity
import com.lorraro.providence.ui.activity.ChatHistoryActivity
import com.lorraro.providence.ui.activity.CollectionAccountSetActivity
import com.lorraro.providence.ui.activity.CommonReplyActivity
import com.lorraro.providence.ui.activity.ConfirmOrderActivity
import com.lorraro.providence.ui.activity.EaseMasterLookUserInfoActivity
import com.lorraro.providence.ui.activity.ExchangeCouponActivity
import com.lorraro.providence.ui.activity.FansListActivity
import com.lorraro.providence.ui.activity.FeedbackActivity
import com.lorraro.providence.ui.activity.FillOrderInfoActivity
import com.lorraro.providence.ui.activity.FindMasterActivity
import com.lorraro.providence.ui.activity.FreeStudyListActivity
import com.lorraro.providence.ui.activity.GoodsAllEvaluateActivity
import com.lorraro.providence.ui.activity.GoodsOpenLuckListActivity
import com.lorraro.providence.ui.activity.GoodsOrderActivity
import com.lorraro.providence.ui.activity.GoodsOrderDetailActivity
import com.lorraro.providence.ui.activity.GoodsOrderEvaluateActivity
import com.lorraro.providence.ui.activity.GuidePageActivity
import com.lorraro.providence.ui.activity.ImageInfoActivity
import com.lorraro.providence.ui.activity.InteractionQAActivity
import com.lorraro.providence.ui.activity.LiveApplyForActivity
import com.lorraro.providence.ui.activity.LiveApplyForDetailActivity
import com.lorraro.providence.ui.activity.LiveRoomActivity
import com.lorraro.providence.ui.activity.LiveRoomAlertActivity
import com.lorraro.providence.ui.activity.LogActivity
import com.lorraro.providence.ui.activity.LookImageActivity
import com.lorraro.providence.ui.activity.MainActivity
import com.lorraro.providence.ui.activity.MasterActivity
import com.lorraro.providence.ui.activity.MasterComeIn2Activity
import com.lorraro.providence.ui.activity.MasterComeIn3Activity
import com.lorraro.providence.ui.activity.MasterComeIn4Activity
import com.lorraro.providence.ui.activity.MasterComeInActivity
import com.lorraro.providence.ui.activity.MasterListActivity
import com.lorraro.providence.ui.activity.MasterOnlyCancelOrderCauseActivity
import com.lorraro.providence.ui.activity.MasterOrderRemarksActivity
import com.lorraro.providence.ui.activity.MasterRankActivity
import com.lorraro.providence.ui.activity.MasterRecordVideoClass
import com.lorraro.providence.ui.activity.MasterSayDetailActivity
import com.lorraro.providence.ui.activity.MasterSayListActivity
import com.lorraro.providence.ui.activity.Mp3PlayerActivity
import com.lorraro.providence.ui.activity.MyMasterSayActivity
import com.lorraro.providence.ui.activity.MyPlayerActivity
import com.lorraro.providence.ui.activity.MyWebViewActivity
import com.lorraro.providence.ui.activity.NotificationSetActivity
import com.lorraro.providence.ui.activity.OnLineReminderListActivity
import com.lorraro.providence.ui.activity.OnlineVideoCourseDetailActivity
import com.lorraro.providence.ui.activity.OpenLuckGoodsListActivity
import com.lorraro.providence.ui.activity.OrderCouponActivity
import com.lorraro.providence.ui.activity.OrderDetailActivity
import com.lorraro.providence.ui.activity.OrderListActivity
import com.lorraro.providence.ui.activity.ProblemListActivity
import com.lorraro.providence.ui.activity.PublishMasterSayActivity
import com.lorraro.providence.ui.activity.QaProblemDetailActivity
import com.lorraro.providence.ui.activity.QaPublishActivity
import com.lorraro.providence.ui.activity.Register2
import com.lorraro.providence.ui.activity.RobOrderActivity
import com.lorraro.providence.ui.activity.SearchActivity
import com.lorraro.providence.ui.activity.ShareOrderActivity
import com.lorraro.providence.ui.activity.ShareOrderDetail
import com.lorraro.providence.ui.activity.SpecialOfferActivity
import com.lorraro.providence.ui.activity.StoreAddressListActivity
import com.lorraro.providence.ui.activity.StoreCartActivity
import com.lorraro.providence.ui.activity.StoreEnterOrderActivity
import com.lorraro.providence.ui.activity.StoreGoodsDetailActivity
import com.lorraro.providence.ui.activity.SubscribeAskActivity
import com.lorraro.providence.ui.activity.TopUpActivity
import com.lorraro.providence.ui.activity.UpdateMasterActivity
import com.lorraro.providence.ui.activity.UpdatePhoneStep1Activity
import com.lorraro.providence.ui.activity.UserCollectActivity
import com.lorraro.providence.ui.activity.UserCouponActivity
import com.lorraro.providence.ui.activity.UserEvaluateActivity
import com.lorraro.providence.ui.activity.VoiceChatActivity
import com.lorraro.providence.view.floatingview.FloatingView

/**
 * Returns before building anything when masterId is empty. dpid defaults to an empty string, so
 * MASTER_DPID is always sent, possibly as "".
 */
fun Any.startMasterActivity(context: Context, masterId: String, dpid: String = "") {
    if (masterId.isEmpty()) return
    val intent = Intent(context, MasterActivity::class.java)
    // Intent.putExtra returns the same Intent, so putExtra and intent are one object and both
    // extras land on the Intent that is launched.
    val putExtra = intent.putExtra("MASTER_ID", masterId)
    putExtra.putExtra("MASTER_DPID", dpid)
    ActivityUtils.startActivity(intent)
}

/**
 * MASTER_DPID and MASTER_DPNAME are always sent, the name falling back to the default title. ZB
 * and KEYWORD are added only when non-empty, so for an empty argument the extra is absent rather
 * than blank.
 */
fun Any.startMasterListActivity(
    context: Context, dpid: String = "", dpName: String = "大师列表", ZB: String = "", keyword: String = ""
) {
    val intent = Intent(context, MasterListActivity::class.java)
    val putExtra = intent.putExtra("MASTER_DPID", dpid)
    putExtra.putExtra("MASTER_DPNAME", dpName)
    if (!TextUtils.isEmpty(ZB)) intent.putExtra("ZB", ZB)
    if (!TextUtils.isEmpty(keyword)) intent.putExtra("KEYWORD", keyword)
    ActivityUtils.startActivity(intent)
}

/**
 * Uses the same keys and rules as startMasterListActivity but opens AdminOnlyMasterListActivity,
 * so a renamed key has to change in both functions.
 */
fun Any.startAdminOnlyMasterListActivity(
    context: Context, dpid: String = "", dpName: String = "大师列表", ZB: String = "", keyword: String = ""
) {
    val intent = Intent(context, AdminOnlyMasterListActivity::class.java)
    val putExtra = intent.putExtra("MASTER_DPID", dpid)
    putExtra.putExtra("MASTER_DPNAME", dpName)
    if (!TextUtils.isEmpty(ZB)) intent.putExtra("ZB", ZB)
    if (!TextUtils.isEmpty(keyword)) intent.putExtra("KEYWORD", keyword)
    ActivityUtils.startActivity(intent)
}

/**
 * There is no guard, so a call without orderId still opens the screen with ORDER_ID set to "".
 */
fun Any.startShareOrderDetail(context: Context, orderId: String = "") {
    val intent = Intent(context, ShareOrderDetail::class.java)
    intent.putExtra("ORDER_ID", orderId)
    ActivityUtils.startActivity(intent)
}

/**
 * A null or empty url opens nothing. The fixed-page helpers further down route through here.
 */
fun Any.startWebViewActivity(context: Context, url: String? = null) {
    if (url.isNullOrEmpty()) return
    val intent = Intent(context, MyWebViewActivity::class.java)
    intent.putExtra("URL", url)
    ActivityUtils.startActivity(intent)
}

fun Any.startAllShareActivity(context: Context) {
    ActivityUtils.startActivity(Intent(context, AllShareActivity::class.java))
}

/**
 * With no arguments the screen receives TYPE "2", INDEX 0 and BOOL true, taken from the defaults.
 */
fun Any.startRankActivity(context: Context, type: String = "2", index: Int = 0, showBar: Boolean = true) {
    val intent = Intent(context, MasterRankActivity::class.java)
    intent.putExtra("TYPE", type)
    intent.putExtra("INDEX", index)
    intent.putExtra("BOOL", showBar)
    ActivityUtils.startActivity(intent)
}

/**
 * A null or empty list opens nothing. The tapped image goes under IMG and is "" when not given.
 */
fun Any.startImageLookActivity(context: Context, urls: ArrayList<String>? = null, clickImage: String = "") {
    if (urls == null || urls.isEmpty()) return
    val intent = Intent(context, LookImageActivity::class.java)
    intent.putStringArrayListExtra("URLS", urls)
    intent.putExtra("IMG", clickImage)
    ActivityUtils.startActivity(intent)
}

fun Any.startQaActivity(context: Context) {
    ActivityUtils.startActivity(Intent(context, InteractionQAActivity::class.java))
}

/**
 * act defaults to "1" and travels under KEY, not under a name of its own, next to the two MASTER_
 * extras.
 */
fun Any.startQaProblemList(context: Context, dpid: String = "", dpName: String = "", act: String = "1") {
    val intent = Intent(context, ProblemListActivity::class.java)
    val putExtra = intent.putExtra("MASTER_DPID", dpid)
    putExtra.putExtra("MASTER_DPNAME", dpName)
    putExtra.putExtra("KEY", act)
    ActivityUtils.startActivity(intent)
}

/**
 * The empty-bid check runs inside the block handed to needLoginIISuccessCallback, so the screen
 * opens only if and when that helper runs the block, and an empty bid makes the block do nothing.
 */
fun Any.startQaDetailActivity(context: Context, bid: String = "") {
    needLoginIISuccessCallback {
        if (bid.isNullOrEmpty()) return@needLoginIISuccessCallback
        val intent = Intent(context, QaProblemDetailActivity::class.java)
        intent.putExtra("KEY", bid)
        ActivityUtils.startActivity(intent)
    }
}

/**
 * MASTER_DPID is added only for a non-null dpid; an empty string is still sent as "".
 */
fun Any.startQaPublishActivity(context: Context, dpid: String? = null) {
    needLoginIISuccessCallback {
        val intent = Intent(context, QaPublishActivity::class.java)
        if (dpid != null) intent.putExtra("MASTER_DPID", dpid)
        ActivityUtils.startActivity(intent)
        // overridePendingTransition applies to the transition just requested, so it has to follow
        // startActivity. A non-Activity context skips the custom animation.
        if (context is Activity)
            context.overridePendingTransition(R.anim.activity_open_in_anim, R.anim.activity_open_out_anim)
    }
}

fun Any.startFindMasterActivity(context: Context) {
    ActivityUtils.startActivity(Intent(context, FindMasterActivity::class.java))
}

//创建订单
fun Any.startConfirmOrderActivity(context: Context, dpid: String = "", muid: String = "", doid: String = "") {
    // Both dpid and muid are required, and an empty value for either stops the launch. doid may
    // stay "" and is still sent as DOID.
    if (dpid == "" || muid == "") return
    val intent = Intent(context, ConfirmOrderActivity::class.java)
    intent.putExtra("MASTER_DPID", dpid)
    intent.putExtra("MASTER_ID", muid)
    intent.putExtra("DOID", doid)
    ActivityUtils.startActivity(intent)
}

//订单优惠券选择界面
fun Any.startOrderCouponActivity(
    context: Context, list: ArrayList<ConfirmOrderBean.CouponBean>? = null, id: String? = null, muid: String? = null,
    amount: String? = null
) {
    // KEY is always put, even when list is null, while ID, MUID and AMOUNT are added only when
    // non-null. The screen is opened for a result with MyConstants.REQUEST_CODE, so the caller's
    // onActivityResult must match that code. With a context that is not an Activity, such as an
    // application context, no screen opens.
    val intent = Intent(context, OrderCouponActivity::class.java)
    intent.putExtra("KEY", list)
    if (id != null) intent.putExtra("ID", id)
    if (muid != null) intent.putExtra("MUID", muid)
    if (amount != null) intent.putExtra("AMOUNT", amount)
    //可获取 Activity 的 onActivityResult 方法
    when (context) {
        is Activity -> ActivityUtils.startActivityForResult(context, intent, MyConstants.REQUEST_CODE)
        is Fragment -> ActivityUtils.startActivityForResult(context, intent, MyConstants.REQUEST_CODE)
    }
}

/**
 * Only null is rejected. An empty string still launches, and the id travels under ID, not DOID.
 */
fun Any.startFillOrderInfoActivity(context: Context, doid: String? = null) {
    if (doid == null) return
    val intent = Intent(context, FillOrderInfoActivity::class.java)
    intent.putExtra("ID", doid)
    ActivityUtils.startActivity(intent)
}

/**
 * Only a null doid is rejected. Unlike the fill-info screen above, this one reads the id under
 * DOID.
 */
fun Any.startOrderDetailActivity(context: Context, doid: String? = null) {
    if (doid == null) return
    val intent = Intent(context, OrderDetailActivity::class.java)
    intent.putExtra("DOID", doid)
    ActivityUtils.startActivity(intent)
}

/**
 * Only "" is rejected, which is also the default, so calling without doid opens nothing.
 */
fun Any.startCommonReplyDetailActivity(context: Context, doid: String = "") {
    if (doid == "") return
    val intent = Intent(context, CommonReplyActivity::class.java)
    intent.putExtra("DOID", doid)
    ActivityUtils.startActivity(intent)
}

fun Any.startOrderListActivity(context: Context, index: Int? = null) {
    // A null index becomes 0. For example, startOrderListActivity(ctx) sends INDEX 0, while index
    // 2 sends 2.
    val i = if (index == null) {
        0
    } else {
        index
    }
    val intent = Intent(context, OrderListActivity::class.java)
    intent.putExtra("INDEX", i)
    ActivityUtils.startActivity(intent)
}

fun Any.startPublishShareOrder(context: Context, doid: String? = null) {
    if (doid == null) return
    val intent = Intent(context, ShareOrderActivity::class.java)
    intent.putExtra("DOID", doid)
    ActivityUtils.startActivity(intent)
}

/**
 * There is no guard, so TAGS and DOID are put even when null.
 */
fun Any.startMasterRemarksActivity(context: Context, doid: String? = null, tags: ArrayList<String>? = null) {
    val intent = Intent(context, MasterOrderRemarksActivity::class.java)
    intent.putExtra("TAGS", tags)
    intent.putExtra("DOID", doid)
    ActivityUtils.startActivity(intent)
}

/**
 * A null bean opens nothing. Register2 receives the MineBean under KEY, which means MineBean must
 * be a type one of Intent.putExtra's overloads accepts.
 */
fun Any.startUpdateInfoActivity(context: Context, mainBean: MineBean? = null) {
    if (mainBean == null) return
    val intent = Intent(context, Register2::class.java)
    intent.putExtra("KEY", mainBean)
    ActivityUtils.startActivity(intent)
}

//isTimeOut : false：我的优惠券界面；true：失效优惠券界面
fun Any.startCouponListActivity(context: Context, isTimeOut: Boolean = false) {
    val intent = Intent(context, UserCouponActivity::class.java)
    intent.putExtra("KEY", isTimeOut)
    ActivityUtils.startActivity(intent)
}

//兑换优惠券入口
fun Any.startExchangeCouponActivity(context: Context, muid: String? = null, amount: String? = null) {
    // TextUtils.isEmpty treats null and "" alike, so either missing argument simply leaves its
    // extra out.
    val intent = Intent(context, ExchangeCouponActivity::class.java)
    if (!TextUtils.isEmpty(muid)) intent.putExtra("MUID", muid)
    if (!TextUtils.isEmpty(amount)) intent.putExtra("AMOUNT", amount)
    ActivityUtils.startActivity(intent)
}

/**
 * Uses the class-only ActivityUtils overload, so the caller supplies no context. This is the first
 * step of the sequence continued by the three functions below.
 */
fun Any.startMasterComeInActivity() {
    ActivityUtils.startActivity(MasterComeInActivity::class.java)
}

fun Any.startMasterComeInActivity2(
    context: Context, masterComeInBean: MasterComeInBean? = null, map: HashMap<String, String> = hashMapOf()
) {
    // Step two requires both a non-empty map and a bean; an empty map aborts silently. Both are
    // passed on as PARAMS and BEAN for the next screen.
    if (map.isEmpty() || masterComeInBean == null) return
    val intent = Intent(context, MasterComeIn2Activity::class.java)
    intent.putExtra("PARAMS", map)
    intent.putExtra("BEAN", masterComeInBean)
    ActivityUtils.startActivity(intent)
}

fun Any.startMasterComeInActivity3(
    context: Context, masterComeInBean: MasterComeInBean? = null, map: HashMap<String, String> = hashMapOf()
) {
    // Mirrors step two with the same PARAMS and BEAN keys, only the target screen differs.
    if (map.isEmpty() || masterComeInBean == null) return
    val intent = Intent(context, MasterComeIn3Activity::class.java)
    intent.putExtra("PARAMS", map)
    intent.putExtra("BEAN", masterComeInBean)
    ActivityUtils.startActivity(intent)
}

fun Any.startMasterComeInActivity4(
    context: Context, masterComeInBean: MasterComeInBean? = null
) {
    // The final step needs only the bean. No PARAMS map is passed.
    if (masterComeInBean == null) return
    val intent = Intent(context, MasterComeIn4Activity::class.java)
    intent.putExtra("BEAN", masterComeInBean)
    ActivityUtils.startActivity(intent)
}

/**
 * Opens the same list as the audit variant below, but without IS_AUDIT, so the screen sees
 * whatever default it reads for that key.
 */
fun Any.startFreeStudyListActivity() {
    ActivityUtils.startActivity(FreeStudyListActivity::class.java)
}

/**
 * Same screen as startFreeStudyListActivity, distinguished only by IS_AUDIT set to true.
 */
fun Any.startHwOnlyFreeStudyListActivity(context: Context) {
    val intent = Intent(context, FreeStudyListActivity::class.java)
    intent.putExtra("IS_AUDIT", true)
    ActivityUtils.startActivity(intent)
}

/**
 * Follows exactly the same path and URL key as startWebViewActivity.
 */
fun Any.startArticleDetailActivity(context: Context, url: String? = null) {
    if (url.isNullOrEmpty()) return
    val intent = Intent(context, MyWebViewActivity::class.java)
    intent.putExtra("URL", url)
    ActivityUtils.startActivity(intent)
}

fun Any.startOnLineVideoDetailActivity(
    context: Context, videoDataBean: EClassRoomDetailBean.VideoDataBean? = null, id: String? = null
) {
    // The block-less needLoginIISuccessCallback returns a Boolean, and true stops the launch here.
    if (needLoginIISuccessCallback()) return
    val intent = Intent(context, OnlineVideoCourseDetailActivity::class.java)
    // If no bean is given but an id is, a fresh VideoDataBean carrying only cid is sent. For
    // example, id "42" gives a bean with cid "42". If both are null the screen still opens, with
    // no KEY extra.
    if (videoDataBean == null) {
        if (id != null) {
            val dataBean = EClassRoomDetailBean.VideoDataBean()
            dataBean.cid = id
            intent.putExtra("KEY", dataBean)
        }
    } else {
        intent.putExtra("KEY", videoDataBean)
    }
    ActivityUtils.startActivity(intent)
}

fun Any.startVideoPlayerActivity(
    context: Context, allBean: OnLineVideoBean? = null, currentVideo: OnLineVideoBean.DirectoryBean? = null,
    isVideo: Boolean = true
) {
    // Nothing opens without allBean, a non-empty directory in it, and a currentVideo.
    if (allBean == null) return
    if (allBean.directory.isNullOrEmpty()) return
    if (currentVideo == null) return
    val intent: Intent
    if (isVideo) {
        //播放mp3的时候如果切换到视频，先把mp3的服务停掉
        if (context is BaseActivity) {
            // The safe call skips the release when appInstance() returns null, and
            // non-BaseActivity contexts skip it entirely.
            context.appInstance()?.releaseMp3Player()
        }
        intent = Intent(context, MyPlayerActivity::class.java)
    } else {
        // For audio, the application's player source is reseeded from the arguments only when its
        // allBean or currentVideo is null. An existing source is left as is, and non-BaseActivity
        // contexts skip this step.
        if (context is BaseActivity) {
            if (context.appInstance()?.allBean == null || context.appInstance()?.currentVideo == null) {
                //播放器已经被销毁，重新初始化播放源
                context.appInstance()?.setPlayerMp3DataSource(currentVideo, allBean)
            }
        }
        intent = Intent(context, Mp3PlayerActivity::class.java)
    }
    // Both player screens read the same pair of extras: the chosen item under BEAN and the whole
    // course under KEY.
    intent.putExtra("BEAN", currentVideo)
    intent.putExtra("KEY", allBean)
    ActivityUtils.startActivity(intent)
    // Only the audio player gets the custom open animation, and only when the context is an
    // Activity.
    if (!isVideo && context is Activity) {
        context.overridePendingTransition(R.anim.activity_open_in_anim, R.anim.activity_open_out_anim)
    }
}

fun Any.startMasterSayDetailActivity(
    context: Context, tid: String? = null, index: Int? = null, from: String? = null
) {
    // A null or empty tid opens nothing.
    if (tid.isNullOrEmpty()) return
    val intent = Intent(context, MasterSayDetailActivity::class.java)
    intent.putExtra("ID", tid)
    // INDEX and FROM are sent together or not at all. For example, index 3 with from null sends
    // neither.
    if (index != null && !TextUtils.isEmpty(from)) {
        intent.putExtra("INDEX", index)
        intent.putExtra("FROM", from)
    }
    ActivityUtils.startActivity(intent)
}

/**
 * masterId defaults to muid, so startAllMasterSay(ctx, muid = "9") sends MUID "9", and a masterId
 * passed explicitly overrides muid. A null context opens nothing, and each extra is added only
 * when non-empty.
 */
fun Any.startAllMasterSay(context: Context?, keyword: String? = null, ntid: String? = null, muid: String? = null, masterId: String? = muid) {
    if (context == null) return
    val intent = Intent(context, MasterSayListActivity::class.java)
    if (!TextUtils.isEmpty(keyword)) intent.putExtra("KEYWORD", keyword)
    if (!TextUtils.isEmpty(ntid)) intent.putExtra("NTID", ntid)
    if (!TextUtils.isEmpty(masterId)) intent.putExtra("MUID", masterId)
    ActivityUtils.startActivity(intent)
}

fun Any.startAllMasterSayWithNTID(context: Context?, ntid: String? = null) {
    // keyword is passed as "", which the isEmpty check in startAllMasterSay drops, so only NTID is
    // sent.
    if (ntid.isNullOrEmpty()) return
    startAllMasterSay(context, "", ntid)
}

fun Any.startSearchActivity(context: Context) {
    ActivityUtils.startActivity(Intent(context, SearchActivity::class.java))
    // Applies the open animation after the launch when the context is an Activity.
    if (context is Activity) {
        context.overridePendingTransition(R.anim.activity_open_in_anim, R.anim.activity_open_out_anim)
    }
}

/**
 * isMineClass is always sent. keyword and muid are added only when non-empty.
 */
fun Any.startAllEClassActivity(
    context: Context, keyword: String? = null, isMineClass: Boolean = false, muid: String? = null
) {
    val intent = Intent(context, AllEClassActivity::class.java)
    if (!TextUtils.isEmpty(keyword)) intent.putExtra("KEYWORD", keyword)
    intent.putExtra("isMineClass", isMineClass)
    if (!TextUtils.isEmpty(muid)) intent.putExtra("MUID", muid)
    ActivityUtils.startActivity(intent)
}

/**
 * Delegates with no keyword and isMineClass false, so only MUID can be added, and only when
 * non-empty.
 */
fun Any.startAllEClassByMUidActivity(context: Context, muid: String? = null) {
    startAllEClassActivity(context, null, false, muid)
}

fun Any.startAllOrderReviewActivity(context: Context, muid: String?) {
    // A null or empty muid opens nothing.
    if (TextUtils.isEmpty(muid)) return
    val intent = Intent(context, AllOrderReviewActivity::class.java)
    intent.putExtra("MUID", muid)
    ActivityUtils.startActivity(intent)
}

fun Any.startLogActivity(context: Context, num: String?, type: Int) {
    val intent = Intent(context, LogActivity::class.java)
    // A null num reaches the screen as "0.00". type is always sent.
    intent.putExtra("TEXT", num ?: "0.00")
    intent.putExtra("TYPE", type)
    ActivityUtils.startActivity(intent)
}

fun Any.startUpdatePhone(context: Context) {
    ActivityUtils.startActivity(Intent(context, UpdatePhoneStep1Activity::class.java))
}

fun Any.startAboutUsActivity(context: Context) {
    ActivityUtils.startActivity(Intent(context, AboutUsActivity::class.java))
}

fun Any.startFeedbackActivity(
    context: Context, fromAnim: Boolean = false, currentService: String? = null
) {
    // fromAnim is always sent. currentService is added only when non-empty.
    val intent = Intent(context, FeedbackActivity::class.java)
    intent.putExtra("fromAnim", fromAnim)
    if (!TextUtils.isEmpty(currentService)) intent.putExtra("currentService", currentService)
    ActivityUtils.startActivity(intent)
}

/*启动消息列表页面*/
fun Any.startMessageListPage(context: Context?) {
    // The three page helpers here differ only in the pagetype string they put in a
    // NotificationBean for startMainActivity. This one is the only one that runs inside
    // needLoginIISuccessCallback.
    needLoginIISuccessCallback {
        val bean = NotificationBean()
        bean.pagetype = "999"
        startMainActivity(context, bean)
    }
}

/**
 * Opens MainActivity with its own pagetype value and no login wrapper.
 */
fun Any.startMainPage(context: Context?) {
    val bean = NotificationBean()
    bean.pagetype = "OPEN_MAIN_PAGE_VAL"
    startMainActivity(context, bean)
}

fun Any.startMinePage(context: Context?) {
    val bean = NotificationBean()
    bean.pagetype = "1000"
    startMainActivity(context, bean)
}

fun Any.startMainActivity(context: Context?, b: NotificationBean? = null) {
    // A null context opens nothing. KEY is added only when a bean is given, so
    // startMainActivity(ctx) opens MainActivity with no extra.
    if (context == null) return
    val intent = Intent(context, MainActivity::class.java)
    if (b != null) intent.putExtra("KEY", b)
    ActivityUtils.startActivity(intent)
}

fun Any.startNotificationSetActivity(context: Context) {
    ActivityUtils.startActivity(Intent(context, NotificationSetActivity::class.java))
}

fun Any.startTaijiKeActivity(context: Context) {
    // Passes a fixed, non-empty URL to startWebViewActivity, so that function's empty-url guard
    // never stops it.
    startWebViewActivity(context, "https://www.portal.example/ZTM/Index/reseller.html")
}

fun Any.startMasterBroker(context: Context) {
    // Also a fixed page opened through startWebViewActivity.
    startWebViewActivity(context, "https://www.portal.example/index.php?m=ZTM&c=Index&a=rongzi")
}

fun Any.startGoodsOrderListActivity(context: Context) {
    ActivityUtils.startActivity(Intent(context, GoodsOrderActivity::class.java))
}

/**
 * Same target as startGoodsOrderListActivity, through the class-only overload, so the caller needs
 * no context.
 */
fun Any.startGoodsOrderListActivityWithoutContext() {
    ActivityUtils.startActivity(GoodsOrderActivity::class.java)
}

fun Any.startUserCollectActivity(context: Context) {
    ActivityUtils.startActivity(Intent(context, UserCollectActivity::class.java))
}

/***
 * @param returnPrePage 是否返回上一个页面
 */
fun Any.startTopUpActivity(context: Context, type: Int, returnPrePage: Boolean = false) {
    val intent = Intent(context, TopUpActivity::class.java)
    intent.putExtra("TYPE", type)
    intent.putExtra("returnPrePage", returnPrePage)
    ActivityUtils.startActivity(intent)
}

/**
 * finishToActivity with false and true closes the activities stacked above MainActivity, keeps
 * MainActivity itself, and plays the finish animation.
 */
fun Any.finish2MainActivity() {
    ActivityUtils.finishToActivity(MainActivity::class.java, false, true)
}

fun Any.startGroupChatActivity(context: Context, groupId: String) {
    // An empty group id shows a toast and opens nothing. This uses the same ChatActivity as
    // one-to-one chat, told apart by groupChat set to true.
    if (groupId.isEmpty()) {
        showShortMsg("群组ID为空")
        return
    }
    val intent = Intent(context, ChatActivity::class.java)
    intent.putExtra("ID", groupId)
    intent.putExtra("groupChat", true)
    ActivityUtils.startActivity(intent)
}

fun Any.startChatActivity(
    context: Context, toUserName: String? = null, kid: String? = null,
    rBean: RecordClassBean.CourseRecordBean? = null, doid: String? = null
) {
    // A null or empty peer id shows a toast and opens nothing. KID is added only when non-empty,
    // while BEAN and DOID are added whenever non-null, so a DOID of "" is still sent.
    if (toUserName.isNullOrEmpty()) {
        showShortMsg("对方聊天ID为空")
        return
    }
    val intent = Intent(context, ChatActivity::class.java)
    intent.putExtra("ID", toUserName)
    if (!TextUtils.isEmpty(kid)) intent.putExtra("KID", kid)
    if (rBean != null) intent.putExtra("BEAN", rBean)
    if (doid != null) intent.putExtra("DOID", doid)
    ActivityUtils.startActivity(intent)
}

/**
 * msgId is sent as given, without any check, next to the peer id.
 */
fun Any.startChatAndPositionActivity(context: Context, toUserName: String, msgId: String) {
    if (toUserName.isEmpty()) {
        showShortMsg("对方聊天ID为空")
        return
    }
    val intent = Intent(context, ChatActivity::class.java)
    intent.putExtra("ID", toUserName)
    intent.putExtra("msgId", msgId)
    ActivityUtils.startActivity(intent)
}

fun Any.startRecordVideoClassChatActivity(
    context: Context, toUserName: String? = MyConstants.RECORD_CLASS_USERNAME,
    kid: String? = null, rBean: RecordClassBean.CourseRecordBean? = null
) {
    // toUserName defaults to MyConstants.RECORD_CLASS_USERNAME, so startChatActivity's empty-id
    // check only fires when a caller passes null or "" explicitly.
    startChatActivity(context, toUserName, kid, rBean)
}

//评价标签
fun Any.startUserEvaluateActivity(context: Context, doid: String?, list: ArrayList<String>?) {
    // The TAGS extra is always this fixed list of twelve labels. The screen opens only for a
    // non-null doid.
    val list1 = arrayListOf(
        "准确度高", "细致专业", "建议中肯", "耐心负责", "实力派", "一针见血",
        "通俗易懂", "幽默风趣", "声音好听", "正能量", "良师益友", "德才兼备"
    )
    if (doid != null) {
        val intent = Intent(context, UserEvaluateActivity::class.java)
        intent.putExtra("TAGS", list1)
        intent.putExtra("DOID", doid)
        ActivityUtils.startActivity(intent)
    }
}

//开奖商品列表
fun Any.startOpenLuckGoodsListActivity(context: Context, fragment: BaseFragment) {
    // The result is routed to the given fragment's onActivityResult with MyConstants.REQUEST_CODE.
    // The context only builds the Intent.
    val intent = Intent(context, OpenLuckGoodsListActivity::class.java)
    ActivityUtils.startActivityForResult(fragment, intent, MyConstants.REQUEST_CODE)
}

//取消订单/退款原因页
fun Any.startCancelORUpdateCauseActivity(
    context: Context, doid: String? = null, msgId: String? = null, from: String? = null
) {
    // The three cause and update helpers share one shape: doid is required, MSG_ID is always
    // present ("" when msgId is null), and FROM is added only when non-null.
    if (doid.isNullOrEmpty()) return
    val intent = Intent(context, CancelOrderCauseActivity::class.java)
    intent.putExtra("DOID", doid)
    intent.putExtra("MSG_ID", msgId ?: "")
    if (from != null) intent.putExtra("FROM", from)
    ActivityUtils.startActivity(intent)
}

fun Any.startMasterOnlyCancelORUpdateCauseActivity(
    context: Context, doid: String? = null, msgId: String? = null, from: String? = null
) {
    // Same extras and rules as startCancelORUpdateCauseActivity, with the master-side target.
    if (doid.isNullOrEmpty()) return
    val intent = Intent(context, MasterOnlyCancelOrderCauseActivity::class.java)
    intent.putExtra("DOID", doid)
    intent.putExtra("MSG_ID", msgId ?: "")
    if (from != null) intent.putExtra("FROM", from)
    ActivityUtils.startActivity(intent)
}

fun Any.startUpdateMasterActivity(
    context: Context, doid: String? = null, msgId: String? = null, from: String? = null
) {
    // Same extras and rules again, for UpdateMasterActivity.
    if (doid.isNullOrEmpty()) return
    val intent = Intent(context, UpdateMasterActivity::class.java)
    intent.putExtra("DOID", doid)
    intent.putExtra("MSG_ID", msgId ?: "")
    if (from != null) intent.putExtra("FROM", from)
    ActivityUtils.startActivity(intent)
}


fun Any.startSpecialOfferActivity(context: Context) {
    ActivityUtils.startActivity(Intent(context, SpecialOfferActivity::class.java))
}

fun Any.startSubscribeAskActivity(fragment: BaseFragment, doid: String? = null, createTime: String? = null,
                                   opid: String? = null) {
    // A null or empty doid opens nothing. The Intent is built from the fragment's mActivity, and
    // the result comes back to that fragment under REQUEST_CODE_FOR_SUB_ASK, not REQUEST_CODE, so
    // its onActivityResult must check that code. createTime goes under KEY, and opid under a
    // lowercase key.
    if (doid.isNullOrEmpty()) return
    val intent = Intent(fragment.mActivity, SubscribeAskActivity::class.java)
    intent.putExtra("DOID", doid)
    if (!TextUtils.isEmpty(createTime)) intent.putExtra("KEY", createTime)
    if (!TextUtils.isEmpty(opid)) intent.putExtra("opid", opid)
    ActivityUtils.startActivityForResult(fragment, intent, MyConstants.REQUEST_CODE_FOR_SUB_ASK)
}

fun Any.startEaseMasterLookUserInfoActivity(context: Context, doid: String?) {
    // A null or empty doid opens nothing.
    if (TextUtils.isEmpty(doid)) return
    val intent = Intent(context, EaseMasterLookUserInfoActivity::class.java)
    intent.putExtra("DOID", doid)
    ActivityUtils.startActivity(intent)
}

fun Any.startChatHistoryActivity(context: Context, doid: String?) {
    // A null or empty doid opens nothing.
    if (TextUtils.isEmpty(doid)) return
    val intent = Intent(context, ChatHistoryActivity::class.java)
    intent.putExtra("DOID", doid)
    ActivityUtils.startActivity(intent)
}

fun Any.startImageInfoActivity(context: Context, kid: String?) {
    // A null or empty kid opens nothing. Both image-text class helpers below funnel into this
    // check.
    if (TextUtils.isEmpty(kid)) return
    val intent = Intent(context, ImageInfoActivity::class.java)
    intent.putExtra("KID", kid)
    ActivityUtils.startActivity(intent)
}

/*我的大师说*/
fun Any.startMyMasterSayList(context: Context) {
    ActivityUtils.startActivity(Intent(context, MyMasterSayActivity::class.java))
}

/*跳转网页大师私人工作室*/
fun Any.startMasterHome(context: Context) {
    startWebViewActivity(context, "http://wap.portal.example/index.php?m=ZTM&c=Index&a=masterHome")
}

fun Any.startPublishMasterSayActivity(context: Context) {
    ActivityUtils.startActivity(Intent(context, PublishMasterSayActivity::class.java))
    if (context is Activity) {
        context.overridePendingTransition(R.anim.activity_open_in_anim, R.anim.activity_open_out_anim)
    }
}

/**
 * 跳转引导页
 */
fun Any.startGuidePageActivity(context: Context) {
    // Started directly on the given context rather than through ActivityUtils, and no extras are
    // sent.
    val intent = Intent(context, GuidePageActivity::class.java)
    context.startActivity(intent)
}

/*点击图文课入口*/
fun Any.startClassImageText(context: Context, bean: OnLineVideoBean.DirectoryBean?) {
    if (bean == null) return
    // A null bean opens nothing. The kid is converted to a string before the empty check in
    // startImageInfoActivity.
    startImageInfoActivity(context, bean.kid.toString())
}

fun Any.startClassImageTextFinishThis(context: Context, bean: OnLineVideoBean.DirectoryBean?) {
    if (bean == null) return
    startImageInfoActivity(context, bean.kid.toString())
    // The new screen is requested first, and the current Activity is then finished with its
    // animation flag set to false. A non-Activity context is not finished.
    if (context is Activity) ActivityUtils.finishActivity(context, false)
}

/*客服处理商城售后退单操作*/
fun Any.startAdminOnlyGoodsOrderActivity(context: Context?, peerId: String?, doid: String?) {
    // The admin helpers first return unless ActivityUtils reports the context as a live activity,
    // then require their ids to be non-empty; every failure is silent.
    if (!ActivityUtils.isActivityAlive(context)) return
    if (TextUtils.isEmpty(peerId)) return
    if (TextUtils.isEmpty(doid)) return
    val intent = Intent(context, AdminOnlyGoodsOrderActivity::class.java)
    intent.putExtra("ID", peerId)
    intent.putExtra("DOID", doid)
    ActivityUtils.startActivity(intent)
}

fun Any.startAdminOnlyAftersaleOrderActivity(
    context: Context?, peerId: String?, isHistory: Boolean = true, doid: String?, msgId: String?
) {
    if (!ActivityUtils.isActivityAlive(context)) return
    if (TextUtils.isEmpty(peerId)) return
    if (TextUtils.isEmpty(doid)) return
    val intent = Intent(context, AdminOnlyAftersaleOrderList::class.java)
    intent.putExtra("ID", peerId)
    // isHistory defaults to true while doid and msgId have no defaults, so callers have to name or
    // supply the later arguments. MSG_ID is put even when null.
    intent.putExtra("BOOL", isHistory)
    intent.putExtra("DOID", doid)
    intent.putExtra("MSG_ID", msgId)
    ActivityUtils.startActivity(intent)
}

fun Any.startAdminOnlySubmitResultsActivity(context: Context?, toUserName: String?) {
    if (!ActivityUtils.isActivityAlive(context)) return
    if (TextUtils.isEmpty(toUserName)) return
    val intent = Intent(context, AdminOnlySubmitResults::class.java)
    intent.putExtra("ID", toUserName)
    ActivityUtils.startActivity(intent)
}

fun Any.openMiniProgram(context: Context) {
    // Builds a mini-program launch request with the app id from KEYS, and a path that carries the
    // current uid from getG_UID(). The Boolean returned by sendReq is not read, so a failed launch
    // goes unreported to the caller.
    val iwxapi = WXAPIFactory.createWXAPI(context, KEYS.WECHAT_APPID)
    val req = WXLaunchMiniProgram.Req()
    req.userName = "YOUR_MINI_PROGRAM_ID" // 填小程序原始id
    req.path = "pages/follow/index?uid=${getG_UID()}"
    //拉起小程序页面的可带参路径，不填默认拉起小程序首页，对于小游戏，可以只传入 query 部分，来实现传参效果，如：传入 "?foo=bar"
    // 可选打开 开发版，体验版和正式版
    req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE
    iwxapi.sendReq(req)
}

/*视频课入口*/
fun Any.startRecordVideoClass(context: Context?) {
    // Opens nothing unless the context is a live activity. No extras are sent.
    if (!ActivityUtils.isActivityAlive(context)) return
    ActivityUtils.startActivity(Intent(context, MasterRecordVideoClass::class.java))
}

/*大师备注*/
fun Any.startAdminOnlyRemarkActivity(context: Context?) {
    // Same alive-context guard before opening the remark list.
    if (!ActivityUtils.isActivityAlive(context)) return
    ActivityUtils.startActivity(Intent(context, AdminRemarkListActivity::class.java))
}

/*商城开奖入口*/
fun Any.startStoreOpenLuckListActivity(context: Context?, cateid: String? = null) {
    // KEY is always present and is "" when cateid is null.
    if (!ActivityUtils.isActivityAlive(context)) return
    val intent = Intent(context, GoodsOpenLuckListActivity::class.java)
    intent.putExtra("KEY", cateid ?: "")
    ActivityUtils.startActivity(intent)
}

/**
 * 跳转商城商品详情页
 */
fun Any.startStoreGoodsDetailActivity(context: Context?, gid: String? = null) {
    // The gid check comes before the alive check. Both fail silently.
    if (gid.isNullOrEmpty()) return
    if (!ActivityUtils.isActivityAlive(context)) return
    val intent = Intent(context, StoreGoodsDetailActivity::class.java)
    intent.putExtra("ID", gid)
    ActivityUtils.startActivity(intent)
}

/**
 * 跳转商城全部评价页
 * @param gid  商品ID值
 */
fun Any.startGoodsAllEvaluateActivity(context: Context?, gid: String?) {
    // Requires a live context and a non-empty gid, which goes under KEY.
    if (!ActivityUtils.isActivityAlive(context)) return
    if (TextUtils.isEmpty(gid)) return
    val intent = Intent(context, GoodsAllEvaluateActivity::class.java)
    intent.putExtra("KEY", gid)
    ActivityUtils.startActivity(intent)
}

/*商城购物车入口*/
fun Any.startStoreCartActivity(context: Context?) {
    // Opens nothing unless the context is a live activity.
    if (!ActivityUtils.isActivityAlive(context)) return
    ActivityUtils.startActivity(Intent(context, StoreCartActivity::class.java))
}

/*跳转至商城创建订单页面*/
fun Any.startStoreEnterOrderActivity(context: Context?, map: HashMap<String, String>) {
    // The whole map travels under KEY with no emptiness check.
    if (!ActivityUtils.isActivityAlive(context)) return
    val intent = Intent(context, StoreEnterOrderActivity::class.java)
    intent.putExtra("KEY", map)
    ActivityUtils.startActivity(intent)
}

/*商城地址列表入口*/
fun Any.startStoreAddressListActivity(context: Context?) {
    // Opens nothing unless the context is a live activity.
    if (!ActivityUtils.isActivityAlive(context)) return
    ActivityUtils.startActivity(Intent(context, StoreAddressListActivity::class.java))
}

/*商城新增编辑地址入口*/
fun Any.startAdd2EditAddressActivity(context: Context?, said: String? = null) {
    if (!ActivityUtils.isActivityAlive(context)) return
    val intent = Intent(context, Add2EditAddressActivity::class.java)
    // KEY is added only when said is non-empty, so a call without said leaves it absent.
    if (!TextUtils.isEmpty(said)) intent.putExtra("KEY", said)
    ActivityUtils.startActivity(intent)
}

/*商城订单详情*/
fun Any.startGoodsOrderDetailActivity(context: Context?, oid: String?, clickPay: Boolean = false) {
    if (!ActivityUtils.isActivityAlive(context)) return
    val intent = Intent(context, GoodsOrderDetailActivity::class.java)
    // oid is not checked and may be sent as null. BOOL carries clickPay, which defaults to false.
    intent.putExtra("KEY", oid)
    intent.putExtra("BOOL", clickPay)
    ActivityUtils.startActivity(intent)
}

/*商城订单评价*/
fun Any.startGoodsOrderEvaluateActivity(context: Context?, soid: String? = null, sid: String? = null) {
    if (!ActivityUtils.isActivityAlive(context)) return
    val intent = Intent(context, GoodsOrderEvaluateActivity::class.java)
    // The receiving screen must read these two lowercase keys, each added only when non-empty.
    if (!TextUtils.isEmpty(soid)) intent.putExtra("soid", soid)
    if (!TextUtils.isEmpty(sid)) intent.putExtra("sid", sid)
    ActivityUtils.startActivity(intent)
}

/*跳转我要开播入口*/
fun Any.startLiveApplyForActivity(context: Context?) {
    // Opens nothing unless the context is a live activity.
    if (!ActivityUtils.isActivityAlive(context)) return
    ActivityUtils.startActivity(Intent(context, LiveApplyForActivity::class.java))
}

fun Any.startLiveApplyForDetailActivity(context: Context?, liveDetail: LiveApplyDetailBean?) {
    if (!ActivityUtils.isActivityAlive(context)) return
    // A null detail opens nothing. Otherwise it travels under KEY.
    if (liveDetail == null) return
    val intent = Intent(context, LiveApplyForDetailActivity::class.java)
    intent.putExtra("KEY", liveDetail)
    ActivityUtils.startActivity(intent)
}

fun Any.startLiveRoomActivity(context: Context?, lid: String?) {
    // Wraps the bare lid in a fresh LiveListBean, so its other fields, such as chatRoomID and
    // status, keep the bean's defaults when the overload below checks them.
    val liveItem = OpenLuckBean.LiveListBean()
    liveItem.lid = lid
    startLiveRoomActivity(context, liveItem)
}

fun Any.startLiveRoomActivity(context: Context?, liveItem: OpenLuckBean.LiveListBean?) {
    if (!ActivityUtils.isActivityAlive(context)) return
    if (liveItem == null) return
    // The ban check runs first. When canGo is false, roomBanEndTime() is called on the result and
    // nothing opens.
    val currentUserCanGoLiveRoom = currentUserCanGoLiveRoom(liveItem.chatRoomID)
    Log.e("禁止了吗", GsonUtils.toJson(currentUserCanGoLiveRoom).toString())
    if (!currentUserCanGoLiveRoom.canGo) {
        currentUserCanGoLiveRoom.roomBanEndTime()
        return
    }
    // Status "1" leads to LiveRoomAlertActivity instead, before any binder state is read.
    if (liveItem.status == "1") {
        val intent = Intent(context, LiveRoomAlertActivity::class.java)
        intent.putExtra("KEY", liveItem)
        ActivityUtils.startActivity(intent)
        return
    }
    // isNotSame is false when no room is bound and otherwise true when the lids differ. For
    // example, bound lid "5" with target "7" gives true, while target "5" gives false.
    val app = Utils.getApp() as MyApplication?
    val b1 = liveItem.lid != app?.liveRoomVoiceChatBinder?.liveItem?.lid
    val isNotSame = if (app?.liveRoomVoiceChatBinder?.liveItem == null) {
        false
    } else b1
    // While isLianmai() or isPaimai() reports true, a different room is refused with a toast.
    // Re-entering the bound room is never blocked by these two checks.
    if (app?.liveRoomVoiceChatBinder?.isLianmai() == true && isNotSame) {
        showShortMsg("当前连麦中，无法加入其它直播间")
        return
    }
    if (app?.liveRoomVoiceChatBinder?.isPaimai() == true && isNotSame) {
        showShortMsg("当前排麦中，无法加入其它直播间")
        return
    }
    // Any exception from stopping the animation or removing the floating view is swallowed, so the
    // launch still goes ahead.
    try {
        app?.liveRoomVoiceChatBinder?.cancelAnim()
        FloatingView.get().remove()
    } catch (e: Exception) {
    }
    // The old room's binder is released only when switching rooms, a running one-to-one voice chat
    // is released in every case, and only then is the room screen started.
    if (isNotSame) unBindLiveRoomVoiceChat()
    if (isVoiceChatServiceRunning()) unBindVoiceChat("")
    val intent = Intent(context, LiveRoomActivity::class.java)
    intent.putExtra("KEY", liveItem)
    ActivityUtils.startActivity(intent)
}

fun Any.startAllLiveRoomActivity(context: Context?) {
    if (!ActivityUtils.isActivityAlive(context)) return
    ActivityUtils.startActivity(Intent(context, AllLiveRoomActivity::class.java))
}

fun Any.startRobOrderActivity(context: Context?) {
    if (!ActivityUtils.isActivityAlive(context)) return
    ActivityUtils.startActivity(Intent(context, RobOrderActivity::class.java))
}

fun Any.startVoiceChatActivity(
    context: Context?, toUserName: String?, isSender: Boolean = true, o2oInfo: One2oneCmdInfoBean?
) {
    if (!ActivityUtils.isActivityAlive(context)) return
    // ISSENDER and TO_USERNAME are always sent, TO_USERNAME possibly as null. BEAN is added only
    // when non-null.
    val intent = Intent(context, VoiceChatActivity::class.java)
    intent.putExtra("ISSENDER", isSender)
    intent.putExtra("TO_USERNAME", toUserName)
    if (o2oInfo != null) intent.putExtra("BEAN", o2oInfo)
    ActivityUtils.startActivity(intent)
    if (context is Activity) {
        context.overridePendingTransition(R.anim.activity_open_in_anim, R.anim.activity_open_out_anim)
    }
}

fun Any.startVoiceChat(context: Context?) {
    // Reads the call state from the application's one-to-one binder. If that binder is null, the
    // screen still opens, with a null peer, isSender false and no BEAN.
    val app = Utils.getApp() as MyApplication
    val o2oInfo = app.one2oneVoiceChatBinder?.o2oInfo
    startVoiceChatActivity(
        context, o2oInfo?.toUserName, app.one2oneVoiceChatBinder?.isSender() ?: false,
        app.one2oneVoiceChatBinder?.o2oInfo
    )
}

fun Any.startAddQAReplyNumberActivity(context: Context?, bid: String?) {
    if (!ActivityUtils.isActivityAlive(context)) return
    val intent = Intent(context, AddQAReplyNumberActivity::class.java)
    // A null bid is sent as "".
    intent.putExtra("KEY", bid ?: "")
    ActivityUtils.startActivity(intent)
}

fun Any.startAliAuthActivity(context: Context?) {
    if (!ActivityUtils.isActivityAlive(context)) return
    // After the alive check, the class-only overload launches without extras.
    ActivityUtils.startActivity(AliAuthActivity::class.java)
}

fun Any.startFansListActivity(context: Context?) {
    if (!ActivityUtils.isActivityAlive(context)) return
    // Same alive-context check, then a launch without extras.
    ActivityUtils.startActivity(FansListActivity::class.java)
}

fun Any.startCollectionAccountSetActivity(context: Context) {
    // The context is non-null here, but it must still be a live activity for the screen to open.
    if (!ActivityUtils.isActivityAlive(context)) return
    ActivityUtils.startActivity(CollectionAccountSetActivity::class.java)
}

fun Any.startOnLineReminderListActivity(context: Context) {
    // Same live-activity requirement before opening the reminder list.
    if (!ActivityUtils.isActivityAlive(context)) return
    ActivityUtils.startActivity(OnLineReminderListActivity::class.java)
}
