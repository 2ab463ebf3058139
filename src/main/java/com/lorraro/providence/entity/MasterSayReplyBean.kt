/*
 * Holds one reply to a talk, with nested replies in data. It repeats MasterSayBean's like
 * handling: the raw IsLike string defaults to "0", and isLike is true only for "1".
 */
package com.lorraro.providence.entity

import com.google.gson.annotations.SerializedName

class MasterSayReplyBean {
    @SerializedName("RID") var rid: String? = null
    var TID: String? = null
    var PID: String? = null
    @SerializedName("Content") var content: String? = null
    @SerializedName("NickName") var nickName: String? = null
    @SerializedName("PhotoURL") var photoURL: String? = null
    @SerializedName("CreateTime") var createTime: String? = null
    @SerializedName("PraiseNum") var praiseNum: String? = null
    @SerializedName("Data") var data: List<DataBean>? = null
    @JvmField var IsLike : String = "0"

    override fun equals(other: Any?): Boolean {
        return super.equals(other)
    }

    override fun hashCode(): Int {
        return super.hashCode()
    }

    val isLike: Boolean
        get() = "1".equals(IsLike)

    fun setIsLike(isLike: String) {
        IsLike = isLike
    }

    class DataBean {
        @SerializedName("RID") var rid: String? = null
        var TID: String? = null
        var PID: String? = null
        @SerializedName("Content") var content: String? = null
        @SerializedName("NickName") var nickName: String? = null
        var PhotoURL: String? = null
        var CreateTime: String? = null
        /**
         * An Int defaulting to 0, unlike the String praiseNum of the parent reply, so Gson must
         * read this key as a number.
         */
        @SerializedName("PraiseNum") var praiseNum: Int = 0
    }
}
