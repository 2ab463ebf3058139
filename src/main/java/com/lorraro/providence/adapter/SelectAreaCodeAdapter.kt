/*
 * Shows an area name and its dialling code prefixed with "+". LoadMoreModule adds paging support.
 */
package com.lorraro.providence.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorraro.providence.R
import com.lorraro.providence.entity.AreaListBean

class SelectAreaCodeAdapter :
    BaseQuickAdapter<AreaListBean?, BaseViewHolder>(R.layout.item_select_area_code), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: AreaListBean?) {
        // A null item or name shows the literal text "null", and a null code shows "+null".
        holder.setText(R.id.item_select_area_name, item?.name.toString())
        holder.setText(R.id.item_select_area_code, "+"+item?.code)
    }
}
