/*
 * Keeps the logged-in user's data and the app's switches in SharedPreferences through SPUtils.
 * Each key is an extension property on Any?, so Kotlin and Java code can read or write it from
 * anywhere. Login runs through here: setUserInfo writes the server's user JSON into these keys,
 * loginEM signs in to the Hyphenate chat client, and quickLoginOrRegist chains the two and then
 * closes the login screens. clearUserInfo removes the user keys again. Role checks such as
 * isLogin, IS_MASTER and IS_ADMIN read the keys on every call, so they follow each write at once.
 * The rest are helpers for dialogs, version checks, unread counts, loading and search history.
 */
package com.lorraro.providence.ext

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.Utils
import com.google.gson.JsonObject
import com.hyphenate.EMCallBack
import com.hyphenate.EMValueCallBack
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMGroup
import cn.jiguang.verifysdk.api.JVerificationInterface
import cn.jiguang.verifysdk.api.PreLoginListener
import com.lorraro.providence.MyConstants
import com.lorraro.providence.base.BaseActivity
import com.lorraro.providence.base.BaseFragment
import com.lorraro.providence.base.GlobalMainScope
import com.lorraro.providence.db.db.RealmConfigStore
import com.lorraro.providence.db.db.realm
import com.lorraro.providence.db.dbentity.SysNotificationEntity
import com.lorraro.providence.dialog.CommonDialog
import com.lorraro.providence.dialog.DownloadDialog
import com.lorraro.providence.easeui.widget.chatrow.EaseChatRowVoicePlayer
import com.lorraro.providence.entity.LoginBean
import com.lorraro.providence.entity.LoginSuccessBean
import com.lorraro.providence.entity.MainBean
import com.lorraro.providence.entity.SystemInfoBean
import com.lorraro.providence.ui.activity.LoginByAccountPasswordActivity
import com.lorraro.providence.ui.activity.LoginIIRegistActivity
import com.lorraro.providence.ui.activity.MainActivity
import com.lorraro.providence.ui.activity.VerifyCodeActivity
import com.lorraro.providence.util.HXUser
import com.lorraro.providence.util.UMEngBurialPoint
import com.lorraro.providence.util.findHxUserFirstData
import com.lorraro.providence.db.db.save
import io.realm.Realm
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import java.util.Locale

/**
 * 描述: 全局数据(SharedPreferences 保存的登录信息、开关) 和全局工具方法
 * Java 风格的 getX()/setX() 调用形式在 GlobalJavaExt.kt
 */

private val sp: SPUtils get() = SPUtils.getInstance()

/**
 * A stored null falls back to the default, so the getters never return null. spPut writes null as
 * an empty string, which the getters read back as an unset value.
 */
private fun spString(key: String, default: String = ""): String = sp.getString(key, default) ?: default
private fun spPut(key: String, value: String?) = sp.put(key, value ?: "")

/*用户信息*/
var Any?.G_UID: String
    get() = spString("G_UID")
    set(value) = spPut("G_UID", value)
var Any?.G_TOKEN: String
    get() = spString("G_TOKEN")
    set(value) = spPut("G_TOKEN", value)

/*会员类型 1用户 2老师 3客服*/
var Any?.G_UTYPE: String
    get() = spString("G_UTYPE")
    set(value) = spPut("G_UTYPE", value)
var Any?.G_NICKNAME: String
    get() = spString("G_NICKNAME")
    set(value) = spPut("G_NICKNAME", value)
var Any?.G_AVATAR: String
    get() = spString("G_AVATAR")
    set(value) = spPut("G_AVATAR", value)
/**
 * Kept as text, and reads "0" until it is written.
 */
var Any?.G_BALANCE: String
    get() = spString("G_BALANCE", "0")
    set(value) = spPut("G_BALANCE", value)
/**
 * A balance that is not a number, such as "" or "abc", reads as 0f, while "12.5" gives 12.5f.
 */
