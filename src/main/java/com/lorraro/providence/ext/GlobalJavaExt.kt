/*
 * Top-level wrappers over the app's global extension properties and extension functions. Each
 * takes the receiver as an ordinary first parameter, or uses Unit or nothing when none is given,
 * and forwards the call. Getters read a property on the receiver, and setters replace a null value
 * with a fallback before assigning. The remaining wrappers reach view helpers, loading indicators,
 * response checks, messages, network listeners and activity starters. The wrappers keep no state
 * of their own; anything stored lives behind the members they forward to.
 */
package com.lorraro.providence.ext

import android.app.Activity
import android.content.Context
import android.view.View
import com.blankj.utilcode.util.NetworkUtils
import com.luck.picture.lib.entity.LocalMedia
import com.lorraro.providence.base.BaseActivity
import com.lorraro.providence.base.BaseFragment
import com.lorraro.providence.entity.BaseBean
import com.lorraro.providence.entity.EClassRoomDetailBean
import com.lorraro.providence.entity.NotificationBean
import com.lorraro.providence.entity.OnLineVideoBean
import com.lorraro.providence.manager.ApiService
import java.io.File

/**
 * 描述: GlobalExt.kt 全局数据的 Java 风格调用形式 getX(context)/setX(context, value)
 * (Kotlin 不能按名字调用 Kotlin 属性的 getter/setter; 单独成文件避免 JVM 签名冲突)
 */

fun getG_UID(context: Any? = null): String = context.G_UID
/**
 * context may be null or left out; the property is read on the receiver exactly as given, null
 * included.
 */
fun getG_TOKEN(context: Any? = null): String = context.G_TOKEN
fun getG_NICKNAME(context: Any? = null): String = context.G_NICKNAME
fun getG_CHANNEL(context: Any? = null): String = context.G_CHANNEL
fun getG_COUNTRY(context: Any? = null): String = context.G_COUNTRY
fun getG_USER_PHONE(context: Any? = null): String = context.G_USER_PHONE
fun getG_USER_RANK(context: Any? = null): String = context.G_USER_RANK
fun getG_SERVICE(context: Any? = null): String = context.G_SERVICE
fun getG_ANIMAL(context: Any? = null): String = context.G_ANIMAL
fun getG_NOTIFICATION_DIALOG_TIME(context: Any? = null): String = context.G_NOTIFICATION_DIALOG_TIME
fun getOLD_ROOM_ID(context: Any? = null): String = context.OLD_ROOM_ID
/**
 * Boolean flags pass straight through, with no conversion or default.
 */
fun getIS_FIRST_OPEN(context: Any? = null): Boolean = context.IS_FIRST_OPEN
fun getIS_MASTER(context: Any? = null): Boolean = context.IS_MASTER
fun getIS_USER(context: Any? = null): Boolean = context.IS_USER
fun getIS_NOT_USER(context: Any? = null): Boolean = context.IS_NOT_USER

/**
 * Overloads without a context assign through Unit as the receiver. A null balance is stored as
 * "0", so setG_BALANCE(null) leaves "0" rather than an empty string.
 */
fun setG_BALANCE(value: String?) { Unit.G_BALANCE = value ?: "0" }
fun setG_BALANCE(context: Any?, value: String?) { context.G_BALANCE = value ?: "0" }
/**
 * Text setters store "" for null; for example, setG_CHANNEL(null) stores an empty channel.
 */
fun setG_CHANNEL(value: String?) { Unit.G_CHANNEL = value ?: "" }
fun setG_CHANNEL(context: Any?, value: String?) { context.G_CHANNEL = value ?: "" }
fun setG_COUNTRY(value: String?) { Unit.G_COUNTRY = value ?: "" }
fun setG_COUNTRY(context: Any?, value: String?) { context.G_COUNTRY = value ?: "" }
fun setG_USER_PHONE(context: Any?, value: String?) { context.G_USER_PHONE = value ?: "" }
fun setG_USER_RANK(value: String?) { Unit.G_USER_RANK = value ?: "" }
fun setG_UTYPE(value: String?) { Unit.G_UTYPE = value ?: "" }
fun setG_OPEN_ID(value: String?) { Unit.G_OPEN_ID = value ?: "" }
fun setG_WEBVIEW_PAY_URL(context: Any?, value: String?) { context.G_WEBVIEW_PAY_URL = value ?: "" }
/**
 * Boolean setters take a non-null value and assign it unchanged.
 */
