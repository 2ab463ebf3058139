package com.lorraro.providence.entity

import com.google.gson.annotations.SerializedName

/**
 * What Pay/Gaorenpay/index answers for an order: for Alipay the signed order string (chargeString),
 * for WeChat the fields of its PayReq (package is a Kotlin keyword, hence packageX).
 */
class PayResultDataVo {
    var chargeString: String? = null
    var appid: String? = null
    var partnerid: String? = null
    var prepayid: String? = null
    @SerializedName("package") var packageX: String? = null
    var noncestr: String? = null
    var timestamp: String? = null
    var sign: String? = null
}
