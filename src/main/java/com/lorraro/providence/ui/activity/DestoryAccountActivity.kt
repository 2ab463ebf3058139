/*
 * Lets the user start cancelling their account. Tapping the next-step button shows a confirmation
 * dialog, and only a confirming answer opens VerifyCodeActivity. That screen receives the stored
 * phone number, a fixed area code and a login-type marker to act on.
 */
package com.lorraro.providence.ui.activity

import android.content.Intent
import android.os.Bundle

import com.blankj.utilcode.util.ActivityUtils
import com.lorraro.providence.R
import com.lorraro.providence.base.BaseVmActivity
import com.lorraro.providence.dialog.CommonDialog
import com.lorraro.providence.ext.G_USER_PHONE
import com.lorraro.providence.ext.singleClickListener
import com.lorraro.providence.mvvm.vm.MineViewModel
import com.lorraro.providence.view.MyTextView

/**
 * 注销账户
 */
class DestoryAccountActivity : BaseVmActivity<MineViewModel>() {
    override fun createVm(): MineViewModel = MineViewModel()
    override fun getLayoutId(): Int = R.layout.activity_destory_account

    override fun initViews() {
        sTitle("注销账号")
    }

    override fun onCreateV(savedInstanceState: Bundle?) {
        findViewById<MyTextView>(R.id.next_step)?.singleClickListener {
            // getInstance may return null; the safe calls below then do nothing, and no dialog
            // appears.
            var dialog = CommonDialog.getInstance()
            dialog?.showInActivity(this)
            dialog?.title("注销后如果重新注册，一个月内将不能再次注销，是否确认注销？")
            dialog?.setOnClick {
                // Only a callback value of 0 continues; any other value leaves this screen open
                // and starts nothing.
                if (it == 0) {
                    val intent = Intent(this@DestoryAccountActivity, VerifyCodeActivity::class.java)
                    intent.putExtra("PHONE", this@DestoryAccountActivity.G_USER_PHONE)
                    intent.putExtra("AREA_CODE", "86")
                    intent.putExtra("KEY_LOGINTYPE", "DES_ACCOUNT")
                    ActivityUtils.startActivity(intent)
                }
            }
        }
    }
    override fun fetchData() {

    }
}
