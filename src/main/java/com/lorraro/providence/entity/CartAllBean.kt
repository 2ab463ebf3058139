package com.lorraro.providence.entity

import com.google.gson.annotations.SerializedName

/**
 * The user's cart (Shop/Goods/goodsCart). The cart screen calls getList(), setNumber() and
 * isSelect()/setSelect() while the item views read the fields, so the items keep plain fields with
 * explicit accessors.
 */
class CartAllBean {
    @SerializedName("list") private var cartList: ArrayList<CartItemBean>? = null

    fun getList(): ArrayList<CartItemBean>? = cartList

    class CartItemBean {
        /** The cart entry's id. */
        @JvmField var id: String? = null
        /** The goods id. */
        @JvmField var sid: String? = null
        @JvmField var name: String? = null
        @JvmField var thumb: String? = null
        @JvmField var price: String? = null
        @JvmField var number: String? = null
        @JvmField var attrStr: String? = null
        @JvmField var attr: ArrayList<AttrBean>? = null

        /** Ticked on the cart screen; not sent by the API, so a row starts unticked. */
        @JvmField var isSelect: Boolean? = false
        /** The row's position, set by the item view. */
        @JvmField var index: Int? = null

        fun setNumber(number: String?) { this.number = number }
        fun isSelect(): Boolean? = isSelect
        fun setSelect(select: Boolean?) { isSelect = select }
    }

    class AttrBean {
        var id: String? = null
        var name: String? = null
    }
}
