/*
 * Shows a live-room chat as an Epoxy list: an optional system notice row first, then one row per
 * chat message. setSystemNotice, addData and setData each store data and call requestModelBuild.
 * buildModels later reads the stored notice and list to create the rows.
 */
package com.lorraro.providence.epoxy.controller

import android.text.TextUtils
import java.util.concurrent.CopyOnWriteArrayList
import com.airbnb.epoxy.AsyncEpoxyController
import com.hyphenate.chat.EMMessage
import com.lorraro.providence.HxMessageType
import com.lorraro.providence.epoxy.view.liveroom.ItemViewLiveRoomMessage_
import com.lorraro.providence.epoxy.view.liveroom.ItemViewLiveRoomWelcome_

/**
 * 直播间列表
 */
class LiveRoomChatController: AsyncEpoxyController() {
    private var sysStr:String?=null
    /**
     * A copy-on-write list, so buildModels can iterate a snapshot while addData appends. The async
     * controller may run buildModels off the main thread.
     */
    private val list: MutableList<EMMessage> = CopyOnWriteArrayList()
    fun getList(): List<EMMessage> {
        return list
    }
    override fun buildModels() {
        sysStr?.takeIf { it.isNotEmpty() }?.let { s->
            ItemViewLiveRoomMessage_()
                .id("SYSTEM")
                .systemMessage(s)
                .addTo(this)
        }

        list.forEachIndexed { index, emMessage ->
            val lastMsgType = emMessage.getStringAttribute("messageType", HxMessageType.LIVE_ROOM_NORMAL_MESSAGE)
            when(lastMsgType){
                HxMessageType.LIVE_ROOM_NORMAL_MESSAGE -> {
                    ItemViewLiveRoomMessage_().apply {
                        id("itemViewLiveRoomMessage$index")
                        e(emMessage)
                    }.addTo(this@LiveRoomChatController)
                }
                HxMessageType.LIVE_ROOM_NORMAL_SYS_MESSAGE->{
                    ItemViewLiveRoomWelcome_().apply {
                        id("itemViewLiveRoomWelcome$index")
                        e(emMessage)
                    }.addTo(this@LiveRoomChatController)
                }
            }
        }
    }

    fun setSystemNotice(sysStr:String?=null){
        // Null is ignored, so the notice cannot be cleared this way; an empty string hides the row
        // instead.
        if (sysStr==null)return
        this.sysStr=sysStr
        requestModelBuild()
    }

    fun addData(e:EMMessage){
        list.add(e)
        requestModelBuild()
    }

    fun setData(list:List<EMMessage>?){
        if (list==null)return
        this.list.clear()
        this.list.addAll(list)
        requestModelBuild()
    }

    /**
     * Example: notice "hi" plus three messages gives 4; a null or empty notice adds 0.
     */
    fun getSize()= (if (TextUtils.isEmpty(sysStr)) 0 else 1) + list.size
}
