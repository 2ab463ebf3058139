/*
 * Models one talk post by a master, with its sharing text, counters, tags, images and banners. It
 * turns the follow and like flags into Booleans by different rules. The class is open so that
 * MasterSayBeanChild can change its equality.
 */
package com.lorraro.providence.entity

import com.google.gson.annotations.SerializedName

/**
 * 大师说
 */
open class MasterSayBean {

    /**
     * A public field with no accessors; tid is its read-only alias.
     */
    @JvmField var TID: String? = null
    val tid: String? get() = TID
    var UID: String? = null
    @SerializedName("MUID") var muid: String? = null
    @SerializedName("NTID") var nTID: String? = null
    @SerializedName("Title") var title: String? = null
    @SerializedName("Summary") var summary: String? = null
    @SerializedName("Content") var content: String? = null
    @SerializedName("ShareTitle") var shareTitle: String? = null
    @SerializedName("ShareDesc") var shareDesc: String? = null
    @SerializedName("ShareImage") var shareImage: String? = null
    @SerializedName("ShareURL") var shareURL: String? = null
    @SerializedName("CollectNum") var collectNum: String? = null
    @SerializedName("ViewNum") var viewNum: String? = null
    @SerializedName("IsHot") var isHot: String? = null
    @SerializedName("IsTui") var isTui: String? = null
    @SerializedName("CreateTime") var createTime: String? = null
    @SerializedName("NTName") var nTName: String? = null
    @SerializedName("NickName") var nickName: String? = null
    @SerializedName("PhotoURL") var photoURL: String? = null
    @SerializedName("ReplyNum") var replyNum: String? = null
    @SerializedName("IsFollow") var isFollow: String? = null
    @SerializedName("MasterTag") var masterTag: ArrayList<String>? = null
    @SerializedName("ImageURL") var imageURL: List<String>? = null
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
     * Returns true for null or any value other than "0". For example, null gives true and "0"
     * gives false.
     */
    fun isFollowMaster(): Boolean {
        return !"0".equals(isFollow)
    }

    /**
     * Defaults to "0", so a response without IsLike reads as not liked. isLike is true only for
     * "1", so "2" or "true" give false.
     */
    @JvmField var IsLike :String = "0"
    val isLike: Boolean
        get() = "1".equals(IsLike)

    fun setIsLike(isLike: String) {
        IsLike = isLike
    }

    /** The same as isFollowMaster(), for callers that read it as a property. */
    val isFollowMaster: Boolean
        /**
         * The JVM name is changed because the default getter would be named isFollowMaster() and
         * clash with the function of the same name and signature.
         */
        @JvmName("isFollowMasterValue") get() = isFollowMaster()

}
