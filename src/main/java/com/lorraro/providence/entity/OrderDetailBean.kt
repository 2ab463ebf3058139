/*
 * Data holder for one order's detail, with nested beans for master info, a review and button
 * flags. Properties written in the JSON's own casing (DOID, NickName, IsOpen) are matched by Gson
 * under their field names. The camelCase ones carry @SerializedName with the capitalized key. Most
 * values arrive as nullable strings, so callers parse numbers or flags themselves. statusText has
 * no backing field, so Gson neither reads nor writes it, and it is worked out from status on each
 * read.
 */
package com.lorraro.providence.entity

import com.google.gson.annotations.SerializedName

class OrderDetailBean {

    var DOID: String? = null
    var DPID: String? = null
    var MUID: String? = null
    var UID: String? = null
    var DOName: String? = null
    var DPName: String? = null
    var NickName: String? = null
    var ImageURL: String? = null
    @SerializedName("Content") var content: String? = null
    @SerializedName("Amount") var amount: String? = null
    @SerializedName("CreateTime") var createTime: String? = null
    @SerializedName("PhotoURL") var photoURL: String? = null
    @SerializedName("Status") var status: String? = null
    @SerializedName("Sex") var sex: String? = null
    @SerializedName("Birthday") var birthday: String? = null
    @SerializedName("LunarBirthday") var lunarBirthday: String? = null
    @SerializedName("RankName") var rankName: String? = null
    @SerializedName("Birth_Address") var birth_Address: String? = null
    @SerializedName("PlanAmount") var planAmount: String? = null
    @SerializedName("DelayedPrice") var delayedPrice: String? = null
    var ImagesURL: String? = null
    @SerializedName("MasterInfo") var masterInfo: MasterInfoBean? = null
    /**
     * Tag lists come as JSON arrays of strings; absent keys leave them null rather than empty.
     */
    @SerializedName("ReviewTags") var reviewTags: ArrayList<String>? = null
    @SerializedName("ReportTags") var reportTags: ArrayList<String>? = null
    var ReportContent: String? = null
    /**
     * The only primitive in this class: a missing key leaves it at 0 rather than null.
     */
    var IsReport: Int = 0
    var review: ReviewBean? = null
    var PayWay: String? = null
    @SerializedName("ButtonStatus") var buttonStatus: ButtonStatusBean? = null
    @SerializedName("RemindRefund") var remindRefund: String? = null
    var IsOpen: String? = null
    var IsShare: String? = null

    // Statuses 1 and 2 both count as in progress; anything unknown is shown as cancelled.
    val statusText: String get() = when (status) {
        "0" -> "未支付"
        "1" -> "进行中"
        "2" -> "进行中"
        "3" -> "已完成"
        else -> "已取消"
    }

    /**
     * Master profile nested under MasterInfo; UID and Rank rely on their field names, and the rest
     * rely on mapped capitalized keys.
     */
    class MasterInfoBean {
        var UID: String? = null
        @SerializedName("PhotoURL") var photoURL: String? = null
        @SerializedName("RankName") var rankName: String? = null
        @SerializedName("ByName") var byName: String? = null
        @SerializedName("Resume") var resume: String? = null
        @SerializedName("FansNum") var fansNum: String? = null
        var Rank: String? = null
        @SerializedName("Torder") var torder: String? = null
        @SerializedName("Featured") var featured: String? = null
        @SerializedName("MScore") var mScore: String? = null
        @SerializedName("Title") var title: String? = null
    }

    /**
     * Review nested under the lowercase review key; only Content, Reply and ReplyBtnText are
     * remapped, and the others match by field name.
     */
    class ReviewBean {
        var DRID: String? = null
        @SerializedName("Content") var content: String? = null
        var Level: String? = null
        var Manner: String? = null
        var Respond: String? = null
        var Accuracy: String? = null
        var PhotosURL: String? = null
        var Tag: String? = null
        @SerializedName("Reply") var reply: String? = null
        var Flag: String? = null
        @SerializedName("ReplyBtnText") var replyBtnText: String? = null
    }

    /**
     * Button visibility flags held as strings; none is remapped, so each field name must equal its
     * JSON key exactly.
     */
    class ButtonStatusBean {
        var isShowPay: String? = null
        var isShowCancel: String? = null
        var isShowDelayedChat: String? = null
        var isShowReivew: String? = null
        var isShowViewChat: String? = null
        var isShowShare: String? = null
        var isShowDelete: String? = null
        var isShowChat: String? = null
        var isShowReport: String? = null
        var isShowHistoryChat: String? = null
        var isShowReviewReply: String? = null
    }
}
