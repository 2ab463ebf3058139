/*
 * Receives JPush notification callbacks and reacts to two events. When a notification arrives, one
 * that has a title is saved as a SysNotificationEntity and posted on the default EventBus. The app
 * badge is then refreshed from the unread total. When a notification is opened, the main activity
 * starts; it is given a NotificationBean parsed from the extras only when that bean has a page
 * type. Both callbacks catch Exception, so errors from storage, JSON parsing or the badge call
 * stay inside the receiver.
 */
package com.lorraro.providence

import android.content.Context
import android.text.TextUtils
import android.util.Log

import cn.jpush.android.api.NotificationMessage
import cn.jpush.android.service.JPushMessageReceiver

import com.blankj.utilcode.util.GsonUtils
import com.lorraro.providence.db.db.save
import com.lorraro.providence.db.dbentity.SysNotificationEntity
import com.lorraro.providence.entity.NotificationBean
import com.lorraro.providence.ext.getNotReadAllMsg
import com.lorraro.providence.ext.startMainActivity
import com.lorraro.providence.util.BadgeUtils

import org.greenrobot.eventbus.EventBus

class MyJpushReceiver:JPushMessageReceiver(){

    override fun onNotifyMessageArrived(p0: Context?, message: NotificationMessage?) {
        super.onNotifyMessageArrived(p0, message)
        try {
            if (message ==null){
                return
            }
            // A notification with no title is never stored or posted, so it never adds to the
            // unread count used for the badge.
            if (TextUtils.isEmpty(message.notificationTitle)){
                return
            }
            val entity= SysNotificationEntity()
            entity.title=message.notificationTitle.toString()
            entity.content= message.notificationContent?:""
            entity.createTime=System.currentTimeMillis()
            entity.extraStr=message.notificationExtras?:""
            entity.read="0"
            entity.sysId = message.msgId
            // The save comes before the EventBus post and the unread query so that both can
            // already see the new row.
            entity.save()
            EventBus.getDefault().post(entity)
            getNotReadAllMsg {
                BadgeUtils.showNotificationBadge(it,p0)
            }
        }catch (e: Exception) {
            Log.e("MyJpushReceiver", "Could not handle arrived notification", e)
        }
    }

    override fun onNotifyMessageOpened(p0: Context?, message: NotificationMessage?) {
        super.onNotifyMessageOpened(p0, message)
        try {
            // A null message, empty extras, a JSON parse error or a bean with no pagetype all lead
            // to the same result: startMainActivity with no bean.
            if (message ==null){
                startMainActivity(p0)
                return
            }
            if (TextUtils.isEmpty(message.notificationExtras)){
                startMainActivity(p0)
                return
            }
            val bean=GsonUtils.fromJson(message.notificationExtras,NotificationBean::class.java)
            // Only a parsed bean with a non-empty pagetype is passed to startMainActivity.
            if (bean ==null || TextUtils.isEmpty(bean.pagetype)){
                startMainActivity(p0)
                return
            }
            startMainActivity(p0,bean)
        }catch (e: Exception) {
            startMainActivity(p0)
        }

    }


}
