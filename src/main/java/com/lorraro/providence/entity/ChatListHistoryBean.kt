/*
 * Holds a chat history response that Gson maps from JSON: a page count, a status string, a list of
 * ChatHistoryBean entries, and nested info and oinfo objects. Fields with @SerializedName read
 * that JSON key. The rest match a key spelled exactly as the field is named, such as PlayNum.
 */
package com.lorraro.providence.entity

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

class ChatListHistoryBean {
    var pages: Int = 0
    var info: InfoBean? = null
    var status: String? = null
    var baiduaiToken: String? = null
    var utype: String? = null
    var list: ArrayList<com.lorraro.providence.entity.ChatHistoryBean>? = null
    var oinfo: OInfoClass? = null

    inner class InfoBean {
        @SerializedName("CID") var cID: String? = null
        /**
         * Reuses the DirectoryBean shape from OnLineVideoBean, so both responses parse directory
         * entries the same way.
         */
        @SerializedName("Directory") var directory: ArrayList<com.lorraro.providence.entity.OnLineVideoBean.DirectoryBean>? = null
        @SerializedName("Title") var title: String? = null
        @SerializedName("PayStatus") var payStatus: String? = null
        @SerializedName("Subject") var subject: String? = null
        var PlayNum: String? = null
    }

    class OInfoClass {
        var IsOpen: String? = null
        var UID: String? = null
        var MUID: String? = null
        var CreateTime: String? = null
        var Status: String? = null
    }
}
