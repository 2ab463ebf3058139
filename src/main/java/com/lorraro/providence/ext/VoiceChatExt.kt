/*
 * Top-level extension helpers start and stop the voice-call services, send chat messages through
 * the Hyphenate EMClient, and build call-setup beans from a CheckChatBean. The one-to-one and
 * live-room services each have their own bind and unbind pair, and every bind or unbind call
 * passes the object returned by that connection's get(), so the pair for one kind of call goes
 * through the same connection object. Unbinding is gated by ServiceUtils.isServiceRunning, and the
 * activity showing that call may be finished afterwards. The two send helpers differ only in chat
 * type and in whether an order id is attached.
 */
package com.lorraro.providence.ext

import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.text.TextUtils
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ServiceUtils
import com.blankj.utilcode.util.ThreadUtils
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMMessage
import com.lorraro.providence.entity.CheckChatBean
import com.lorraro.providence.entity.LiveRoomInfoBean
import com.lorraro.providence.entity.One2oneCmdInfoBean
import com.lorraro.providence.service.LiveRoomChatService
import com.lorraro.providence.service.LiveRoomVoiceChatConnection
import com.lorraro.providence.service.One2oneVoiceChatConnection
import com.lorraro.providence.service.One2oneVoiceChatService
import com.lorraro.providence.ui.activity.LiveRoomActivity
import com.lorraro.providence.ui.activity.VoiceChatActivity
import com.lorraro.providence.util.ClickIntervalUtil

/**
 * Created lazily on first use and shared by every call to unBindVoiceChat, with intervalTime set
 * to 2000 before any intervalExe call.
 */
private val singleExeUnbind: ClickIntervalUtil by lazy {
    ClickIntervalUtil().apply {
        intervalTime = 2000
    }
}

/**
 * 解绑语音聊天的服务
 */
fun Any.unBindVoiceChat(alert: String = "通话结束") {
    // The whole unbind-and-close sequence runs inside singleExeUnbind.intervalExe, so this shared
    // helper decides whether a given call runs it.
    singleExeUnbind.intervalExe {
        if (isVoiceChatServiceRunning()) {
            // Passing an empty string suppresses the message; the default text is shown otherwise.
            if (alert != "") {
                showShortMsg(alert)
            }
            // Any exception from unbinding is swallowed, so the activity-closing steps below still
            // run.
            try{
                ServiceUtils.unbindService(One2oneVoiceChatConnection.get() as ServiceConnection)
            }
            catch (e:Exception){

            }
        }
        // This runs whether or not the service was running, so a leftover VoiceChatActivity is
        // still closed.
        val topActivity = ActivityUtils.getTopActivity()
        if (null != topActivity && topActivity is VoiceChatActivity) {
            topActivity.exeAutoCloseActivity()
            try {
                // After 2000 ms the top activity is read again and finished only if it is still a
                // live VoiceChatActivity, so a screen opened in the meantime is left alone.
                ThreadUtils.runOnUiThreadDelayed({
                    val topAct = ActivityUtils.getTopActivity()
                    if (null != topAct && topAct is VoiceChatActivity && ActivityUtils.isActivityAlive(
                            topAct
                        )
                    ) {
                        ActivityUtils.finishActivity(topAct, true)
                    }
                }, 2000)
            } catch (e: Exception) {
                if (null != topActivity && topActivity is VoiceChatActivity) {
                    ActivityUtils.finishActivity(topActivity, true)
                }
            }
        }
    }

}


/**
 * 绑定语音聊天的服务
 */
fun Any.bindLiveRoomVoice(context: Context?, liveRoomInfoBean: LiveRoomInfoBean?) {
    // A null bean returns without binding, so no service is created.
    if (liveRoomInfoBean == null) {
        return
    }
    // The bean travels to LiveRoomChatService under the extra key "BEAN"; BIND_AUTO_CREATE creates
    // the service if it is not already running.
    val intent = Intent(context, LiveRoomChatService::class.java)
    intent.putExtra("BEAN", liveRoomInfoBean)
    ServiceUtils.bindService(
        intent,
        LiveRoomVoiceChatConnection.get() as ServiceConnection,
        Context.BIND_AUTO_CREATE
    )
}


