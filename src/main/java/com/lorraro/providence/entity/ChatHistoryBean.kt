package com.lorraro.providence.entity

import com.google.gson.annotations.SerializedName

class ChatHistoryBean {
    /**
     * UID : 1008
     * DOID : 24
     * DOFID : 56
     * CreateTime : 2018-04-24 18:05:18
     * IsPrimary : 0[0未读, 1已读]
     * ImagesURL : /20180424095959.png
     * IsMaster : 0 [用户登陆时传 0; 达人登陆时传 1]
     */

    var UID: String? = null
    var DOID: String? = null
    var DOFID: String? = null
    @SerializedName("Content") var content: Any? = null
    @SerializedName("CreateTime") var createTime: String? = null
    var IsPrimary: String? = null
    @SerializedName("ImagesURL") var imagesURL: String? = null
    var IsMaster: String? = null
    @SerializedName("MasterRank") var masterRank: String? = null
    var NickName: String? = null
    @SerializedName("PhotoURL") var photoURL: String? = null
    var TOUID:String? = null
    /**
     * msg_type : 1 表示文本，2 表示录音文件的本地路径localPath
     * msg_type : 3 表示常见问题
     * localPath : 录音本地路径
     */
    @JvmField var msg_type: String? = null // 1 表示文本，2 表示录音文件的本地路径localPath, 3 表示常见问题
    val Msg_type: String? get() = msg_type
    var localPath: String? = null // 录音本地路径
    var voice2textStr: String? = null

    /**
     * Identity-based, matching hashCode, so collection
     * lookups find the same object.
     */
    override fun equals(other: Any?): Boolean {
        return this === other
    }

    override fun hashCode(): Int {
        return super.hashCode()
    }
}
