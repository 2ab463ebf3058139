/*
 * Reports analytics events to Umeng's MobclickAgent, either by event name alone or with a map of
 * attributes. The map carries the page name, the user id from getG_UID and, when the context is a
 * BaseActivity, the time spent on the page.
 */
package com.lorraro.providence.util

import android.content.Context
import android.util.Log
import com.blankj.utilcode.util.GsonUtils
import com.umeng.analytics.MobclickAgent
import com.lorraro.providence.base.BaseActivity
import com.lorraro.providence.ext.getG_UID

object UMEngBurialPoint {
    /**
     * 页面浏览事件
     */
    const val Um_Event_PageView = "Um_Event_PageView"

    fun track(context: Context, eventName: String) {
        MobclickAgent.onEvent(context, eventName)
    }

    /**
     * 页面访问,带更多信息
     * @param pageName String 页面名
     * @param eventName String 事件名
     * Um_Key_PageName 当前页面的名称
     * Um_Key_UserID 用户id
     * Um_Key_Duration 用户停留页面的时间
     */
    fun track(context: Context, pageName:String,eventName:String) {
        val infoMap = HashMap<String, Any>()
        infoMap.forEach {
            if(it.value is Iterable<*> || it.value is Map<*, *>) {
                val key = it.key
                val gson = GsonUtils.toJson(it.value)
                infoMap[key] = gson
            }
        }
        infoMap["Um_Key_PageName"] = pageName
        infoMap["Um_Key_UserID"] = getG_UID()
        if(context is BaseActivity){
            // Integer division by 1000 truncates, so 12500 becomes "12".
            infoMap["Um_Key_Duration"] = (context.getLookPageTime()/1000L).toString()
        }
        val gson = GsonUtils.toJson(infoMap)
        // The JSON form is only logged; the map itself is what is sent to MobclickAgent.
        Log.e("MobclickAgent",gson)
        MobclickAgent.onEventObject(context, eventName, infoMap)
    }
}
