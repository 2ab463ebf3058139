/*
 * Shows each bound card's bank name and card number. The logo and background colour are looked up
 * from the bank name through MyConstants.
 */
package com.lorraro.providence.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorraro.providence.MyConstants
import com.lorraro.providence.R
import com.lorraro.providence.entity.QuickBoundCardEntity

class MyBankCardListAdapter :
    BaseQuickAdapter<QuickBoundCardEntity.FastCardEntity, BaseViewHolder>(R.layout.item_bank_card_list) {

    override fun convert(holder: BaseViewHolder, item: QuickBoundCardEntity.FastCardEntity) {
        holder.setText(R.id.name, item.bank_name)
        // A null bank name is looked up as "". In the returned pair, first is the logo resource
        // and second is the background colour.
        MyConstants.getQuickBindCardChannel(item.bank_name ?: "").apply {
            holder.setImageResource(R.id.logo, this.first)
            holder.setBackgroundColor(R.id.bgRoot, this.second)
        }
        holder.setText(R.id.cardNum, item.card_id)
    }
}
