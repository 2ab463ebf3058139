/*
 * One page of master items; pages is kept as a string.
 */
package com.torvibex.app.entity

class EWHomeMasterBean {
    var pages: String? = null
    var list: MutableList<EWMasterItemBean>? = null
}
