package com.lorraro.providence.entity

import java.io.Serializable

/**
 * Every nested type below implements Serializable, because the whole object graph is serialized
 * with this bean.
 */
class LiveRoomInfoBean : Serializable {
    var LID: String? = null
    var UID: String? = null
    var Theme: String? = null
    var CatId: String? = null
    var ChatRoomID: String? = null
    var StartDate: String? = null
    var Price: String? = null
    var Notice: String? = null
    var Conclusions: String? = null
    var TotalIncome: String? = null
    var Status: String? = null
    var ChatRoomNum: String? = null
    var IsFans: String? = null
    var MasterInfo: LiveRoomMasterInfoBean? = null
    var GiftList: List<GiftBean>? = null
    var SystemReminder: String? = null
    var ShareTitle: String? = null
    var ShareDesc: String? = null
    var ShareURL: String? = null
    var ShareIMG: String? = null

    var AgoraInfo: AgoraInfoLiveRoomBean? = null

    var LianMaiList: List<LianMaiListBean>? = null

    class LianMaiListBean: Serializable {
        var LID: String? = null
        var LOID: String? = null
        var MUID: String? = null
        var UID: String? = null
        var Status: String? = null
        var NickName: String? = null /*申请者昵称*/
        var PhotoURL: String? = null /*申请者头像*/
        var masterPhoneURL: String? = null /*主播头像*/
        var LiveTime: String? = null /*通话时长*/

        override fun equals(other: Any?): Boolean {
            return false
        }
    }

    class AgoraInfoLiveRoomBean : Serializable {
        var Token: String? = null
        /**
         * IntUid is kept as text; convert it before passing a numeric uid.
         */
        var IntUid: String? = null
        var UID: String? = null
        var ChannelName: String? = null
    }

    class GiftBean : Serializable {
        var Icon: String? = null
        var Credit: String? = null
    }

    class LiveRoomMasterInfoBean : Serializable {
        var UID: String? = null
        var ByName: String? = null
        var masterHeaderUrl: String? = null
        var Title: String? = null
        var Torder: String? = null
        var FansNum: String? = null
        var MasterTag: List<String>? = null
        var IntUid: String? = null

    }

}
