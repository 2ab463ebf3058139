/*
 * One page of review items, with count and pages kept as strings.
 */
package com.torvibex.app.entity

class EWHomeReviewsBean {
    var count: String? = null
    var pages: String? = null
    var list: MutableList<EWReviewItemBean>? = null
}