val Any?.G_BALANCE_FLOAT: Float
    get() = G_BALANCE.toFloatOrNull() ?: 0f
var Any?.G_USER_PHONE: String
    get() = spString("G_USER_PHONE")
    set(value) = spPut("G_USER_PHONE", value)
var Any?.G_USER_RANK: String
    get() = spString("G_USER_RANK")
    set(value) = spPut("G_USER_RANK", value)
var Any?.G_COUNTRY: String
    get() = spString("G_COUNTRY", "86")
    set(value) = spPut("G_COUNTRY", value)
var Any?.G_OPEN_ID: String
    get() = spString("G_OPEN_ID")
    set(value) = spPut("G_OPEN_ID", value)
var Any?.G_ANIMAL: String
    get() = spString("G_ANIMAL")
    set(value) = spPut("G_ANIMAL", value)
var Any?.G_SOURCE_NAME: String
    get() = spString("G_SOURCE_NAME")
    set(value) = spPut("G_SOURCE_NAME", value)

/*专属客服的环信 id*/
var Any?.G_SERVICE: String
    get() = spString("G_SERVICE")
    set(value) = spPut("G_SERVICE", value)

/*老师线上咨询开关 "0"关 "1"开*/
var Any?.G_IS_ORDER: String
    get() = spString("G_IS_ORDER")
    set(value) = spPut("G_IS_ORDER", value)

/*渠道、马甲、支付页*/
var Any?.G_CHANNEL: String
    get() = spString("G_CHANNEL")
    set(value) = spPut("G_CHANNEL", value)
/**
 * Reads MyConstants.APP until a name is stored.
 */
var Any?.G_APP_NAME: String
    get() = spString("G_APP_NAME", MyConstants.APP)
    set(value) = spPut("G_APP_NAME", value)
var Any?.G_WEBVIEW_PAY_URL: String
    get() = spString("G_WEBVIEW_PAY_URL")
    set(value) = spPut("G_WEBVIEW_PAY_URL", value)

/*通知弹框 "类型|时间戳"*/
var Any?.G_NOTIFICATION_DIALOG_TIME: String
    get() = spString("G_NOTIFICATION_DIALOG_TIME")
    set(value) = spPut("G_NOTIFICATION_DIALOG_TIME", value)
/**
 * Stored as JSON. Setting null writes an empty string, which the getter reads back as null.
 */
var Any?.G_DELETE_REVIEW_INFO: MainBean.DeleteReviewInfo?
    get() = spString("G_DELETE_REVIEW_INFO").takeIf { it.isNotEmpty() }
        ?.let { GsonUtils.fromJson(it, MainBean.DeleteReviewInfo::class.java) }
    set(value) = spPut("G_DELETE_REVIEW_INFO", value?.let { GsonUtils.toJson(it) })

/*审核开关*/
var Any?.G_ANDROID_IS_AUDIT: Boolean
    get() = sp.getBoolean("G_ANDROID_IS_AUDIT", true)
    set(value) = sp.put("G_ANDROID_IS_AUDIT", value)
/**
 * Defaults to true until written, like G_ANDROID_IS_AUDIT.
 */
var Any?.G_ANDROID_IS_AUDIT_SYSTEM: Boolean
    get() = sp.getBoolean("G_ANDROID_IS_AUDIT_SYSTEM", true)
    set(value) = sp.put("G_ANDROID_IS_AUDIT_SYSTEM", value)
var Any?.ANDROID_OPEN_VALUE: String
    get() = spString("ANDROID_OPEN_VALUE")
    set(value) = spPut("ANDROID_OPEN_VALUE", value)

/*是否第一次打开(未同意隐私协议)*/
var Any?.IS_FIRST_OPEN: Boolean
    get() = sp.getBoolean("IS_FIRST_OPEN", true)
    set(value) = sp.put("IS_FIRST_OPEN", value)

