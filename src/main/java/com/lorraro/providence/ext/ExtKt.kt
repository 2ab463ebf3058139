/*
 * Top-level Kotlin extension helpers that other app code calls from any receiver: network listener
 * registration, a per-channel store-review switch, a ViewModel coroutine launcher that toggles a
 * loading signal, response unwrapping with central error-code handling, toasts, the JVerification
 * one-key login screen and flow, IM logout, color-string checks and small SDK wrappers. The review
 * helpers read login and config globals and write the matched channel back into G_CHANNEL.
 * needAudit feeds setLoginUIStyle, which quickLogin must call before authorization starts.
 * convertBean returns data on "200"; on any other code it toasts, clears user state or closes
 * screens for specific codes, then calls the error callback. The logout helpers share one
 * sequence: show loading, log out of IM, clear user info, then navigate.
 */
package com.lorraro.providence.ext

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.widget.RelativeLayout

import androidx.core.app.ActivityCompat
import androidx.lifecycle.viewModelScope

import cn.jiguang.verifysdk.api.AuthPageEventListener
import cn.jiguang.verifysdk.api.JVerificationInterface
import cn.jiguang.verifysdk.api.JVerifyUIConfig
import cn.jiguang.verifysdk.api.PreLoginListener
import cn.jiguang.verifysdk.api.VerifyListener
import cn.smssdk.SMSSDK

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.PhoneUtils
import com.blankj.utilcode.util.ToastUtils
import com.hyphenate.EMCallBack
import com.hyphenate.EMValueCallBack
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMPresence
import com.hyphenate.util.EMLog
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import com.lorraro.providence.ImMsgListener
import com.lorraro.providence.MyConstants
import com.lorraro.providence.R
import com.lorraro.providence.base.BaseActivity
import com.lorraro.providence.base.BaseAppViewModel
import com.lorraro.providence.base.BaseViewModel
import com.lorraro.providence.entity.BaseBean
import com.lorraro.providence.entity.ErrorBean
import com.lorraro.providence.entity.NetworkConfig
import com.lorraro.providence.manager.ApiService
import com.lorraro.providence.manager.RetrofitManager
import com.lorraro.providence.ui.activity.ChatActivity
import com.lorraro.providence.ui.activity.ExchangeCouponActivity
import com.lorraro.providence.ui.activity.LoginByAccountPasswordActivity
import com.lorraro.providence.ui.activity.LoginIIRegistActivity
import com.lorraro.providence.ui.activity.MainActivity
import com.lorraro.providence.ui.activity.MasterRecordVideoClass
import com.lorraro.providence.view.MyImageView
import com.lorraro.providence.view.MyTextView

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * 描述: 扩展函数
 */
/*生成apiservice*/
val Any.apiService: ApiService get() = RetrofitManager.getInstance().apiService!!

/**
 * 添加网络状态变化监听
 */
fun Any.addNetworkChangeListener(NetworkUtilsListener: NetworkUtils.OnNetworkStatusChangedListener?) {
    // Checking first stops one listener from being registered twice, so repeated calls from the
    // same screen leave a single registration.
    if (!NetworkUtils.isRegisteredNetworkStatusChangedListener(NetworkUtilsListener)) {
        NetworkUtils.registerNetworkStatusChangedListener(NetworkUtilsListener)
    }
}

/**
 * 移除网络状态变化监听
 */
fun Any.removeNetworkChangeListener(NetworkUtilsListener: NetworkUtils.OnNetworkStatusChangedListener?) {
    // Only a listener that is currently registered is unregistered, so a second call, or a call
    // made before the add helper, does nothing.
    if (NetworkUtils.isRegisteredNetworkStatusChangedListener(NetworkUtilsListener)) {
        NetworkUtils.unregisterNetworkStatusChangedListener(NetworkUtilsListener)
    }
}

