/*
 * Renders a ranking as one ItemRank_ per entry, with the entry's position as its index. setData
 * drops null entries, reports emptiness to the base class and requests a rebuild. Item clicks pass
 * their string to the callback set by setOnClick.
 */
package com.lorraro.providence.epoxy.controller

import com.lorraro.providence.entity.RankBean
import com.lorraro.providence.epoxy.view.main.ItemRank_

/**
 *  排行榜 List
 */
class RankListController : BaseListEpoxyController() {
    private var rankList: MutableList<RankBean> = mutableListOf()
    private var block: ((String) -> Unit)? = null
    override fun buildViews() {
        for (index in rankList.indices) {
            // The index counts only non-null entries, because setData filtered out the nulls. For
            // example, the third kept entry gets index 2 and id "itemRank2".
            ItemRank_()
                .id("itemRank$index")
                .rankBean(rankList[index])
                .index(index)
                .click {
                    block?.invoke(it)
                }
                .addTo(this)
        }
    }
    fun setOnClick(block: ((String) -> Unit)? = null) {
        this.block = block
    }

    fun setData(list: List<RankBean?>?) {
        if (list.isNullOrEmpty()) {
            this.rankList.clear()
            setEmptyData(true)
        } else {
            setEmptyData(false)
            // Stores a copy of the caller's entries.
            this.rankList = list.filterNotNull().toMutableList()
        }
        requestModelBuild()
    }

}