var Any?.OLD_ROOM_ID: String
    get() = spString("OLD_ROOM_ID")
    set(value) = spPut("OLD_ROOM_ID", value)
/**
 * The Long and Float values use SPUtils' typed getters, so they default to 0 or 1f rather than to
 * strings.
 */
var Any?.LIVEROOM_START_TIMESTAMP: Long
    get() = sp.getLong("LIVEROOM_START_TIMESTAMP", 0L)
    set(value) = sp.put("LIVEROOM_START_TIMESTAMP", value)
var Any?.LSAT_SEND_ADMIN_Q_A_TIME: Long
    get() = sp.getLong("LSAT_SEND_ADMIN_Q_A_TIME", 0L)
    set(value) = sp.put("LSAT_SEND_ADMIN_Q_A_TIME", value)

/*音频播放模式(Mp3Util.XUNHUAN/SHUNXU/DANQU) 和倍速*/
var Any?.MP3_PLAY_MODE: String
    get() = spString("MP3_PLAY_MODE", "0")
    set(value) = spPut("MP3_PLAY_MODE", value)
var Any?.MP3_PLAY_SPEED: Float
    get() = sp.getFloat("MP3_PLAY_SPEED", 1f)
    set(value) = sp.put("MP3_PLAY_SPEED", value)

/*企业微信客服链接*/
var Any?.serviceWeCom: String
    get() = spString("SERVICE_WE_COM")
    set(value) = spPut("SERVICE_WE_COM", value)

/*Java getter 转换来的小写写法*/
var Any?.g_UID: String
    /**
     * The JvmName is needed because g_UID and G_UID would both compile to getG_UID/setG_UID on the
     * JVM. The names keep the two from clashing.
     */
    @JvmName("g_UID_get") get() = G_UID
    @JvmName("g_UID_set") set(value) { G_UID = value }
var Any?.g_UTYPE: String
    @JvmName("g_UTYPE_get") get() = G_UTYPE
    @JvmName("g_UTYPE_set") set(value) { G_UTYPE = value }
var Any?.g_USER_PHONE: String
    @JvmName("g_USER_PHONE_get") get() = G_USER_PHONE
    @JvmName("g_USER_PHONE_set") set(value) { G_USER_PHONE = value }
var Any?.g_BALANCE: String
    @JvmName("g_BALANCE_get") get() = G_BALANCE
    @JvmName("g_BALANCE_set") set(value) { G_BALANCE = value }
var Any?.g_DELETE_REVIEW_INFO: MainBean.DeleteReviewInfo?
    @JvmName("g_DELETE_REVIEW_INFO_get") get() = G_DELETE_REVIEW_INFO
    @JvmName("g_DELETE_REVIEW_INFO_set") set(value) { G_DELETE_REVIEW_INFO = value }

/*角色*/
val Any?.isLogin: Boolean
    get() = G_UID.isNotEmpty() && G_TOKEN.isNotEmpty()
/**
 * Utype "2" counts only while UID and token are both present, so a G_UTYPE left behind without a
 * login is not a master.
 */
val Any?.IS_MASTER: Boolean
    get() = isLogin && G_UTYPE == "2"

/**
 * A function rather than a property, so callers write IS_ADMIN(). It needs a login and Utype "3".
 */
fun Any?.IS_ADMIN(): Boolean = isLogin && G_UTYPE == "3"

/*非老师(用户和客服)*/
val Any?.IS_USER: Boolean
    get() = !IS_MASTER
/**
 * IS_USER is only the negation of IS_MASTER, so it is true for logged-out users and admins too,
 * and IS_NOT_USER equals IS_MASTER.
 */
val Any?.IS_NOT_USER: Boolean
    get() = !IS_USER
/**
 * True when logged out, or when logged in with a Utype other than "2" and "3".
 */
val Any?.IS_USER_NOT_INCLUDE_ADMIN: Boolean
    get() = IS_USER && !IS_ADMIN()

