/*
 * Wraps menu entries with integer first/last markers that default to 0.
 */
package com.torvibex.app.entity

class EWHomeMenuListBean {
    var list: MutableList<EWHomeMenuBean>? = null
    var isFirstItem: Int = 0
    var isLastItem: Int = 0
}
