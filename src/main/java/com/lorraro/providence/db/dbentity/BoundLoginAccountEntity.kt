/*
 * Realm-stored account record keyed by cellphone and marked Serializable, holding area code,
 * password and photo URL.
 */
package com.lorraro.providence.db.dbentity

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.io.Serializable

open class BoundLoginAccountEntity : RealmObject(), Serializable {
    @PrimaryKey
    var cellphone: String? = null
    var areacode: String? = null
    var password: String? = null
    var photourl: String? = null
}
