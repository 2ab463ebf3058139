/*
 * Models one post's detail response as read by Gson: the post's author and birth data, counts and
 * images, then a ReplyList of replies, each carrying its own Data list of replies to that reply.
 * The two nested levels share almost the same fields. A reply in Data points to its parent through
 * PID, as the samples show with PID 4611 matching the first reply's FBID 4611. Every value is a
 * nullable string or list, and equals and hashCode at all three levels fall back to Any, so
 * comparisons are by instance.
 */
package com.lorraro.providence.entity

import com.google.gson.annotations.SerializedName

/**
 * 帖子详情
 */
class TieDetailBean {

    /**
     * BID : 5132
     * UID : 10587
     * DOName :
     * Sex : 0
     * Birthday : 2018-01-01 09:00
     * Birth_Address : 北京
     * Material : 判断是否提供出生资料
     * Credit : 等级分数
     * Content :
     * UpdateTime : 2020-02-28 14:28:02
     * CreateTime : 2020-02-28 14:28:02
     * Status : 0
     * ReadCount : 阅读数
     * ReplyNum : 回复数
     * NickName :
     * IsReply : 是否回复（该类型作为是否查看标识）
     * ImagesURL :
     * ReplyList : 回复列表
     */
    @SerializedName("BID") var bid: String? = null
    @SerializedName("UID") var uid: String? = null
    /**
     * DPID, DOName, UpdateTime and Status carry no annotation, so Gson reads them under keys
     * spelled exactly like these properties.
     */
    var DPID: String? = null
    var DOName: String? = null
    @SerializedName("Sex") var sex: String? = null
    @SerializedName("Birthday") var birthday: String? = null
    @SerializedName("Birth_Address") var birth_Address: String? = null
    @SerializedName("Material") var material: String? = null
    @SerializedName("Credit") var credit: String? = null
    @SerializedName("Content") var content: String? = null
    var UpdateTime: String? = null
    @SerializedName("CreateTime") var createTime: String? = null
    var Status: String? = null
    @SerializedName("ReadCount") var readCount: String? = null
    @SerializedName("ReplyNum") var replyNum: String? = null
    @SerializedName("NickName") var nickName: String? = null
    @SerializedName("PhotoURL") var photoURL: String? = null
    @SerializedName("IsReply") var isReply: String? = null
    @SerializedName("IsSelf") var isSelf: String? = null
    /**
     * Here the post's images come as a JSON array of strings, whereas a reply's ImagesURL is a
     * single string.
     */
    @SerializedName("ImagesURL") var imagesURL: ArrayList<String>? = null
    @SerializedName("ReplyList") var replyList: List<ReplyListBean>? = null
    @SerializedName("SurplusReplyNumber") var surplusReplyNumber: String? = null  // 我还可以回复多少次

    override fun equals(other: Any?): Boolean {
        return super.equals(other)
    }

    override fun hashCode(): Int {
        return super.hashCode()
    }

    /**
     * A first-level reply; the samples give it PID 0, and its nested replies hang off data.
     */
    class ReplyListBean {
        override fun equals(other: Any?): Boolean {
            return super.equals(other)
        }

        override fun hashCode(): Int {
            return super.hashCode()
        }

        /**
         * FBID : 4611
         * UID : 10587
         * PID : 0
         * Credit : 1085
         * Content : 第一个测试内容
         * LikeNum : 0
         * ReplyType : 0
         * IsSelected : 0
         * CreateTime : 2020-09-16 09:12:56
         * NickName :
         * PhotoURL : /Public/Uploads/Default/default_head.png
         * Data : 对该回复的回复列表
         */
        @SerializedName("FBID") var fbid: String? = null
        @SerializedName("UID") var uid: String? = null
        var PID: String? = null
        var Credit: String? = null
        @SerializedName("Content") var content: String? = null
        var LikeNum: String? = null
        var ReplyType: String? = null
        @SerializedName("IsSelected") var isSelected: String? = null
        @SerializedName("CreateTime") var createTime: String? = null
        @SerializedName("NickName") var nickName: String? = null
        @SerializedName("PhotoURL") var photoURL: String? = null
        @SerializedName("Utype") var utype: String? = null
        @SerializedName("Data") var data : List<DataBean>? = null
        /**
         * Declared as one string, unlike the post's list of strings, so the reply's JSON must send
         * a single value here.
         */
        @SerializedName("ImagesURL") var imagesURL: String? = null

        /**
         * A reply to a reply, with the same shape as ReplyListBean minus Data and ImagesURL, so
         * nesting stops at this level.
         */
        class DataBean {
            /**
             * FBID : 4612
             * UID : 10587
             * PID : 4611
             * Credit : 1085
             * Content : 回复评论内容测试一下
             * LikeNum : 0
             * ReplyType : 0
             * IsSelected : 0
             * CreateTime : 2020-09-16 09:13:17
             * NickName :
             * PhotoURL : /Public/Uploads/Default/default_head.png
             */
            @SerializedName("FBID") var fbid: String? = null
            @SerializedName("UID") var uid: String? = null
            /**
             * Annotated here while ReplyListBean leaves PID unannotated; both still read the JSON
             * key PID, which for these entries is the parent reply's FBID.
             */
            @SerializedName("PID") var pid: String? = null
            var Credit: String? = null
            @SerializedName("Content") var content: String? = null
            var LikeNum: String? = null
            var ReplyType: String? = null
            @SerializedName("IsSelected") var isSelected: String? = null
            @SerializedName("CreateTime") var createTime: String? = null
            @SerializedName("NickName") var nickName: String? = null
            @SerializedName("PhotoURL") var photoURL: String? = null
            @SerializedName("Utype") var utype: String? = null
            override fun equals(other: Any?): Boolean {
                return super.equals(other)
            }

            override fun hashCode(): Int {
                return super.hashCode()
            }
        }
    }
}
