/*
 * Lets the user bind a new phone number: they pick an area code via SelectAreaCodeActivity,
 * request an SMS code for the new number, then submit the new number and code together with the
 * stored old number and the old code passed in the "KEY" extra. The activity is itself the
 * Runnable that the handler reposts each second to run the resend countdown on the code button.
 * When vm's live data reports userAccountOperationSuccess, the new phone and country code are
 * saved and exitMyApp is called. handler is assigned in onCreateV and used by both the code button
 * and run().
 */
package com.lorraro.providence.ui.activity

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.lorraro.providence.MyConstants
import com.lorraro.providence.R
import com.lorraro.providence.base.BaseVmActivity
import com.lorraro.providence.databinding.ActivityUpdatePhoneStep2Binding
import com.lorraro.providence.ext.exitMyApp
import com.lorraro.providence.ext.getG_USER_PHONE
import com.lorraro.providence.ext.rFocus
import com.lorraro.providence.ext.setG_COUNTRY
import com.lorraro.providence.ext.setG_USER_PHONE
import com.lorraro.providence.ext.showShortMsg
import com.lorraro.providence.ext.singleClickListener
import com.lorraro.providence.mvvm.vm.LoginViewModel

class UpdatePhoneStep2Activity : BaseVmActivity<LoginViewModel>(), Runnable {
    private lateinit var binding: ActivityUpdatePhoneStep2Binding

    override fun getLayoutId() = R.layout.activity_update_phone_step2

    lateinit var handler: Handler
    private var newPhone = ""
    /**
     * -1 means no countdown has started; any value above 0 means a countdown is running and new
     * code requests are ignored.
     */
    private var countDown = -1
    private val COUNT_DOWN = 60
    /**
     * Stored without the plus sign; it is sent as "country" and shown as "+86".
     */
    private var mCode = "86"//86 国家码

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            MyConstants.REQUEST_CODE -> {
                if (MyConstants.RESULT_CODE == resultCode && data != null) {
                    val aCode = data.getStringExtra("AREA_CODE")
                    if (aCode != null) {
                        // The label is only rewritten when a different area code comes back.
                        if (mCode != aCode) {
                            mCode = aCode
                            binding.p86.text = "+$mCode"
                        }
                    }
                }
            }
        }
    }

    override fun createVm() = LoginViewModel()

    /**
     * This is a separate instance from vm and is used only for getVerifyCode; its results are not
     * observed in this activity.
     */
    private val loginViewModel by lazy {
        com.lorraro.providence.mvvm.vm.LoginViewModel()
    }

    /**
     * Overriding the layout-id overload makes the base class's call inflate the view binding
     * instead, and the call below goes to the View overload, so it does not recurse.
     */
    override fun setContentView(layoutResID: Int) {
        binding = ActivityUpdatePhoneStep2Binding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initViews() {
        sTitle("修改手机号")

        val oldPhone = getG_USER_PHONE(this)
        val oldVerifyCode = intent.getStringExtra("KEY") ?: ""

        binding.p86Layout.singleClickListener {
            ActivityUtils.startActivityForResult(
                this,
                SelectAreaCodeActivity::class.java,
                MyConstants.REQUEST_CODE
            )
        }

        binding.enter.singleClickListener {
            // Whitespace-only input is rejected because the text is trimmed, but the code field is
            // not trimmed.
            if (binding.newPhone?.text?.trim().isNullOrEmpty()) {
                showShortMsg("请输入手机号")
                return@singleClickListener
            }
            if (binding.newCode?.text.isNullOrEmpty()) {
                showShortMsg("请输入验证码")
                return@singleClickListener
            }

            // Kept in a field so the observer can save the number after the server confirms the
            // change.
            newPhone = binding.newPhone?.text?.toString()?.trim() ?: ""
            val code = binding.newCode?.text?.toString() ?: ""
            val map = hashMapOf(
                "act" to "2",
                "cellphone" to newPhone,
                "vcode" to code,
                "oldphone" to oldPhone,
                "oldvcode" to oldVerifyCode,
                "country" to mCode
            )
            vm?.userAccountOperation(map)
        }

        binding.btnGetCode.singleClickListener {
            val phone = binding.newPhone?.text?.toString()?.trim() ?: ""
            if (TextUtils.isEmpty(phone)) {
                showShortMsg("请输入手机号")
                return@singleClickListener
            }

            // With COUNT_DOWN 60, run() lowers the value once per second, so taps are ignored
            // until it reaches 0 about 60 seconds later.
            if (countDown <= 0) {
                countDown = COUNT_DOWN
                loginViewModel.getVerifyCode(phone, mCode)
                handler.postDelayed(this, 1000)
                binding.btnGetCode.setTextColor(ContextCompat.getColor(this, R.color.aaa))
                binding.btnGetCode.setBackgroundResource(R.drawable.update2_ver_code_bg_gray)
            }
        }

        binding.newPhone.rFocus(true)
        KeyboardUtils.showSoftInput(binding.newPhone)
    }

    override fun onCreateV(savedInstanceState: Bundle?) {
        handler = Handler()
    }

    override fun fetchData() {}

    override fun run() {
        // Stops the repost chain once the activity is gone, so no views are touched after it
        // finishes.
        if (!ActivityUtils.isActivityAlive(this)) {
            return
        }
        countDown -= 1

        // The first run leaves 59 and shows "(59)"; the 60th run reaches 0, restores the button's
        // colours and text, and does not repost, so the next tap can start again.
        if (countDown <= 0) {
            binding.btnGetCode.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary))
            binding.btnGetCode.setBackgroundResource(R.drawable.update2_ver_code_bg)
            binding.btnGetCode.text = "重新发送"
            return
        }
        binding.btnGetCode.text = "重新发送（${countDown}）"
        handler.postDelayed(this, 1000)
    }

    override fun needUseSoftInput() = true

    override fun initObserver() {
        super.initObserver()
        vm?.liveData?.observe(this, Observer {
            if (it.userAccountOperationSuccess == true) {
                showShortMsg("换绑成功，请重新登录")
                setG_USER_PHONE(this, newPhone)
                setG_COUNTRY(this, mCode)
                // Leaving the app makes the user log in again with the new number, as the toast
                // says.
                this.exitMyApp(this)
            }
        })
    }
}
