/*
 * Runs an SMS verification-code screen that either logs in or registers a user, or resets a
 * password, depending on the login type passed in the intent. A hidden text field holds the typed
 * code, and a TextWatcher copies each character into six display slots. A blinking cursor line
 * then slides under the next empty slot by animating its left margin. The activity is its own
 * Runnable: a Handler posts it once a second to count down and to gate the resend button.
 * Submitting sends a map of phone, area code and code to LoginViewModel, whose LiveData observer
 * stores the user, finishes the reset with an EventBus event, or restarts the countdown when a new
 * code arrives.
 */
package com.torvibex.app.ui.activity

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import cn.smssdk.SMSSDK
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ClickUtils
import com.torvibex.app.R
import com.torvibex.app.base.BaseVmActivity
import com.torvibex.app.entity.EventDeleteBean
import com.torvibex.app.ext.getDp
import com.torvibex.app.ext.getG_CHANNEL
import com.torvibex.app.ext.getScreenWidth
import com.torvibex.app.ext.gone
import com.torvibex.app.ext.grayButtonBackground
import com.torvibex.app.ext.inVisible
import com.torvibex.app.ext.loadingCompleteStyle
import com.torvibex.app.ext.loadingStyle
import com.torvibex.app.ext.priButtonBackground
import com.torvibex.app.ext.quickLoginOrRegist
import com.torvibex.app.ext.resetMarginLeft
import com.torvibex.app.ext.setG_USER_PHONE
import com.torvibex.app.ext.setG_USER_RANK
import com.torvibex.app.ext.showShortMsg
import com.torvibex.app.ext.singleClickListener
import com.torvibex.app.ext.visible
import com.torvibex.app.mvvm.vm.LoginViewModel
import kotlinx.android.synthetic.main.ew_activity_verify_code.*
import org.greenrobot.eventbus.EventBus
import kotlin.math.abs

/**
 * The activity is the Runnable that the Handler reposts for each countdown tick, so
 * removeCallbacks(this) cancels every pending tick.
 */
class VerifyCodeActivity : BaseVmActivity<LoginViewModel>(), Runnable {

    //NORMALL 登录/注册   FORGET_PASSWORD 重置密码
    private var loginType: String = "NORMALL"
    private var phone: String? = null
    private var code: String? = null
    private var pwd: String? = null
    private var editType: String? = null
    lateinit var handler: Handler

    //发送间隔 秒
    private var countDown = -1
    /**
     * Number of seconds the user must wait before the resend button works again.
     */
    private val COUNT_DOWN = 60

    override fun onCreateV(savedInstanceState: Bundle?) {
        initLayout()
    }

    private fun initLayout() {
        ClickUtils.applyPressedViewScale(enter)
        enter.singleClickListener {
            // Only exactly six characters submit anything; shorter input is ignored without
            // feedback.
            if (editVerifyCode.text != null && editVerifyCode.text.length == 6) {
                when (loginType) {
                    "NORMALL" -> {
                        val map = hashMapOf<String, String>()
                        map["cellphone"] = phone.toString()
                        map["channel"] = getG_CHANNEL(this)
                        map["source"] = ""
                        map["vcode"] = editVerifyCode.text.toString()
                        map["areacode"] = code.toString()
                        enter.loadingStyle()
                        enter.setEnabled(false)
                        // The button stays disabled with a loading style until the view model
                        // calls back, which blocks duplicate submissions.
                        vm?.autoLoginRegister(map) {
                            enter.loadingCompleteStyle()
                            enter.setEnabled(true)
                        }
                    }
                    "FORGET_PASSWORD" -> {
                        val map = hashMapOf<String, String>()
                        map["cellphone"] = phone.toString()
                        map["password"] = pwd.toString()
                        map["vcode"] = editVerifyCode.text.toString()
                        map["areacode"] = code.toString()
                        enter.loadingStyle()
                        enter.setEnabled(false)
                        // No callback is passed here, so the button is re-enabled only by the
                        // observer when resetPassword comes back false.
                        vm?.resetPassword(map)
                    }
                }
            }
        }
        handler = Handler()

        // A missing extra falls back to the login/register flow.
        loginType = intent.getStringExtra("KEY_LOGINTYPE") ?: "NORMALL"
        when (loginType) {
            "FORGET_PASSWORD" -> {

            }
        }
        editType = intent.getStringExtra("KEY_EDIT_TYPE")

        titleName.text = "输入短信验证码"
        enter.grayButtonBackground()

        phone = intent.getStringExtra("PHONE")
        code = intent.getStringExtra("AREA_CODE")
        pwd = intent.getStringExtra("PASSWORD")

        // The last four characters are shown only for numbers longer than four; for example,
        // "12345678" displays "5678".
        if ((phone?.length ?: 0) > 4) {
            mobileEndCode.text = "已向您的手机${phone?.substring(phone!!.length - 4)}发送验证码"
        } else {
            inVisible(mobileEndCode)
        }

        initCodeEvent()
        // The countdown starts at 60 and its first tick is posted one second later, so the label
        // reads 59 after the first second.
        countDown = COUNT_DOWN
        //添加定时器更新
        handler.postDelayed(this, 1000)
        reSend.singleClickListener {
            // Clicks are ignored while the countdown is running. run stops reposting at zero, so
            // restarting here leaves only one tick chain active.
            if (countDown <= 0) {
                countDown = COUNT_DOWN
                SMSSDK.getVerificationCode("9832007", code, phone);

                //添加定时器更新
                handler.postDelayed(this, 1000)
                reSend.setTextColor(ContextCompat.getColor(this, R.color.aaa))
            }
        }
    }

