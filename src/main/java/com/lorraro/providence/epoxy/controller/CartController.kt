/*
 * Builds the shopping cart list on Epoxy's async controller, which builds and diffs models on a
 * background thread. It adds one cart row per item in cartList, or a single empty-cart row when
 * the list is null or empty. setData stores the list and requests a rebuild. A tap inside a row
 * comes back with one of the companion type codes, the item and its position, and is passed on to
 * myBlock.
 */
package com.lorraro.providence.epoxy.controller

import com.airbnb.epoxy.AsyncEpoxyController
import com.lorraro.providence.entity.CartAllBean
import com.lorraro.providence.epoxy.view.store.EmptyCartDataView_
import com.lorraro.providence.epoxy.view.store.ItemViewCart_

class CartController : AsyncEpoxyController() {

    /**
     * These are the type codes passed as the first argument of myBlock, telling which part of a
     * row was tapped.
     */
    companion object {
         val CART_SELECT_IMG_CLICK = 0 // 选中
        val CART_GOODS_DETAIL_GO = 1 // 商品详情
        val CART_ADD_CLICK = 2 // 计数器增
        val CART_SUB_CLICK = 3 // 计数器减
    }

    var cartList: ArrayList<CartAllBean.CartItemBean>? = null

    var myBlock:((Int, CartAllBean.CartItemBean,Int)->Unit)? = null

    override fun buildModels() {
        if (cartList != null && cartList?.size != 0) {
            // Row ids are list positions, so removing an item shifts the id of every later row.
            cartList?.forEachIndexed { index, cartAllBean ->
                ItemViewCart_()
                    .id(index)
                    .index(index)
                    .itemBean(cartAllBean)
                    .number(cartAllBean.number)
                    .select(cartAllBean.isSelect)
                    .block {
                        // A tap that arrives without an index is dropped and never reaches
                        // myBlock.
                        type,bean,index ->
                        index ?: return@block
                        myBlock?.invoke(type,bean,index)
                    }
                    .addTo(this)

            }
        }else{
            EmptyCartDataView_()
                .id("empty_cart_list")
                .addTo(this)
        }

    }

    fun setData(cartList: ArrayList<CartAllBean.CartItemBean>? = null) {
        // The list is kept by reference, so changes made to it later show only after another
        // requestModelBuild.
        this.cartList = cartList
        requestModelBuild()
    }
}
