/*
 * Records and checks a timed ban from a live room, stored in Realm as a KickedManagerBean keyed by
 * the current uid joined with the room id. saveUserKickedLog writes that record.
 * currentUserCanGoLiveRoom looks it up, detaches a copy and compares its timestamp with
 * MyConstants.TIME3DAY. roomBanEndTime then reads the bean from that result to build the end-time
 * message and show a dialog. Call roomBanEndTime only after currentUserCanGoLiveRoom, because only
 * that function sets bean.
 */
package com.lorraro.providence.entity

import android.os.Looper
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.TimeUtils
import com.lorraro.providence.MyConstants
import com.lorraro.providence.db.db.RealmConfigStore
import com.lorraro.providence.db.db.realm
import com.lorraro.providence.db.db.save
import com.lorraro.providence.dialog.CommonDialog
import com.lorraro.providence.ext.getG_UID
import io.realm.Realm
import io.realm.RealmObject

fun Any.saveUserKickedLog(roomId: String?, extraObj: String? = null) {
    // A null roomId saves nothing.
    roomId?.let {
        val bean = KickedManagerBean()
        val uid = getG_UID()
        bean.uid = uid
        bean.timestamp = System.currentTimeMillis().toString()
        bean.type = "1"
        // The key is built the same way as the lookup in currentUserCanGoLiveRoom, so uid "12" and
        // room "345" give "12345".
        bean.uidroomid = uid + roomId
        bean.extraObj = extraObj
        bean.save()
    }
}

fun LiveRoomRealmResult.roomBanEndTime(): String {
    // A missing or unparsable timestamp counts as 0, so the end time becomes TIME3DAY after the
    // epoch.
    val _time = bean?.timestamp?.toLongOrNull() ?: 0L
    val time = _time + MyConstants.TIME3DAY
    val endAlertStr = "您已被该直播间封禁\n请在${TimeUtils.millis2String(time)}重新进入"

    // With no activity in front, it returns an empty string and shows no dialog.
    val topActivity = ActivityUtils.getTopActivity() ?: return ""

    // Looper.prepare throws if the thread already has a looper, so it is called only when none
    // exists.
    if (Looper.myLooper() == null) {
        Looper.prepare()
    }

    // The dialog is posted to the UI thread, and the message is returned without waiting for it.
    topActivity.runOnUiThread {
        CommonDialog.getInstance().apply {
            showInActivity(topActivity)
            title(endAlertStr)
            cancleGone()
            enterText("知道了")
        }
    }
    return endAlertStr
}

fun Any.currentUserCanGoLiveRoom(roomId: String?): LiveRoomRealmResult {
    val result = LiveRoomRealmResult()
    val kickedBean = try {
        val configuration = RealmConfigStore.fetchConfiguration(KickedManagerBean::class.java)
        // Without a stored configuration, the default Realm is used.
        val useRealm = configuration?.realm() ?: Realm.getDefaultInstance()
        // use closes the Realm after the block, which is why the record is copied out with
        // copyFromRealm first.
        useRealm.use { realm ->
            val bean = realm.where(KickedManagerBean::class.java).apply {
                equalTo("uidroomid", getG_UID() + roomId)
            }.findFirst()
            val detached = bean?.let {
                if (RealmObject.isValid(it)) realm.copyFromRealm(it) else null
            }
            detached as? KickedManagerBean
        }
    } catch (e: Exception) {
        null
    }

    // With no record, canGo is true and bean stays null.
    kickedBean ?: run {
        result.canGo = true
        return result
    }

    result.bean = kickedBean

    val time = kickedBean.timestamp?.toLongOrNull() ?: 0L
    val differ = System.currentTimeMillis() - time

    // The check is strict: at exactly TIME3DAY milliseconds after the kick, entry is still
    // refused.
    if (differ > MyConstants.TIME3DAY)
        result.canGo = true
    else
        result.canGo = false

    return result
}