/*尺寸*/
val Number.dp: Int
    get() = SizeUtils.dp2px(this.toFloat())
/**
 * Each constant reads through dp, so the pixel value is computed on every access.
 */
val dp1: Int get() = 1.dp
val dp3: Int get() = 3.dp
val dp4: Int get() = 4.dp
val dp6: Int get() = 6.dp
val dp7: Int get() = 7.dp
val dp8: Int get() = 8.dp
val dp10: Int get() = 10.dp
val dp13: Int get() = 13.dp
val dp15: Int get() = 15.dp
val dp18: Int get() = 18.dp

/**
 * Java callers see this one as dpOf.
 */
@JvmName("dpOf")
fun getDp(space: Number): Int = space.dp
fun Any?.getScreenWidth(): Int = ScreenUtils.getScreenWidth()
fun Any?.getScreenHeight(): Int = ScreenUtils.getScreenHeight()
fun Any?.getBarHeight(): Int = BarUtils.getStatusBarHeight()

/*"5" -> "05"*/
fun Any.timeFormatAddZero(time: String = this.toString()): String = if (time.length < 2) "0$time" else time

/*金额保留两位小数: "5" -> "5.00"*/
fun String?.addZero(): String = (this?.toBigDecimalOrNull() ?: java.math.BigDecimal.ZERO)
    .setScale(2, java.math.RoundingMode.HALF_UP).toPlainString()

/**
 * 未登录时打开登录页并返回 true(需要登录); 已登录时执行 block 并返回 false
 */
fun Any.needLoginIISuccessCallback(context: Any? = null, block: (() -> Unit)? = null): Boolean {
    // Returns false after running block when logged in, and true otherwise. Callers can then write
    // if (needLoginIISuccessCallback()) return.
    if (isLogin) {
        block?.invoke()
        return false
    }
    // An explicit context is used before the receiver. asContext falls back to the top activity
    // for anything that is neither a Context nor a Fragment.
    goLogin((context ?: this).asContext())
    return true
}

/**
 * Same as the call above with a null context.
 */
fun Any.needLoginIISuccessCallback(block: () -> Unit): Boolean = needLoginIISuccessCallback(null, block)

/*只判断是否需要登录,不打开登录页*/
fun Any.needLoginIISuccessCallbackWithoutDefaultJump(): Boolean = !isLogin

/**
 * A fragment gives its activity, which is null when the fragment is not attached. That null then
 * reaches the caller.
 */
internal fun Any?.asContext(): Context? = when (this) {
    is Context -> this
    is BaseFragment -> activity
    is androidx.fragment.app.Fragment -> activity
    else -> ActivityUtils.getTopActivity()
}

/**
 * 保存登录接口返回的用户信息(按接口的 json 字段读取)
 */
fun Any?.setUserInfo(context: Any?, bean: LoginBean?) {
    // The bean goes through Gson into a JsonObject, so its fields are read by their JSON names. A
    // null bean or a null parse result leaves every key untouched.
    val json = GsonUtils.toJson(bean ?: return)
    val o = GsonUtils.fromJson(json, JsonObject::class.java) ?: return
    // Only primitives are read. A key that is missing, JSON null, an object or an array gives
    // null, and the caller's default then applies.
    fun s(key: String): String? = o.get(key)?.takeIf { it.isJsonPrimitive }?.asString
    G_UID = s("UID") ?: ""
    // The token sits one level down, inside the TokenInfo object.
    G_TOKEN = o.getAsJsonObject("TokenInfo")?.get("token")?.takeIf { it.isJsonPrimitive }?.asString ?: ""
    G_UTYPE = s("Utype") ?: ""
    G_NICKNAME = s("NickName") ?: ""
    G_AVATAR = s("PhotoURL") ?: ""
    G_BALANCE = s("Balance") ?: "0"
    G_USER_RANK = s("UserRank") ?: ""
    // The phone is written only when it is non-empty, so a response without CellPhone keeps the
    // stored number.
    s("CellPhone")?.takeIf { it.isNotEmpty() }?.let { G_USER_PHONE = it }
    G_ANIMAL = s("Animal") ?: ""
    G_OPEN_ID = s("openid") ?: ""
    G_SOURCE_NAME = s("Source") ?: ""
    // A null or empty Service is ignored there, so the previous exclusive service id stays.
    refreshExclusiveService(s("Service"))
}

