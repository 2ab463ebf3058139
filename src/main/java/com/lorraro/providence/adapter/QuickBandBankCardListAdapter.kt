/*
 * Lists banks by name and shows the logo that MyConstants maps to each name. This is the same
 * lookup the bound-card list uses, but without the background colour.
 */
package com.lorraro.providence.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorraro.providence.MyConstants
import com.lorraro.providence.R
import com.lorraro.providence.entity.QuickBoundCardEntity

class QuickBandBankCardListAdapter :
    BaseQuickAdapter<QuickBoundCardEntity.AutoCardEntity, BaseViewHolder>(R.layout.item_bank_list) {

    override fun convert(holder: BaseViewHolder, item: QuickBoundCardEntity.AutoCardEntity) {
        holder.setText(R.id.name, item.name)
        // Only the logo half of the pair is used. A null name is looked up as "".
        MyConstants.getQuickBindCardChannel(item.name ?: "").apply {
            holder.setImageResource(R.id.logo, this.first)
        }
    }
}
