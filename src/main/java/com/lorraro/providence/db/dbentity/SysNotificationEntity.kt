/*
 * Realm-stored system notification keyed by sysId. equals always returns false, so no two
 * instances compare equal, not even an instance compared with itself, and collections never treat
 * two notifications as duplicates.
 */
package com.lorraro.providence.db.dbentity

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class SysNotificationEntity : RealmObject() {
    @PrimaryKey
    var sysId = ""
    var title: String? = null
    var content: String? = null
    var extraStr: String? = null
    var createTime = 0L
    var read: String? = null
    // Callers read the flag as read, isRead and isRead().
    val isRead: String? @JvmName("readFlag") get() = read
    fun isRead(): String? = read

    override fun hashCode(): Int {
        return super.hashCode()
    }

    //强制每次都为false
    override fun equals(other: Any?): Boolean {
        return false
    }
}
