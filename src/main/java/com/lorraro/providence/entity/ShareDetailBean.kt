package com.lorraro.providence.entity

/**
 * The lists and MasterInfo default to null rather than empty. Iterate or dereference only after a
 * null check.
 */
class ShareDetailBean {
    var NickName: String? = null
    var ShareLike: String? = null
    var ShareURL: String? = null
    var Like: String? = null
    var ProductsList: List<ProductsListBean>? = null
    var PhotoURL: String? = null
    var ShareImg: List<String>? = null
    var ShareContent: String? = null
    var BigImg: List<String>? = null
    var ShareDesc: String? = null
    var ShareTitle: String? = null
    var DPID: String? = null
    var CreateTime: String? = null
    /**
     * SharePhoto is typed Any, so its shape isn't fixed here. Check its type before use.
     */
    var SharePhoto: Any? = null
    var DPName: String? = null
    var MasterInfo: MasterInfoBean? = null

    class ProductsListBean {
        var big_thumb: String? = null
        var gid: String? = null
        var url: String? = null
    }

    class MasterInfoBean {
        var FansNum: String? = null
        var Torder: String? = null
        var Rank: String? = null
        var UID: String? = null
        var ByName: String? = null
        var Featured: String? = null
        var MasterPhoto: String? = null
        var Resume: String? = null
        var Title: String? = null
        var MScore: String? = null
    }
}
