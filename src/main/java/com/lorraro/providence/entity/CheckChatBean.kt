/*
 * Holds the JSON response that decides whether a chat may go on, mapped by Gson. It carries a
 * status, reply and keyword lists, and nested asker, order, voice call and answerer objects.
 * canChat reads only status. Several nested classes pair a capitalized field with a read-only
 * alias that returns the same value.
 */
package com.lorraro.providence.entity

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.ArrayList

class CheckChatBean {

    var status: String? = null
    var reply: ArrayList<ReplyBean>? = null
    var hint: String? = null
    var open: String? = null
    var illegalKeyword: List<String>? = null
    var abuseKeyword: List<String>? = null
    var baiduaiToken: String? = null
    var uinfo: UinfoBean? = null
    var oinfo: OinfoBean? = null
    var fromInfo: FromInfoClass? = null
    var fromUtype: String? = null  //请求问题的UType

    //用户等级名称
    var userRankName:String? = null


    var errmsg: String? = null

    /**
     * True only when status is exactly "1". A null, empty or any other status, such as "01", gives
     * false.
     */
    fun canChat(): Boolean {
        return status == "1"
    }

    class UinfoBean {
        @SerializedName("UID") var uID: String? = null
        /**
         * This alias has no backing field, so Gson never reads or writes it. It only returns the
         * uID that Gson filled from the UID key.
         */
        val uid: String? get() = uID
        @SerializedName("PhotoURL") var photoURL: String? = null
        var Title: String? = null
        @SerializedName("Torder") var torder: String? = null
        var Resume: String? = null
        var ByName: String? = null
        var IsFans: String? = null
        @SerializedName("FansNum") var fansNum: String? = null
        var MasterTag: List<String>? = null
        @SerializedName("Featured") var featured: String? = null
        var MScore: String? = null

    }

    //订单信息
    class OinfoBean {
        var UID: String? = null
        /**
         * Starts at 0 from the initializer, so a response without DPID leaves 0 rather than null.
         */
        var DPID: Int = 0
        @JvmField var DOID: String? = null
        val dOID: String? @JvmName("dOIDValue") get() = DOID
        fun getDOID(): String? = DOID
        var DOName: String? = null
        @SerializedName("Now_Address") var now_Address: String? = null
        var Birth_Address: String? = null
        var Birthday: String? = null
        @SerializedName("Sex") var sex: String? = null
        var SexStr:String? = null
        var Amount: String? = null
        @SerializedName("IsVoicecall") var isVoicecall: String? = null    //是否可语音
        @SerializedName("VoiceDuration") var voiceDuration:String? = null

        @SerializedName("OtherAgoraInfo") var otherAgoraInfo: AgoraInfoBean? = null
        @SerializedName("CurrentAgoraInfo") var currentAgoraInfo: AgoraInfoBean? = null
        var VoicecallPriceList: ArrayList<VoiceCallPriceBean>? = null

        //是否可分享
        var IsShare: String? = null

        //是否可评论
        var IsReviews: String? = null

        @SerializedName("Status") var status: String? = null
        var CreateTime: String? = null
    }

    /**
     * Serializable like ReplyBean, so each price entry in VoicecallPriceList can go through Java
     * serialization.
     */
    class VoiceCallPriceBean:Serializable{
        var Duration: String? = null
        var Price: String? = null
        var Title: String? = null
    }

    //语音通话信息
    class AgoraInfoBean {
        var UID: String? = null
        @SerializedName("ChannelName") var channelName: String? = null
        @SerializedName("Token") var token: String? = null
        @SerializedName("IntUid") var intUid: String? = null
    }

    //返回的回复信息
    class ReplyBean : Serializable{
        @JvmField var ID: String? = null
        val iD: String? get() = ID
        var UID: String? = null
        @JvmField var Content: String? = null
        val content: String? get() = Content

        //是否展开
        var isOpen: Boolean = false

        /**
         * Keeps the identity hash from Any so it stays consistent with the identity equals below.
         */
        override fun hashCode(): Int {
            return super.hashCode()
        }

        /**
         * Two replies are equal only when they are the same instance. Matching ID and Content do
         * not make them equal, so list removal or lookup needs the very object.
         */
        override fun equals(other: Any?): Boolean {
            return this === other
        }
    }


    //发起提问的用户信息
    class FromInfoClass{
        @JvmField var UID: String? = null
        val uID: String? get() = UID
        var Utype: String? = null

        @SerializedName("NickName") var nickName: String? = null
        @SerializedName("PhotoURL") var photoURL: String? = null
        var CellPhone: String? = null
        var ServiceWeChat: String? = null
        var ServiceTelephone: String? = null
        var UserRank: String? = null
    }
}
