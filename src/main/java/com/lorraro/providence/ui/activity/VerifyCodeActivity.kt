/*
 * Drives the screen where the user types a four-digit SMS code. Extras from the intent fill phone,
 * area code and login type, and the login type decides both whether a code is requested on open
 * and which view-model call the submit button makes. A hidden EditText feeds four digit boxes and
 * a sliding cursor line. The activity is its own Runnable, posted to a Handler once a second for
 * the resend countdown. An SMS SDK event handler forwards chosen results to the server through the
 * view model, and each view-model outcome is handled in the LiveData observer.
 */
package com.lorraro.providence.ui.activity

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import cn.smssdk.EventHandler
import cn.smssdk.SMSSDK
import cn.smssdk.wrapper.TokenVerifyResult
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.lorraro.providence.R
import com.lorraro.providence.base.BaseVmActivity
import com.lorraro.providence.databinding.ActivityVerifyCodeBinding
import com.lorraro.providence.ext.getScreenWidth
import com.lorraro.providence.ext.dp
import com.lorraro.providence.ext.getG_UID
import com.lorraro.providence.ext.getSystemInfoData
import com.lorraro.providence.ext.quickLoginOrRegist
import com.lorraro.providence.ext.showShortMsg
import com.lorraro.providence.ext.exitMyApp
import com.lorraro.providence.ext.loadingCompleteStyle
import com.lorraro.providence.ext.loadingStyle
import com.lorraro.providence.ext.grayButtonBackground
import com.lorraro.providence.ext.priButtonBackground
import com.lorraro.providence.ext.singleClickListener
import com.lorraro.providence.ext.inVisible
import com.lorraro.providence.ext.visible
import com.lorraro.providence.ext.gone
import com.lorraro.providence.ext.resetMarginLeft
import com.lorraro.providence.mvvm.vm.LoginViewModel
import com.lorraro.providence.util.ClipboardUtils

/**
 * Implementing Runnable lets `this` be posted as the countdown tick, so onDestroy can remove it
 * with removeCallbacks(this).
 */
class VerifyCodeActivity : BaseVmActivity<LoginViewModel>(), Runnable {

    override fun createVm(): LoginViewModel {
        return LoginViewModel()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_verify_code
    }

    override fun needUseSoftInput(): Boolean {
        return true
    }

