/*
 * Holds app credential strings and attribute names shared across the app, such as doid, which
 * ImMsgListener reads from message attributes.
 */
package com.lorraro.providence

import com.blankj.utilcode.util.MetaDataUtils

object KEYS {
    const val QQ_APP_KEY = "YOUR_QQ_APP_KEY"
    const val QQ_APPID = "YOUR_QQ_APPID"

    /**
     * Declared var, unlike its neighbours, so it can be reassigned at runtime.
     */
    var WECHAT_APPID = "YOUR_WECHAT_APPID"
    const val WECHAT_APP_SECRET = "YOUR_WECHAT_APP_SECRET"
    /**
     * Looks up manifest meta-data on every call; nothing is cached.
     */
    fun wxKey(): String = MetaDataUtils.getMetaDataInApp("WX_KEY")
    fun wxSecret(): String = MetaDataUtils.getMetaDataInApp("WX_SECRET")

    const val SINA_APP_KEY = "YOUR_SINA_APP_KEY"
    const val SINA_APP_SECRET = "YOUR_SINA_APP_SECRET"

    const val TITLE = "title"
    const val ACT = "act"
    const val PID = "pid"
    const val TYPE = "type"
    const val F_TYPE = "ftype"
    const val BID = "bid"
    const val DOID = "doid"
    const val MUID = "muid"
    const val PAGE = "p"
    const val DPID = "dpid"
    const val RID = "rid"
    const val CONTENT = "content"
    const val KEYWORD = "keyword"
    const val SBMID = "sbmid"
    const val REASON = "reason"
}
