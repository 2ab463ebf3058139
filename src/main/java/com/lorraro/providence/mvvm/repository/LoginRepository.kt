/*
 * Exposes account-related server calls as suspend functions: login, registration, password reset,
 * profile updates, area data and verification codes. Each method passes its string map to the
 * matching apiService call inside safeApiCall from BaseRepository. It returns that call's nullable
 * BaseBean, so callers must handle a null result. The class declares no fields of its own.
 */
package com.lorraro.providence.mvvm.repository

import com.lorraro.providence.entity.AreaListBean
import com.lorraro.providence.entity.BaseBean
import com.lorraro.providence.entity.Empty
import com.lorraro.providence.entity.LoginBean
import com.lorraro.providence.entity.Register2Bean
import com.lorraro.providence.ext.apiService
import com.lorraro.providence.ext.toReqBody

class LoginRepository : BaseRepository() {

    //用户登录
    suspend fun login(map: Map<String, String>): BaseBean<LoginBean>? = safeApiCall {
        // The map is converted with toReqBody before sending, as in every method here except the
        // two verification-code calls.
        apiService.login(map.toReqBody())
    }

    //自动登录注册
    suspend fun autoLoginIIRegister(map: Map<String, String>): BaseBean<LoginBean>? = safeApiCall {
        apiService.autoLoginIIRegister(map.toReqBody())
    }

    //获取地区数据
    suspend fun getAreaData(): BaseBean<List<AreaListBean>>? = safeApiCall {
        apiService.getAreaData()
    }

    //重置密码
    suspend fun resetPassword(map: Map<String, String>): BaseBean<Empty?>? = safeApiCall {
        apiService.resetPassword(map.toReqBody())
    }

    //完善注册所需的数据
    suspend fun completeRegister(map: Map<String, String>): BaseBean<Register2Bean>? = safeApiCall {
        apiService.completeRegister(map.toReqBody())
    }

    //更新用户信息
    suspend fun updateUserInfo(map: Map<String, String>): BaseBean<Empty?>? = safeApiCall {
        apiService.updateUserInfo(map.toReqBody())
    }

    //用户账号操作
    suspend fun userAccountOperation(map: Map<String, String>): BaseBean<Empty?>? = safeApiCall {
        apiService.userAccountOperation(map.toReqBody())
    }

    //快捷登录
    suspend fun quickLogin(map: Map<String, String>): BaseBean<LoginBean>? = safeApiCall {
        apiService.quickLogin(map.toReqBody())
    }

    //发送app验证码
    suspend fun appVerificationCode(map: Map<String, String>): BaseBean<Empty?>? = safeApiCall {
        // Unlike most methods, the map goes to the service as is, without toReqBody.
        apiService.appVerificationCode(map)
    }

    //发送短信验证码
    suspend fun smsVerifyCode(map: Map<String, String>): BaseBean<Empty?>? = safeApiCall {
        // The map is passed directly here too, as in appVerificationCode.
        apiService.smsVerifyCode(map)
    }
}