/**
 * 应用商店审核模式
 * ANDROID_OPEN_VALUE:
 * "0" 开启审核
 * "1" 已登录用户中等级>=1的关闭审核,其余只有来源为 yiwenjun 的开启审核; 未登录时开启审核
 * "2" 及其他值 关闭审核
 * @param offer 渠道名, 比如huawei ,oppo
 * @return 是否需要审核( true审核,false线上版)
 */
private fun Any._needAudit(offer: String = "huawei"): Boolean {
    // A null or non-numeric rank string becomes 0, so "abc" counts as rank 0 and takes the
    // low-rank branch below.
    val g_user_rank = (this.G_USER_RANK?.toIntOrNull() ?: 0)
    val g_channel = G_CHANNEL
    val word = offer.toString()

    /*true 审核打开*/
    fun enableAudit() = true.also { G_CHANNEL = offer }

    /*false 审核关闭*/
    fun disableAudit() = false.also { G_CHANNEL = word }

    /*不匹配特定渠道,肯定不需要审核*/
    if (offer != g_channel && word != g_channel) return false
    // Reached only when offer equals the current G_CHANNEL, and both inner helpers write offer
    // into G_CHANNEL. Trace: logged in, IS_USER true, ANDROID_OPEN_VALUE "1", rank "0" and
    // G_SOURCE_NAME "yiwenjun" gives true. The same inputs with rank "2" give false. Logged out
    // with "1" gives true.
    return if (this.isLogin) {
        // Any IS_USER value other than true turns review off, whatever ANDROID_OPEN_VALUE holds.
        when (this.IS_USER) {
            true -> {
                /*配置表模式控制*/
                when (this.ANDROID_OPEN_VALUE) {
                    "0" -> enableAudit()/*开启*/
                    "1" ->
                        when {
                            // The rank check runs before the source check, so a rank of 1 or more
                            // turns review off even for the listed source.
                            g_user_rank >= 1 -> disableAudit()/*等级>=1取消审核*/
                            else -> {
                                when (G_SOURCE_NAME) {
                                    "yiwenjun" -> enableAudit()
                                    else -> disableAudit()
                                }
                            }
                        }
                    "2" -> disableAudit()
                    else -> disableAudit()
                }
            }
            else -> disableAudit()
        }
    } else {
        // Logged-out users get review on for both "0" and "1"; only "2" or an unknown value turns
        // it off.
        when (this.ANDROID_OPEN_VALUE) {
            "0" -> enableAudit()
            "1" -> enableAudit()
            "2" -> disableAudit()
            else -> disableAudit()
        }
    }
}

/**
 * 专门为快手接入的功能纯净版
 * @param offer 渠道名,比如 kuaishou
 * @param logOutMode 为 true 时不判断登录状态
 * @return 是否需要审核
 */
private fun Any._needAuditPure(offer: String = "kuaishou", logOutMode: Boolean = true): Boolean {
    val g_user_rank = (this.G_USER_RANK?.toIntOrNull() ?: 0)
    val g_channel = G_CHANNEL
    val word = offer.toString()

    /*true 审核打开*/
    fun enableAudit() = true.also { G_CHANNEL = offer }

    /*false 审核关闭*/
    fun disableAudit() = false.also { G_CHANNEL = word }

    /*不匹配特定渠道,肯定不需要审核*/
    if (offer != g_channel && word != g_channel) return false
    // With the default logOutMode true, login state is ignored and the result follows
    // G_ANDROID_IS_AUDIT_SYSTEM alone.
    return when (logOutMode) {
        true ->/*不判断登录状态*/
            when (G_ANDROID_IS_AUDIT_SYSTEM) {/*是否是提审状态*/
                true -> enableAudit()
                else -> disableAudit()
            }
        else ->
            when (this.isLogin) {/*是否登录状态*/
                // Logged-in users follow G_ANDROID_IS_AUDIT_SYSTEM, while logged-out users always
                // get review on, whatever that flag says.
                true -> when (G_ANDROID_IS_AUDIT_SYSTEM) {/*是否是提审状态*/
                    true -> enableAudit()
                    else -> disableAudit()
                }
                /*未登录时展示纯净版*/
                else -> enableAudit()
            }
    }
}

