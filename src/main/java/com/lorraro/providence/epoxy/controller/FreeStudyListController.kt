/*
 * Holds news beans and turns each into a FreeStudyItemView_ model whose id is its position.
 * setData replaces the list and addData appends to it, and each of them requests a model build
 * when it changes the list. Each item's block callback is passed to myBlock, which setBlock may
 * set at any time.
 */
package com.lorraro.providence.epoxy.controller

import com.lorraro.providence.entity.NewsItemBean
import com.lorraro.providence.epoxy.view.eclass.FreeStudyItemView_

class FreeStudyListController : BaseListEpoxyController() {
    private var list: MutableList<NewsItemBean> = ArrayList()
    lateinit var myBlock: ((NewsItemBean) -> Unit)
    override fun buildViews() {
        list.forEachIndexed { index, newsItemBean ->
            newsItemBean?.let {
                FreeStudyItemView_()
                    .id(index)
                    .bean(newsItemBean)
                    .block {
                        // myBlock is lateinit, so this check keeps an item callback that runs
                        // before setBlock from throwing.
                        if (::myBlock.isInitialized) {
                            myBlock(it)
                        }
                    }
                    .addTo(this)
            }
        }
    }

    fun setBlock(myBlock: ((NewsItemBean) -> Unit)) {
        this.myBlock = myBlock
    }

    fun addData(data: List<NewsItemBean?>? = null) {
        // Null or empty input leaves the list as it is and requests no build.
        if (data.isNullOrEmpty()) {
            return
        }
        // Nulls are dropped, so [a, null, b] appends two items.
        list.addAll(data.filterNotNull())
        requestModelBuild()
    }

    fun setData(data: List<NewsItemBean?>? = null) {
        if (data.isNullOrEmpty()) {
            list.clear()
            setEmptyData(true)
            requestModelBuild()
        } else {
            setEmptyData(false)
            // A copy: a later addData appends to it, not to the caller's list.
            list = data.filterNotNull().toMutableList()
            requestModelBuild()
        }
    }
}
