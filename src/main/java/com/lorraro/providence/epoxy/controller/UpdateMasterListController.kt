package com.lorraro.providence.epoxy.controller

import com.lorraro.providence.entity.UpdateMasterBean
import com.lorraro.providence.epoxy.view.message.RecommendMasterTitle_
import com.lorraro.providence.epoxy.view.message.ReturnBalanceItemView_
import com.lorraro.providence.epoxy.view.message.UpdateMasterItemView_

/**
 * 更换大师列表: the masters offered in place of the order's master, then the other masters
 * under their own heading. A user (not an admin) also gets the row that asks customer service
 * to refund the order to the balance instead.
 */
class UpdateMasterListController : BaseListEpoxyController() {
    private var isAdmin = false
    private var list: List<UpdateMasterBean> = emptyList()
    private var otherList: List<UpdateMasterBean> = emptyList()
    private var block: ((UpdateMasterBean) -> Unit)? = null
    private var returnBalanceBlock: (() -> Unit)? = null

    override fun buildViews() {
        addMasters("list", list)
        if (otherList.isNotEmpty()) {
            RecommendMasterTitle_()
                .id("otherTitle")
                .msgText("其他老师")
                .chatListSize(list.size)
                .addTo(this)
            addMasters("other", otherList)
        }
        if (!isAdmin) {
            ReturnBalanceItemView_()
                .id("returnBalance")
                .retrunBalanceClick { returnBalanceBlock?.invoke() }
                .addTo(this)
        }
    }

    private fun addMasters(key: String, masters: List<UpdateMasterBean>) {
        masters.forEachIndexed { i, bean ->
            UpdateMasterItemView_()
                .id(key, bean.UID ?: "$i")
                .updateMasterBean(bean)
                .showLine(i < masters.size - 1)
                .myBlock { block?.invoke(it) }
                .addTo(this)
        }
    }

    /**
     * Null lists count as empty; with both empty the empty view is shown.
     */
    fun setData(isAdmin: Boolean, list: List<UpdateMasterBean>?, otherList: List<UpdateMasterBean>?) {
        this.isAdmin = isAdmin
        this.list = list ?: emptyList()
        this.otherList = otherList ?: emptyList()
        setEmptyData(this.list.isEmpty() && this.otherList.isEmpty())
        requestModelBuild()
    }

    fun setBlock(block: (UpdateMasterBean) -> Unit) {
        this.block = block
    }

    fun setReturnBalanceBlock(block: () -> Unit) {
        returnBalanceBlock = block
    }
}
