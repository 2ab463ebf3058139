/*
 * Lets a user change their password. Three text fields copy their contents into string properties,
 * and the confirm button checks them before sending a change request through
 * LoginViewModel.userAccountOperation. The result comes back on the view model's liveData, which
 * initObserver watches. When userAccountOperationSuccess is true, the activity asks the user to
 * log in again and calls exitMyApp.
 */
package com.lorraro.providence.ui.activity

import android.os.Bundle
import androidx.lifecycle.Observer
import com.lorraro.providence.R
import com.lorraro.providence.base.BaseVmActivity
import com.lorraro.providence.databinding.ActivitySetNewpasswordBinding
import com.lorraro.providence.ext.exitMyApp
import com.lorraro.providence.ext.rFocus
import com.lorraro.providence.ext.showShortMsg
import com.lorraro.providence.ext.singleClickListener
import com.lorraro.providence.ext.textChange
import com.lorraro.providence.mvvm.vm.LoginViewModel

class SetNewPasswordActivity: BaseVmActivity<LoginViewModel>() {
    override fun getLayoutId(): Int = R.layout.activity_set_newpassword
    override fun createVm(): LoginViewModel = LoginViewModel()
    /**
     * These hold the latest text of each field and are updated by the textChange callbacks. The
     * click handler reads these strings rather than the views.
     */
    var oldPasswordString=""
    var newPasswordString=""
    var repeatPasswordString=""
    private lateinit var binding: ActivitySetNewpasswordBinding
    /**
     * binding is assigned only here, so the views it holds can be used only after this override
     * has run.
     */
    override fun setContentView(layoutResID: Int) {
        binding = ActivitySetNewpasswordBinding.inflate(layoutInflater)
        super.setContentView(binding.root)
    }
    override fun needUseSoftInput() = true
    override fun initViews() {
        sTitle("设置新密码")

        binding.oldPassword.rFocus(true)
        binding.oldPassword.textChange {
            oldPasswordString=it
        }
        binding.newPassword.textChange {
            newPasswordString=it
        }
        binding.repeatPassword.textChange {
            repeatPasswordString=it
        }
        binding.enter.singleClickListener {
            // The checks run in order and stop at the first failure, so only one message shows.
            // Blank means empty after trim, so "  " fails. The match check compares untrimmed
            // strings, so "abc " and "abc" differ.
            if(oldPasswordString.trim()==""){
                showShortMsg("原密码不可为空")
                return@singleClickListener
            }

            if(newPasswordString.trim()==""){
                showShortMsg("新密码不可为空")
                return@singleClickListener
            }
            if(repeatPasswordString.trim()==""){
                showShortMsg("重复新密码不可为空")
                return@singleClickListener
            }
            if(newPasswordString!=repeatPasswordString){
                showShortMsg("新密码输入不一致")
                return@singleClickListener
            }
            // The request map holds act "1", the new password under "password" and the old one
            // under "oldpwd".
            val map= mutableMapOf<String,String>()
            map["act"]="1"
            map["password"]=newPasswordString
            map["oldpwd"]=oldPasswordString
            getVm()?.userAccountOperation(map)


        }
    }

    override fun fetchData() {
    }

    override fun initObserver() {
        super.initObserver()
        getVm()?.liveData?.observe(this, object : Observer<LoginViewModel.LoginUiModel> {
            override fun onChanged(model: LoginViewModel.LoginUiModel) {
                with(model) {
                    // Only a true value triggers a reaction. Any other value is ignored here.
                    if (userAccountOperationSuccess == true) {
                        showShortMsg("修改成功，请重新登录")
                        exitMyApp(this@SetNewPasswordActivity)
                    }
                }
            }

        })
    }

    override fun onCreateV(savedInstanceState: Bundle?) {
    }

}
