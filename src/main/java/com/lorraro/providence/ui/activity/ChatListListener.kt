/*
 * Routes Hyphenate chat SDK callbacks for the main activity: ordinary messages are wrapped in a
 * task and handed to the activity, and read, delivered, recalled and changed events only refresh
 * the conversation list. Command messages take the long path: each one's action string picks
 * exactly one branch of an else-if chain. Those branches answer device-info requests, update Realm
 * and saved keys, drive the one-to-one voice chat binder, and relay live-room events to the
 * live-room binder and EventBus. Everything runs on the SDK's callback thread, so dialogs are
 * posted to the top activity's UI thread.
 */
package com.lorraro.providence.ui.activity

import android.content.DialogInterface
import android.media.MediaPlayer
import android.os.CountDownTimer
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.GsonUtils
import com.hyphenate.EMMessageListener
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMCmdMessageBody
import com.hyphenate.chat.EMMessage
import com.lorraro.providence.db.db.RealmConfigStore
import com.lorraro.providence.db.db.realm
import com.lorraro.providence.db.db.transaction
import com.lorraro.providence.dialog.CommonDialog
import com.lorraro.providence.dialog.CommonDialogHaveAvatar
import com.lorraro.providence.easeui.widget.chatrow.EaseChatRowVoicePlayer
import com.lorraro.providence.entity.LiveRoomEventBusBean
import com.lorraro.providence.entity.LiveRoomInfoBean
import com.lorraro.providence.entity.MuteSwitchEventBean
import com.lorraro.providence.entity.One2oneCmdInfoBean
import com.lorraro.providence.entity.saveUserKickedLog
import com.lorraro.providence.ext.G_APP_NAME
import com.lorraro.providence.ext.G_BALANCE
import com.lorraro.providence.ext.G_SERVICE
import com.lorraro.providence.ext.G_SOURCE_NAME
import com.lorraro.providence.ext.G_UID
import com.lorraro.providence.ext.IS_MASTER
import com.lorraro.providence.ext.IS_USER
import com.lorraro.providence.ext.isVoiceChatServiceRunning
import com.lorraro.providence.ext.sendCmdMessage
import com.lorraro.providence.ext.startVoiceChatActivity
import com.lorraro.providence.ext.unBindLiveRoomVoiceChat
import com.lorraro.providence.ext.unBindLiveRoomVoiceChatPure
import com.lorraro.providence.ext.unBindVoiceChat
import com.lorraro.providence.util.HXUser
import com.lorraro.providence.util.saveKeyTrue
import io.realm.Realm
import java.util.Locale
import kotlin.jvm.internal.Ref
import org.greenrobot.eventbus.EventBus

/**
 * 作用：聊天列表的事件监听器
 * */
class ChatListListener(val activity: MainActivity) : EMMessageListener {


    /**
     * The batch is not processed here; it is wrapped in OnMessageReceivedTask together with this
     * listener and passed to the activity's intervalExe.
     */
    override fun onMessageReceived(messages: MutableList<EMMessage>?) {
            activity.clickIntervalUtil.intervalExe(OnMessageReceivedTask(this, messages))
    }

