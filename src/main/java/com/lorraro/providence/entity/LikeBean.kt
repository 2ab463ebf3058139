package com.lorraro.providence.entity

/**
 * Posted on the EventBus when a master's post was liked on its detail page, so the list it was
 * opened from can update that row: the post (tid), its new like count, the row's index and which
 * list it came from (e.g. "FROM_ECLASS_LIST").
 */
class LikeBean {
    var tid: String? = null
    var num: String? = null
    var index: Int? = null
    var from: String? = null
}
