package com.lorraro.providence.entity

/** The master an admin picked to recommend in a chat, posted on the EventBus. */
class AdminOnlyRMasterBean {
    var mid: String? = null
    var avatar: String? = null
    var name: String? = null
    var score: String? = null
    var title: String? = null
}
