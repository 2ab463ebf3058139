/*
 * Holds a call token and number; getRealPhone strips a leading 86.
 */
package com.lorraro.providence.entity

// 虚拟拨打电话
class VirtualTelephoneBean {
    /**
     * message : token
     * number : 被叫号码
     */
    var message: String? = null
    var number: String? = null

    // 获取真实得号码，去掉开头的86
    fun getRealPhone(): String {
        if (number.isNullOrEmpty()) return ""
        // 86123 gives 123; a number of exactly 86 is returned unchanged.
        if (number!!.startsWith("86")) {
            if (number!!.length > 2) return number!!.substring(2, number!!.length)
        }
        return number ?: ""
    }
}
