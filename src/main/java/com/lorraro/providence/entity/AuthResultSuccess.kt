package com.lorraro.providence.entity

/**
 * The Alipay account a master authorised (Divine/Users/alipayUserInfo). Also posted, empty, on the
 * EventBus to close the authorisation prompt.
 */
class AuthResultSuccess {
    var user_id: String? = null
    var nick_name: String? = null
    var avatar: String? = null
}
