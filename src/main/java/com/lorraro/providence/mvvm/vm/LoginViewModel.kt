/*
 * Turns login, registration, password, SMS and area-code requests into LoginRepository calls and
 * posts each result to one shared LiveData. Every public method goes through launch with a block
 * that awaits the repository, converts or checks the reply and wraps it in a new LoginUiModel.
 * Each LoginUiModel carries only the one field its request fills, so observers tell results apart
 * by which field is non-null. Because liveData.value is set directly and LiveData allows that only
 * on the main thread, these blocks must run there.
 */
package com.lorraro.providence.mvvm.vm

import androidx.lifecycle.MutableLiveData
import cn.jiguang.verifysdk.api.JVerificationInterface
import com.lorraro.providence.base.BaseAppViewModel
import com.lorraro.providence.base.BaseViewModel
import com.lorraro.providence.entity.AreaListBean
import com.lorraro.providence.entity.BaseBean
import com.lorraro.providence.entity.ErrorBean
import com.lorraro.providence.entity.LoginBean
import com.lorraro.providence.entity.Register2Bean
import com.lorraro.providence.ext.code200
import com.lorraro.providence.ext.convertBean
import com.lorraro.providence.ext.launch
import com.lorraro.providence.mvvm.repository.LoginRepository

class LoginViewModel : BaseAppViewModel() {
    /**
     * Created on first use and kept for the life of this view model.
     */
    private val loginRepository by lazy { LoginRepository() }

    /**
     * One stream serves every request, so each new result replaces the last and a late observer
     * sees only the most recent one.
     */
    val liveData by lazy { MutableLiveData<LoginUiModel>() }

    /**
     * All fields start null, and a null field means that request did not produce this update.
     */
    class LoginUiModel : BaseViewModel.BaseModelBean() {
        var loginByAccountPasswordBean: LoginBean? = null

        var loginByQuickBean: LoginBean? = null

        var smsGetSuccess: Boolean? = null

        var updateUserInfoSuccess: Boolean? = null

        var userAccountOperationSuccess: Boolean? = null

        var completeRegister: Boolean? = null

        var resetPasswordSuccess: Boolean? = null

        var register2Bean: Register2Bean? = null

        var logoutAccountSuccess: Boolean? = null

        var areaListBean: List<AreaListBean>? = null

        var error: ErrorBean? = null

    }

    /**
     *登录接口，传用户名和密码
     */
    fun loginByAccountPassword(map: Map<String, String>) {
        // The apiId value is passed through to launch unchanged, and methods here pass 1 or 2.
        launch(
            apiId = 1,
            block = {
                val loginResultResponse =
                    loginRepository.login(map)
                        .convertBean<LoginBean>()
                val loginUiModel = LoginUiModel()
                loginUiModel.loginByAccountPasswordBean = loginResultResponse
                liveData.value = loginUiModel
            }
        )
    }

    /**
     * 自动登录或注册
     */
    fun autoLoginIIRegister(map: Map<String, String>) {
        // The result lands in loginByAccountPasswordBean, the same field password login uses, so
        // an observer cannot tell which of the two calls answered.
        launch(
            1,
            block = {
                val loginResultResponse =
                    loginRepository.autoLoginIIRegister(map)
                        .convertBean<LoginBean>()
                val loginUiModel = LoginUiModel()
                loginUiModel.loginByAccountPasswordBean = loginResultResponse
                liveData.value = loginUiModel
            }
        )
    }

    /**
     * 重置密码
     */
    fun resetPassword(map: Map<String, String>) {
        // A null reply skips code200 through let and leaves resetPasswordSuccess null, not false.
        launch(
            1,
            block = {
                val baseBean =
                    loginRepository.resetPassword(map)
                val loginUiModel = LoginUiModel()
                loginUiModel.resetPasswordSuccess = baseBean?.let { baseBean.code200() }
                liveData.value = loginUiModel
            }
        )
    }

