/*
 * Account settings screen with entries for changing the phone number, setting a new password and
 * destroying the account. The views come from a binding inflated in setContentView, so initViews
 * relies on that having run first. The account-destruction entry is shown only when IS_USER is
 * true. The phone text is refreshed in onResume, so it also updates on returning from the
 * phone-update screen.
 */
package com.lorraro.providence.ui.activity

import android.os.Bundle
import com.blankj.utilcode.util.ActivityUtils
import com.lorraro.providence.R
import com.lorraro.providence.base.BaseVmActivity
import com.lorraro.providence.databinding.ActivityAccountSetBinding
import com.lorraro.providence.ext.IS_USER
import com.lorraro.providence.ext.gone
import com.lorraro.providence.ext.phoneEncrypt
import com.lorraro.providence.ext.singleClickListener
import com.lorraro.providence.ext.startUpdatePhone
import com.lorraro.providence.ext.visible
import com.lorraro.providence.mvvm.vm.MineViewModel

/**
 *
 * @ClassName:      AccountSetActivity
 * @Description:     账号设置
 */
class AccountSetActivity : BaseVmActivity<MineViewModel>() {
    private lateinit var binding: ActivityAccountSetBinding

    override fun createVm(): MineViewModel = MineViewModel()

    override fun getLayoutId(): Int {
        return R.layout.activity_account_set
    }

    override fun onCreateV(savedInstanceState: Bundle?) {

    }

    /**
     * Ignores layoutResID and inflates the binding so later methods can use binding.
     */
    override fun setContentView(layoutResID: Int) {
        binding = ActivityAccountSetBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initViews() {
        sTitle("账号设置")
        binding.updatePhone.singleClickListener {
            startUpdatePhone(this@AccountSetActivity)
        }
        binding.updatePassword.singleClickListener {
            ActivityUtils.startActivity(SetNewPasswordActivity::class.java)
        }
        // Read once when the views are set up, so a later change to IS_USER does not update this
        // entry while the screen stays open.
        if (IS_USER) {
            binding.desAccount?.visible()
        } else {
            binding.desAccount?.gone()
        }
        binding.desAccount?.singleClickListener {
            ActivityUtils.startActivity(DestoryAccountActivity::class.java)
        }
    }

    override fun fetchData() {

    }

    /**
     * Runs on every resume, so the value from phoneEncrypt is read again each time the screen
     * comes back to the front.
     */
    override fun onResume() {
        super.onResume()
        binding.userPhone.text = phoneEncrypt()
    }
}
