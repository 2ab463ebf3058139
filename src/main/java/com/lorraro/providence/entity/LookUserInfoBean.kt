/*
 * Gson model of one user's detail view, holding profile fields, a list of named image URLs,
 * history entries with review content and replies, an order report and birth data. Gson fills the
 * nested classes from the Paipan, HistoryList and OrderReport values, and each of those stays null
 * when its key is missing.
 */
package com.lorraro.providence.entity

import com.google.gson.annotations.SerializedName

class LookUserInfoBean {

    /**
     * 用户UID
     */

    var UID: String? = null
    /**
     * 头像地址
     */
    @SerializedName("PhotoURL") var photoURL: String? = null
    /**
     * 用户等级名称
     */
    @SerializedName("UserRankName") var userRankName: String? = null
    /**
     * 昵称
     */
    @SerializedName("NickName") var nickName: String? = null
    /**
     * 盘盘图片
     */
    @SerializedName("Paipan") var paipan: List<PaipanBean>? = null

    /**
     * Each entry pairs a name with a url string, both read under their lower-case property names.
     */
    class PaipanBean {

        var name: String? = null
        var url: String? = null

    }

    /**
     * 评论列表
     */
    @SerializedName("HistoryList") var historyList: List<HistoryListBean>? = null

    class HistoryListBean {

        var UID: String? = null
        @SerializedName("CreateTime") var createTime: String? = null
        @SerializedName("ReviewsContent") var reviewsContent: String? = null
        @SerializedName("Status") var status: String? = null
        @SerializedName("DPName") var dpName: String? = null
        @SerializedName("DOID") var doid: String? = null
        @SerializedName("ReviewsReply") var reviewsReply: String? = null
        var MUID: String? = null
    }

    /**
     * 八字
     */
    @SerializedName("Content") var content: String? = null
    /**
     * 生日
     */
    @SerializedName("Birthday") var birthday: String? = null
    @SerializedName("OrderReport") var orderReport: OrderReportBean? = null

   /**
    * rid starts as an empty string rather than null, so it reads as empty when RID is absent from
    * the JSON.
    */
   class OrderReportBean {

        @SerializedName("RID") var rid: String? = ""
        @SerializedName("Content") var content: String? = null
        @SerializedName("Tags") var tags: List<String>? = null
    }

    /**
     * 状态
     */
    @SerializedName("Status") var status: String? = null
    /**
     * 备注名
     */
    @SerializedName("RemarkName") var remarkName: String? = null
    /**
     * 该用户个人预测人最新的DPID
     */
    var DPID: String? = null


    @SerializedName("ProductName") var productName: String? = null
    @SerializedName("Birth_Address") var birth_Address: String? = null
    /**
     * Serialized names must stay unique within each class. CreateTime, Content, Status, MUID and
     * DOID also appear in nested classes, which is allowed because each class is mapped
     * separately.
     */
    @SerializedName("CreateTime") var createTime: String? = null
    @SerializedName("LunarBirthday") var lunarBirthday: String? = null
    @SerializedName("Sex") var sex: String? = null
    var MUID: String? = null
    @SerializedName("DOID") var doid: String? = null
}
