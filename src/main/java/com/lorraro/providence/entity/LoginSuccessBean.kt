/*
 * Wraps one nullable LoginBean, null by default, in a mutable property.
 */
package com.lorraro.providence.entity

class LoginSuccessBean(var loginBean: LoginBean? = null)
