/*
 * Paged result: three nullable lists of T plus pages, zero until set.
 */
package com.lorraro.providence.entity

class UpdateListBean<T> {
    var list : ArrayList<T>? = null
    var otherList : ArrayList<T>? = null
    var noBirthdayList : ArrayList<T>? = null // 未填生日提醒列表
    var pages = 0
}
