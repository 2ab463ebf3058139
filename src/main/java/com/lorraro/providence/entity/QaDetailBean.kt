package com.lorraro.providence.entity

class QaDetailBean {

    var Category: List<CategoryBean>? = null
    /**
     * TieList and AdoptList share one element type, so the same status mapping applies to both.
     */
    var TieList: Array<TieListBean>? = null
    var AdoptList: Array<TieListBean>? = null
    var MasterList: List<MasterListBean>? = null


    class CategoryBean {
        /**
         * DPID : 758
         * Name : 其他
         * Image :
         */
        var DPID: String? = null
        var Name: String? = null
        var Image: String? = null

        /**
         * equals and hashCode defer to Any, so two beans with identical fields stay unequal;
         * comparison is by reference only.
         */
        override fun equals(other: Any?): Boolean {
            return super.equals(other)
        }

        override fun hashCode(): Int {
            return super.hashCode()
        }
    }

    class TieListBean {
        var DTID: String? = null
        var UID: String? = null
        var Status: String? = null
        var ReplyNum: String? = null
        var CreateTime: String? = null
        var BID: String? = null
        var DPName: String? = null
        var ReadCount: String? = null
        var PhotoURL: String? = null
        var NickName: String? = null
        var Credit: String? = null
        var Content: String? = null

        override fun equals(other: Any?): Boolean {
            return super.equals(other)
        }

        override fun hashCode(): Int {
            return super.hashCode()
        }

        /**
         * Maps Status "1", "2" and "3" to the fresh, in-progress and adopted labels; null or any
         * other value yields an empty string.
         */
        fun getStatusText(): String {
            when (Status) {
                "1" -> return "新鲜的"
                "2" -> return "进行中"
                "3" -> return "已采纳"
            }
            return ""
        }

        fun setStatusText(value: String) {

        }
    }
    class MasterListBean {
        var UID: String? = null
        var ByName: String? = null
        var PhotoURL: String? = null
        var FansNum: String? = null
        var Torder: String? = null
        var TieNum: String? = null
        var ReplyTieNum: String? = null
        var Title: String? = null

        override fun equals(other: Any?): Boolean {
            return super.equals(other)
        }

        override fun hashCode(): Int {
            return super.hashCode()
        }
    }
}
