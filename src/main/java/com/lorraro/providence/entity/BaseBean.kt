package com.lorraro.providence.entity

class BaseBean<V> {
    /**
     * errcode : 0
     * errmsg : 推荐完成，请等待TD达人确认。
     */

    var errcode:String? = "0"
    var errmsg:String? = ""
    var data: V? = null
}
