package com.lorraro.providence.entity

/**
 * Covariant, so an answer typed BaseBean<ArrayList<X>> can be read as BaseBean<List<X>>.
 */
class BaseBean<out V> {
    /**
     * errcode : 0
     * errmsg : 推荐完成，请等待TD达人确认。
     */

    var errcode:String? = "0"
    var errmsg:String? = ""
    var data: @UnsafeVariance V? = null
}
