/*
 * Pairs an order info record with a list of MasterItemBean entries.
 */
package com.torvibex.app.entity

class EWCreateOrderBean {
    var info: EWCreateOrderInfoBean? = null
    var list: MutableList<MasterItemBean>? = null
}
