/*
 * Gson model of a store home screen: category tabs, a list of goods entries, shared notices and a
 * cart count.
 */
package com.lorraro.providence.entity

class StoreHomeBean {
    var category: List<CategoryClassBean>? = null
    var kaiyuntui: List<KaiyuntuiClassBean>? = null
    var notice: List<MainBean.NoticeBean>? = null

    var cartnumber:String? = null

    class CategoryClassBean {
        var catname: String? = null
        var scid: String? = null
    }

    class KaiyuntuiClassBean {
        var big_thumb: String? = null
        var thumb: String? = null
        var original_price: String? = null
        var sid: String? = null
        var order_count: String? = null
        var price: String? = null
        var name: String? = null
        var url: String? = null
        /**
         * Starts as an empty string instead of null; if the JSON omits the key it stays empty,
         * while an explicit null replaces it.
         */
        var goods_url: String? = ""
    }
}
