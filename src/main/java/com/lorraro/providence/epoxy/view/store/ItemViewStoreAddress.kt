/*
 * Shows one address entry in an Epoxy list and reports taps through two callbacks. Holder only
 * looks up its views in bindView. bind fills those views from itemBean and sets fresh click
 * listeners each time. Tapping the update_address view passes the entry's said to block, and
 * tapping the row passes the whole bean to selectBlock.
 */
package com.lorraro.providence.epoxy.view.store

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.lorraro.providence.R
import com.lorraro.providence.entity.StoreAddressListBean
import com.lorraro.providence.ext.gone
import com.lorraro.providence.ext.phoneEncrypt
import com.lorraro.providence.ext.singleClickListener
import com.lorraro.providence.ext.visible
import com.lorraro.providence.view.MyTextView

@EpoxyModelClass
abstract class ItemViewStoreAddress : EpoxyModelWithHolder<ItemViewStoreAddress.Holder>() {
    override fun getDefaultLayout(): Int = R.layout.epoxy_itemview_store_address
    @EpoxyAttribute
    var itemBean: StoreAddressListBean.StoreAddressItemBean? = null
    /**
     * Both callbacks are DoNotHash, so new lambdas alone do not count as a model change.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var block: ((said: String?) -> Unit)? = null
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var selectBlock: ((StoreAddressListBean.StoreAddressItemBean?) -> Unit)? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.item_address_name.text = itemBean?.name.toString()
        // phoneEncrypt formats the mobile number before it is shown, and a null number is treated
        // as an empty string.
        holder.item_address_phone.text =
            holder.phoneEncrypt(itemBean?.mobile ?: "").toString()
        // Only the exact string "1" shows the default badge. Any other value, null included, hides
        // it, which also resets a recycled row.
        if (itemBean?.is_default == "1") {
            holder.item_address_default.visible()
        } else {
            holder.item_address_default.gone()
        }
        holder.item_address_content.text =
            "${itemBean?.province}${itemBean?.city}${itemBean?.county}${itemBean?.address}"


        // Listeners are set again on every bind so that, on a recycled row, they read this model's
        // itemBean and callbacks.
        holder.update_address.singleClickListener {
            block?.invoke(itemBean?.said)
        }

        holder.itemView.singleClickListener {
            selectBlock?.invoke(itemBean)
        }
    }


    class Holder : EpoxyHolder() {
        lateinit var itemView: View
        lateinit var item_address_name: MyTextView
        lateinit var item_address_phone: MyTextView
        lateinit var item_address_default: MyTextView
        lateinit var item_address_content: MyTextView
        lateinit var update_address: View

        override fun bindView(itemView: View) {
            this.itemView = itemView
            this.item_address_name = itemView.findViewById(R.id.item_address_name)
            this.item_address_phone = itemView.findViewById(R.id.item_address_phone)
            this.item_address_default = itemView.findViewById(R.id.item_address_default)
            this.item_address_content = itemView.findViewById(R.id.item_address_content)
            this.update_address = itemView.findViewById(R.id.update_address)
        }
    }
}
