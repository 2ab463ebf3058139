package com.lorraro.providence.entity

class HideCommentOrderBean {

    var ID: String? = null

    /**
     * Amount and Balance are Strings, so parse them before comparing or adding.
     */
    var Amount: String? = null
    var PayType: String? = null
    var Balance: String? = null
}
