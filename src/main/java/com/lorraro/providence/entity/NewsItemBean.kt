/*
 * Holds one news entry; Gson maps the PascalCase JSON keys onto these properties.
 */
package com.lorraro.providence.entity

import com.google.gson.annotations.SerializedName

/**
 * "list"集合下的数据
 */
class NewsItemBean {
    var NID: String? = null
    /**
     * Has no backing field and only reads NID, so Gson neither fills it nor writes it.
     */
    val nid: String? get() = NID
    var NTID: String? = null
    @SerializedName("Title") var title: String? = null
    var Summary: String? = null
    @SerializedName("ImageURL") var imageURL: String? = null
    @SerializedName("ReadCount") var readCount: String? = null
    var ReviewNum: String? = null
    var LikeNum: String? = null
    var FavourNum: String? = null
    @SerializedName("CreateTime") var createTime: String? = null
}
