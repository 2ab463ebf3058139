package com.lorraro.providence.entity

/**
 * "list"集合下的数据
 */
class NewsItemBean {
    /**
     * Counts and times are kept as Strings, so they must be parsed before any arithmetic.
     */
    var NID: String? = null
    var NTID: String? = null
    var Title: String? = null
    var Summary: String? = null
    var ImageURL: String? = null
    var ReadCount: String? = null
    var ReviewNum: String? = null
    var LikeNum: String? = null
    var FavourNum: String? = null
    var CreateTime: String? = null
}
