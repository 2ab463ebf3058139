/*
 * Shows recorded course videos as one RecordVideoItemView_ per course, or a 40dp-padded empty
 * placeholder when no bean is held. setData makes that choice by storing either the bean or null,
 * and buildModels renders from that field alone. Each item's (type, course) events go to myBlock,
 * which is read when the event fires.
 */
package com.lorraro.providence.epoxy.controller

import com.airbnb.epoxy.AsyncEpoxyController
import com.lorraro.providence.entity.RecordClassBean
import com.lorraro.providence.epoxy.view.EmptyDataViewCanChangeHeight_
import com.lorraro.providence.epoxy.view.eclass.RecordVideoItemView_
import com.lorraro.providence.ext.getDp

class RecordVideoClassController : AsyncEpoxyController() {
    var recordClassBean: RecordClassBean? = null
    var act: String? = null
    var myBlock: ((String, RecordClassBean.CourseRecordBean) -> Unit)? = null


    fun setBlock(b: ((String, RecordClassBean.CourseRecordBean) -> Unit)? = null) {
        this.myBlock = b
    }

    fun setData(recordClassBean: RecordClassBean? = null, action: String?) {
        // A null courseList is not treated as empty. It passes this check, and buildModels then
        // adds neither items nor the placeholder.
        if (recordClassBean == null || recordClassBean.courseList?.size == 0) {
            // On this path act keeps its previous value.
            this.recordClassBean = null
            requestModelBuild()
            return
        }
        this.recordClassBean = recordClassBean
        this.act = action
        requestModelBuild()
    }

    override fun buildModels() {
        if (recordClassBean == null) {
            EmptyDataViewCanChangeHeight_()
                .id("RecordVideoClassController")
                .paddingTop(getDp(40))
                .addTo(this)
            return
        }
        recordClassBean?.let { class_ ->
            class_.courseList?.forEachIndexed { index, item ->
                RecordVideoItemView_().id(index)
                    .recordClassBean(item)
                    .act(act)
                    .block { type, data -> myBlock?.invoke(type, data) }
                    .addTo(this)
            }
        }
    }

}
