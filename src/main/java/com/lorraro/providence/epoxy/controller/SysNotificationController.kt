package com.lorraro.providence.epoxy.controller

import com.lorraro.providence.db.dbentity.SysNotificationEntity
import com.lorraro.providence.epoxy.view.message.SysNotificationItemView_

/**
 * 系统消息列表: one row per stored notification, in the order given. setData replaces the list
 * (the caller builds a new one for every change); an empty list shows the empty view.
 */
class SysNotificationController : BaseListEpoxyController() {
    var list: ArrayList<SysNotificationEntity>? = null
        private set

    private var block: ((SysNotificationEntity) -> Unit)? = null

    override fun buildViews() {
        list?.forEach { bean ->
            SysNotificationItemView_()
                // The read flag is part of the id, so a row marked read is bound again.
                .id(bean.sysId, bean.isRead ?: "0")
                .sysBean(bean)
                .myBlock { block?.invoke(it) }
                .addTo(this)
        }
    }

    fun setData(list: ArrayList<SysNotificationEntity>?) {
        this.list = list
        setEmptyData(list.isNullOrEmpty())
        requestModelBuild()
    }

    fun setBlock(block: (SysNotificationEntity) -> Unit) {
        this.block = block
    }
}
