/*
 * Groups banner, menu, master and review sections; any section may be null.
 */
package com.torvibex.app.entity

class EWHomeDataBean {
    var banner: MutableList<EWBannerBean>? = null
    var items: MutableList<EWHomeMenuBean>? = null
    var master: EWHomeMasterBean? = null
    var reviews: EWHomeReviewsBean? = null
}