/*保存自己的环信昵称头像*/
fun Any?.setHxUserInfo(context: Any?, nickName: String, avatar: String, uid: String) {
    G_NICKNAME = nickName
    G_AVATAR = avatar
    // With an empty uid only the preferences change, and no chat-user record is saved.
    if (uid.isEmpty()) return
    try {
        HXUser().apply {
            // Lowercased the same way loginEM lowercases the login name.
            this.uid = uid.lowercase(Locale.getDefault())
            name = nickName
            this.avatar = avatar
            type = G_UTYPE
            rank = G_USER_RANK
        }.save()
    } catch (e: Exception) {
    }
}

/*清除登录信息(保留渠道、隐私协议等设置)*/
fun Any?.clearUserInfo() {
    // Only the user keys go. Channel, app name, audit switches, first-open flag, playback settings
    // and search history are kept.
    listOf(
        "G_UID", "G_TOKEN", "G_UTYPE", "G_NICKNAME", "G_AVATAR", "G_BALANCE", "G_USER_PHONE", "G_USER_RANK",
        "G_OPEN_ID", "G_ANIMAL", "G_SERVICE", "G_IS_ORDER", "G_SOURCE_NAME", "OLD_ROOM_ID"
    ).forEach { sp.remove(it) }
    // Resets the admin id that refreshExclusiveService may have replaced.
    MyConstants.ADMIN = MyConstants.DEFAULT_ADMIN
}

fun Any?.clearAllSp() {
    // Clears every key, so IS_FIRST_OPEN reads its default true again and the audit switches turn
    // back on.
    sp.clear()
}

/*专属客服*/
fun Any?.refreshExclusiveService(service: String?) {
    if (service.isNullOrEmpty()) return
    G_SERVICE = service
    // ADMIN gets the lowercased id while G_SERVICE keeps the original case. "AbC" stores G_SERVICE
    // "AbC" and sets ADMIN to "abc".
    MyConstants.ADMIN = service.lowercase(Locale.getDefault())
}

/**
 * 登录环信, 无论成功与否都回调 block(失败时 MainActivity 会再次登录)
 */
fun Any.loginEM(uid: String?, block: (() -> Unit)? = null) {
    val username = uid?.lowercase(Locale.getDefault())
    // A null or empty uid skips the chat login but still calls block, so the caller's flow
    // continues.
    if (username.isNullOrEmpty()) {
        block?.invoke()
        return
    }
    EMClient.getInstance().login(username, MyConstants.HX_DEFAULT_PASSWORD, object : EMCallBack {
        override fun onSuccess() {
            // Groups and conversations are loaded only after a successful login.
            EMClient.getInstance().groupManager().loadAllGroups()
            EMClient.getInstance().chatManager().loadAllConversations()
            block?.invoke()
        }

        override fun onError(code: Int, error: String?) {
            LogUtils.eTag("loginEM", "$code $error")
            // The error is only logged, and block still runs, so a failed chat login does not hold
            // up the caller.
            block?.invoke()
        }
    })
}

/**
 * 一键登录/验证码登录成功: 保存用户信息, 登录环信, 回到首页
 */
