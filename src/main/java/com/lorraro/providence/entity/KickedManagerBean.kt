/*
 * Realm-stored record of a kick event, also Serializable.
 */
package com.lorraro.providence.entity

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

import java.io.Serializable

/**
 * Realm needs model classes to be open so it can subclass them.
 */
open class KickedManagerBean : RealmObject(), Serializable {

    /**
     * Realm primary key, so each uidroomid value identifies one stored record.
     */
    @PrimaryKey
    var uidroomid: String? = null
    var uid: String? = null
    var timestamp: String? = null
    var type: String? = null
    open var extraObj: String? = null

}
