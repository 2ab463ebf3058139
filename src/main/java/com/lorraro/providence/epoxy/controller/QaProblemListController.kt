/*
 * Holds a paged list of question entries and renders each as a QaProblemItem_ keyed by its BID. On
 * refresh, setData replaces the list and sets the base class's empty flag; addData appends a later
 * page; both request a rebuild. isFromMine only sets a flag that is read at build time, so it
 * shows only after the next rebuild.
 */
package com.lorraro.providence.epoxy.controller

import com.lorraro.providence.entity.QaDetailBean
import com.lorraro.providence.epoxy.view.qa.QaProblemItem_

class QaProblemListController : BaseListEpoxyController() {
    private var list: ArrayList<QaDetailBean.TieListBean> = arrayListOf()
    private var fromMine = false//来源我的页面
    private var block: ((QaDetailBean.TieListBean) -> Unit)? = null

    override fun buildViews() {
        list.forEach { data ->
            data?.let {
                QaProblemItem_().id(it.BID.toString())
                    .tieBean(it)
                    .onClick { block?.invoke(it) }
                    .fromMine(fromMine)
                    .addTo(this)
            }
        }
    }

    fun setOnClick(block: (QaDetailBean.TieListBean) -> Unit) {
        this.block = block
    }

    /**
     * 加载一页后的数据回调
     */
    fun addData(list: ArrayList<QaDetailBean.TieListBean>? = null) {
        // A null or empty page changes nothing and triggers no rebuild.
        if (list.isNullOrEmpty()) return
        this.list.addAll(list)
        requestModelBuild()
    }

    /**
     * 刷新时设置数据
     */
    fun setData(list: ArrayList<QaDetailBean.TieListBean>? = null) {
        if (list.isNullOrEmpty()) {
            this.list.clear()
            setEmptyData(true)
        } else {
            setEmptyData(false)
            // The caller's ArrayList becomes the backing list itself, so later addData calls
            // append into that same object.
            this.list = list
        }
        requestModelBuild()
    }

    /**
     * 页面来源过滤
     */
    fun isFromMine(boolean: Boolean = false) {
        fromMine = boolean
    }

}