/*需要华为审核?*/
fun Any.needAuditOfHuaWei(): Boolean {
    // _needAudit() returns false for any channel other than "huawei". The extra comparison reads
    // G_CHANNEL again, after the helper may have written it.
    return _needAudit() && "huawei" == G_CHANNEL
}

/*需要oppo审核?*/
fun Any.needAuditOfOppo(): Boolean {
    // Same check as the Huawei variant, with "oppo" passed to the helper and compared afterwards.
    return _needAudit("oppo") && "oppo" == G_CHANNEL
}

/*需要审核?*/
fun Any.needAudit(): Boolean {
    // Each helper returns false at once unless its name equals G_CHANNEL, so the || chain in
    // effect consults only the entry matching the current channel and stops at the first true.
    // "kuaishou" is judged by the pure variant, which with its defaults looks only at
    // G_ANDROID_IS_AUDIT_SYSTEM. A channel missing from the list always yields false.
    return _needAudit() ||
            _needAudit("oppo") ||
            _needAudit("vivo") ||
            _needAudit("m360") ||
            _needAudit("xiaomi") ||
            _needAudit("meizu") ||
            _needAudit("baidu") ||
            _needAudit("nearme") ||
            _needAudit("yingyongbao") ||
            _needAudit("wandoujia") ||
            _needAuditPure("kuaishou")
}

/*开启协程*/
fun BaseAppViewModel.launch(
    loadingType: Int = 0,
    openLoading: Boolean = true,
    config: NetworkConfig? = null,
    completeFun: (() -> Unit)? = null,
    code: Int = loadingType, type: Int = code, apiId: Int = type, loadingDialogMode: Int = apiId,
    block: suspend CoroutineScope.() -> Unit
): Job {
    // Each alias parameter defaults to the one before it, so the last one given wins. launch(code
    // = 3) gives 3. launch(loadingType = 1, apiId = 5) gives 5, because loadingDialogMode falls
    // back to apiId.
    @Suppress("NAME_SHADOWING") val loadingType = loadingDialogMode // code/type/apiId/loadingDialogMode: loadingType 的别名
    //捕获try catch后的异常
    val handler = CoroutineExceptionHandler { _, _ ->
        if (openLoading) {
            // The handler only sees failures that escape the try below, such as Throwables that
            // are not Exceptions. It still sends the hide signal so the loading state is not left
            // showing.
            complete?.value = BaseViewModel.CommonBean(loadingType, true)  //隐藏loading
        }
    }
    // The Main dispatcher means the block starts on the main thread and every loading update is
    // set from it. The job belongs to viewModelScope, so it is cancelled when the ViewModel is
    // cleared.
    return viewModelScope.launch(Dispatchers.Main + handler) {
        if (openLoading) {
            // The same loadingType goes into both the show (false) and hide (true) signals, so
            // each show is paired with its own hide.
            complete?.value = BaseViewModel.CommonBean(loadingType, false) //显示loading
        }
        try {
            block()
        } catch (e: Exception) {
            // Exceptions from block are logged under "network_error" and swallowed, so the
            // returned job completes normally and the caller gets no error.
            LogUtils.eTag("network_error", e.message)
        } finally {
            if (openLoading) {
                // finally runs on success, on a caught failure and on cancellation, so every
                // loading that was shown gets a hide with the same id.
                complete.value = BaseViewModel.CommonBean(loadingType, true)  //隐藏loading
            }
        }
    }
}

/**
 * 判断是否返回200
 */
fun <V> BaseBean<V>?.code200(): Boolean {
    // convertBean runs with its defaults only for its side effects (toast and error-code handling,
    // no callback) and its data is discarded before the code is compared. A null receiver gives
    // false.
    this?.convertBean()
    return this?.errcode == "200"
}

/**
 * 判断是否返回200
 */
fun <V> BaseBean<V>?.code200Pure(): Boolean {
    // Same comparison with no toast or error handling, for callers that deal with failures
    // themselves.
    return this?.errcode == "200"
}

