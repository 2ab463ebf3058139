/*
 * Renders LogBean entries: a title row when myType is "1", otherwise a detail row that also gets
 * the controller's type and flag. setData replaces the list, and null or empty input clears it and
 * marks it empty; addData appends.
 */
package com.lorraro.providence.epoxy.controller

import com.lorraro.providence.entity.LogBean
import com.lorraro.providence.epoxy.view.mine.LogItemViewTitle_
import com.lorraro.providence.epoxy.view.mine.LogItemView_

class LogController: BaseListEpoxyController() {
    private var type = 0
    private var flag = 0
    private var list =  mutableListOf<LogBean>()
    override fun buildViews() {
        list.forEachIndexed { i, logBean ->
            if (logBean.myType=="1"){
                LogItemViewTitle_().apply {
                    // The "title" prefix keeps these ids apart from the bare index ids of detail
                    // rows.
                    id("title$i")
                    logBean(logBean)
                }.addTo(this@LogController)
            }else{
                LogItemView_().apply {
                    id(i.toString())
                    type(this@LogController.type)
                    flag(this@LogController.flag)
                    logBean(logBean)
                }.addTo(this@LogController)
            }
        }
    }

    fun getList(): MutableList<LogBean> {
        return list
    }
    fun addData(list: MutableList<LogBean>?=null){
        if (list==null || list.isEmpty())return
        this.list.addAll(list)
        requestModelBuild()
    }
    fun setData(list: MutableList<LogBean>?=null){
        if (list==null || list.isEmpty()){
            this.list.clear()
            setEmptyData(true)
            requestModelBuild()
            return
        }
        setEmptyData(false)
        this.list=list
        requestModelBuild()
    }

    /**
     * 设置类型 和标记
     */
    fun setTypeAndFlag(type:Int,flag:Int){
        // No rebuild is requested here, so new values appear only at the next build, such as one
        // triggered by setData or addData.
        this.type = type
        this.flag = flag
    }
}