fun BaseActivity.quickLoginOrRegist(bean: LoginBean?) {
    if (bean == null) return
    setUserInfo(this, bean)
    // setUserInfo may have stored an empty UID or token. Then isLogin fails and nothing more
    // happens, and no loading is shown.
    if (!isLogin) return
    showLoading2()
    // block runs inside the EMCallBack, so the UI work is posted with runOnUiThread.
    loginEM(G_UID) {
        runOnUiThread {
            hideLoading2()
            // Posted sticky, so a subscriber that registers later still receives the login bean.
            EventBus.getDefault().postSticky(LoginSuccessBean(bean))
            showShortMsg("登录成功")
            // MainActivity is started only when it is not already in the stack. The three login
            // screens are then finished, whichever of them are open.
            if (!ActivityUtils.isActivityExistsInStack(MainActivity::class.java)) {
                ActivityUtils.startActivity(MainActivity::class.java)
            }
            ActivityUtils.finishActivity(VerifyCodeActivity::class.java)
            ActivityUtils.finishActivity(LoginByAccountPasswordActivity::class.java)
            ActivityUtils.finishActivity(LoginIIRegistActivity::class.java)
        }
    }
}

/*一键登录预取号(同意隐私协议后)*/
fun Any.preUserPhoneNum(context: Context? = null) {
    if (IS_FIRST_OPEN) return
    val ctx = context ?: Utils.getApp()
    try {
        // The SDK calls sit in a try whose exceptions are ignored, and the pre-login is skipped
        // when the SDK is not initialised or not enabled.
        if (!JVerificationInterface.isInitSuccess() || !JVerificationInterface.checkVerifyEnable(ctx)) return
        // isPreLoginSuccess is overwritten on each result and is true only for code 7000.
        JVerificationInterface.preLogin(ctx, 3000, PreLoginListener { code, _ ->
            MyConstants.isPreLoginSuccess = code == 7000
        })
    } catch (e: Exception) {
    }
}

/**
 * 系统配置(启动页保存在本地), 有 block 时本地没有则从接口获取; 获取失败时以空配置回调 block
 */
fun Any.getSystemInfoData(context: Any? = null, block: ((SystemInfoBean) -> Unit)? = null): SystemInfoBean? {
    // The sticky EventBus event is looked at first, then the JSON stored under SYSTEM_INFO_BEAN. A
    // parse error counts as not found.
    val local = EventBus.getDefault().getStickyEvent(SystemInfoBean::class.java)
        ?: findHxUserFirstData(MyConstants.SYSTEM_INFO_BEAN)?.name?.let {
            try {
                GsonUtils.fromJson(it, SystemInfoBean::class.java)
            } catch (e: Exception) {
                null
            }
        }
    // Without block this is a synchronous lookup that returns the cached bean or null and never
    // calls the server.
    if (block == null) return local
    if (local != null) {
        block(local)
        return local
    }
    // With block and no cached bean this returns null at once. block runs later in the coroutine
    // with the fetched bean, or with an empty SystemInfoBean when the request throws or
    // convertBean gives null.
    GlobalMainScope.instance.globalMainScope.launch {
        val bean = try {
            withContext(Dispatchers.IO) { apiService.getSystemInfo(mapOf("open" to "1")) }.convertBean(false)
        } catch (e: Exception) {
            null
        } ?: return@launch block(SystemInfoBean())
        // Posting sticky lets the next call find the bean in its first lookup and skip the
        // request.
        EventBus.getDefault().postSticky(bean)
        block(bean)
    }
    return null
}

/**
 * 检查新版本: 服务端版本高于当前版本时提示下载, 否则回调 block
 */
