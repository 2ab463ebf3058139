package com.lorraro.providence.entity

/**
 * A day of a master's appointment calendar: the date ("yyyy-MM-dd"), its day and month as shown,
 * whether it is today (current "1"), whether it has appointments (schedule "1"), whether it can be
 * booked (status "1") and the times still free ("HH:mm").
 */
class SubscribeAskBean {
    var date: String? = null
    var day: String? = null
    var month: String? = null
    var current: String? = null
    var schedule: String? = null
    var status: String? = null
    var time: ArrayList<String>? = null
}
