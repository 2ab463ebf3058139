/*
 * Groups a key name and three string values naming which login flow applies.
 */
package com.lorraro.providence.entity

/**
 * 登录信息需要的参数类
 */

object LoginType {
    const val KEY_LOGIN_TYPE = "KEY_LOGINTYPE"
    const val VALUE_NORMALL = "NORMALL"//登录或注册
    const val VALUE_FORGET_PASSWORD = "FORGET_PASSWORD"//忘记密码
    const val VALUE_DES_ACCOUNT = "DES_ACCOUNT"//注销账号
}
