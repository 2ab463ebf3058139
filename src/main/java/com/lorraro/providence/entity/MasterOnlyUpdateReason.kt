package com.lorraro.providence.entity

/** The cancel reason a master chose, posted on the EventBus back to the chat. */
class MasterOnlyUpdateReason {
    var reason: String? = null
}
