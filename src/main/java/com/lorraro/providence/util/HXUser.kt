/*
 * Realm-stored, serializable record keyed by uid; lowerCaseUid gives the uid in lower case, or an
 * empty string when it is null.
 */
package com.lorraro.providence.util

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.io.Serializable
import java.util.Locale

open class HXUser : RealmObject(), Serializable {
    @PrimaryKey
    var uid: String? = null
    var name: String? = null
    var remarkName: String? = null
    var avatar: String? = null
    var type: String? = null
    var rank: String? = null


    val lowerCaseUid: String
        get() = uid?.lowercase(Locale.getDefault()) ?: ""
}
