/*
 * Keeps a list of LianMaiListBean entries keyed by uid and renders one ItemEvenWheat_ row per
 * entry. setData replaces the list, the addData overloads append, and removeBean deletes by uid.
 * Each change passes the emptiness state to setEmptyData and calls requestModelBuild. A callback
 * stored through setMyBlock or setBlock is handed to every row, which calls it with its entry.
 */
package com.lorraro.providence.epoxy.controller

import android.text.TextUtils
import com.lorraro.providence.entity.LiveRoomInfoBean
import com.lorraro.providence.epoxy.view.liveroom.ItemEvenWheat_

/**
 * 连麦list
 */
class LiveRoomEvenWheatListController:BaseListEpoxyController() {
    private var list = mutableListOf<LiveRoomInfoBean.LianMaiListBean>()
    fun addData(list: MutableList<LiveRoomInfoBean.LianMaiListBean>?=null){
        // Null or empty input is a no-op here, unlike setData, which treats it as clearing the
        // list.
        if (list==null || list.isEmpty())return
        this.list.addAll(list)
        requestModelBuild()
    }

    fun getData(): MutableList<LiveRoomInfoBean.LianMaiListBean> {
        return list
    }

    fun setData(list: MutableList<LiveRoomInfoBean.LianMaiListBean>?=null){
        if (list==null || list.isEmpty()){
            this.list.clear()
            setEmptyData(true)
            requestModelBuild()
            return
        }
        setEmptyData(false)
        // Keeps the caller's list object itself rather than a copy, so later appends and removals
        // here also change that list.
        this.list=list
        requestModelBuild()
    }

    //判断是否有这个人
    fun isHave(uid:String):Boolean{
        if (TextUtils.isEmpty(uid))return false
        list.forEach { item ->
            if (uid == item.uid) return true
        }
        return false
    }
    //获取当前下标
    fun getCurrentIndex(uid:String):Int{
        if (TextUtils.isEmpty(uid))return -1
        list.forEachIndexed { index, item ->
            if (uid == item.uid) return index
        }
        return -1
    }
    //新增连麦中数据
    fun addData(bean: LiveRoomInfoBean.LianMaiListBean){
        // Entries are deduplicated by uid. Adding a bean whose uid is already present changes
        // nothing and triggers no rebuild.
        var isHave = false
        list.forEach {
            if (bean.uid == it.uid) isHave = true
        }
        if (!isHave){
            this.list.add(bean)
            setEmptyData(false)
            requestModelBuild()
        }
    }
    //移除连麦中数据
    fun removeBean(bean:  LiveRoomInfoBean.LianMaiListBean){
        // Only the first entry with a matching uid is removed. If no uid matches, nothing is
        // rebuilt.
        list.forEachIndexed { index, item ->
            if (item.uid == bean.uid){
                list.removeAt(index)
                setEmptyData(list.isEmpty())
                requestModelBuild()
                // stop iterating: the list was modified
                return
            }
        }
    }
    private var myBlock: ((LiveRoomInfoBean.LianMaiListBean)->Unit?)?=null

    fun getMyBlock(): ((LiveRoomInfoBean.LianMaiListBean) -> Unit?)? {
        return myBlock
    }

    fun setMyBlock(myBlock: ((LiveRoomInfoBean.LianMaiListBean) -> Unit?)?) {
        this.myBlock = myBlock
    }

    override fun buildViews() {
       // Reads myBlock once per build, so rows from this pass call the callback that was set at
       // build time. Null beans coming back from a row are dropped.
       val block = myBlock
       list.forEachIndexed { index, lianmaiBean ->
           ItemEvenWheat_().apply {
               id(index)
               index(index)
               lianmaiBean(lianmaiBean)
               myBlock { bean -> if (bean != null) block?.invoke(bean) }
           }.addTo(this@LiveRoomEvenWheatListController)
       }
    }

    fun setBlock(myBlock: ((LiveRoomInfoBean.LianMaiListBean) -> Unit?)?=null){
        this.myBlock = myBlock
    }
}
