package com.lorraro.providence.entity

/** A grabbed order (Divine/GrabOrders/grabUsers): the user to chat with and the text to show. */
class RobOrderSuccessBean {
    var uid: String? = null
    var prompt: String? = null
}
