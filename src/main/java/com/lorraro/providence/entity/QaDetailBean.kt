/*
 * Holds a question-detail response: categories, two post collections that share the TieListBean
 * shape, and a list of masters. Gson maps each field from a capitalised key, and every field stays
 * null when its key is absent.
 */
package com.lorraro.providence.entity

import com.google.gson.annotations.SerializedName

class QaDetailBean {

    @SerializedName("Category") var category: List<CategoryBean>? = null
    /**
     * Unlike the other two fields, the tie and adopt collections are arrays, and both use
     * TieListBean for their entries.
     */
    @SerializedName("TieList") var tieList: Array<TieListBean>? = null
    @SerializedName("AdoptList") var adoptList: Array<TieListBean>? = null
    @SerializedName("MasterList") var masterList: List<MasterListBean>? = null


    class CategoryBean {
        /**
         * DPID : 758
         * Name : 其他
         * Image :
         */
        var DPID: String? = null
        @SerializedName("Name") var name: String? = null
        @SerializedName("Image") var image: String? = null

        override fun equals(other: Any?): Boolean {
            // Delegating to Any keeps reference equality, so two beans with identical fields still
            // compare unequal, and a hash set keeps both.
            return super.equals(other)
        }

        override fun hashCode(): Int {
            return super.hashCode()
        }
    }

    class TieListBean {
        var DTID: String? = null
        var UID: String? = null
        @SerializedName("Status") var status: String? = null
        @SerializedName("ReplyNum") var replyNum: String? = null
        @SerializedName("CreateTime") var createTime: String? = null
        var BID: String? = null
        @SerializedName("DPName") var dpName: String? = null
        @SerializedName("ReadCount") var readCount: String? = null
        @SerializedName("PhotoURL") var photoURL: String? = null
        @SerializedName("NickName") var nickName: String? = null
        @SerializedName("Credit") var credit: String? = null
        @SerializedName("Content") var content: String? = null

        override fun equals(other: Any?): Boolean {
            return super.equals(other)
        }

        override fun hashCode(): Int {
            return super.hashCode()
        }

        /**
         * Recomputed from status on each read. The codes "1", "2" and "3" map to fixed labels, and
         * any other value, null included, yields an empty string. For example, status "2" returns
         * the second label.
         */
        val statusText: String get() {
            when (status) {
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
        @SerializedName("ByName") var byName: String? = null
        @SerializedName("PhotoURL") var photoURL: String? = null
        /**
         * These unannotated properties bind only to JSON keys spelled exactly like the property
         * names.
         */
        var FansNum: String? = null
        var Torder: String? = null
        @SerializedName("TieNum") var tieNum: String? = null
        @SerializedName("ReplyTieNum") var replyTieNum: String? = null
        @SerializedName("Title") var title: String? = null

        override fun equals(other: Any?): Boolean {
            return super.equals(other)
        }

        override fun hashCode(): Int {
            return super.hashCode()
        }
    }
}