fun setG_ANDROID_IS_AUDIT(context: Any?, value: Boolean) { context.G_ANDROID_IS_AUDIT = value }
fun setG_ANDROID_IS_AUDIT_SYSTEM(context: Any?, value: Boolean) { context.G_ANDROID_IS_AUDIT_SYSTEM = value }
fun setIS_FIRST_OPEN(value: Boolean) { Unit.IS_FIRST_OPEN = value }
/**
 * Unlike its neighbours, this setter is itself an extension, so the receiver goes before the dot;
 * null is stored as "".
 */
fun Any?.setG_IS_ORDER(value: String?) { G_IS_ORDER = value ?: "" }
fun setServiceWeCom(context: Any?, value: String?) { context.serviceWeCom = value ?: "" }

/**
 * IS_ADMIN is a function on the receiver, unlike the IS_ flag getters above, so it is called
 * rather than read.
 */
fun IS_ADMIN(context: Any?): Boolean = context.IS_ADMIN()
fun isLogin(context: Any?): Boolean = context.isLogin
/**
 * A null context is replaced by Unit here and in needAudit and showMasterAppointmentTime, so the
 * receiver those calls get is never null.
 */
fun loginEM(context: Any?, uid: String?) = (context ?: Unit).loginEM(uid)
fun needAudit(context: Any?): Boolean = (context ?: Unit).needAudit()
fun refreshExclusiveService(context: Any?, service: String?) = context.refreshExclusiveService(service)
fun showMasterAppointmentTime(receiver: Any?, context: Context?) = (receiver ?: Unit).showMasterAppointmentTime(context)
/**
 * Screen width, screen height and bar height come from extension functions called on the receiver,
 * null included.
 */
fun getScreenWidth(context: Any?): Int = context.getScreenWidth()
fun getScreenHeight(context: Any?): Int = context.getScreenHeight()
fun getBarHeight(context: Any?): Int = context.getBarHeight()
/**
 * The dp getters take no receiver and return the shared values unchanged.
 */
fun getDp3(): Int = dp3
fun getDp6(): Int = dp6
fun getDp7(): Int = dp7
fun getDp8(): Int = dp8
fun getDp18(): Int = dp18
/**
 * These two remain extensions, so callers still need a receiver: any non-null object for
 * apiService, and a Number for dp, as in 8.getDp().
 */
fun Any.getApiService(): ApiService = apiService
fun Number.getDp(): Int = dp

/*扩展函数的 Java 静态调用形式: 第一个参数是接收者*/
fun visible(view: View?) = view.visible()
fun gone(view: View?) = view.gone()
fun inVisible(view: View?) = view.inVisible()
fun rFocus(view: View?, focusable: Boolean = true) = view.rFocus(focusable)
fun resetMarginTop(view: View, px: Int) = view.resetMarginTop(px)
/**
 * Separate overloads for BaseActivity and BaseFragment choose the matching
 * showLoading2/hideLoading2 extension by the parameter's type.
 */
fun showLoading2(activity: BaseActivity) = activity.showLoading2()
fun hideLoading2(activity: BaseActivity) = activity.hideLoading2()
fun showLoading2(fragment: BaseFragment) = fragment.showLoading2()
fun hideLoading2(fragment: BaseFragment) = fragment.hideLoading2()
/**
 * Both checks accept a null bean and pass it on to the matching extension.
 */
fun <V> code200(bean: BaseBean<V>?): Boolean = bean.code200()
fun <V> code200Pure(bean: BaseBean<V>?): Boolean = bean.code200Pure()
fun checkStringColor(receiver: Any, color: String?, default: String = "#f85f48") = receiver.checkStringColor(color, default)
fun extractDigit(text: String?): Int = text.extractDigit()
fun fullImageUrl(url: String): String = url.fullImageUrl()
/**
 * A null id becomes "" before fullArticleUrl is called; fullImageUrl above accepts only a non-null
 * url.
 */
fun fullArticleUrl(id: String?): String = (id ?: "").fullArticleUrl()
/**
 * activity and callBack default to null and are passed on unchanged.
 */
fun showShortMsg(receiver: Any, msg: String?, activity: Activity? = null, callBack: (() -> Unit)? = null) =
    receiver.showShortMsg(msg, activity, callBack)
