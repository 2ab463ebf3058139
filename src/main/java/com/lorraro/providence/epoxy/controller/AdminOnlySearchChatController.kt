/*
 * Epoxy controller for chat search results. setData stores the result list and requests an
 * asynchronous model build. The build adds one row per result, each given the shared blockFun
 * callback, or a hint view when there are no results.
 */
package com.lorraro.providence.epoxy.controller

import com.airbnb.epoxy.AsyncEpoxyController
import com.lorraro.providence.entity.AdminOnlySearchBean
import com.lorraro.providence.epoxy.view.EmptyDataView_
import com.lorraro.providence.epoxy.view.message.AdminSearchChatItemView_

class AdminOnlySearchChatController: AsyncEpoxyController() {

    private var list : ArrayList<AdminOnlySearchBean>? = null

    var blockFun :((AdminOnlySearchBean) -> Unit)? = null

    override fun buildModels() {
        //各个搜索结果
        list?.forEachIndexed { index, adminOnlySearchBean ->
            AdminSearchChatItemView_()
                .id(index)
                .bean(adminOnlySearchBean)
                .myBlock(blockFun)
                .addTo(this)
        }

        // A null or empty list shows the hint; its id is the current time, so it gets a new id on
        // every build.
        if((list?.size ?: 0) == 0) {
            EmptyDataView_()
                .id(System.currentTimeMillis())
                .contentStr("输入关键字检索聊天记录")
                .addTo(this)
        }
    }

    fun setData(list : ArrayList<AdminOnlySearchBean>) {
        this.list = list
        requestModelBuild()
    }

    fun setDataNew() {

    }
}
