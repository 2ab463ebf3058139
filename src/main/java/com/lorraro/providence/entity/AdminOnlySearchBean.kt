/*
 * A search result that can be carried in a Bundle because it is Serializable. Its nested messages
 * use the same identity equality.
 */
package com.lorraro.providence.entity

import java.io.Serializable
import java.util.ArrayList

class AdminOnlySearchBean : Serializable{
    //用户ID
    var userId: String? = null
    /// 用户昵称
    var userName: String? = null
    /**
     * Boxed Long, so a missing time stays null instead of 0.
     */
    var msgTime: Long? = null
    var ssText: String? = null
    var searchResultStr: String? = null
    var messages: ArrayList<AdminOnlySearchMsgBean>? = null
    var avatar: String? = null
    var msgId: String? = null

    // 重写对象的equals方法
    override fun equals(other: Any?): Boolean {
        // Identity only. Two results with equal fields stay distinct for indexOf or remove, which
        // matches the inherited hashCode.
        return this === other
    }

    class AdminOnlySearchMsgBean :Serializable{
        var msg: String? = null
        var msgId: String? = null

        // 重写对象的equals方法
        override fun equals(other: Any?): Boolean {
            return this === other
        }
    }
}
