/*
 * Shows a list of review rows for one master, each built from a MasterInfoBean.ReviewsBean and
 * tagged with the master id given to setData. setData replaces or clears the list and sets
 * emptyData so the base class can add its empty view, and addData appends a page; both request a
 * rebuild. A hide-evaluation tap on any row is passed to the callback set through click, with type
 * code 7.
 */
package com.lorraro.providence.epoxy.controller

import com.lorraro.providence.entity.MasterInfoBean
import com.lorraro.providence.epoxy.view.master.MasterEvaluateItemView_

class AllOrderReviewController : BaseListEpoxyController() {

    private var muid = ""
    private var list: MutableList<MasterInfoBean.ReviewsBean> = mutableListOf()
    private var block: ((Int, Any) -> Unit)? = null
    override fun buildViews() {

        list.forEachIndexed { index, reviewsBean ->
            if (reviewsBean == null) return@forEachIndexed
            // Ids come from dRID, not from the position, so rows keep their ids when later pages
            // are appended.
            MasterEvaluateItemView_()
                .id("AAA" +  reviewsBean.dRID)
                .bean(reviewsBean)
                .masterId(muid)
                .hindEvaluationBlock {
                    // 7 identifies the hide-evaluation click
                    this.block?.invoke(7, it)
                }
                .addTo(this)
        }

    }
    fun addData(list:List<MasterInfoBean.ReviewsBean>? = null){
        if(list.isNullOrEmpty()) return
        this.list.addAll(list)
        requestModelBuild()
    }
    fun setData(muid:String,list:MutableList<MasterInfoBean.ReviewsBean>? = null) {

        this.muid = muid

        if (!list.isNullOrEmpty()) {
            emptyData = false
            // The caller's list is kept as is, not copied, so later addData calls append into that
            // same list object.
            this.list = list
            requestModelBuild()
        } else {
            // Clearing and setting emptyData together means buildViews adds no rows and the base
            // class adds only the empty view.
            this.list.clear()
            emptyData = true
            requestModelBuild()
        }
    }

    fun click(block: ((Int, Any) -> Unit)? = null) {
        this.block = block
    }


}