/**
 * 解绑语音聊天的服务
 */
fun Any.unBindLiveRoomVoiceChatPure(alert: String? = null) {
    // Unbinds only, leaving any open LiveRoomActivity on screen.
    if (isLiveVoiceChatServiceRunning()) {
        try {
            // Null or empty alert means no message; the message is shown before unbinding.
            if (!TextUtils.isEmpty(alert)) {
                showShortMsg("$alert")
            }
            ServiceUtils.unbindService(LiveRoomVoiceChatConnection.get() as ServiceConnection)
        } catch (e: Exception) {
        }
    }
}

/**
 * 解绑语音聊天的服务
 */
fun Any.unBindLiveRoomVoiceChat(alert: String? = null) {
    if (isLiveVoiceChatServiceRunning()) {
        try {
            if (!TextUtils.isEmpty(alert)) {
                showShortMsg("$alert")
            }
            ServiceUtils.unbindService(LiveRoomVoiceChatConnection.get() as ServiceConnection)
        } catch (e: Exception) {
        }
    }
    // Unlike unBindVoiceChat, the LiveRoomActivity is finished at once, with no delay.
    val topActivity = ActivityUtils.getTopActivity()
    if (null != topActivity && topActivity is LiveRoomActivity) {
        try {
            val topAct = ActivityUtils.getTopActivity()
            if (null != topAct && topAct is LiveRoomActivity && ActivityUtils.isActivityAlive(
                    topAct
                )
            ) {
                ActivityUtils.finishActivity(topAct, true)
            }
        } catch (e: Exception) {
            if (null != topActivity && topActivity is VoiceChatActivity) {
                ActivityUtils.finishActivity(topActivity, true)
            }
        }
    }
}


/**
 * 绑定语音聊天的服务
 */
fun Any.bindVoiceChat(context: Context?, isSender: Boolean = true, o2oInfoBean: One2oneCmdInfoBean?) {
    // "BOOL" is always set, while "BEAN" is added only for a non-null bean.
    val intent = Intent(context, One2oneVoiceChatService::class.java)
    intent.putExtra("BOOL", isSender)
    if (o2oInfoBean != null) {
        intent.putExtra("BEAN", o2oInfoBean)
    }
    ServiceUtils.bindService(
        intent,
        One2oneVoiceChatConnection.get() as ServiceConnection,
        Context.BIND_AUTO_CREATE
    )
}


/**
 * 判断语音服务是否在运行
 */
fun Any.isVoiceChatServiceRunning() =
    ServiceUtils.isServiceRunning(One2oneVoiceChatService::class.java)

/**
 * 判断语音服务是否在运行
 */
fun Any.isLiveVoiceChatServiceRunning() = ServiceUtils.isServiceRunning(LiveRoomChatService::class.java)

/**
 * 发消息
 */
fun Any.sendMessageExt(
    content: String = "",
    toChatUsername: String,
    doid: String,
    map: Map<String, String>
): EMMessage? {
    // The run block yields Unit, so the elvis return fires only when createTxtSendMessage returns
    // null.
    val emMessage = EMMessage.createTxtSendMessage(content, toChatUsername)
    emMessage?.run {
        if (!map.isNullOrEmpty()) {
            val iterator = map.entries.iterator()
            while (iterator.hasNext()) {
                val next = iterator.next()
                val key = next.key
                val value = next.value
                // Entries with an empty key or value are skipped; for example, a map entry with
                // key "gift" and value "" adds no attribute.
                if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
                    setAttribute(key, value)
                }
            }
        }
    } ?: return null
    // The fixed attributes are applied after the caller's map entries, and the same G_UTYPE value
    // is written under both "user_type" and "uType".
    emMessage.setChatType(EMMessage.ChatType.Chat)
    emMessage.setAttribute("nickname", G_NICKNAME)// 自己的昵称
    emMessage.setAttribute("avatar_url", G_AVATAR)// 自己的头像
    emMessage.setAttribute("orderID", doid)
    emMessage.setAttribute("user_type", G_UTYPE)
    emMessage.setAttribute("uType", G_UTYPE)
    EMClient.getInstance()
        .chatManager()
        .sendMessage(emMessage)
    return emMessage
}

