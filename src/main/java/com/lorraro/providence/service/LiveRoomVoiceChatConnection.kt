/*
 * Receives the binding callbacks for LiveRoomChatService and keeps its binder on the MyApplication
 * instance. Connecting casts the IBinder to LiveRoomChatService.MyBinder and stores it,
 * disconnecting stores null, and get hands out one shared connection object.
 */
package com.lorraro.providence.service

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder
import android.util.Log
import com.blankj.utilcode.util.Utils
import com.lorraro.providence.MyApplication

/**
 * 服务回调，获取LiveRoomChatService的Binder并保存到MyApplication
 */
open class LiveRoomVoiceChatConnection : ServiceConnection {

    /**
     * The cast throws if the binder is null or of another type, so nothing gets stored in that
     * case.
     */
    override fun onServiceConnected(componentName: ComponentName?, service: IBinder?) {
        Log.e("1to1Service", "onServiceConnected--${componentName?.shortClassName}")
        (Utils.getApp() as MyApplication).setLiveRoomVoiceChatBinder(service as LiveRoomChatService.MyBinder)
    }

    /**
     * Clearing the stored binder means later reads see null until the service connects again.
     */
    override fun onServiceDisconnected(componentName: ComponentName?) {
        Log.e("1to1Service", "onServiceDisconnected--${componentName?.shortClassName}")
        (Utils.getApp() as MyApplication).setLiveRoomVoiceChatBinder(null)
    }

    companion object {
        private var instance: LiveRoomVoiceChatConnection? = null

        /**
         * Creates the instance on the first call and returns that same object on every later call.
         */
        fun get(): LiveRoomVoiceChatConnection {
            if (instance == null) {
                instance = LiveRoomVoiceChatConnection()
            }
            return instance!!
        }
    }
}
