package com.lorraro.providence.entity

/** A country or region and its dialling code (Divine/Login/register), e.g. name "中国", code "86". */
class AreaListBean {
    var name: String? = null
    var code: String? = null
}