/**
 * 成功时返回数据,失败时弹出toast并统一处理一些错误码
 * needShowError 出错时是否展示弹框
 * errorCallback 错误回调
 */
fun <V> BaseBean<V>?.convertBean(
    needShowError: Boolean = true,
    context: Context? = null,
    errorCallback: ((ErrorBean) -> Unit)? = null
): V? {
    // A null response returns null without logging, toasting or invoking errorCallback.
    if (this == null) return null
    val errCode = this.errcode
    val errMsg = this.errmsg
    val code200 = errCode == "200"
    // On "200" the data is returned as is, and it may itself be null. Any other code, including a
    // null one, takes the failure branch and returns null.
    return when (code200) {
        true -> this.data
        else -> {
            LogUtils.e("请求失败", "code--$errCode")
            // needShowError only controls this toast; error-code handling and the callback below
            // still run when it is false. An empty message, or exactly "uid不可为空", is never
            // toasted.
            if (needShowError &&
                !TextUtils.isEmpty(errMsg) &&
                errMsg != "uid不可为空"
            ) {
                showShortMsg(errMsg)
            }
            /*try catch 一下,低概率手机上有崩溃日志*/
            try {
                // Code-specific handling runs only while the top activity is alive and the code is
                // non-null. The catch swallows any failure inside it, so the callback below still
                // runs.
                if (ActivityUtils.isActivityAlive(ActivityUtils.getTopActivity()) && errCode != null) {
                    when (errCode) {
                        "40001" -> clearUserInfo()/*token值为空*/
                        "44001", "44002" -> {
                            // The order matters: user info is cleared first, then the stack
                            // unwinds to the main screen. Its button0 is clicked if MainActivity
                            // is on top, and only then is the login screen started.
                            clearUserInfo()
                            finish2MainActivity()
                            ActivityUtils.getTopActivity().takeIf { it is MainActivity }?.run {
                                (this as MainActivity).binding.button0?.performClick()
                            }
                            ActivityUtils.startActivity(LoginIIRegistActivity::class.java)
                        }
                        "40500" -> {/*账户异常*/
                        }
                        "40567" -> {
                            // 40567 closes the top activity only when it is an
                            // ExchangeCouponActivity; on any other screen the code has no effect.
                            ActivityUtils.getTopActivity()
                                .takeIf { it is ExchangeCouponActivity }
                                ?.run {
                                    /*取消兑换*/
                                    ActivityUtils.finishActivity(ActivityUtils.getTopActivity())
                                }
                        }
                        "40569"/*三要素有误协议*/ -> {
                        }
                        "40942"/*预约结束时间已经过去*/ -> {
                            // Closes the top activity only when it is a MasterRecordVideoClass,
                            // passing true to finishActivity. 40943 below does the same for
                            // ChatActivity.
                            ActivityUtils.getTopActivity()
                                .takeIf { it is MasterRecordVideoClass }?.run {
                                    ActivityUtils.finishActivity(
                                        ActivityUtils.getTopActivity(),
                                        true
                                    )
                                }
                        }
                        "40943"/*退款中关闭预约倒计时*/ -> {
                            ActivityUtils.getTopActivity().takeIf { it is ChatActivity }
                                ?.run {
                                    ActivityUtils.finishActivity(
                                        ActivityUtils.getTopActivity(),
                                        true
                                    )
                                }
                        }
                        else -> {}
                    }
                }
            } catch (e: Exception) {
            }
            /*错误码和错误信息交给回调处理*/
            errorCallback?.invoke(ErrorBean(errCode, errMsg))
            // The callback receives the raw code and message after any navigation above, and null
            // is returned for every failure.
            null
        }
    }
}

/**
 * Null or empty text is ignored, so no blank toast appears.
 */
fun Any.showLongMsg(msg: String? = null) {
    if (msg.isNullOrEmpty()) return
    ToastUtils.showLong(msg)
}