    /**
     * binding is assigned only here and is lateinit, so any view access before this call throws.
     */
    override fun setContentView(layoutResID: Int) {
        binding = ActivityVerifyCodeBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    private lateinit var binding: ActivityVerifyCodeBinding

    /**
     * Restores the enter button from the loading look that the submit branches set before each
     * request.
     */
    override fun networkComplete() {
        super.networkComplete()
        binding.enter.loadingCompleteStyle()
    }

    override fun initViews() {

        ClickUtils.applyPressedViewScale(binding.enter)
        // Taps are ignored unless exactly four characters are typed. A login type outside the
        // three branches sends nothing, and FORGET_PASSWORD also sends nothing when the PASSWORD
        // extra is absent.
        binding.enter.singleClickListener {
            binding.editVerifyCode.text?.apply {
                if (length == 4) {
                    when (loginType) {
                        "FORGET_PASSWORD" -> {
                            intent.getStringExtra("PASSWORD")?.let { password ->
                                HashMap<String, String>().apply {
                                    put("cellphone", phone.toString())
                                    put("password", password)
                                    put("vcode", binding.editVerifyCode.text.toString())
                                    binding.enter.loadingStyle()
                                    vm?.resetPassword(this)
                                }
                            }
                        }
                        "NORMALL" -> {
                            HashMap<String, String>().apply {
                                put("cellphone", phone.toString())
                                // Channel comes from the app's manifest meta-data; see getChannel.
                                put("channel", getChannel())
                                put("source", "")
                                put("vcode", binding.editVerifyCode.text.toString())
                                put("areacode", code.toString())
                                binding.enter.loadingStyle()
                                vm?.autoLoginIIRegister(this)
                            }
                        }
                        "DES_ACCOUNT" -> {
                            // Unlike the other two branches, this one does not switch the button
                            // to the loading style before the request.
                            HashMap<String, String>().apply {
                                put("act", "3")
                                put("uid", getG_UID())
                                put("vcode", binding.editVerifyCode.text.toString())
                                put("areacode", code.toString())
                                vm?.logoutAccount(this)
                            }
                        }
                    }
                }
            }
        }
    }

    override fun initObserver() {
        super.initObserver()
        // The three checks are independent, so one model carrying several results triggers each of
        // them in this order.
        vm?.liveData?.observe(this, Observer { uiModel ->
            uiModel?.loginByAccountPasswordBean?.let {
                quickLoginOrRegist(it)
            }
            if(uiModel?.resetPasswordSuccess == true){
                showShortMsg("密码重置成功", this) {
                    ActivityUtils.finishToActivity(LoginByAccountPasswordActivity::class.java,true)
                }
            }
            if(uiModel?.logoutAccountSuccess == true){
                showShortMsg("注销账号成功！")
                exitMyApp()
            }
        })
        // If the reminder contains the marker text and splitting on it gives exactly two parts,
        // the text after the marker becomes clickable and copies itself. For "abcMARKERxyz" the
        // parts are "abc" and "xyz". A marker that appears twice gives three parts and falls back
        // to plain text.
        getSystemInfoData {
            val str = it.loginReminder ?: ""
            if (str.contains("客服微信")) {
                val regex = "客服微信"
               val subStr =  str.split(regex)
                if (subStr.size == 2) {
                    val click = {
                        ClipboardUtils.copyText(subStr[1])
                        ToastUtils.showLong("复制成功")
                    }
                    SpanUtils.with(binding.alertMsg)
                            .append(subStr[0])
                            .append(regex)
                            .append(subStr[1])
                            .setClickSpan(ContextCompat.getColor(this, R.color.colorPrimary), true) {
                                click()
                            }
                            .append("(点击复制)")
                            .setClickSpan(Color.parseColor("#818182"), false ) {
                                click()
                            }
                            .create()
                    // Skips the plain-text assignment below so it does not overwrite the span just
                    // built.
                    return@getSystemInfoData
                }
            }
            binding.alertMsg?.text = str
        }
    }

    override fun fetchData() {
    }

    lateinit var handler: Handler
    private var phone: String? = null
    private var code: String? = null
    /**
     * Default used when the intent carries no KEY_LOGINTYPE extra.
     */
    private var loginType = "NORMALL"


    override fun onCreateV(savedInstanceState: Bundle?) {
        handler = Handler()
        loginType = intent.getStringExtra("KEY_LOGINTYPE") ?: "NORMALL"
        phone = intent.getStringExtra("PHONE")
        code = intent.getStringExtra("AREA_CODE")
        // Only these two types request a code when the screen opens; NORMALL requests none here.
        when(loginType){
            "DES_ACCOUNT"->{
                binding.enter?.text = "确定注销"
                vm?.getVerifyCode(phone?:"", code ?: "")
            }
            "FORGET_PASSWORD"->{
                 vm?.getVerifyCode(phone?:"", code ?: "")
            }
        }
        binding.titleName.text = "输入短信验证码"
        binding.enter.grayButtonBackground()
        // Shows only the last four digits. For "5550001234", substring(6) gives "1234". Numbers of
        // four or fewer characters hide the hint.
        if ((phone?.length ?: 0) > 4) {
            binding.mobileEndCode.text = "已向您的手机" + phone?.substring(phone?.length?.minus(4) ?: 0) + "发送验证码"
        } else {
            binding.mobileEndCode.inVisible()
        }

        initCodeEvent()

        // Starts at 60, and the first tick runs one second later, so the label first reads 59.
        countDown = COUNT_DOWN
        handler.postDelayed(this, 1000)

       binding.reSend.setOnClickListener {
            // Clicks during the countdown are ignored, so only one chain of tick posts runs at a
            // time.
            if (countDown <= 0) {
                countDown = COUNT_DOWN
                vm?.getVerifyCode(phone?:"", code ?: "")
                handler.postDelayed(this, 1000)
                binding.reSend.setTextColor(ContextCompat.getColor(this,R.color.aaa))
            }
        }


        // A status is reported only when it is set and isReport stays true. That happens for
        // events 2 and 3 on result -1, and for any event on result 0 or any other result. Events
        // 8, 1, 9 and 10 on result -1 are never reported. Any other event on result -1 leaves
        // status null and is not reported either.
        SMSSDK.registerEventHandler(object : EventHandler() {

            override fun afterEvent(event: Int, result: Int, data: Any) {


                var status: String? = null
                var isReport = true
                if (result == -1) {
                    if (event == 8) {
                        Log.e("SMS_SEND_KEY $phone", "获取语音验证码成功 event->$event result->$result \n data->${GsonUtils.toJson(data)}")
                        isReport = false
                    } else if (event == 2) {
                        status = "获取短信验证码成功"
                        Log.e("SMS_SEND_KEY $phone", "获取短信验证码成功 event->$event result->$result \n data->${GsonUtils.toJson(data)}")
                    } else if (event == 3) {
                        Log.e("SMS_SEND_KEY $phone", "提交短信、语音验证码成功 event->$event result->$result \n data->${GsonUtils.toJson(data)}")
                        status = "提交短信、语音验证码成功"
                    } else if (event == 1) {
                        isReport = false
                    } else if (event == 9) {
                        val res = data as TokenVerifyResult
                        isReport = false
                    } else if (event == 10) {
                        isReport = false
                    }
                } else if (result == 0) {
                    status = "失败回调"
                    Log.e("SMS_SEND_KEY $phone", "失败回调 event->$event result->$result \n data->${GsonUtils.toJson(data)}")
                } else {
                    status = "其他失败回调"
                    Log.e("SMS_SEND_KEY $phone", "其他失败回调 event->$event result->$result \n data->${GsonUtils.toJson(data)}")
                }


                // The data field is serialized with Gson so any SDK payload type fits the string
                // map.
                if (isReport && status != null) {
                    HashMap<String, String>().apply {
                        put("cellphone", phone.toString())
                        put("status", "$status")
                        put("event", "$event")
                        put("result", "$result")
                        put("data", GsonUtils.toJson(data))
                        vm?.appVerificationCode(this)
                    }
                }
            }
        })

    }

    /**
     * Stays -1 until onCreateV sets it, which keeps resend disabled before the countdown starts
     * only if onCreateV has run.
     */
    private var countDown = -1
    private val COUNT_DOWN = 60

    /**
     * Each tick lowers the counter by one. It reposts itself while the count is above zero. When
     * the count reaches zero it shows the resend text in the primary color and stops, ending about
     * sixty seconds after the start. The alive check stops a pending tick from touching the views
     * of a finished activity.
     */
    override fun run() {
        if (!ActivityUtils.isActivityAlive(this)) return
        countDown--
        if (countDown <= 0) {
            binding.reSend.setTextColor(ContextCompat.getColor(this,R.color.colorPrimary))
            binding.reSend.text = "重新发送"
            return
        }
        binding.reSend.text = "重新发送（$countDown）"
        handler.postDelayed(this, 1000)
    }

    /**
     * Places the cursor line under the first box and starts its blinking before any input arrives.
     */
    private fun initCodeEvent(){
        binding.line.resetMarginLeft(eighth)
        openAlphaAnim()
        binding.editVerifyCode.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {

                // Clears all four boxes before refilling so deleted characters disappear.
                // Characters past index 3 are never shown.
                binding.code0.text = ""
                binding.code1.text = ""
                binding.code2.text = ""
                binding.code3.text = ""
                if (s != null) {
                    s.forEachIndexed { i, c ->
                        when (i) {
                            0 -> {
                                binding.code0.text = c.toString()
                            }
                            1 -> {
                                binding.code1.text = c.toString()
                            }
                            2 -> {
                                binding.code2.text = c.toString()
                            }
                            3 -> {
                                binding.code3.text = c.toString()
                            }
                        }
                    }
                    // Runs on every change, including deletions, so the cursor follows the current
                    // length both ways.
                    openAnim()
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

        })
    }

    private var oa: ObjectAnimator? = null

    /**
     * Each box is a quarter of the screen wide, so box i's center is at eighth + quarter * i. For
     * a width of 1080 this is 135 minus 1.5.dp.
     */
    private val eighth = getScreenWidth() / 8 - 1.5.dp
    /**
     * Slides the line from its current left margin to the box for the next character. With two
     * characters on a 1080-wide screen, the target is eighth + 540. At four or more characters the
     * target is the right edge, the blink stops, the line is hidden and the button turns primary.
     * Below four, the button stays gray.
     */
    private fun openAnim() {
        if (!ActivityUtils.isActivityAlive(this)) return
        binding.line.visible()
        binding.editVerifyCode.text?.apply {

            val startR = (binding.line.layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0
            var endR = eighth + (getScreenWidth() / 4) * length
            val duration = 300L
            // Restarts the blink if a four-character entry had cancelled it and a character was
            // then deleted.
            resetAlphaAnim()
            if (length > 3) {
                endR = getScreenWidth() - eighth
                cancelAlphaAnim()
                binding.line.gone()
                binding.enter.priButtonBackground()
            } else {
                binding.enter.grayButtonBackground()
            }
            ValueAnimator.ofInt(startR, endR).apply {
                addUpdateListener {
                    binding.line.resetMarginLeft(it.animatedValue as Int)
                }
            }?.setDuration(duration)
                    ?.start()
        }

    }

    /**
     * Fades the line in over one second and repeats forever until cancelAlphaAnim.
     */
    private fun openAlphaAnim() {
        oa = ObjectAnimator.ofFloat(binding.line, "alpha", 0f, 1f).apply {
            repeatCount = -1

        }
        oa?.setDuration(1000)
        oa?.start()
    }

    private fun cancelAlphaAnim() {
        oa?.cancel()
    }

    private fun resetAlphaAnim() {
        if (oa?.isStarted == false) {
            oa?.start()
        }
    }

    /**
     * Removes any pending countdown tick and stops the blink. It then unregisters every SMS SDK
     * handler and ignores any exception that unregistering throws.
     */
    override fun onDestroy() {
        super.onDestroy()
        handler.removeCallbacks(this)
        cancelAlphaAnim()
        oa = null
        try {
            SMSSDK.unregisterAllEventHandler()
        } catch (e: Exception) {
        }
    }

    /**
     * 获取渠道号
     */
    fun getChannel(): String {
        var channel: String? = ""
        try {
            val info = packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA)
            channel = info.metaData.getString("UMENG_CHANNEL")
            LogUtils.eTag("channel", "渠道名称:$channel")
        } catch (e: PackageManager.NameNotFoundException) {
            LogUtils.eTag("channel exception", "NameNotFoundException:")
            channel = ""
        }
        return channel ?: ""
    }

}
