/*
 * Holds a list of video beans and shows one course row per non-null entry, passing row taps to the
 * listener from setOnItemClickListener. setData replaces the list, or clears it and sets the empty
 * state on null or empty input. addData appends, and both rebuild.
 */
package com.lorraro.providence.epoxy.controller

import com.lorraro.providence.entity.EClassRoomDetailBean
import com.lorraro.providence.entity.EClassRoomDetailBean.VideoDataBean
import com.lorraro.providence.epoxy.view.eclass.OnLineCourseView_

class OnLineListController : BaseListEpoxyController() {

    private var list: MutableList<VideoDataBean?> = arrayListOf()
    private var mBlock: ((data: EClassRoomDetailBean.VideoDataBean) -> Unit)? = null
    private var fromMineClass : Boolean? = false

    override fun buildViews() {
        list.forEachIndexed { i, it ->
            if (it != null)
                // Ids are list positions, so a null entry leaves a gap in the ids but adds no row.
                OnLineCourseView_()
                    .id(i)
                    .bean(it)
                    .mineClassFrom(fromMineClass ?: false)
                    .block {
                        mBlock?.invoke(it)
                    }.addTo(this)
        }
    }

    fun addData(list: List<VideoDataBean?>? = null) {
        // A null or empty page is ignored without a rebuild, leaving the empty state as setData
        // last set it.
        if (list.isNullOrEmpty()) return
        this.list.addAll(list)
        requestModelBuild()
    }

    fun setData(list: List<VideoDataBean?>? = null) {
        if (list.isNullOrEmpty()) {
            this.list.clear()
            setEmptyData(true)
            requestModelBuild()
            return
        }
        setEmptyData(false)
        // A copy: a later addData appends to it, not to the caller's list.
        this.list = list.toMutableList()
        requestModelBuild()
    }

    fun setOnItemClickListener(block: ((data: EClassRoomDetailBean.VideoDataBean) -> Unit)? = null) {
        this.mBlock = block
    }

    /**
     * Null is stored but read as false when rows are built; the value shows on the next rebuild.
     */
    fun setFromMineClass(mineClass : Boolean? = false){
        this.fromMineClass = mineClass
    }
}