fun Any.showShortMsg(
    msg: String? = null,
    activity: Activity? = null,
    callBack: (() -> Unit)? = null
) {
    // An empty message returns before the delayed callback is scheduled, so callBack never runs in
    // that case.
    if (msg.isNullOrEmpty()) return
    ToastUtils.showShort(msg)
    // The callback is only scheduled when both an activity and callBack are given.
    if (activity != null && callBack != null) {
        try {
            // Handler() binds to the calling thread's Looper and throws on a thread without one;
            // the catch drops that case silently. After 2000 ms callBack runs only if the activity
            // is still alive, so a screen closed in the meantime skips it.
            Handler().postDelayed({
                activity.takeIf { ActivityUtils.isActivityAlive(it) }?.run { callBack() }
            }, 2000)
        } catch (e: Exception) {
        }
    }
}

/**
 * Builds the custom views and the JVerifyUIConfig for the one-key login page and hands them to
 * JVerificationInterface. It has to run before loginAuth shows the page, which is the order
 * quickLogin uses.
 */
fun Context.setLoginUIStyle() {
    val otherLoginTxt = MyTextView(this@setLoginUIStyle).apply {
        setBackgroundResource(R.mipmap.quick_other_login)
        this.text = "其他账号登录"
        setTextColor(ActivityCompat.getColor(this@setLoginUIStyle, R.color.colorPrimary))
        textSize = 15f
        gravity = Gravity.CENTER
    }
    val layoutParams =
        RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        )
    // These params belong to the hotline text: full width, wrapped height, pinned to the parent's
    // bottom with a 20 dp margin.
    layoutParams.bottomMargin = getDp(20)
    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE)
    val kefuText = MyTextView(this@setLoginUIStyle).apply {
        this.text = "客服电话 400-000-0000"
        setTextColor(Color.parseColor("#818182"))
        textSize = 13f
        gravity = Gravity.CENTER
        this.layoutParams = layoutParams
    }
    // The other-login button is 300 by 36 dp, centered horizontally and placed 210 dp from the
    // top.
    val params =
        RelativeLayout.LayoutParams(
            getDp(300),
            getDp(36)
        )
    params.addRule(RelativeLayout.CENTER_HORIZONTAL)
    params.topMargin = getDp(210)
    otherLoginTxt.layoutParams = params


    // Back image for the privacy page title bar: 20 by 20 dp, 15 dp from the left and vertically
    // centered. Its local params shadow the outer params.
    val titleBackButton = MyImageView(this@setLoginUIStyle).apply {
        val params = RelativeLayout.LayoutParams(getDp(20), getDp(20))
        params.leftMargin = getDp(15)
        params.addRule(RelativeLayout.CENTER_VERTICAL)
        setImageResource(R.drawable.fh_tb_yjt)
        this.layoutParams = params
    }
    // needAudit() is evaluated each time the UI is built. While review mode is on, it moves the
    // privacy clause offset from 60 to 6000 dp.
    var privacyOffsetY = 60
    if (needAudit()) {
        privacyOffsetY = 6000
    }
    val uiConfig = JVerifyUIConfig.Builder()
        .setAuthBGImgPath("main_bg")//界面背景图
        .setNavColor(Color.WHITE)//导航栏背景色
        .setNavText(" ")//导航栏文本内容
        .setNavTextColor(Color.WHITE)//导航栏文本内容颜色
        .setNavReturnImgPath("fh_tb_yjt")
        .setNavReturnBtnWidth(20)//返回按钮宽度,单位是 dp
        .setNavReturnBtnHeight(20)//返回按钮高度,单位是 dp
        .setNavReturnBtnOffsetX(15)//返回按钮距离屏幕的左边距离
        .setLogoWidth(60)//logo宽度
        .setLogoHeight(60)//logo高度
        .setLogoHidden(false)/*不隐藏*/
        .setNumberColor(0xff333333.toInt())//手机号码字体颜色
        .setNumberTextBold(true)//手机号码字体加粗
        .setNumberSize(17)//手机号码字体大小
        .setLogBtnText("一键登录")//登录按钮文本
        .setLogBtnTextColor(Color.WHITE)//登录按钮文本颜色
        .setLogBtnImgPath("dl_yj_ant") // 登录按钮图片
        .setAppPrivacyOne("示例App用户协议及隐私政策", "https://www.app.example/privacy.html")//应用隐私协议一
        .setAppPrivacyColor(0xff828282.toInt(), 0xfff75f47.toInt())//隐私协议文字颜色，前一个参数是基础文字颜色，后一个参数是协议文字颜色