    /**
     * Kept so that initCodeEvent can detach the previous watcher before adding a new one;
     * otherwise repeated calls would stack watchers.
     */
    private var codeWatcher: TextWatcher? = null

    fun initCodeEvent() {
        // Puts the cursor line back under the first slot before the blinking starts again.
        line.resetMarginLeft(eighth)
        openAlphaAnim()
        codeWatcher?.let { editVerifyCode.removeTextChangedListener(it) }
        val watcher = object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // All six slots are cleared and then refilled from the current text, so deletions
                // clear trailing slots and characters past the sixth are not shown.
                code0.text = ""
                code1.text = ""
                code2.text = ""
                code3.text = ""
                code4.text = ""
                code5.text = ""
                s?.run {
                    for (i in 0 until s.length) {
                        when (i) {
                            0 -> {
                                code0.text = s!![0].toString()
                            }
                            1 -> {
                                code1.text = s!![1].toString()
                            }
                            2 -> {
                                code2.text = s!![2].toString()
                            }
                            3 -> {
                                code3.text = s!![3].toString()
                            }
                            4 -> {
                                code4.text = s!![4].toString()
                            }
                            5 -> {
                                code5.text = s!![5].toString()
                            }
                        }

                    }
                    // Runs after every edit to move the cursor line to the new length.
                    openAnim()
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        }
        codeWatcher = watcher
        editVerifyCode.addTextChangedListener(watcher)
    }


    override fun createVm(): LoginViewModel = LoginViewModel()

    //光标线的初始左边距
    private val eighth = getScreenWidth(this) / 12 - getDp(1.5)

    override fun getLayoutId(): Int = R.layout.ew_activity_verify_code

    override fun needUseSoftInput(): Boolean = true

    override fun statusTextColorIsBlack(): Boolean = true

    /**
     * Each tick decrements the counter. While it stays positive, the label shows the remaining
     * seconds and the next tick is posted. At zero, the label and colour are restored and no
     * further tick is posted, which ends the chain.
     */
    override fun run() {
        // Stops the tick from touching views once the activity is finishing or destroyed.
        if (!ActivityUtils.isActivityAlive(this)) {
            return
        }
        countDown--
        when {
            countDown <= 0 -> {
                reSend.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary))
                reSend.text = "重新发送"
            }
            else -> {
                val str = "重新发送（${countDown}）"
                reSend.text = str
                //添加定时器更新
                handler.postDelayed(this, 1000)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops any pending tick and stops the blinking animator so neither touches views after
        // destruction.
        handler.removeCallbacks(this)
        cancelAlphaAnim()
        oa = null
    }

