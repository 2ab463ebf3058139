package com.lorraro.providence.entity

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
     * Only the exact string "1" allows chatting; a null, empty or any other status, such as " 1",
     * returns false.
     */
    fun canChat(): Boolean {
        return status == "1"
    }

    class UinfoBean {
        var UID: String? = null
        var PhotoURL: String? = null
        var Title: String? = null
        var Torder: String? = null
        var Resume: String? = null
        var ByName: String? = null
        var IsFans: String? = null
        var FansNum: String? = null
        var MasterTag: List<String>? = null
        var Featured: String? = null
        var MScore: String? = null

    }

    //订单信息
    class OinfoBean {
        var UID: String? = null
        /**
         * DPID is the only numeric order field, so it reads 0 rather than null when unset.
         */
        var DPID: Int = 0
        var DOID: String? = null
        var DOName: String? = null
        var Now_Address: String? = null
        var Birth_Address: String? = null
        var Birthday: String? = null
        var Sex: String? = null
        var SexStr:String? = null
        var Amount: String? = null
        var IsVoicecall: String? = null    //是否可语音
        var VoiceDuration:String? = null

        var OtherAgoraInfo: AgoraInfoBean? = null
        var CurrentAgoraInfo: AgoraInfoBean? = null
        var VoicecallPriceList: ArrayList<VoiceCallPriceBean>? = null

        //是否可分享
        var IsShare: String? = null

        //是否可评论
        var IsReviews: String? = null

        var Status: String? = null
        var CreateTime: String? = null
    }

    /**
     * Serializable, unlike the enclosing OinfoBean, so one price entry can be serialized on its
     * own; Duration and Price stay strings.
     */
    class VoiceCallPriceBean:Serializable{
        var Duration: String? = null
        var Price: String? = null
        var Title: String? = null
    }

    //语音通话信息
    class AgoraInfoBean {
        var UID: String? = null
        var ChannelName: String? = null
        var Token: String? = null
        var IntUid: String? = null
    }

    //返回的回复信息
    class ReplyBean : Serializable{
        var ID: String? = null
        var UID: String? = null
        var Content: String? = null

        //是否展开
        var isOpen: Boolean = false

        override fun hashCode(): Int {
            return super.hashCode()
        }

        override fun equals(other: Any?): Boolean {
            return false
        }
    }


    //发起提问的用户信息
    class FromInfoClass{
        var UID: String? = null
        var Utype: String? = null

        var NickName: String? = null
        var PhotoURL: String? = null
        var CellPhone: String? = null
        var ServiceWeChat: String? = null
        var ServiceTelephone: String? = null
        var UserRank: String? = null
    }
}
