/*
 * Registers item layouts for view types 0 to 5 in a multi-type list adapter, with type 5 reusing
 * the share-order row layout, and dispatches convert on the holder's view type. No branch of
 * convert sets any view, so rows show their layouts as inflated.
 */
package com.lorraro.providence.adapter.mainadapter

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorraro.providence.R

class SuperMainFragmentAdapter : BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(null) {
    /**
     * An item's type value selects which of these layouts is inflated for its row.
     */
    init {
        addItemType(0, R.layout.item_main_adapter0)
        addItemType(1, R.layout.item_main_adapter1)
        addItemType(2, R.layout.item_main_adapter2)
        addItemType(3, R.layout.item_main_adapter3)
        addItemType(4, R.layout.item_main_adapter4)
        addItemType(5, R.layout.item_share_order)
    }

    /**
     * The count is the data list's size, with no extra header, footer or empty rows.
     */
    override fun getDefItemCount(): Int {
        return data.size
    }

    override fun convert(holder: BaseViewHolder, item: MultiItemEntity) {
        when (holder.itemViewType) {
            0 -> {
            }
            1 -> {

            }
            2 -> {

            }
            3 -> {

            }

            4 -> {

            }
            5 -> {//晒单细节
            }
            else -> Unit
        }
    }

}
