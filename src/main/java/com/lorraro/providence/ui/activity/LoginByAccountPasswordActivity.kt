/*
 * Drives the account-and-password screen, which doubles as the forgot-password entry. The
 * isForgetPassword flag picks the titles and visibility through changePageStyle and decides what
 * the enter button does. It is set from the FORGET_PASSWORD intent extra or the forget-password
 * link, and cleared by back. Text watchers on phone and password keep canLogin and the button
 * background in step. Enter then either sends a login map to LoginViewModel or starts
 * VerifyCodeActivity with the typed values. On a login result from the view model's live data, the
 * activity stores user globals and the pending account, calls loginEM and opens MainActivity on
 * the UI thread.
 */
package com.lorraro.providence.ui.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.Gravity

import androidx.lifecycle.Observer

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.MetaDataUtils
import com.lorraro.providence.MyConstants
import com.lorraro.providence.R
import com.lorraro.providence.base.BaseVmActivity
import com.lorraro.providence.databinding.ActivityLoginByAccountPasswordBinding
import com.lorraro.providence.db.dbentity.BoundLoginAccountEntity
import com.lorraro.providence.db.db.save
import com.lorraro.providence.ext.*
import com.lorraro.providence.mvvm.vm.LoginViewModel

/**
 * 账号登录界面
 */
class LoginByAccountPasswordActivity : BaseVmActivity<LoginViewModel>() {
    /**
     * True while the screen is in set-new-password mode; read by the enter handler,
     * changePageStyle and the back button.
     */
    private var isForgetPassword = false
    private var showPassword = false
    /**
     * True only when both phone and password fields are non-empty, as computed by
     * buttonStyleChange; while false the enter click does nothing.
     */
    private var canLogin = false
    /**
     * Last soft keyboard height seen; it starts at -1 so the first callback, even with height 0,
     * counts as a change.
     */
    private var currentKeyHeight = -1
    /**
     * Area code sent with login and reset requests and shown as "+" followed by the value;
     * replaced only by a differing result from the area picker.
     */
    private var mCode = "86"
    lateinit var binding: ActivityLoginByAccountPasswordBinding
    /**
     * Account built on the login click; it is saved, with the photo URL added, only after the view
     * model reports a login bean.
     */
    var localBoundAccountBean: BoundLoginAccountEntity? = null

    override fun getLayoutId(): Int = R.layout.activity_login_by_account_password