fun followAdminStatus(receiver: Any) = receiver.followAdminStatus()
fun addNetworkChangeListener(receiver: Any, listener: NetworkUtils.OnNetworkStatusChangedListener?) =
    receiver.addNetworkChangeListener(listener)
fun removeNetworkChangeListener(receiver: Any, listener: NetworkUtils.OnNetworkStatusChangedListener?) =
    receiver.removeNetworkChangeListener(listener)
fun isVoiceChatServiceRunning(receiver: Any): Boolean = receiver.isVoiceChatServiceRunning()
fun isLiveVoiceChatServiceRunning(receiver: Any): Boolean = receiver.isLiveVoiceChatServiceRunning()
fun unBindVoiceChat(context: Context) = context.unBindVoiceChat()
/**
 * block may be null; when given, it receives the Int and the file list that the forwarded
 * compressImage supplies.
 */
fun compressImage(receiver: Any, context: Context, result: List<LocalMedia>?, block: ((Int, ArrayList<File>?) -> Unit)? = null) =
    receiver.compressImage(context, result, block)
/**
 * Activity starters take the receiver first and a Context second, and their optional extras
 * default to null, or to "" for clickImage.
 */
fun startWebViewActivity(receiver: Any, context: Context, url: String? = null) = receiver.startWebViewActivity(context, url)
fun startImageLookActivity(receiver: Any, context: Context, urls: ArrayList<String>? = null, clickImage: String = "") =
    receiver.startImageLookActivity(context, urls, clickImage)
fun startOnLineVideoDetailActivity(
    receiver: Any, context: Context, videoDataBean: EClassRoomDetailBean.VideoDataBean? = null, ID: String? = null
) = receiver.startOnLineVideoDetailActivity(context, videoDataBean, ID)
fun startSearchActivity(receiver: Any, context: Context) = receiver.startSearchActivity(context)
fun startMainActivity(receiver: Any, context: Context, b: NotificationBean? = null) = receiver.startMainActivity(context, b)
fun startGroupChatActivity(receiver: Any, context: Context, groupId: String) = receiver.startGroupChatActivity(context, groupId)
fun startChatActivity(receiver: Any, context: Context, toUserName: String?) = receiver.startChatActivity(context, toUserName)
fun startUpdateMasterActivity(receiver: Any, context: Context, doid: String? = null, msgId: String? = null, from: String? = null) =
    receiver.startUpdateMasterActivity(context, doid, msgId, from)
fun startChatHistoryActivity(receiver: Any, context: Context, doid: String?) = receiver.startChatHistoryActivity(context, doid)
fun startGuidePageActivity(receiver: Any, context: Context) = receiver.startGuidePageActivity(context)
fun startClassImageTextFinishThis(receiver: Any, context: Context, bean: OnLineVideoBean.DirectoryBean?) =
    receiver.startClassImageTextFinishThis(context, bean)
fun startRecordVideoClass(receiver: Any, context: Context) = receiver.startRecordVideoClass(context)
fun startGoodsAllEvaluateActivity(receiver: Any, context: Context, gid: String?) = receiver.startGoodsAllEvaluateActivity(context, gid)
fun startStoreCartActivity(receiver: Any, context: Context) = receiver.startStoreCartActivity(context)
fun startStoreEnterOrderActivity(receiver: Any, context: Context, map: HashMap<String, String>) =
    receiver.startStoreEnterOrderActivity(context, map)
fun startGoodsOrderEvaluateActivity(receiver: Any, context: Context, soid: String? = null, sid: String? = null) =
    receiver.startGoodsOrderEvaluateActivity(context, soid, sid)
fun startAddQAReplyNumberActivity(receiver: Any, context: Context, bid: String?) = receiver.startAddQAReplyNumberActivity(context, bid)
/**
 * This is the one wrapper that reshapes its arguments. An empty type_name gives the screen name
 * "大师列表", and an empty keyword falls back to type_name. For example, keyword "" with type_name "X"
 * sends dpName "X" and keyword "X"; when both are empty it sends "大师列表" and "".
 */
fun startMasterListActivity(receiver: Any, context: Context, keyword: String = "", type_name: String = "") =
    receiver.startMasterListActivity(context, dpName = type_name.ifEmpty { "大师列表" }, keyword = keyword.ifEmpty { type_name })
/**
 * context may be null here, unlike the other starters in this file.
 */
fun startAllMasterSay(receiver: Any, context: Context?, keyword: String? = null) = receiver.startAllMasterSay(context, keyword)
