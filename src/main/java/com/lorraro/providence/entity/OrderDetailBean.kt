package com.lorraro.providence.entity

/**
 * Every field is nullable and starts as null, so readers must handle absent values; IsReport is
 * the only field that always has a value, starting at 0.
 */
class OrderDetailBean {

    var DOID: String? = null
    var DPID: String? = null
    var MUID: String? = null
    var UID: String? = null
    var DOName: String? = null
    var DPName: String? = null
    var NickName: String? = null
    var ImageURL: String? = null
    var Content: String? = null
    var Amount: String? = null
    var CreateTime: String? = null
    var PhotoURL: String? = null
    var Status: String? = null
    var Sex: String? = null
    var Birthday: String? = null
    var LunarBirthday: String? = null
    var RankName: String? = null
    var Birth_Address: String? = null
    var PlanAmount: String? = null
    var DelayedPrice: String? = null
    var ImagesURL: String? = null
    var MasterInfo: MasterInfoBean? = null
    var ReviewTags: ArrayList<String>? = null
    var ReportTags: ArrayList<String>? = null
    var ReportContent: String? = null
    /**
     * Unlike the other flags here, this is an Int rather than a String, so it defaults to 0
     * instead of null.
     */
    var IsReport: Int = 0
    var review: ReviewBean? = null
    var PayWay: String? = null
    var ButtonStatus: ButtonStatusBean? = null
    var RemindRefund: String? = null
    var IsOpen: String? = null
    var IsShare: String? = null

    // Statuses 1 and 2 both count as in progress; anything unknown is shown as cancelled.
    fun getStatusText(): String = when (Status) {
        "0" -> "未支付"
        "1" -> "进行中"
        "2" -> "进行中"
        "3" -> "已完成"
        else -> "已取消"
    }

    class MasterInfoBean {
        var UID: String? = null
        var PhotoURL: String? = null
        var RankName: String? = null
        var ByName: String? = null
        var Resume: String? = null
        var FansNum: String? = null
        var Rank: String? = null
        var Torder: String? = null
        var Featured: String? = null
        var MScore: String? = null
        var Title: String? = null
    }

    class ReviewBean {
        var DRID: String? = null
        var Content: String? = null
        var Level: String? = null
        var Manner: String? = null
        var Respond: String? = null
        var Accuracy: String? = null
        var PhotosURL: String? = null
        var Tag: String? = null
        var Reply: String? = null
        var Flag: String? = null
        var ReplyBtnText: String? = null
    }

    /**
     * Each flag is a nullable String, not a Boolean, so callers must compare its text; the name
     * isShowReivew must stay spelled as it is.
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