    /**
     * Ignores layoutResID and installs the inflated view binding instead, which is what sets
     * binding for every later use.
     */
    override fun setContentView(layoutResID: Int) {
        binding = ActivityLoginByAccountPasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initViews() {
    }

    override fun onCreateV(savedInstanceState: Bundle?) {
        intent.let {
            isForgetPassword = it.getBooleanExtra("FORGET_PASSWORD", false)
        }
        changePageStyle()
        binding.deleteInput.expandClickArea(40.dp)
        binding.smsLogin.expandClickArea()
        binding.forgetPassword.expandClickArea()
        binding.enter.grayButtonBackground()
        binding.enter.pressedScale()
        binding.phone.rFocus()
        // Prefills the phone field only when the stored phone has exactly 11 characters, and puts
        // the cursor at its end.
        G_USER_PHONE.let {
            if (it.isNotEmpty() && it.length == 11) {
                binding.phone.setText(it)
                binding.phone.setSelection(it.length)
            }
        }

        binding.deleteInputLayout.setOnClickListener {
            binding.phone.setText("")
        }

        binding.eyeHideLayout.setOnClickListener {
            // Forwards clicks on the wider layout to the eye icon so both toggle the password the
            // same way.
            binding.eye.performClick()
        }

        binding.eye.setOnClickListener {
            showPassword = !showPassword
            if (showPassword) {
                binding.eye.setImageResource(R.mipmap.dl_mm_open)
                binding.password.transformationMethod = HideReturnsTransformationMethod.getInstance()
            } else {
                binding.eye.setImageResource(R.mipmap.dl_mm_off)
                binding.password.transformationMethod = PasswordTransformationMethod.getInstance()
            }
            // After the transformation swap the cursor is placed at the end of the password, when
            // there is text.
            val pwdEndIndex: Int? = binding.password.text?.length
            if (pwdEndIndex != null) {
                binding.password.setSelection(pwdEndIndex)
            }
        }

        binding.smsLogin.setOnClickListener {
            //返回短信登录
            if (intent.getBooleanExtra("FromQuickLogin", false)) {
                goLoginButNoOpenQuickLogin(this)
            }
            ActivityUtils.finishActivity(this, true)
        }
        binding.forgetPassword.setOnClickListener {
            //忘记密码
            isForgetPassword = true
            changePageStyle()
        }

        // Both watchers re-evaluate the button, so canLogin follows every edit.
        binding.phone.textChange {
            buttonStyleChange()
        }
        binding.password.textChange {
            buttonStyleChange()
        }

        binding.enter.singleClickListener {
            // The agreement checkbox gate comes first, so its message shows even when the fields
            // are empty.
            if (!binding.checkBox.isChecked) {
                showShortMsg("请阅读并同意用户协议及隐私政策")
                return@singleClickListener
            }
            val phone = binding.phone.text.toString()
            val password = binding.password.text.toString()
            // With either field empty canLogin is false and the click is silently ignored.
            if (canLogin) {
                if (!isForgetPassword) {
                    //登录
                    val map = HashMap<String, String>()
                    map["cellphone"] = phone
                    map["password"] = password
                    map["areacode"] = mCode
                    // Kept in a field because the login result arrives later through live data,
                    // where this record is saved.
                    localBoundAccountBean = BoundLoginAccountEntity().apply {
                        cellphone = phone
                        this.password = password
                        areacode = mCode
                    }
                    vm?.loginByAccountPassword(map)
                } else {
                    //跳到验证码界面重置密码
                    val intentSubmitQuestionnaire = Intent(this, VerifyCodeActivity::class.java)
                    intentSubmitQuestionnaire.putExtra("PHONE", phone)
                    intentSubmitQuestionnaire.putExtra("AREA_CODE", mCode)
                    intentSubmitQuestionnaire.putExtra("PASSWORD", password)
                    intentSubmitQuestionnaire.putExtra("KEY_LOGINTYPE", "FORGET_PASSWORD")
                    ActivityUtils.startActivity(intentSubmitQuestionnaire)
                }
            }
        }

        binding.p86Layout.setOnClickListener {
            ActivityUtils.startActivityForResult(this, SelectAreaCodeActivity::class.java, MyConstants.REQUEST_CODE)
        }

        try {
            // Reading the metadata and registering the keyboard listener share one try, so a
            // failure in the first skips the second and is swallowed.
            val umengChannel: String = MetaDataUtils.getMetaDataInApp("UMENG_CHANNEL")
            G_CHANNEL = umengChannel
            KeyboardUtils.registerSoftInputChangedListener(this.window) { height: Int ->
                if (currentKeyHeight != height) {
                    currentKeyHeight = height
                    binding.linkService.gone()
                    if (height > 0) {
                        if (binding.linkService.gravity != Gravity.TOP) {
                            binding.linkService.gravity = Gravity.TOP
                        }
                    } else {
                        if (binding.linkService.gravity != Gravity.BOTTOM) {
                            binding.linkService.gravity = Gravity.BOTTOM
                        }
                    }
                    binding.linkService.visible()
                }
            }
        } catch (e: Exception) {
        }

        // 用户协议
        binding.useAgreement.singleClickListener {
            startWebViewActivity(this, "https://www.agreement.example/index.php?m=ZTM&c=Active&a=newsShow&nid=ZTM6502D21840C47")
        }
        // 隐私政策
        binding.privacyAgreement.singleClickListener {
            startWebViewActivity(this, "https://www.agreement.example/index.php?m=ZTM&c=Active&a=newsShow&nid=ZTM6502D1912E109")
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        try {
            // Pairs with the registration in onCreateV; any exception here is swallowed.
            KeyboardUtils.unregisterSoftInputChangedListener(this.window)
        } catch (e: Exception) {
        }
    }

    /**
     * 修改重置密码界面, 忘记密码点击会改变界面样式
     */
    private fun changePageStyle() {
        // Both branches set title, hint and button text, so switching either way fully restores
        // the screen; reset mode also hides the SMS and forget-password links.
        if (isForgetPassword) {
            binding.titleName.text = "设置新密码"
            binding.smsLogin.gone()
            binding.password.hint = "请输入6-20位数字与字母组合"
            binding.enter?.text = "下一步"
            binding.forgetPassword.gone()
        } else {
            binding.titleName.text = "账号登录"
            binding.password.hint = "请输入密码"
            binding.enter?.text = "登录"
            binding.smsLogin.visible()
            binding.forgetPassword.visible()
        }
    }

    /**
     * 登录按钮样式变更
     */
    private fun buttonStyleChange() {
        // Example: phone "1" with an empty password gives canLogin false and a gray button; once
        // both have text it becomes true with the primary background.
        if (TextUtils.isEmpty(binding.phone?.text?.toString()) || TextUtils.isEmpty(binding.password.text?.toString())) {
            canLogin = false
            binding.enter.grayButtonBackground()
        } else {
            canLogin = true
            binding.enter.priButtonBackground()
        }
    }


    override fun initObserver() {
        super.initObserver()
        vm?.liveData?.observe(this, Observer {
            it?.let { loginUiModel ->
                loginUiModel.loginByAccountPasswordBean?.let {
                    // A missing phone or rank becomes an empty string.
                    G_USER_PHONE = it.cellPhone ?: ""
                    G_USER_RANK = it.userRank ?: ""
                    setUserInfo(this@LoginByAccountPasswordActivity, it)
                    //save to local db
                    localBoundAccountBean?.photourl = it.photoURL ?: ""
                    localBoundAccountBean?.save()
                    // The loginEM callback is wrapped in runOnUiThread, so hiding the loading
                    // dialog, the toast and the MainActivity start all happen on the UI thread.
                    loginEM(it.uid) {
                        runOnUiThread {
                            hideLoading2()
                            showShortMsg("登录成功")
                            ActivityUtils.startActivity(Intent(this@LoginByAccountPasswordActivity, MainActivity::class.java))
                        }
                    }
                }
            }
        })
    }

    override fun needUseSoftInput(): Boolean {
        return true
    }

    override fun createVm(): LoginViewModel = LoginViewModel()

    override fun fetchData() {
    }

    override fun initToolbar() {
        // Back first leaves reset mode and restores the login layout; only a back in login mode
        // finishes the activity.
        binding?.commonBack?.setOnClickListener {
            if (isForgetPassword) {
                isForgetPassword = false;
                changePageStyle()
            } else {
                ActivityUtils.finishActivity(this@LoginByAccountPasswordActivity, true)
            }
        }
    }

    override fun onBackPressed() {
        // System back is routed through the same toolbar button, so both follow the same two-step
        // rule.
        binding?.commonBack?.performClick()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the area picker's result, matching both codes and carrying data, is used; an absent
        // or unchanged AREA_CODE leaves mCode and the label alone.
        if (requestCode == MyConstants.REQUEST_CODE && resultCode == MyConstants.RESULT_CODE && data != null) {
            val areaCode = data.getStringExtra("AREA_CODE")
            areaCode?.let {
                if (mCode != areaCode) {
                    mCode = areaCode
                    binding.p86.text = "+$mCode"
                }
            }
        }
    }
}
