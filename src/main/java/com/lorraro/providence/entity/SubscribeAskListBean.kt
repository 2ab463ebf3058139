/*
 * Pairs a nickname with a nullable list of SubscribeAskBean entries.
 */
package com.lorraro.providence.entity

class SubscribeAskListBean {
    var nickname: String? = null
    var list: List<SubscribeAskBean>? = null
}
