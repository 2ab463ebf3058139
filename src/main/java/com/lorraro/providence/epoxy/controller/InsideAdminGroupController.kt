/*
 * Shows notification entities as item models followed by a 15dp spacer. When setData last got null
 * or an empty list, it shows a single empty-data model instead. setData sets hasData, and list
 * when there is data, then requests an async build. Each item's callback reads block when it
 * fires, so a later setBlock still takes effect.
 */
package com.lorraro.providence.epoxy.controller

import com.airbnb.epoxy.AsyncEpoxyController
import com.lorraro.providence.db.dbentity.SysNotificationEntity
import com.lorraro.providence.epoxy.view.EmptyDataView_
import com.lorraro.providence.epoxy.view.SpaceViewModel_
import com.lorraro.providence.epoxy.view.message.InsideAdminGroupItemView_
import com.lorraro.providence.ext.dp

class InsideAdminGroupController : AsyncEpoxyController() {
    /**
     * This is public, so assigning it directly changes neither hasData nor requests a build.
     */
    var list: List<SysNotificationEntity>? = null
    private var hasData = false
    private var block: ((SysNotificationEntity) -> Unit)? = null
    override fun buildModels() {
        if (hasData)
            list?.forEachIndexed { index, g ->
                InsideAdminGroupItemView_()
                    .id(index.toString())
                    .sysBean(g)
                    .myBlock { iiit ->
                        this.block?.invoke(iiit)
                    }
                    .addTo(this)
            }.also {
                // also runs after the loop, so the spacer follows the last item, and it runs even
                // when list is null.
                SpaceViewModel_()
                    .id("spaceViewIIDDD")
                    .viewHeight(15.dp)
                    .addTo(this)
            }
        else
            EmptyDataView_().id(System.currentTimeMillis()).addTo(this)
    }

    fun setData(data: List<SysNotificationEntity>? = null) {
        // Empty input clears the flag and requests a build, so the empty view replaces the current
        // models.
        if (data.isNullOrEmpty()) {
            // list keeps its old entries, and only the flag hides them.
            hasData = false
            requestModelBuild()
        } else {
            hasData = true
            list = data
            requestModelBuild()
        }
    }

    fun setBlock(data: ((SysNotificationEntity) -> Unit)? = null) {
        block = data
    }
}
