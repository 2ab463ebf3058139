/*
 * Epoxy controller for admin user search results, paged through setData (replace) and addData
 * (append). Both request a model build. Each result becomes a row keyed by its position and
 * carrying the click callback from setBlock. The empty state is flagged through setEmptyData.
 */
package com.lorraro.providence.epoxy.controller

import com.lorraro.providence.entity.AdminSearchUserBean
import com.lorraro.providence.epoxy.view.message.AdminSearchUserItemView_

class AdminSearchUserController: BaseListEpoxyController() {

    private var list : ArrayList<AdminSearchUserBean> = ArrayList()

    private var myBlock :((AdminSearchUserBean) -> Unit)? = null

    override fun buildViews() {
        list.forEachIndexed { index, bean ->
            if(bean != null) {
                AdminSearchUserItemView_()
                    .id(index)
                    .adminSearchUserBean(bean)
                    .myBlock(myBlock)
                    .addTo(this)
            }
        }
    }

    fun setData(list : ArrayList<AdminSearchUserBean>? = null) {
        if (list != null && list.isNotEmpty()) {
            setEmptyData(false)
            // The caller's list is held, not copied, so later addData and clear calls act on that
            // same object.
            this.list = list
            requestModelBuild()
        } else {
            this.list.clear()
            setEmptyData(true)
            requestModelBuild()
        }
    }

    fun addData(list : ArrayList<AdminSearchUserBean>? = null) {
        // A null or empty page is ignored and no rebuild is requested.
        if (list != null && list.isNotEmpty()) {
            this.list.addAll(list)
            requestModelBuild()
        }
    }

    fun setBlock(block :((AdminSearchUserBean) -> Unit)? = null) {
        this.myBlock = block
    }
}