    /**
     * 获取区号列表
     */
    fun getAreaData() {
        // No apiId is given, so launch's default value is used for this request.
        launch(block = {
                val loginResultResponse =
                    loginRepository.getAreaData()
                        .convertBean<List<AreaListBean>>()
                val loginUiModel = LoginUiModel()
                loginUiModel.areaListBean = loginResultResponse
                liveData.value = loginUiModel
            }
        )
    }


    /**
     * 完成注册
     */
    fun completeRegister(map: Map<String, String>) {
        // One reply feeds two fields: it is converted to a Register2Bean and also checked with
        // code200.
        launch(
            apiId = 1,
            block = {
                val loginResultResponse =
                    loginRepository.completeRegister(map)
                val loginUiModel = LoginUiModel()
                loginUiModel.register2Bean = loginResultResponse.convertBean<Register2Bean>()
                loginUiModel.completeRegister = loginResultResponse?.code200()
                liveData.value = loginUiModel
            }
        )
    }


    /**
     * 补充用户信息
     */
    fun updateUserInfo(map: Map<String, String>) {
        // A null reply leaves updateUserInfoSuccess null through the safe call.
        launch(
            apiId = 1,
            block = {
                val resultResponse =
                    loginRepository.updateUserInfo(map)
                val loginUiModel = LoginUiModel()
                loginUiModel.updateUserInfoSuccess = resultResponse?.code200()
                liveData.value = loginUiModel
            }
        )
    }


    /**
     * 用户账号操作
     */
    fun userAccountOperation(map: Map<String, String>) {
        // Only the code200 check of the reply is kept; any other content is dropped.
        launch(
            apiId = 1,
            block = {
                val resultResponse =
                    loginRepository.userAccountOperation(map)
                val loginUiModel = LoginUiModel()
                loginUiModel.userAccountOperationSuccess = resultResponse?.code200()
                liveData.value = loginUiModel
            }
        )
    }


    /**
     * 用户注销账号
     */
    fun logoutAccount(map: Map<String, String>) {
        // Calls the same repository method as userAccountOperation and differs only in setting
        // logoutAccountSuccess.
        launch(
            apiId = 1,
            block = {
                val resultResponse =
                    loginRepository.userAccountOperation(map)
                val loginUiModel = LoginUiModel()
                loginUiModel.logoutAccountSuccess = resultResponse?.code200()
                liveData.value = loginUiModel
            }
        )
    }

    /**
     *一键登录
     */
    fun quickLogin(map: Map<String, String>) {
        // The verification SDK's login authorization page is dismissed only after the result is
        // posted, and a null reply still posts a model with loginByQuickBean null.
        launch(
            apiId = 2,
            block = {
                val loginResultResponse =
                    loginRepository.quickLogin(map)
                    ?.convertBean<LoginBean>()
                val loginUiModel = LoginUiModel()
                loginUiModel.loginByQuickBean = loginResultResponse
                liveData.value = loginUiModel
                JVerificationInterface.dismissLoginAuthActivity(false, null)

            }
        )
    }

    /**
     * 验证码校验
     */
    fun appVerificationCode(map: Map<String, String>) {
        // The reply is awaited but never posted to liveData, so observers get no update from this
        // call.
        launch(
            apiId = 2,
            block = {
                loginRepository.appVerificationCode(map)
            }
        )
    }

    /**
     * 获取短信验证码
     */
    fun getVerifyCode(phone: String, areaCode: String) {
        // The phone number and area code go out under the keys cellphone and areacode, and
        // smsGetSuccess stays null if the reply is null.
        launch(
            apiId = 2,
            block = {
                val baseBean = loginRepository.smsVerifyCode(mapOf("cellphone" to phone, "areacode" to areaCode))
                val loginUiModel = LoginUiModel()
                loginUiModel.smsGetSuccess = baseBean?.code200()
                liveData.value = loginUiModel
            }
        )
    }
}
