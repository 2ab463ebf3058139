package com.lorraro.providence.entity

class MasterSayReplyBean {
    var RID: String? = null
    var TID: String? = null
    var PID: String? = null
    var Content: String? = null
    var NickName: String? = null
    var PhotoURL: String? = null
    var CreateTime: String? = null
    var PraiseNum: String? = null
    var Data: List<DataBean>? = null
    /**
     * Non-null with a "0" default. isLike is true only for exactly "1".
     */
    var IsLike : String = "0"

    /**
     * Reference identity, so replies with the same RID are still unequal.
     */
    override fun equals(other: Any?): Boolean {
        return super.equals(other)
    }

    override fun hashCode(): Int {
        return super.hashCode()
    }

    fun isLike(): Boolean {
        return "1".equals(IsLike)
    }

    class DataBean {
        var RID: String? = null
        var TID: String? = null
        var PID: String? = null
        var Content: String? = null
        var NickName: String? = null
        var PhotoURL: String? = null
        var CreateTime: String? = null
        /**
         * An Int here, while the outer reply keeps PraiseNum as a String.
         */
        var PraiseNum: Int = 0
    }
}