//          有选择框的时候请使用图片
        .setUncheckedImgPath("umcsdk_uncheck_image")
        .setCheckedImgPath("umcsdk_check_image")
        .setSloganTextColor(0xff999999.toInt())//slogan文字颜色
        .setLogoOffsetY(50)// 单位是 dp
        .setLogoImgPath("dl_yj_logot")// logo图标
        .setNumFieldOffsetY(130) // 单位是 dp
        .setSloganOffsetY(10080) // 单位是 dp
        .setLogBtnOffsetY(260) // 单位是 dp
        .setNumberSize(18)//手机号码字体大小

        .setPrivacyOffsetY(privacyOffsetY)//隐私条款的占位
        .setPrivacyState(true)//默认是否选择
        .setNavTransparent(true)//导航栏是否透明
        .setPrivacyStatusBarDarkMode(false)
        //设置背景透明的话,请直接在你的theme.xml里面设置
        .setStatusBarTransparent(true)//状态栏是否透明
        .setStatusBarDarkMode(true)//状态栏字体是否是深色
        .addCustomView(otherLoginTxt, true) { _, _ ->/*其他登录*/
            /*跳转其他登录页面*/
            if (ActivityUtils.isActivityAlive(this@setLoginUIStyle)) {
                // This branch runs only when the receiver is still a live activity. Otherwise the
                // click falls back to finish2MainActivity and the account-password screen is not
                // opened.
                val intent = Intent(this@setLoginUIStyle, LoginByAccountPasswordActivity::class.java)
                intent.putExtra("FromQuickLogin", true);
                ActivityUtils.startActivity(intent)
            }else{
                this@setLoginUIStyle.finish2MainActivity()
            }
        }
        .addCustomView(
            kefuText, false
        ) { _, _ ->/*客服*/
            PhoneUtils.dial("400-000-0000")
        }
        .setPrivacyNavColor(Color.WHITE)//导航栏颜色
        .setPrivacyStatusBarDarkMode(true)
//        背景设置成透明的话,请直接在themes.xml里面搞
        .setPrivacyStatusBarTransparent(true)
        .setPrivacyNavTitleTextSize(18)//隐私页标题字体大小
        .setPrivacyNavTitleTextColor(0xff333333.toInt())//隐私页标题字体颜色
        .setPrivacyNavReturnBtn(titleBackButton)
        .build()

    JVerificationInterface.setCustomUIWithConfig(uiConfig)
}

/**
 * 一键登录,未调用过预取号时先预取号
 */
fun Any.quickLogin(
    context: Context?,
    listener: VerifyListener,
    authPageEventListener: AuthPageEventListener
) {
    // Returns silently, without calling either listener, when the context is not a live activity,
    // the SDK failed to initialize or verification is unavailable. isSupportQuickLogin exposes the
    // last two checks.
    if (!ActivityUtils.isActivityAlive(context)) return
    if (!JVerificationInterface.isInitSuccess() ||
        !JVerificationInterface.checkVerifyEnable(context)
    ) {
        return
    }
    // The UI config has to be in place before loginAuth, so it is applied ahead of both paths
    // below.
    context?.setLoginUIStyle()
    // MyConstants.isPreLoginSuccess is only read here. When it is false, a pre-login with a 3000
    // timeout runs first, and loginAuth follows only on result 7000.
    if (MyConstants.isPreLoginSuccess) {
        /*已经调用过预取号了*/

        JVerificationInterface.loginAuth(
            context/*必须要上下文*/,
            false,
            listener,
            authPageEventListener
        )
    } else {
        /*预取号,降低登录旋转时长*/
        JVerificationInterface.preLogin(context, 3000, PreLoginListener { p0, p1 ->
            when (p0) {
                // Any other pre-login result ends the flow with no call to listener or
                // authPageEventListener.
                7000 -> {/*预取号成功*/
                    JVerificationInterface.loginAuth(
                        context/*必须要上下文*/,
                        false,
                        listener,
                        authPageEventListener
                    )
                }
            }
        })
    }
}

