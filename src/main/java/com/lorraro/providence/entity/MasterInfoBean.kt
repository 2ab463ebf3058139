/*
 * Describes one master's profile as Gson fills it from JSON. Simple values arrive as strings, and
 * nested lists carry products, reviews, events, talks and courses. Fields with @SerializedName
 * take the capitalised JSON key. Plain vars such as UID or Area are matched by their own field
 * name. Read-only aliases such as uid have no backing field, so Gson neither reads nor writes
 * them. Every class in this file keeps identity equality.
 */
package com.lorraro.providence.entity

import com.google.gson.annotations.SerializedName

class MasterInfoBean {
    var UID: String? = null
    /**
     * Alias for UID under a lower-case name. It is computed on each read, so it always matches
     * UID.
     */
    val uid: String? get() = UID
    @SerializedName("PhotoURL") var photoURL: String? = null
    @SerializedName("MScore") var mScore: String? = null
    @SerializedName("FansNum") var fansNum: String? = null
    @SerializedName("Summary") var summary: String? = null
    @SerializedName("ByName") var byName: String? = null
    var Area: String? = null
    var Prompt: String? = null
    /**
     * Flags such as this one stay strings exactly as the JSON sends them; this class does no
     * conversion to Boolean.
     */
    @SerializedName("IsBusy") var isBusy: String? = null
    var Status: String? = null
    var IsVerify: String? = null
    @SerializedName("Resume") var resume: String? = null
    @SerializedName("Featured") var featured: String? = null
    @SerializedName("Rank") var rank: String? = null
    @SerializedName("Torder") var torder: String? = null
    @SerializedName("Title") var title: String? = null
    @SerializedName("RankName") var rankName: String? = null
    @SerializedName("ShareURL") var shareURL: String? = null
    var VerifyURL: String? = null
    var MasterCover: String? = null
    @SerializedName("ShareTitle") var shareTitle: String? = null
    @SerializedName("ShareIMG") var shareIMG: String? = null
    @SerializedName("ShareDesc") var shareDesc: String? = null
    var IsMeet: String? = null
    @SerializedName("Hiredate") var hiredate: String? = null
    @SerializedName("IsOrder") var isOrder: String? = null
    var County: String? = null
    var City: String? = null
    var IDphotos: String? = null
    var products: List<ProductBean>? = null
    var reviews: List<ReviewsBean>? = null
    var eventlist: List<EventBean>? = null
    @SerializedName("Label") var label: List<String>? = null
    @SerializedName("TianGuan") var tianGuan: String? = null
    /**
     * Each entry is a full MasterSayBean, so its like and follow rules apply to each talk
     * separately.
     */
    var masterTalk : List<MasterSayBean>?=null
    @SerializedName("IsFans") var isFans: String? = null
    @SerializedName("SettleDate") var settleDate : String ?= null
    var masterCourse : List<EClassRoomDetailBean.VideoDataBean> ?= null


    /**
     * Defers to Any, so two profiles are equal only when they are the same object. hashCode below
     * follows the same identity rule, which keeps the pair consistent.
     */
    override fun equals(other: Any?): Boolean {
        return super.equals(other)
    }

    override fun hashCode(): Int {
        return super.hashCode()
    }


    /**
     * One product the master offers. Price, ImageURL and Resume come from capitalised keys, and
     * the rest are matched by field name.
     */
    class ProductBean {
        var MUID: String? = null
        var DPID: String? = null
        var DPName: String? = null
        var PScore: String? = null
        var Discount: String? = null
        @SerializedName("Price") var price: String? = null
        @SerializedName("ImageURL") var imageURL: String? = null
        @SerializedName("Resume") var resume: String? = null
        override fun equals(other: Any?): Boolean {
            return super.equals(other)
        }

        override fun hashCode(): Int {
            return super.hashCode()
        }
    }

    class ReviewsBean {
        @JvmField var DRID: String? = null
        val dRID: String? get() = DRID
        var UID: String? = null
        @SerializedName("NickName") var nickName: String? = null
        @SerializedName("PhotoURL") var photoURL: String? = null
        @SerializedName("Content") var content: String? = null
        @SerializedName("CreateTime") var createTime: String?=null
        // Only the date part before the first space
        get() {
            // A value with no space comes back whole, so "a b c" gives "a" and "abc" gives "abc".
            // A null field comes back as the text "null" rather than null, because
            // field.toString() on null yields that string.
            return field?.split(" ")?.get(0) ?: field.toString()
        }
        @SerializedName("Level") var level: String? = null
        @SerializedName("Reply") var reply: String? = null
        var DPName: String? = null
        @SerializedName("Tag") var tag: String? = null
        var DOID: String? = null
        val doid: String? get() = DOID
        override fun equals(other: Any?): Boolean {
            return super.equals(other)
        }

        override fun hashCode(): Int {
            return super.hashCode()
        }
    }

    /**
     * One timeline entry: an ID, its text, and the time it occurred as a raw string.
     */
    class EventBean {
        var ID: String? = null
        @SerializedName("Content") var content: String? = null
        @SerializedName("OccursTime") var occursTime: String? = null
        override fun hashCode(): Int {
            return super.hashCode()
        }

        override fun equals(other: Any?): Boolean {
            return super.equals(other)
        }
    }
}
