package com.torvibex.app.entity

/**
 * One banner of the EW home page (EWHomeDataBean.banner): img is the picture's address.
 */
class EWBannerBean {
    var img: String? = null
}