/**
 * 打开登录页面
 */
fun Any.goLogin(context: Context?) {
    ActivityUtils.startActivity(LoginIIRegistActivity::class.java)
}

/**
 * The default context is the receiver when it is a Context, otherwise null. The screen opens only
 * for a live activity, with BOOL set to false.
 */
fun Any?.goLoginButNoOpenQuickLogin(context: Context? = this as? Context) {
    if (!ActivityUtils.isActivityAlive(context)) return
    val intent = Intent(context, LoginIIRegistActivity::class.java)
    intent.putExtra("BOOL", false)
    ActivityUtils.startActivity(intent)
}

/**
 * Same two SDK checks as quickLogin, so a true result means quickLogin will get past its SDK gate
 * for this activity.
 */
fun BaseActivity.isSupportQuickLogin(): Boolean {
    return JVerificationInterface.isInitSuccess() &&
            JVerificationInterface.checkVerifyEnable(this)
}

fun BaseActivity.exitHXAndClearUserInfo(
    success: (() -> Unit)? = null
) {
    // The loading stays until the IM logout callback fires. On error the toast appears and user
    // info is kept, so the local and IM sessions stay in step.
    showLoading2()
    EMClient.getInstance().logout(true, object : EMCallBack {
        override fun onSuccess() {
            hideLoading2()
            clearUserInfo()
            success?.invoke()
        }

        override fun onError(code: Int, message: String) {
            hideLoading2()
            showShortMsg("操作失败，请重新操作")
        }
    })
}

/**
 * 退出登陆
 */
fun Any.exitMyApp(activity: BaseActivity? = null, success: (() -> Unit)? = null) {
    try {
        if (null != activity) activity.showLoading2()
        // The refresh flag is set and the IM message listener is removed before logout starts, so
        // both happen even if logout later fails.
        MyConstants.REFRESHONLINESTATUS = true/*刷新在线状态*/
        EMClient.getInstance()?.chatManager()?.removeMessageListener(ImMsgListener.getInstance())
        EMClient.getInstance().logout(true, object : EMCallBack {
            override fun onSuccess() {
                if (null != activity) activity.hideLoading2()
                clearUserInfo()
                // On success the stack unwinds to MainActivity, which is kept, and the login
                // screen opens from whatever is now on top. success runs last.
                ActivityUtils.finishToActivity(MainActivity::class.java, false, false)
                goLogin(ActivityUtils.getTopActivity())
                success?.invoke()
            }

            override fun onError(code: Int, message: String) {
                if (null != activity) activity.hideLoading2()
                showShortMsg("操作失败，请重新操作")
            }

            override fun onProgress(progress: Int, status: String) {

            }
        })
    } catch (e: Exception) {
        // The catch covers only exceptions thrown while logout is being started, not errors
        // reported later through onError. Both paths hide the loading and show the same toast.
        if (null != activity) activity.hideLoading2()
        showShortMsg("操作失败，请重新操作")
    }
}

/**
 * 退出登陆
 * 纯净版控制
 */