fun Any.updateAppVersion(context: Context?, block: (() -> Unit)? = null) {
    // A context that is not an Activity gives null, and that null activity then fails
    // isActivityAlive and leads straight to block.
    val activity = (context ?: ActivityUtils.getTopActivity()) as? Activity
    getSystemInfoData(context) { sys ->
        val newVersion = sys.version ?: ""
        // block runs when the activity is gone, when there is no download URL, or when the server
        // version is not newer. For example, "1.2.10" against "1.2.9" is newer and shows the
        // dialog.
        if (!ActivityUtils.isActivityAlive(activity) || sys.downloadURL.isNullOrEmpty() ||
            compareVersion(newVersion, AppUtils.getAppVersionName() ?: "") <= 0
        ) {
            block?.invoke()
            return@getSystemInfoData
        }
        val dialog = CommonDialog.getInstance()
        dialog.showInActivity(activity)
        dialog.title("发现新版本 $newVersion")
        dialog.enterText("立即更新")
        dialog.cancelText("以后再说")
        dialog.setOnClick {
            // Button 0 starts the download without calling block, and any other button runs block.
            if (it == 0) DownloadDialog().apply { showInActivity(activity) }.download(sys)
            else block?.invoke()
        }
    }
}

/**
 * Compares the dot-separated parts as numbers and pads the shorter list with zeros. So "1.2"
 * equals "1.2.0", "1.10" is above "1.9", and a non-numeric part such as "2a" counts as 0.
 */
private fun compareVersion(a: String, b: String): Int {
    val x = a.split(".").map { it.toIntOrNull() ?: 0 }
    val y = b.split(".").map { it.toIntOrNull() ?: 0 }
    for (i in 0 until maxOf(x.size, y.size)) {
        val c = (x.getOrElse(i) { 0 }).compareTo(y.getOrElse(i) { 0 })
        if (c != 0) return c
    }
    return 0
}

/**
 * 老师关闭了线上咨询时提醒一次(每次启动)
 */
fun Any.showMasterAppointmentTime(context: Context?) {
    // Runs only for a logged-in master whose consulting switch is "0". The flag is set before the
    // dialog opens, so later calls return early even when the dialog is dismissed.
    if (!IS_MASTER || G_IS_ORDER != "0" || MyConstants.MASTER_ONLY_ONCE_SHOW) return
    val activity = context as? Activity ?: return
    if (!ActivityUtils.isActivityAlive(activity)) return
    MyConstants.MASTER_ONLY_ONCE_SHOW = true
    val dialog = CommonDialog.getInstance()
    dialog.showInActivity(activity)
    dialog.title(MyConstants.MASTER_ONLY_ONCE_SHOW_CONTENT)
    dialog.enterText("去开启")
    dialog.cancelText("取消")
    dialog.setOnClick {
        // Button 0 opens the system settings screen, and any other button only closes the dialog.
        if (it == 0) ActivityUtils.startActivity(
            android.content.Intent(activity, com.lorraro.providence.ui.activity.SystemSetActivity::class.java)
        )
    }
}

/**
 * 申请权限前的说明弹框: 已有权限时直接执行 ok, 否则确认后执行 ok, 取消执行 cancel
 */
fun Any.showRequestPermissionTipDialog(
    context: Activity?, title: String?, cancel: () -> Unit, ok: () -> Unit, vararg permissions: String
) {
    // With no permissions given, the check is skipped and the dialog always shows.
    if (permissions.isNotEmpty() && com.blankj.utilcode.util.PermissionUtils.isGranted(*permissions)) {
        ok()
        return
    }
    // When the activity is null or not alive, neither ok nor cancel is called.
    if (!ActivityUtils.isActivityAlive(context)) return
    val dialog = CommonDialog.getInstance()
    dialog.showInActivity(context)
    dialog.title(title?.takeIf { it.isNotEmpty() } ?: "为了正常使用该功能，需要您授予相关权限")
    dialog.enterText("去授权")
    dialog.cancelText("取消")
    // Button 0 runs ok, and any other button runs cancel.
    dialog.setOnClick { if (it == 0) ok() else cancel() }
}

fun Activity.showRequestPermissionTipDialog(
    title: String?, cancel: () -> Unit, ok: () -> Unit, vararg permissions: String
) = showRequestPermissionTipDialog(this, title, cancel, ok, *permissions)

