package com.lorraro.providence.entity

class MasterListBean {
    /**
     * Stays 0 when the payload has no page count.
     */
    var pages: Int = 0
    var list: List<ListBean>? = null
    var info: InfoB? = null

    /**
     * Identity equality: separately built lists with the same content do not compare equal.
     */
    override fun equals(other: Any?): Boolean {
        return super.equals(other)
    }

    override fun hashCode(): Int {
        return super.hashCode()
    }


    /**
     * Holds only DPName, and is null when no info is sent.
     */
    class InfoB{
        var DPName:String?=null

    }

    class ListBean {
        var UID: String? = null
        var DPID: String? = null
        var RemarkName: String? = null
        var NickName: String? = null
        var PhotoURL: String? = null
        var MScore: String? = null
        var FansNum: String? = null
        var ByName: String? = null
        var Title: String? = null
        var RankName: String? = null
        var Rank: String? = null
        var IsVerify: String? = null
        var Resume: String? = null
        var Featured: String? = null
        var GPSmap: String? = null
        var IsBusy: String? = null
        var Torder: String? = null
        var OriginalPrice: String? = null
        var Price: String? = null
        var IsNew: String? = null

        override fun equals(other: Any?): Boolean {
            return super.equals(other)
        }

        override fun hashCode(): Int {
            return super.hashCode()
        }
    }
}
