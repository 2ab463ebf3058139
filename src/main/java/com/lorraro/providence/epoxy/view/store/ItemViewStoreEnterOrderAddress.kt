/*
 * Renders the delivery address row of an order-entry list as an Epoxy model. bind reads the
 * address inside goodsEnterBean and either fills the name, joined region-and-street line and
 * phone, or shows the no_address placeholder. Holder looks up the row's views once in bindView so
 * each bind can reuse them. A tap on the whole row passes the address said, or an empty string, to
 * block.
 */
package com.lorraro.providence.epoxy.view.store

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.lorraro.providence.R
import com.lorraro.providence.entity.GoodsEnterOrderBean
import com.lorraro.providence.ext.gone
import com.lorraro.providence.ext.inVisible
import com.lorraro.providence.ext.phoneEncrypt
import com.lorraro.providence.ext.singleClickListener
import com.lorraro.providence.ext.visible
import com.lorraro.providence.view.MyTextView

@EpoxyModelClass
abstract class ItemViewStoreEnterOrderAddress: EpoxyModelWithHolder<ItemViewStoreEnterOrderAddress.Holder>() {

    /**
     * Source of the address; when it or its address is null, the placeholder branch runs.
     */
    @EpoxyAttribute
    var goodsEnterBean: GoodsEnterOrderBean? = null

    /**
     * Called on row tap with the current said; it receives an empty string when no address is set.
     */
    @EpoxyAttribute
    var block: ((said: String) -> Unit)? = null


    override fun getDefaultLayout(): Int = R.layout.epoxy_item_view_store_enter_order_address

    override fun bind(holder: Holder) {
        super.bind(holder)
        val address = goodsEnterBean?.address
        // A non-null said decides the branch, and each branch sets the visibility of all four
        // views, so a recycled holder never keeps the other state.
        if (address?.said != null) {
            holder.no_address.gone()
            holder.address_name.visible()
            holder.address_content.visible()
            holder.address_phone.visible()
            holder.address_name.text = address?.name.toString()
            // Pieces are appended with no separator, e.g. province A, city B, county C and street
            // D give ABCD.
            holder.address_content.text = buildString {
                append(address?.province)
                append(address?.city)
                append(address?.county)
                append(address?.address)
            }

            holder.address_phone.text = phoneEncrypt(address?.mobile ?: "").toString()
            
        } else {
            holder.no_address.visible()
            holder.address_name.inVisible()
            holder.address_content.inVisible()
            holder.address_phone.inVisible()
        }

        // Set on every bind so the lambda captures this binding's address rather than one from an
        // earlier model.
        holder.itemView?.singleClickListener {
            block?.invoke(address?.said ?: "")
        }
    }


    class Holder : EpoxyHolder() {
        lateinit var itemView: View
        lateinit var address_name: MyTextView
        lateinit var address_phone: MyTextView
        lateinit var address_content: MyTextView
        lateinit var no_address: View
        lateinit var jiao: View
        lateinit var update_address: View


        override fun bindView(itemView: View) {
            this.itemView = itemView
            address_name = itemView.findViewById(R.id.address_name)
            address_phone = itemView.findViewById(R.id.address_phone)
            address_content = itemView.findViewById(R.id.address_content)
            no_address = itemView.findViewById(R.id.no_address)
            jiao = itemView.findViewById(R.id.jiao)
            update_address = itemView.findViewById(R.id.update_address)
        }

    }
}
