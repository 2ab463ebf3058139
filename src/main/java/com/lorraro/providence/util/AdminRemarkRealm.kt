/*
 * Realm-persisted remark record keyed by uid, and Serializable so detached copies can be passed
 * around.
 */
package com.lorraro.providence.util

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.io.Serializable

open class AdminRemarkRealm : RealmObject(), Serializable {

    /**
     * Lookups compare this against a lowercased uid.
     */
    @PrimaryKey
    var uid: String? = null
    var name: String? = null
    var photourl: String? = null
    var content: String? = null

    var toid: String? = null
    open var extra: String? = null
    var time: String? = null//创建时间
}
