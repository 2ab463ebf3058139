/*
 * A mutable carrier for one live-room event: an action plus whichever chat room, message, LianMai
 * entry, Agora speaker volumes or uid it needs. Fields left unset stay null, false or zero.
 */
package com.lorraro.providence.entity

import com.hyphenate.chat.EMChatRoom
import com.hyphenate.chat.EMMessage
import io.agora.rtc.IRtcEngineEventHandler

class LiveRoomEventBusBean {
    var action: String? = null
    var roomId: String? = null
    var roomInfo: EMChatRoom? = null
    var emMessage: EMMessage? = null
    var lianmaiBean: LiveRoomInfoBean.LianMaiListBean? = null
    var isFirstJoin = false
    var speakers: Array<IRtcEngineEventHandler.AudioVolumeInfo>? = null
    var totalVolume = 0
    var uid: String? = null
    var currentStartCount: Long = 0
}