fun Any.exitMyAppPure(activity: BaseActivity? = null, success: (() -> Unit)? = null) {
    try {
        if (null != activity) activity.showLoading2()
        // Unlike exitMyApp, this leaves the message listener and refresh flag untouched and opens
        // no login screen after unwinding to MainActivity.
        EMClient.getInstance().logout(true, object : EMCallBack {
            override fun onSuccess() {
                if (null != activity) activity.hideLoading2()
                clearUserInfo()
                ActivityUtils.finishToActivity(MainActivity::class.java, false, false)
                success?.invoke()
            }

            override fun onError(code: Int, message: String) {
                if (null != activity) activity.hideLoading2()
                showShortMsg("操作失败，请重新操作")
            }

            override fun onProgress(progress: Int, status: String) {

            }
        })
    } catch (e: Exception) {
        if (null != activity) activity.hideLoading2()
        showShortMsg("操作失败，请重新操作")
    }
}

/**
 * 返回color int整型值
 * @param color
 * @return 颜色Int值
 */
fun Any.checkStringColorReturnInt(
    color: String? = null,
    default: String = "#f85f48"
): Int {
    // Color.parseColor throws IllegalArgumentException for text that passes checkStringColor
    // without being hex, such as "#12345g". The default itself is not checked.
    return Color.parseColor(this.checkStringColor(color, default))
}

/**
 * 返回color字符串,不合法时返回default
 * @param color
 * @return 颜色字符串 #eeeeee
 */
fun Any.checkStringColor(color: String? = null, default: String = "#f85f48"): String {
    // Only the length (7 or 9) and a leading '#' are checked. "fff" and "#abc" give the default,
    // while "#zzzzzz" is returned unchanged.
    return if (color == null)
        default
    else {
        when {
            /*"#rrggbb" 是7位, "#aarrggbb" 是9位*/
            color.length != 9 && color.length != 7 ->
                default
            // Length is checked first, so an empty string never reaches subSequence.
            color.subSequence(0, 1) != "#" ->
                default
            else -> color
        }
    }
}


/**
 * 初始化友盟
 */
fun Any.initUM(context: Context?) {
    if (null == context) return
    // Passes null for all three string arguments, and page collection is set to LEGACY_AUTO mode.
    UMConfigure.init(context, null, null, UMConfigure.DEVICE_TYPE_PHONE, null)
    MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.LEGACY_AUTO);
}

/**
 * 获取验证码,区分了国内和国际
 */
fun Any.getVerificationCodeNew(mCode: String?, phoneStr: String?) {
    //请求验证码，第一个参数是短信模板，mCode表示国家代码，如“86”；phoneStr表示手机号码
    if (mCode == "86") {
        // "86" picks the first template id; any other code, including null, uses the second.
        SMSSDK.getVerificationCode(
            "1233439",
            mCode, phoneStr
        );
    } else {
        SMSSDK.getVerificationCode(
            "7400324",
            mCode, phoneStr
        )

    }
}

fun String?.extractDigit(): Int {
    if (this == null) return 0
    // All non-digits are removed and the rest joined: "a1b2" gives 12, "-5" gives 5 with the sign
    // dropped, and "1.5" gives 15. Null, or text with no digits such as "abc", gives 0.
    val s =
        this.replace(
            Regex("\\D+"),
            ""
        )/*过滤非数字*/
    if (s.isEmpty()) return 0
    // More digits than an Int holds, such as "99999999999", make toInt throw
    // NumberFormatException.
    return s.toInt()
}

// 订阅管理员的在线状态
fun Any.followAdminStatus() {
    // Nothing is subscribed when logged out. 24 * 60 * 60L is 86400, which is passed as the
    // subscription length.
    if (this.isLogin) {
        EMClient.getInstance().presenceManager()
            .subscribePresences(
                arrayListOf(MyConstants.ADMIN),
                24 * 60 * 60L,
                object : EMValueCallBack<MutableList<EMPresence>> {
                    // Both callbacks only log; no state changes on success or failure.
                    override fun onSuccess(value: MutableList<EMPresence>?) {
                        Log.e(
                            "PresenceUser1111",
                            "Presence user: " + GsonUtils.toJson(value) + " success"
                        )
                    }

                    override fun onError(error: Int, errorMsg: String) {
                        EMLog.e(
                            "TAG",
                            "Presence failed, error: $error errormsg: $errorMsg"
                        )/*订阅失败*/
                    }
                })
    }
}
