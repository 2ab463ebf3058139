package com.lorraro.providence.entity

/** The picture a master's page is shared with (Divine/Users/userShareData). */
class CoverImageBean {
    var path: String? = null
}