    override fun onCmdMessageReceived(messages: MutableList<EMMessage?>?) {
        // The list is refreshed once per batch, before any message is handled, whichever actions
        // the batch holds.
        activity.refreshChatList() //收到透传消息时，刷新一下会话列表
        // Null entries are skipped, and messages with an action no branch matches are ignored.
        messages?.forEach { message ->
            if (message == null){
                return@forEach
            }
            val emCmdMessageBody = message.body as EMCmdMessageBody?
            if (emCmdMessageBody != null) {
                Log.e("xxxxxxxxxxxxxxxxx", "透传事件：action=${emCmdMessageBody.action() ?: ""}")
                val fromUserName = message.from
                // The sender is compared as received, while G_SERVICE is lowercased with the
                // default locale, so only a lowercase sender id can match it. Any sender other
                // than that or "admin" gets no reply.
                if (emCmdMessageBody.action() == "getUserDeviceInfo" && (fromUserName == G_SERVICE?.lowercase(Locale.getDefault()) || fromUserName == "admin")) { //收到getUserDeviceInfo时，回复当前设备的信息
                    val replyMessage = EMMessage.createSendMessage(EMMessage.Type.CMD)
                    val body = EMCmdMessageBody("sendDeviceInfo")
                    // deliverOnlineOnly(true) means the reply is only delivered if the requester
                    // is online.
                    body.deliverOnlineOnly(true)
                    replyMessage.addBody(body)
                    replyMessage.to = fromUserName //接收人username
                    // Builds one newline-separated text block; a null version name becomes an
                    // empty string.
                    replyMessage.setAttribute("extraDeviceInfo", "易问君系统版本号：${AppUtils.getAppVersionName() ?: ""}" + "\n" + "余额：${G_BALANCE}元" + "\n" + "马甲标识：$G_APP_NAME" + "\n" + "当前登录设备：Android" + "\n" + "来源：$G_SOURCE_NAME" + "\n" + "开发者选项是否打开：${DeviceUtils.isDevelopmentSettingsEnabled()}" + "\n" + "手机是否root：${DeviceUtils.isDeviceRooted()}" + "\n" + "手机系统版本号：Android${DeviceUtils.getSDKVersionName()}" + "\n" + "手机品牌：${DeviceUtils.getManufacturer()} ${DeviceUtils.getModel()}")
                    EMClient.getInstance().chatManager().sendMessage(replyMessage)
                }else if (emCmdMessageBody.action() == "confirmContinueAction") {
                    // The "master" and "user" checks below are independent ifs, but a single
                    // action value can satisfy at most one of them.
                    val action = message.getStringAttribute("action","")
                    if (IS_MASTER == true && action == "master") { //如果自己是师傅
                        val doid = message.getStringAttribute("doid","")
                        val configuration = RealmConfigStore.fetchConfiguration(HXUser::class.java)
                        // Uses the Realm configuration stored for HXUser, or the default Realm if
                        // none is stored.
                        val realm = configuration?.realm() ?: Realm.getDefaultInstance()
                        realm.transaction(MasterEnterDeleteAction(doid))
                    }
                    if (IS_USER == true && action == "user") { //如果自己是用户
                        val doid = message.getStringAttribute("doid","")
                        val configuration = RealmConfigStore.fetchConfiguration(HXUser::class.java)
                        val realm = configuration?.realm() ?: Realm.getDefaultInstance()
                        realm.transaction(UserEnterDeleteAction(doid))
                    }
                }else if (emCmdMessageBody.action() == "continueChat") { //从聊天的Cmd消息中判断是要进行接续聊天
                    val doid = message.getStringAttribute("doid","")
                    // The key is the prefix plus the raw doid, so doid "42" gives "userenter42",
                    // and a missing doid gives just the prefix.
                    saveKeyTrue("userenter$doid")
                }else if (emCmdMessageBody.action() == "voiceChatInvite"){ //发起1V1语聊通话邀请事件
                    // While a voice chat is already running, the invite is refused by sending
                    // "otherPersonBusy" back to the sender. That action is handled by the branch
                    // further down on the inviter's device.
                    if (isVoiceChatServiceRunning()) {
                        sendCmdMessage("otherPersonBusy", fromUserName ?: "")
                    } else {
                        // The "KEY" attribute carries the call details as JSON.
                        val o2oInfo = GsonUtils.fromJson(message.getStringAttribute("KEY", ""), One2oneCmdInfoBean::class.java)
                        startVoiceChatActivity(activity, fromUserName, false, o2oInfo)
                    }
                }else if (emCmdMessageBody.action() == "voiceChatHangup") { //挂断1V1语聊通话事件
                    val fromName = message.from?.lowercase(Locale.getDefault())
                    // Both ids are lowercased before comparison, so only a hang-up from the
                    // current call's peer ends the call, and only while the service runs.
                    if (fromName == activity.appInstance()?.one2oneVoiceChatBinder?.getO2oInfo()?.toUserName?.lowercase(Locale.getDefault()) && isVoiceChatServiceRunning()) {
                        unBindVoiceChat()
                    }
                }else if (emCmdMessageBody.action() == "otherPersonBusy") { //对方忙
                    if (isVoiceChatServiceRunning()) {
                        unBindVoiceChat("对方忙")
                    }
                }else if (emCmdMessageBody.action() == "voiceAddDuration"){ //语音聊天增加时长
                    // "30" adds 30, while a non-numeric value such as "abc" adds 0. An empty
                    // string skips the call.
                    val duration = message.getStringAttribute("duration","") ?: ""
                    val binder = activity.appInstance()?.one2oneVoiceChatBinder
                    if (binder != null && !TextUtils.isEmpty(duration)) {
                        binder.addCountDownTime(duration.toIntOrNull() ?: 0)
                    }
                }else if (emCmdMessageBody.action() == "noticeJoinChannel"){ //加入频道（仅支持1V1语聊）
                    activity.appInstance()?.one2oneVoiceChatBinder?.join()
                }else if (emCmdMessageBody.action() == "voiceNotice"){ //语音提醒（仅支持1V1语聊）
                    // "warning" and "WarnQuit" share one handling path, "forcedQuit" ends the
                    // call, and any other value does nothing.
                    val voiceAction = message.getStringAttribute("action","") ?: ""
                    when(voiceAction){
                        "warning","WarnQuit" -> {
                            val binder = activity.appInstance()?.one2oneVoiceChatBinder
                            val serviceIsRunning = isVoiceChatServiceRunning()
                            if (serviceIsRunning) {
                                // Both states are read before muting; read afterwards, the
                                // listener would restore the muted state instead of the user's
                                // own.
                                val currentMuteInState = binder?.isMuteOpen() ?: false //当前程序的静音是否是开启的
                                val currentSpeakerPhoneInState = binder?.isSpeakerPhoneOpen() ?: false //当前喇叭模式是否是开启的
                                binder?.muteDevicePure() //静音一下
                                // Tells subscribers the mic is now muted while keeping the speaker
                                // state unchanged.
                                EventBus.getDefault().post(MuteSwitchEventBean(true, currentSpeakerPhoneInState))
                                // The listener receives the original states and the action, so it
                                // can also act differently for "WarnQuit".
                                EaseChatRowVoicePlayer.getInstance(activity.baseContext).play4Other("smnotice.mp3", false, VoiceActionCompletionListener(binder, currentMuteInState, currentSpeakerPhoneInState, voiceAction, this)) //语音播放完后恢复静音与喇叭状态

                            }
                        }
                        "forcedQuit" -> {
                            if (isVoiceChatServiceRunning()) {
                                unBindVoiceChat()
                            }
                        }
                    }
                }else if (emCmdMessageBody.action() == "chatroomsNotice") { //直播间通知事件
                    val action = message.getStringAttribute("action", "")
                    Log.e("MyAction", "$action")
                    val roomId = message.getStringAttribute("roomid", "") //房间id
                    val cmdContent = message.getStringAttribute("data", "") //消息内容
                    // A null action skips this message entirely. Every case below parses the
                    // "data" JSON into a LianMaiListBean.
                    when (action ?: return@forEach) {
                        "yaoqing" -> { //邀请某人上麦
                            val guestBean = GsonUtils.fromJson(cmdContent, LiveRoomInfoBean.LianMaiListBean::class.java) //转对象
                            val topActivity = ActivityUtils.getTopActivity()
                            // The dialog only appears when the invite targets this user and an
                            // activity is on top. The binder forwarding below runs either way.
                            if (G_UID == guestBean?.UID && topActivity != null) {
                                val dialog = CommonDialogHaveAvatar.instance
                                // This one holder is passed to both the agree callback and the
                                // show listener, so they share one timer slot, even though the
                                // callback is created before any timer exists.
                                val countDownTimer = Ref.ObjectRef<CountDownTimer?>()
                                dialog.setOnClick(LianMaiAgreeCallback(countDownTimer, topActivity, guestBean, roomId ?: "", this))
                                // onShow is invoked directly with null on the UI thread after the
                                // dialog is set up, not registered as a listener.
                                topActivity.runOnUiThread {
                                    LianMaiInviteAvatarRunnable(dialog, topActivity, this).run()
                                    CountDownOnShowListener(topActivity, countDownTimer, dialog).onShow(null)
                                }
                            }
                            // Unlike the other cases, "yaoqing" only goes to the binder, not to
                            // EventBus.
                            val liveRoomBean = LiveRoomEventBusBean()
                            liveRoomBean.roomId = roomId
                            liveRoomBean.action = "$action"
                            liveRoomBean.lianmaiBean = guestBean
                            activity.appInstance()?.liveRoomVoiceChatBinder?.getCmdMessage("$action", liveRoomBean)
                        }
                        "yuebuzu" -> { //余额不足通知
                            val guestBean = GsonUtils.fromJson(cmdContent, LiveRoomInfoBean.LianMaiListBean::class.java) //转对象
                            // Balance notices meant for other users are dropped.
                            if (guestBean.UID != G_UID) { //如果这通知的消息对象不是自己
                                return@forEach //就不理了
                            }
                            // Without a top activity, no dialog can be shown, so the notice is
                            // dropped.
                            val topActivity = ActivityUtils.getTopActivity() ?: return@forEach
                            topActivity.runOnUiThread(InsufficientBalanceRunnable(CommonDialog.instance, topActivity, this))
                        }
                        "shangmai" -> { //某人上麦时，通知当前页面
                            val guestBean = GsonUtils.fromJson(cmdContent, LiveRoomInfoBean.LianMaiListBean::class.java) //转对象
                            val liveRoomBean = LiveRoomEventBusBean()
                            liveRoomBean.roomId = roomId
                            liveRoomBean.action = "$action"
                            liveRoomBean.lianmaiBean = guestBean
                            // The same bean object goes to EventBus subscribers and to the binder.
                            EventBus.getDefault().post(liveRoomBean)
                            activity.appInstance()?.liveRoomVoiceChatBinder?.getCmdMessage("$action", liveRoomBean)
                        }
                        "lianmai" -> {
                            //连麦成功时，记录当前连麦对象并通知当前页面
                            val guestBean = GsonUtils.fromJson(cmdContent, LiveRoomInfoBean.LianMaiListBean::class.java) //转对象
                            // The binder's current bean is set before the event is posted or
                            // forwarded.
                            activity.appInstance()?.liveRoomVoiceChatBinder?.setCurrentLianMainBean(guestBean)
                            val liveRoomBean = LiveRoomEventBusBean()
                            liveRoomBean.roomId = roomId
                            liveRoomBean.action = "$action"
                            liveRoomBean.lianmaiBean = guestBean
                            EventBus.getDefault().post(liveRoomBean)
                            activity.appInstance()?.liveRoomVoiceChatBinder?.getCmdMessage("$action", liveRoomBean)
                        }
                        "xiamai" -> { //某人下麦时，通知当前页面
                            // The current bean is cleared before the event is posted, whoever
                            // left.
                            activity.appInstance()?.liveRoomVoiceChatBinder?.setCurrentLianMainBean(null) //置空当前连麦对象
                            val guestBean = GsonUtils.fromJson(cmdContent, LiveRoomInfoBean.LianMaiListBean::class.java) //转对象
                            val liveRoomBean = LiveRoomEventBusBean()
                            liveRoomBean.roomId = roomId
                            liveRoomBean.action = "$action"
                            liveRoomBean.lianmaiBean = guestBean
                            EventBus.getDefault().post(liveRoomBean)
                            if (G_UID == guestBean.UID) {
                                activity.appInstance()?.liveRoomVoiceChatBinder?.setCurrentLianMainBean(null)
                            }
                            activity.appInstance()?.liveRoomVoiceChatBinder?.getCmdMessage("$action", liveRoomBean)
                        }
                        "jieshu" -> {
                            //连麦结束，停掉计时器
                            activity.appInstance()?.liveRoomVoiceChatBinder?.cancelCount()
                            //重置当前连麦对象
                            activity.appInstance()?.liveRoomVoiceChatBinder?.setCurrentLianMainBean(null)
                            //随即通知当前页面
                            val guestBean = GsonUtils.fromJson(cmdContent, LiveRoomInfoBean.LianMaiListBean::class.java) //转对象
                            // Runs only after the binder's count is cancelled and its current bean
                            // cleared.
                            val liveRoomBean = LiveRoomEventBusBean()
                            liveRoomBean.roomId = roomId
                            liveRoomBean.action = "$action"
                            liveRoomBean.lianmaiBean = guestBean
                            EventBus.getDefault().post(liveRoomBean)
                            activity.appInstance()?.liveRoomVoiceChatBinder?.getCmdMessage("$action", liveRoomBean)
                        }
                        "tichu" -> {
                            val guestBean = GsonUtils.fromJson(cmdContent, LiveRoomInfoBean.LianMaiListBean::class.java) //转对象
                            //被踢出直播间
                            if (guestBean?.UID == G_UID) {
                                // Only the kicked user logs the room and unbinds with a message;
                                // nothing is posted to EventBus for this case.
                                saveUserKickedLog(roomId)
                                unBindLiveRoomVoiceChat("您已被踢出直播间！")
                            }
                        }
                        "jieshuzhibo" -> { //直播间被结束啦
                            val guestBean = GsonUtils.fromJson(cmdContent, LiveRoomInfoBean.LianMaiListBean::class.java) //转对象
                            // The binder is unbound before the event is posted, and the event is
                            // not forwarded to the binder.
                            unBindLiveRoomVoiceChatPure("直播已结束")
                            val liveRoomBean = LiveRoomEventBusBean()
                            liveRoomBean.roomId = roomId
                            liveRoomBean.action = "$action"
                            liveRoomBean.lianmaiBean = guestBean
                            EventBus.getDefault().post(liveRoomBean)
                        }
                    }
                }else if (emCmdMessageBody.action() == "appointmentExpirationAction") { //自己的某个预定已过期
                    // A sender "Abc" gives the key "abc_appointmentExpirationAction", so the key
                    // is per conversation and case-insensitive.
                    val fromUserName = message.from.lowercase(Locale.getDefault()) //发送方用户名（小写）
                    saveKeyTrue(fromUserName + "_appointmentExpirationAction", "#feeae7") //记录该会话有过期预定
                }
            }
        }
    }


    /**
     * This and the three callbacks below ignore their arguments and only refresh the conversation
     * list.
     */
    override fun onMessageRead(messages: MutableList<EMMessage>?) {
        activity.refreshChatList()
    }

    override fun onMessageDelivered(messages: MutableList<EMMessage>?) {
        activity.refreshChatList()
    }

    override fun onMessageRecalled(messages: MutableList<EMMessage>?) {
        activity.refreshChatList()
    }

    override fun onMessageChanged(message: EMMessage?, change: Any?) {
        activity.refreshChatList()
    }



}
