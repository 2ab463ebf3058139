/*
 * Holds a page count and a list of OnLineReminderBean entries.
 */
package com.lorraro.providence.entity

/**
 * "list" 明导专家
 */
class OnLineReminderListBean {
    var pages: Int = 0
    var list: List<OnLineReminderBean>? = null
}
