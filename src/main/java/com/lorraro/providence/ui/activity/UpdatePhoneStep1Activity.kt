/*
 * Lets the user confirm the current phone number by typing a four-character code sent to it, shown
 * in four separate cells with a blinking line under the next empty cell. initViews masks the
 * number, requests the code through the login view model and wires the enter button, which only
 * proceeds with exactly four characters, passing them to UpdatePhoneStep2Activity under "KEY".
 * initCodeEvent places the line, starts its blink and, on each text change, refills the cells and
 * slides the line with openAnim. The field oa holds only the blink animator, which is started,
 * restarted and cancelled through it.
 */
package com.lorraro.providence.ui.activity

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.ViewGroup
import android.widget.TextView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.lorraro.providence.R
import com.lorraro.providence.base.BaseVmActivity
import com.lorraro.providence.databinding.ActivityUpdatePhoneStep1Binding
import com.lorraro.providence.ext.getScreenWidth
import com.lorraro.providence.ext.getDp
import com.lorraro.providence.ext.getG_COUNTRY
import com.lorraro.providence.ext.getG_USER_PHONE
import com.lorraro.providence.ext.phoneEncrypt
import com.lorraro.providence.ext.gone
import com.lorraro.providence.ext.resetMarginLeft
import com.lorraro.providence.ext.singleClickListener
import com.lorraro.providence.ext.visible
import com.lorraro.providence.mvvm.vm.LoginViewModel
import com.lorraro.providence.mvvm.vm.MineViewModel
import kotlin.math.abs

/**
 * 输入当前手机号码验证码的Activity
 */
class UpdatePhoneStep1Activity : BaseVmActivity<MineViewModel>() {
    private lateinit var binding: ActivityUpdatePhoneStep1Binding

    /**
     * Infinite alpha blink on the line; null until openAlphaAnim runs.
     */
    private var oa: ObjectAnimator? = null
    override fun createVm(): MineViewModel {
        return MineViewModel()
    }

    private val loginViewModel: LoginViewModel by lazy { LoginViewModel() }

    override fun getLayoutId(): Int {
        return R.layout.activity_update_phone_step1
    }

    /**
     * Builds the view binding here; the inner call is the View overload, so it does not recurse.
     */
    override fun setContentView(layoutResID: Int) {
        binding = ActivityUpdatePhoneStep1Binding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initViews() {
        sTitle("输入验证码")
        val mobilePhone = getG_USER_PHONE()
        binding.mobileEndCode.text = phoneEncrypt()

        binding.enter.singleClickListener {
            // Any length other than four, including empty, leaves the button doing nothing.
            if (binding.editVerifyCode.text?.length != 4) return@singleClickListener
            val intent = Intent(this@UpdatePhoneStep1Activity, UpdatePhoneStep2Activity::class.java)
            intent.putExtra("KEY", binding.editVerifyCode.text.toString())
            ActivityUtils.startActivity(intent)
            // Closes this screen once step two has been launched.
            ActivityUtils.finishActivity(this@UpdatePhoneStep1Activity, false)
        }

        KeyboardUtils.showSoftInput(binding.editVerifyCode)
        loginViewModel.getVerifyCode(mobilePhone, getG_COUNTRY())
    }

    /**
     * Horizontal centre of the first of four equal slots, each a quarter of the screen width,
     * minus getDp(1.5); computed when the activity object is constructed.
     */
    private val eighth = getScreenWidth() / 8 - getDp(1.5)
    override fun onCreateV(savedInstanceState: Bundle?) {
        initCodeEvent()
    }

    private fun initCodeEvent() {
        binding.line.resetMarginLeft(eighth)
        // 启动动画
        openAlphaAnim()
        (binding.editVerifyCode as TextView).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Cells are cleared first so deleted characters disappear; characters past the
                // fourth are never shown.
                binding.code0.text = ""
                binding.code1.text = ""
                binding.code2.text = ""
                binding.code3.text = ""
                // A null Editable returns before openAnim, leaving the line where it was.
                for (i in s?.indices ?: return) {
                    when (i) {
                        0 -> {
                            binding.code0.text = s[0].toString()
                        }
                        1 -> {
                            binding.code1.text = s[1].toString()
                        }
                        2 -> {
                            binding.code2.text = s[2].toString()
                        }
                        3 -> {
                            binding.code3.text = s[3].toString()
                        }
                    }
                }
                openAnim()
            }

        })
    }

    private fun resetAlphaAnim() {
        // A cancelled animator reports not started, so this restarts the blink after the code is
        // shortened from four characters.
        if (oa?.isStarted == false) {
            oa?.start()
        }
    }
    private fun openAnim() {
        if (!ActivityUtils.isActivityAlive(this)) return
        binding.line.visible()
        val size = binding.editVerifyCode.text?.length
        size ?: return
        val sLeftMargin =
            (binding.line.layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0
        // Target is the centre of the slot for the next character: on a 1080-pixel screen with two
        // characters, eighth + 270 * 2 = eighth + 540.
        var currentMargin = eighth + getScreenWidth() / 4 * (size)
        resetAlphaAnim()
        // With four or more characters the line aims past the last slot, stops blinking and is
        // hidden.
        if (size > 3) {
            currentMargin = (getScreenWidth() - eighth)
            cancelAlphaAnim()
            binding.line.gone()
        }


        // 滑动距离
        val sub = abs(sLeftMargin - currentMargin)
        // This local animator shadows the field, so the field keeps the blink animator; it slides
        // the left margin from its current value to the target over 300 ms.
        val oa = ValueAnimator.ofInt(sLeftMargin, currentMargin)
        oa.addUpdateListener {
            val value: Int = it.animatedValue as Int
            binding.line.resetMarginLeft(value)
        }
        oa.duration = 300
        oa.start()
    }

    private fun openAlphaAnim() {
        oa = ObjectAnimator.ofFloat(binding.line, "alpha", 0f, 1f)
        oa?.repeatCount = ObjectAnimator.INFINITE
        oa?.duration = 1000L
        oa?.start()
    }

    private fun cancelAlphaAnim() {
        oa?.cancel()
    }

    override fun onDestroy() {
        // Stops the infinite blink so it does not keep running on the destroyed view.
        cancelAlphaAnim()
        super.onDestroy()
    }

    override fun fetchData() {

    }

    override fun needUseSoftInput(): Boolean {
        return true
    }
}
