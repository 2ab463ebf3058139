/*
 * Lays out grouped master rankings. For each group it adds a 5dp spacer, then a header with the
 * group's ID and name, then one MasterListItemView_ per master in that group. setData replaces the
 * whole group list and requests a rebuild, and every master's click passes its string to block.
 */
package com.lorraro.providence.epoxy.controller

import com.lorraro.providence.entity.RankDataNewBean
import com.lorraro.providence.epoxy.view.SpaceViewModel_
import com.lorraro.providence.epoxy.view.main.ItemRankTopView_
import com.lorraro.providence.epoxy.view.master.MasterListItemView_
import com.lorraro.providence.ext.getDp

class RankMasterNewController : BaseListEpoxyController() {
    var list: ArrayList<RankDataNewBean.ListData>? = null
    var block: ((String) -> Unit)? = null

    override fun buildViews() {
        // Spacer and header ids carry the group index, e.g. group 1 gets "s1" and
        // "itemRankTopView1", so they stay unique across groups.
        list?.forEachIndexed { index, listData ->
            SpaceViewModel_()
                .id("s$index")
                .color("#f6f6f6")
                .viewHeight(getDp(5))
                .addTo(this)
            ItemRankTopView_()
                .id("itemRankTopView$index")
                .idStr(listData.ID)
                .nameStr(listData.name)
                .addTo(this)
            // A master's model id is the group index plus its UID, or its hashCode without a UID.
            listData?.list?.forEachIndexed { _, masterBean ->
                MasterListItemView_()
                    .id("$index-" + (masterBean.UID ?: masterBean.hashCode()).toString())
                    .itemBean(masterBean)
                    .click {
                        block?.invoke(it)
                    }
                    .addTo(this)
            }
        }

    }

    /**
     * This setData never calls setEmptyData, so a null or empty list just builds no models.
     */
    fun setData(list: ArrayList<RankDataNewBean.ListData>? = null) {
        this.list = list
        requestModelBuild()
    }
}
