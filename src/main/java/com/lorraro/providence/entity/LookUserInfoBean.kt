package com.lorraro.providence.entity

/**
 * Paipan, HistoryList and OrderReport default to null rather than empty, so callers must handle
 * their absence.
 */
class LookUserInfoBean {

    /**
     * 用户UID
     */

    var UID: String? = null
    /**
     * 头像地址
     */
    var PhotoURL: String? = null
    /**
     * 用户等级名称
     */
    var UserRankName: String? = null
    /**
     * 昵称
     */
    var NickName: String? = null
    /**
     * 盘盘图片
     */
    var Paipan: List<PaipanBean>? = null

    class PaipanBean {

        var name: String? = null
        var url: String? = null

    }

    /**
     * 评论列表
     */
    var HistoryList: List<HistoryListBean>? = null

    class HistoryListBean {

        var UID: String? = null
        var CreateTime: String? = null
        var ReviewsContent: String? = null
        var Status: String? = null
        var DPName: String? = null
        /**
         * A per-entry order id, separate from the top-level DOID.
         */
        var DOID: String? = null
        var ReviewsReply: String? = null
        var MUID: String? = null
    }

    /**
     * 八字
     */
    var Content: String? = null
    /**
     * 生日
     */
    var Birthday: String? = null
    var OrderReport: OrderReportBean? = null

   class OrderReportBean {

        /**
         * RID defaults to an empty string, not null, unlike the other fields.
         */
        var RID: String? = ""
        var Content: String? = null
        var Tags: List<String>? = null
    }

    /**
     * 状态
     */
    var Status: String? = null
    /**
     * 备注名
     */
    var RemarkName: String? = null
    /**
     * 该用户个人预测人最新的DPID
     */
    var DPID: String? = null


    var ProductName: String? = null
    var Birth_Address: String? = null
    var CreateTime: String? = null
    var LunarBirthday: String? = null
    var Sex: String? = null
    var MUID: String? = null
    var DOID: String? = null
}
