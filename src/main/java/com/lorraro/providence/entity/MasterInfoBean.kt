package com.lorraro.providence.entity

/**
 * Every scalar, including counts, scores and flags, is a nullable String, so callers compare or
 * parse the text themselves.
 */
class MasterInfoBean {
    var UID: String? = null
    var PhotoURL: String? = null
    var MScore: String? = null
    var FansNum: String? = null
    var Summary: String? = null
    var ByName: String? = null
    var Area: String? = null
    var Prompt: String? = null
    var IsBusy: String? = null
    var Status: String? = null
    var IsVerify: String? = null
    var Resume: String? = null
    var Featured: String? = null
    var Rank: String? = null
    var Torder: String? = null
    var Title: String? = null
    var RankName: String? = null
    var ShareURL: String? = null
    var VerifyURL: String? = null
    var MasterCover: String? = null
    var ShareTitle: String? = null
    var ShareIMG: String? = null
    var ShareDesc: String? = null
    var IsMeet: String? = null
    var Hiredate: String? = null
    var IsOrder: String? = null
    var County: String? = null
    var City: String? = null
    var IDphotos: String? = null
    var products: List<ProductBean>? = null
    var reviews: List<ReviewsBean>? = null
    var eventlist: List<EventBean>? = null
    var Label: List<String>? = null
    var TianGuan: String? = null
    var masterTalk : List<MasterSayBean>?=null
    var IsFans: String? = null
    var SettleDate : String ?= null
    var masterCourse : List<EClassRoomDetailBean.VideoDataBean> ?= null


    /**
     * Delegates to Any, so equality is reference identity: two beans with identical fields are
     * never equal.
     */
    override fun equals(other: Any?): Boolean {
        return super.equals(other)
    }

    override fun hashCode(): Int {
        return super.hashCode()
    }


    class ProductBean {
        var MUID: String? = null
        var DPID: String? = null
        var DPName: String? = null
        var PScore: String? = null
        var Discount: String? = null
        var Price: String? = null
        var ImageURL: String? = null
        var Resume: String? = null
        override fun equals(other: Any?): Boolean {
            return super.equals(other)
        }

        override fun hashCode(): Int {
            return super.hashCode()
        }
    }

    class ReviewsBean {
        var DRID: String? = null
        var UID: String? = null
        var NickName: String? = null
        var PhotoURL: String? = null
        var Content: String? = null
        var CreateTime: String?=null
        // Only the date part before the first space
        get() {
            // With no space the whole value is returned. A null value yields the text "null"
            // rather than null, e.g. "a b" gives "a".
            return field?.split(" ")?.get(0) ?: field.toString()
        }
        var Level: String? = null
        var Reply: String? = null
        var DPName: String? = null
        var Tag: String? = null
        var DOID: String? = null
        /**
         * Identity equality, as in the outer class.
         */
        override fun equals(other: Any?): Boolean {
            return super.equals(other)
        }

        override fun hashCode(): Int {
            return super.hashCode()
        }
    }

    class EventBean {
        var ID: String? = null
        var Content: String? = null
        var OccursTime: String? = null
        override fun hashCode(): Int {
            return super.hashCode()
        }

        override fun equals(other: Any?): Boolean {
            return super.equals(other)
        }
    }
}
