package com.lorraro.providence.entity

/**
 * Posted on the EventBus when a custom chat message changed state elsewhere (e.g. a master change
 * was handled): which message, its message type and its new status.
 */
class EventMessageStatusUpdateBean {
    var messageId: String? = null
    var type: String? = null
    var status: String? = null
}