/*停止聊天语音的播放*/
fun Any.pauseOtherMp3(context: Context? = asContext()) {
    try {
        // A null context returns before the player is touched, and any exception while stopping is
        // ignored.
        EaseChatRowVoicePlayer.getInstance(context ?: return).stop()
    } catch (e: Exception) {
    }
}

/*未读数: 环信未读消息 + 未读系统通知*/
fun Any.getNotReadAllMsg(block: (Int) -> Unit) {
    // Each source falls back on its own: a failing chat client counts 0 and a failing Realm query
    // adds nothing. So block always runs exactly once.
    var count = try {
        EMClient.getInstance().chatManager().unreadMessageCount
    } catch (e: Exception) {
        0
    }
    try {
        // Uses the Realm configured for SysNotificationEntity when there is one, or else the
        // default Realm. use closes the instance after counting.
        val realm = RealmConfigStore.fetchConfiguration(SysNotificationEntity::class.java)?.realm()
            ?: Realm.getDefaultInstance()
        // read is stored as a string, and an unread notice has read equal to "0".
        count += realm.use { it.where(SysNotificationEntity::class.java).equalTo("read", "0").count().toInt() }
    } catch (e: Exception) {
    }
    block(count)
}

/*客服加载所有群组*/
fun Any.loadAllGroupsFormServer() {
    // Only errors are handled here, and the joined-group list passed to onSuccess is not used.
    EMClient.getInstance().groupManager().asyncGetJoinedGroupsFromServer(object : EMValueCallBack<List<EMGroup>> {
        override fun onSuccess(value: List<EMGroup>?) {}
        override fun onError(error: Int, errorMsg: String?) {
            LogUtils.eTag("loadAllGroups", "$error $errorMsg")
        }
    })
}

/*是否绑定了微信小程序(有 openid)*/
fun Any.isBindWxMiniProgram(): Boolean = G_OPEN_ID.isNotEmpty()

/*统计: 消息页的点击次数*/
fun Any.U_TALK_MASTER() {
    // Nothing is tracked when no context can be found.
    val context = asContext() ?: return
    UMEngBurialPoint.track(context, "U_TALK_MASTER")
}

/**
 * 显示 loading 执行 block, 结束后隐藏
 */
fun LifecycleOwner.launchWithLoadingLifecycle(text: () -> String, block: suspend CoroutineScope.() -> Unit) {
    // The loading indicator shows only when the owner is a BaseActivity or a BaseFragment. Any
    // other LifecycleOwner runs block without one.
    val owner = this
    (owner as? BaseActivity)?.showLoading2()
    (owner as? BaseFragment)?.showLoading2()
    lifecycleScope.launch {
        try {
            // Exceptions are logged and not rethrown, and text() is only evaluated when one
            // occurs. The finally hides the indicator however block ends.
            block()
        } catch (e: Exception) {
            LogUtils.eTag("launchWithLoading", text(), e.message)
        } finally {
            (owner as? BaseActivity)?.hideLoading2()
            (owner as? BaseFragment)?.hideLoading2()
        }
    }
}

/*搜索历史, 最近的在前, 最多10条*/
fun Any?.getSearchList(context: Any? = null): List<String> =
    spString("SEARCH_HISTORY").takeIf { it.isNotEmpty() }?.let {
        // A stored list that cannot be parsed reads as empty.
        try {
            GsonUtils.fromJson<List<String>>(it, GsonUtils.getListType(String::class.java))
        } catch (e: Exception) {
            null
        }
    } ?: emptyList()

fun Any?.setSEARCH_HISTORY(text: String?) {
    // Empty or null text is ignored, so the !! below never sees null.
    if (TextUtils.isEmpty(text)) return
    // Moves the text to the front, drops its older copy, then keeps 10. Adding "b" to
    // ["a","b","c"] gives ["b","a","c"].
    val list = (listOf(text!!) + getSearchList().filter { it != text }).take(10)
    spPut("SEARCH_HISTORY", GsonUtils.toJson(list))
}
