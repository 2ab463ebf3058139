/*
 * Shows a placed order's delivery address as an Epoxy model that reuses the order-entry address
 * layout and its Holder. bind always shows the filled address state from bean and hides jiao. It
 * shows update_address only for one payment and delivery pair, where a tap opens the store address
 * list from the top activity.
 */
package com.lorraro.providence.epoxy.view.store

import com.blankj.utilcode.util.ActivityUtils
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.lorraro.providence.R
import com.lorraro.providence.entity.GoodsOrderDetailBean
import com.lorraro.providence.ext.gone
import com.lorraro.providence.ext.phoneEncrypt
import com.lorraro.providence.ext.singleClickListener
import com.lorraro.providence.ext.startStoreAddressListActivity
import com.lorraro.providence.ext.visible

@EpoxyModelClass
abstract class ItemViewStoreOrderDetailAddress : EpoxyModelWithHolder<ItemViewStoreEnterOrderAddress.Holder>() {

    @EpoxyAttribute
    var bean: GoodsOrderDetailBean? = null

    override fun getDefaultLayout(): Int = R.layout.epoxy_item_view_store_enter_order_address

    override fun bind(holder: ItemViewStoreEnterOrderAddress.Holder) {
        super.bind(holder)
        // The holder's views are shared with the entry row, so every view that row toggles is set
        // again here.
        holder.no_address.gone()
        holder.address_name.visible()
        holder.address_content.visible()
        holder.address_phone.visible()
        holder.jiao.gone()
        holder.address_name.text = bean?.name.toString()
        holder.address_content.text = "${bean?.province}${bean?.city}${bean?.county}${bean?.address}"
        holder.address_phone.text = phoneEncrypt(bean?.phone ?: "").toString()

        // Both fields are compared as strings: payment 1 with delivery 0 shows the button, while
        // any other pair, or a null bean, hides it.
        if (bean?.payment=="1"&&bean?.delivery=="0"){
            holder.update_address?.visible()
            holder.update_address?.singleClickListener {
                startStoreAddressListActivity(ActivityUtils.getTopActivity())
            }
        }else{
            holder.update_address?.gone()
        }
    }

}