/**
 * 发消息
 */
fun Any.sendLiveRoomMessageExt(
    content: String = "",
    toRoomId: String,
    map: Map<String, String>
): EMMessage? {
    // Same steps as sendMessageExt, but the target is a room id, the chat type is ChatRoom and no
    // orderID is set.
    val emMessage = EMMessage.createTxtSendMessage(content, toRoomId)
    emMessage?.run {
        if (!map.isNullOrEmpty()) {
            val iterator = map.entries.iterator()
            while (iterator.hasNext()) {
                val next = iterator.next()
                val key = next.key
                val value = next.value
                if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
                    setAttribute(key, value)
                }
            }
        }
    } ?: return null
    emMessage.setChatType(EMMessage.ChatType.ChatRoom)
    emMessage.setAttribute("nickname", G_NICKNAME)// 自己的昵称
    emMessage.setAttribute("avatar_url", G_AVATAR)// 自己的头像
    emMessage.setAttribute("user_type", G_UTYPE)
    emMessage.setAttribute("uType", G_UTYPE)
    EMClient.getInstance()
        .chatManager()
        .sendMessage(emMessage)
    return emMessage
}


/**
 * 创建自己的 agora 信息
 */
fun Any.createMyAgoraInfoBean(checkBean: CheckChatBean?): One2oneCmdInfoBean {
    val bean = One2oneCmdInfoBean()
    val oinfo = checkBean?.oinfo
    // A voiceDuration of "30" gives 30; a null bean, a missing value or text such as "abc" gives
    // -1.
    bean.mDuration = oinfo?.voiceDuration?.toIntOrNull() ?: -1
    // The caller's own channel data comes from currentAgoraInfo, while the peer's name, photo and
    // UID come from fromInfo.
    bean.mId = oinfo?.currentAgoraInfo?.intUid
    bean.mChannelName = oinfo?.currentAgoraInfo?.channelName
    bean.mToken = oinfo?.currentAgoraInfo?.token
    bean.mPeerName = checkBean?.fromInfo?.nickName
    bean.mPeerHeader = checkBean?.fromInfo?.photoURL
    bean.toUserName = checkBean?.fromInfo?.UID
    return bean
}

/**
 * 创建对方的agora 信息
 */
fun Any.createPeerAgoraInfoBean(checkBean: CheckChatBean?): One2oneCmdInfoBean {
    val bean = One2oneCmdInfoBean()
    val oinfo = checkBean?.oinfo
    bean.mDuration = oinfo?.voiceDuration?.toIntOrNull() ?: -1
    // Mirrors createMyAgoraInfoBean with otherAgoraInfo, and the peer fields are filled from this
    // user's own G_NICKNAME, G_AVATAR and G_UID.
    bean.mId = oinfo?.otherAgoraInfo?.intUid
    bean.mChannelName = oinfo?.otherAgoraInfo?.channelName
    bean.mToken = oinfo?.otherAgoraInfo?.token
    bean.mPeerName = G_NICKNAME
    bean.mPeerHeader = G_AVATAR
    bean.toUserName = G_UID
    return bean
}

/**
 * 是否是发起语音的消息
 */
fun EMMessage?.isInviteVoiceMessageType(): Boolean {
    if (this == null) {
        return false
    }
    // Missing attributes default to "", so true only when messageAction is "voice_Request" and
    // messageType is "7".
    return ((getStringAttribute("messageAction", "") == "voice_Request")
            && getStringAttribute("messageType", "") == "7")
}

fun Any.leaveCurrentChatRoom(){

}
