package com.lorraro.providence.entity

/**
 * 大师说
 */
open class MasterSayBean {

    var TID: String? = null
    var UID: String? = null
    var MUID: String? = null
    var NTID: String? = null
    var Title: String? = null
    var Summary: String? = null
    var Content: String? = null
    var ShareTitle: String? = null
    var ShareDesc: String? = null
    var ShareImage: String? = null
    var ShareURL: String? = null
    var CollectNum: String? = null
    var ViewNum: String? = null
    var IsHot: String? = null
    var IsTui: String? = null
    var CreateTime: String? = null
    var NTName: String? = null
    var NickName: String? = null
    var PhotoURL: String? = null
    var ReplyNum: String? = null
    var IsFollow: String? = null
    var MasterTag: ArrayList<String>? = null
    var ImageURL: List<String>? = null
    var banner: ArrayList<SystemInfoBean.BannerBean>? = null

    override fun toString(): String {
        return super.toString()
    }

    override fun hashCode(): Int {
        return super.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        return super.equals(other)
    }

    /**
     * Anything other than exactly "0", including null, counts as following.
     */
    fun isFollowMaster(): Boolean {
        return !"0".equals(IsFollow)
    }

    /**
     * Non-null and defaults to "0", so isLike is false until "1" is set.
     */
    var IsLike :String = "0"
    /**
     * Only the exact text "1" counts as liked.
     */
    fun isLike(): Boolean {
        return "1".equals(IsLike)
    }

}
