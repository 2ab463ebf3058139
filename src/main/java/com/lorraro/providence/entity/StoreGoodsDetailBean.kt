/*
 * Gson model of a store goods detail page: core goods data, a gallery and description block,
 * attribute groups with their options, cart count, notices and share fields. The outer class
 * compares by identity only. Prices, stock, flags and times are all strings, so any numeric or
 * date use needs explicit parsing.
 */
package com.lorraro.providence.entity

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

class StoreGoodsDetailBean {
    var multiple_attr: ArrayList<MAttrBean>? = null
    var cartnumber: String? = null
    @SerializedName("ShareDesc") var shareDesc: String? = null
    /**
     * Reuses MainBean.NoticeBean, the same notice type that StoreHomeBean holds.
     */
    var notice: List<MainBean.NoticeBean>? = null
    @SerializedName("ShareTitle") var shareTitle: String? = null
    var ginfo: GInfoBean? = null
    var goods: GoodsBean? = null
    @SerializedName("ShareURL") var shareURL: String? = null
    @SerializedName("ShareIMG") var shareIMG: String? = null

    /**
     * Identity hash paired with identity equals keeps the two consistent for use in sets and maps.
     */
    override fun hashCode(): Int {
        return super.hashCode()
    }

    override fun equals(other: Any?) = this === other

    /**
     * Holds both original_price and price plus separate promote_price and promote window times;
     * which price applies is left to callers.
     */
    class GoodsBean {
        var thumb: String? = null
        var credit: String? = null
        var promote_start_time: String? = null
        var is_promote: String? = null
        var stock: String? = null
        var is_online: String? = null
        var styleid: String? = null
        var title: String? = null
        var name: String? = null
        var original_price: String? = null
        var order_count: String? = null
        var muid: String? = null
        var price: String? = null
        var sid: String? = null
        var is_free: String? = null
        var promote_end_time: String? = null
        var promote_price: String? = null
    }

    /**
     * One attribute group: attrid and attr_name identify it, and data lists its selectable values.
     */
    class MAttrBean {
        var data: ArrayList<GoodsDataBean>? = null
        var attrid: String? = null
        var attr_num: String? = null
        var attr_name: String? = null
    }

    /**
     * Each entry carries its own price, image and stock strings for one attribute value.
     */
    class GoodsDataBean {
        var attr_value: String? = null
        var attr_price: String? = null
        var attr_img: String? = null
        var attr_stock: String? = null
        var paid: String? = null
        var attr_type: String? = null
    }

    /**
     * description_photo and photos are separate image lists alongside the text fields.
     */
    class GInfoBean {
        var description_photo: ArrayList<String>? = null
        var master_remark: String? = null
        var remark: String? = null
        var description: String? = null
        var photos: ArrayList<String>? = null
    }
}
