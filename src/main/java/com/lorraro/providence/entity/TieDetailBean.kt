package com.lorraro.providence.entity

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
    var BID: String? = null
    var UID: String? = null
    var DPID: String? = null
    var DOName: String? = null
    var Sex: String? = null
    var Birthday: String? = null
    var Birth_Address: String? = null
    var Material: String? = null
    var Credit: String? = null
    var Content: String? = null
    var UpdateTime: String? = null
    var CreateTime: String? = null
    var Status: String? = null
    /**
     * The counts are strings, so they must be parsed before any arithmetic; an absent count is
     * null, not zero.
     */
    var ReadCount: String? = null
    var ReplyNum: String? = null
    var NickName: String? = null
    var PhotoURL: String? = null
    var IsReply: String? = null
    var IsSelf: String? = null
    var ImagesURL: ArrayList<String>? = null
    /**
     * Replies nest two levels only: each reply can hold its answers in Data, and DataBean has no
     * further list.
     */
    var ReplyList: List<ReplyListBean>? = null
    var SurplusReplyNumber: String? = null  // 我还可以回复多少次

    /**
     * These overrides keep identity equality, so two posts with the same BID compare unequal
     * unless they are the same instance.
     */
    override fun equals(other: Any?): Boolean {
        return super.equals(other)
    }

    override fun hashCode(): Int {
        return super.hashCode()
    }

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
        var FBID: String? = null
        var UID: String? = null
        var PID: String? = null
        var Credit: String? = null
        var Content: String? = null
        var LikeNum: String? = null
        var ReplyType: String? = null
        var IsSelected: String? = null
        var CreateTime: String? = null
        var NickName: String? = null
        var PhotoURL: String? = null
        var Utype: String? = null
        /**
         * Answers point at their parent through PID. In the sample, reply 4611 has PID 0 and its
         * answer 4612 has PID 4611.
         */
        var Data : List<DataBean>? = null
        /**
         * This is a single string here, while the post's ImagesURL is a list of strings.
         */
        var ImagesURL: String? = null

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
            var FBID: String? = null
            var UID: String? = null
            var PID: String? = null
            var Credit: String? = null
            var Content: String? = null
            var LikeNum: String? = null
            var ReplyType: String? = null
            var IsSelected: String? = null
            var CreateTime: String? = null
            var NickName: String? = null
            var PhotoURL: String? = null
            var Utype: String? = null
            override fun equals(other: Any?): Boolean {
                return super.equals(other)
            }

            override fun hashCode(): Int {
                return super.hashCode()
            }
        }
    }
}
