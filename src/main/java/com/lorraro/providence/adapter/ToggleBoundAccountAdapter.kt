/*
 * Lists saved login accounts with an avatar and phone number. It reports taps on the delete and
 * content views to the adapter's child-click listener.
 */
package com.lorraro.providence.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorraro.providence.R
import com.lorraro.providence.db.dbentity.BoundLoginAccountEntity
import com.lorraro.providence.ext.fullImageUrl
import com.lorraro.providence.ext.loadAvatar

class ToggleBoundAccountAdapter : BaseQuickAdapter<BoundLoginAccountEntity, BaseViewHolder>(R.layout.item_bound_account) {

    /**
     * The ids must be registered here, or taps on those child views are never passed to the
     * child-click listener.
     */
    init {
        addChildClickViewIds(R.id.delete,R.id.content)
    }

    override fun convert(holder: BaseViewHolder, item: BoundLoginAccountEntity) {
        holder.getView<ImageView>(R.id.avatar).loadAvatar(item.photourl?.fullImageUrl())
        // A null phone number shows as empty text, so the recycled view keeps none of its previous
        // text.
        holder.setText(R.id.phone,item.cellphone?:"")
    }

}
