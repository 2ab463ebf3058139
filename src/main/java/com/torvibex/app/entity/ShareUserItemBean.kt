package com.torvibex.app.entity

/**
 * One user brought in by a share (ShareUserItemView): amount is the total earned from them, "0" when none.
 */
class ShareUserItemBean {
    var nickName: String? = null
    var createTime: String? = null
    var cellPhone: String? = null
    var photoURL: String? = null
    var amount: String? = null
}
