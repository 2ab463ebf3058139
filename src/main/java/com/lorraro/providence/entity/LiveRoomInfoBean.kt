/*
 * Live-room data deserialized by Gson. Annotated fields map capitalized keys onto lowercase
 * properties, and the others match by name. Every nested type is Serializable, so the whole object
 * graph can be serialized.
 */
package com.lorraro.providence.entity

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class LiveRoomInfoBean : Serializable {
    var LID: String? = null
    @SerializedName("UID") var uid: String? = null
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
    @SerializedName("IsFans") var isFans: String? = null
    @SerializedName("MasterInfo") var masterInfo: LiveRoomMasterInfoBean? = null
    var GiftList: List<GiftBean>? = null
    var SystemReminder: String? = null
    var ShareTitle: String? = null
    var ShareDesc: String? = null
    var ShareURL: String? = null
    var ShareIMG: String? = null

    @SerializedName("AgoraInfo") var agoraInfo: AgoraInfoLiveRoomBean? = null

    var LianMaiList: List<LianMaiListBean>? = null

    class LianMaiListBean: Serializable {
        var LID: String? = null
        @SerializedName("LOID") var loid: String? = null
        var MUID: String? = null
        var UID: String? = null
        /**
         * A read-only alias that always returns UID.
         */
        val uid: String? get() = UID
        var Status: String? = null
        @SerializedName("NickName") var nickName: String? = null /*申请者昵称*/
        @SerializedName("PhotoURL") var photoURL: String? = null /*申请者头像*/
        var masterPhoneURL: String? = null /*主播头像*/
        var LiveTime: String? = null /*通话时长*/

        /**
         * Equality is by identity, and the inherited identity hashCode stays consistent with it.
         * Two entries with identical data are unequal, so list lookups such as indexOf or remove
         * match only the same instance.
         */
        override fun equals(other: Any?): Boolean {
            return this === other
        }
    }

    class AgoraInfoLiveRoomBean : Serializable {
        var Token: String? = null
        var IntUid: String? = null
        /**
         * This reads JSON key UID, separate from IntUid above.
         */
        @SerializedName("UID") var uid: String? = null
        var ChannelName: String? = null
    }

    class GiftBean : Serializable {
        var Icon: String? = null
        var Credit: String? = null
    }

    class LiveRoomMasterInfoBean : Serializable {
        @SerializedName("UID") var uid: String? = null
        @JvmField var ByName: String? = null
        val byName: String? get() = ByName
        var masterHeaderUrl: String? = null
        var Title: String? = null
        var Torder: String? = null
        var FansNum: String? = null
        var MasterTag: List<String>? = null
        var IntUid: String? = null

    }

}
