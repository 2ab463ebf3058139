/*
 * Gson model of one shared post: share title, text and images, like counts, a list of linked
 * products and a nested MasterInfoBean profile. Annotated and unannotated fields both map to
 * capitalized JSON keys; only ProductsListBean uses lowercase and snake_case keys.
 */
package com.lorraro.providence.entity

import com.google.gson.annotations.SerializedName

class ShareDetailBean {
    @SerializedName("NickName") var nickName: String? = null
    var ShareLike: String? = null
    @SerializedName("ShareURL") var shareURL: String? = null
    var Like: String? = null
    @SerializedName("ProductsList") var productsList: List<ProductsListBean>? = null
    @SerializedName("PhotoURL") var photoURL: String? = null
    /**
     * ShareImg and BigImg are both lists of image strings, read from separate JSON keys.
     */
    var ShareImg: List<String>? = null
    @SerializedName("ShareContent") var shareContent: String? = null
    @SerializedName("BigImg") var bigImg: List<String>? = null
    @SerializedName("ShareDesc") var shareDesc: String? = null
    @SerializedName("ShareTitle") var shareTitle: String? = null
    var DPID: String? = null
    @SerializedName("CreateTime") var createTime: String? = null
    /**
     * Typed as Any?, so Gson fills it with whatever shape the JSON holds, such as a map, list,
     * number or string, and callers must check the runtime type before use.
     */
    var SharePhoto: Any? = null
    var DPName: String? = null
    @SerializedName("MasterInfo") var masterInfo: MasterInfoBean? = null

    /**
     * Keys here are lowercase and snake_case, unlike the outer class.
     */
    class ProductsListBean {
        var big_thumb: String? = null
        var gid: String? = null
        var url: String? = null
    }

    /**
     * Counts, rank and score all stay strings, so callers convert them before any arithmetic or
     * sorting.
     */
    class MasterInfoBean {
        var FansNum: String? = null
        var Torder: String? = null
        var Rank: String? = null
        var UID: String? = null
        @SerializedName("ByName") var byName: String? = null
        var Featured: String? = null
        @SerializedName("MasterPhoto") var masterPhoto: String? = null
        var Resume: String? = null
        var Title: String? = null
        @SerializedName("MScore") var mScore: String? = null
    }
}
