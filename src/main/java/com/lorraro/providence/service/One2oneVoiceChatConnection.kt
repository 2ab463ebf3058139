/*
 * Receives the binding callbacks for One2oneVoiceChatService and keeps its binder on the
 * MyApplication instance. A connection stores the IBinder cast to
 * One2oneVoiceChatService.MyBinder, a disconnection stores null, and get returns one shared
 * connection object.
 */
package com.lorraro.providence.service

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder
import android.util.Log
import com.blankj.utilcode.util.Utils
import com.lorraro.providence.MyApplication

/**
 * 服务回调，获取One2oneVoiceChatService的Binder并保存到MyApplication
 */
open class One2oneVoiceChatConnection : ServiceConnection {

    /**
     * The cast throws when the binder is null or not a One2oneVoiceChatService.MyBinder, and then
     * nothing is stored.
     */
    override fun onServiceConnected(componentName: ComponentName?, service: IBinder?) {
        Log.e("1to1Service", "onServiceConnected--${componentName?.shortClassName}")
        (Utils.getApp() as MyApplication).setOne2oneVoiceChatBinder(service as One2oneVoiceChatService.MyBinder)
    }

    /**
     * Storing null drops the old binder, so readers find none until the next connection.
     */
    override fun onServiceDisconnected(componentName: ComponentName?) {
        Log.e("1to1Service", "onServiceDisconnected--${componentName?.shortClassName}")
        (Utils.getApp() as MyApplication).setOne2oneVoiceChatBinder(null)
    }

    companion object {
        private var instance: One2oneVoiceChatConnection? = null

        /**
         * The first call builds the instance, and every later call returns that same object.
         */
        fun get(): One2oneVoiceChatConnection {
            if (instance == null) {
                instance = One2oneVoiceChatConnection()
            }
            return instance!!
        }
    }
}