    /**
     * Slots are one sixth of the screen width, and eighth (width/12 minus 1.5dp) centres the line
     * in the first slot. With width 1080 and length 2, the target margin is eighth + 180 × 2 =
     * eighth + 360.
     */
    private fun openAnim() {
        //判断当前页面是否存活,存活之后再更新页面数据
        if (!ActivityUtils.isActivityAlive(this)) {
            return
        }
        visible(line)
        val currentIndex = editVerifyCode.text?.run {
            this.length
        } ?: return
        val currentLeftMargin = (line.layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0
        var toLeftMargin = eighth + (getScreenWidth(this) / 6 * currentIndex)
        // Restarts the blinking if a full code had cancelled it and the user has since deleted a
        // digit.
        resetAlphaAnim()
        // Once six digits are entered, the line is hidden, the blinking stops and the button turns
        // primary. Any shorter length keeps the grey button.
        if (currentIndex > 5) {
            toLeftMargin = getScreenWidth(this) - eighth
            cancelAlphaAnim()
            gone(line)
            enter.priButtonBackground()
        } else {
            enter.grayButtonBackground()
        }
        val diff = abs(currentLeftMargin - toLeftMargin)
        // Animates from the line's current margin to the target over 300 ms, so the cursor slides
        // instead of jumping.
        ValueAnimator.ofInt(currentLeftMargin, toLeftMargin)?.apply {
            addUpdateListener {
                var currentDegree: Int = it.animatedValue as Int
                line.resetMarginLeft(currentDegree)
            }
            duration = 300
            start()
        }

    }

    private var oa: ObjectAnimator? = null

    private fun openAlphaAnim() {
        // The previous animator is cancelled before it is replaced, so only one animator drives
        // the line's alpha.
        oa?.cancel()
        //透明度: 0 -> 1
        oa = ObjectAnimator.ofFloat(line, "alpha", 0F, 1F).apply {
            // Repeats the 0→1 fade every second without end, which produces the cursor blink until
            // it is cancelled.
            repeatCount = ObjectAnimator.INFINITE
            duration = 1000
        }
        oa?.start()
    }

    private fun cancelAlphaAnim() {
        oa?.cancel()
    }

    private fun resetAlphaAnim() {
        oa?.apply {
            // Starts the animator only if it is not already running, so an active blink is not
            // restarted partway through.
            if (!isStarted) {
                start()
            }
        }
    }

    override fun initObserver() {
        super.initObserver()
        // One LiveData value can carry several results; each non-null field below is handled on
        // its own.
        vm?.liveData?.observe(this, Observer {
            it?.run {
                loginByAccountPasswordBean?.run {
                    // Null phone or rank is stored as an empty string before the login or
                    // registration flow continues.
                    setG_USER_PHONE(this@VerifyCodeActivity, cellPhone ?: "")
                    setG_USER_RANK(this@VerifyCodeActivity, userRank ?: "")
                    quickLoginOrRegist(this@VerifyCodeActivity, this)
                }
            }
            it?.resetPassword?.run {
                if (this) {
                    showShortMsg(this@VerifyCodeActivity,"密码重置成功", thisContext = this@VerifyCodeActivity){


                        var bean: EventDeleteBean = EventDeleteBean()
                        // An editType of "1" posts status "101"; anything else, including null,
                        // posts "100". The event is posted and the screen finishes only after the
                        // message callback runs.
                        if (TextUtils.equals("1", editType)) {
                            bean.status = "101"
                        } else {
                            bean.status = "100"
                        }
                        EventBus.getDefault().post(bean)
                        finish()

                    }

                }else{

                    // A failed reset re-enables the button so the user can retry.
                    enter.loadingCompleteStyle()
                    enter.setEnabled(true)
                }
            }

            it?.run{
                verifyCodeBean?.run {
                    // A verifyCodeBean means a new code was issued, so the watcher is rebound and
                    // the countdown restarts at 60.
                    initCodeEvent()
                    countDown = COUNT_DOWN
                    //添加定时器更新
                    handler.removeCallbacks(this@VerifyCodeActivity)
                    handler.postDelayed(this@VerifyCodeActivity, 1000)
                }
            }

        })
    }

}
