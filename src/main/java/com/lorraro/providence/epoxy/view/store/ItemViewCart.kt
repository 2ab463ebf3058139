/*
 * Binds one shopping-cart row from a CartItemBean: the image, name, count, price, attribute text
 * and a selection icon. Click listeners are set up once per holder in bindView, while bind runs
 * for every model. bind therefore stores the current bean in the row's tag and the current model
 * in owner, so every later tap reads them back. Taps on the row, add and subtract report a
 * CartController action code, the bean and its index through the latest model's block.
 */
package com.lorraro.providence.epoxy.view.store

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.lorraro.providence.R
import com.lorraro.providence.entity.CartAllBean
import com.lorraro.providence.epoxy.controller.CartController
import com.lorraro.providence.ext.dp4
import com.lorraro.providence.ext.fullImageUrl
import com.lorraro.providence.ext.loadRound
import com.lorraro.providence.view.MyFrameLayout
import com.lorraro.providence.view.MyImageView
import com.lorraro.providence.view.MyTextView

@EpoxyModelClass
abstract class ItemViewCart : EpoxyModelWithHolder<ItemViewCart.Holder>() {
    /**
     * hash = false keeps the callback out of Epoxy's equals and hashCode, so a fresh lambda on
     * each build does not force the row to bind again.
     */
    @EpoxyAttribute(hash = false)
    var block: ((Int, CartAllBean.CartItemBean?, Int?) -> Unit)? = null


    @EpoxyAttribute
    var itemBean: CartAllBean.CartItemBean? = null

    /**
     * Written onto the bean during bind, so click callbacks can report the position without
     * holding the model.
     */
    @EpoxyAttribute
    var index: Int? = null

    /**
     * The bean's count and tick when the row was built: the cart screen changes the bean in place,
     * so these tell Epoxy's diff that the row changed and must be bound again.
     */
    @EpoxyAttribute
    var number: String? = null

    @EpoxyAttribute
    var select: Boolean? = null

    override fun getDefaultLayout(): Int {
        return R.layout.item_view_cart
    }

    override fun bind(holder: Holder) {
        super.bind(holder)
        // A holder created by one model can later be bound to another, so this keeps clicks
        // calling the block of the model that was bound last.
        holder.owner = this

        // The listeners are fixed in bindView, so they read the bean from this tag at click time
        // to report the row currently shown, not the one present when the holder was created.
        holder.itemView.tag = itemBean
        itemBean?.index = index

        holder.cart_img?.loadRound(itemBean?.thumb?.fullImageUrl(), dp4)

        // toString on a null name or attribute shows the text "null", and a null price shows
        // "￥null".
        holder.cart_name.text = itemBean?.name.toString()

        holder.btn_num.text = itemBean?.number.toString()

        holder.cart_price.text = "￥${itemBean?.price}"

        holder.cart_attr.text = itemBean?.attrStr.toString()

        // Any value other than true, null included, shows the second image.
        if (itemBean?.isSelect == true) {
            holder.cart_select_img.setImageResource(R.mipmap.cart_sc_gw_xz)
        } else {
            holder.cart_select_img.setImageResource(R.mipmap.cart_sc_gw_wx)
        }

    }

    inner class Holder : EpoxyHolder() {

        lateinit var cart_img: MyImageView


        lateinit var itemView: View

        lateinit var cart_select_img_root: MyFrameLayout
        lateinit var cart_select_img: MyImageView


        lateinit var cart_name: MyTextView

        lateinit var cart_attr: MyTextView

        lateinit var cart_price: MyTextView

        lateinit var btn_sub: View

        lateinit var btn_num: MyTextView

        lateinit var btn_add: View
        /**
         * Starts as the creating model and is replaced on every bind.
         */
        var owner: ItemViewCart = this@ItemViewCart

        override fun bindView(itemView: View) {
            this.itemView = itemView
            cart_img = itemView.findViewById(R.id.cart_img)
            cart_select_img_root = itemView.findViewById(R.id.cart_select_img_root)
            cart_select_img = itemView.findViewById(R.id.cart_select_img)

            cart_name = itemView.findViewById(R.id.cart_name)

            cart_attr = itemView.findViewById(R.id.cart_attr)

            cart_price = itemView.findViewById(R.id.cart_price)


            btn_sub = itemView.findViewById(R.id.btn_sub)

            btn_num = itemView.findViewById(R.id.btn_num)

            btn_add = itemView.findViewById(R.id.btn_add)

            // A tap anywhere on the row sends the select action, not just a tap on the selection
            // image.
            this@Holder.itemView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    val itemBean = getItemViewWithTag(this@Holder.itemView.tag)
                    owner.block?.let {
                        it(CartController.CART_SELECT_IMG_CLICK, itemBean, itemBean?.index)
                    }

                }
            })


            btn_add.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    val itemBean = getItemViewWithTag(this@Holder.itemView.tag)
                    owner.block?.let {
                        it(CartController.CART_ADD_CLICK, itemBean, itemBean?.index)
                    }

                }
            })

            btn_sub.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    val itemBean = getItemViewWithTag(this@Holder.itemView.tag)
                    owner.block?.let {
                        it(CartController.CART_SUB_CLICK, itemBean, itemBean?.index)
                    }

                }
            })

        }

    }

    /**
     * Anything other than a CartItemBean, null included, yields null, and the callback still runs
     * with a null bean and index.
     */
    private fun getItemViewWithTag(tag: Any?): CartAllBean.CartItemBean? {
        if (tag != null && tag is CartAllBean.CartItemBean) {
            return tag
        }
        return null
    }

}
