/*
 * Realm migration whose migrate step leaves the schema and data unchanged.
 */
package com.lorraro.providence

import io.realm.DynamicRealm
import io.realm.RealmMigration

class MyMigration: RealmMigration {
    override fun migrate(realm: DynamicRealm, oldVersion: Long, newVersion: Long)
    {

    }

}
