package com.lorraro.providence.entity

/** A chat user's presence: their IM id and whether they are online. Kept in MyConstants.MY_ONLINE_MAP and posted on the EventBus. */
class OnLineStatusBean {
    var uid: String? = null
    var onLineStatus: Boolean = false
}
