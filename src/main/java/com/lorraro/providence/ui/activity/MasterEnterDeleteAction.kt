/*
 * A Realm transaction body that deletes every HXUser whose uid is "masterenter" plus doidStr. For
 * example, doidStr "42" matches "masterenter42".
 */
package com.lorraro.providence.ui.activity

import com.lorraro.providence.util.HXUser
import io.realm.Realm

class MasterEnterDeleteAction(private val doidStr: String) : (Realm) -> Unit {
    override fun invoke(realm: Realm) {
        realm.where(HXUser::class.java).equalTo("uid", "masterenter" + doidStr).findAll().deleteAllFromRealm()
    }
}
