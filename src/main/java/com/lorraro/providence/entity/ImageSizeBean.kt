package com.lorraro.providence.entity

/** An uploaded image's stored paths: the full-size picture (big) and the normal one (ztm). */
class ImageSizeBean {
    var big: String? = null
    var ztm: String? = null
}
